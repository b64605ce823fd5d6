/*
 * Represents one supplier as returned in a filtered listing. It holds the inherited identifier,
 * code and name, plus the account creation date and connection statistics, the latter nested as a
 * FunctionalityExecutionDto.
 */
package ci.gouv.dgbf.system.statistic.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

@JsonbPropertyOrder({"identifier","code","name","dateCreationCompteEFournisseur","connexionEFournisseur"})
@Getter @Setter
public class SupplierDto extends AbstractIdentifiableCodableNamableDto implements Serializable {

    @JsonbProperty(JSON_EFOURNISSEUR_ACCOUNT_CREATION_DATE) private LocalDateTime efournisseurAccountCreationDate;
    // Being a nested object, this appears in JSON as an object with the keys compte,
    // datePremiereExecution and dateDerniereExecution.
    @JsonbProperty(JSON_EFOURNISSEUR_CONNEXION) private FunctionalityExecutionDto efournisseurConnexion;

    public static final String FIELD_EFOURNISSEUR_ACCOUNT_CREATION_DATE = "efournisseurAccountCreationDate";
    public static final String FIELD_EFOURNISSEUR_CONNEXION = "efournisseurConnexion";
    public static final String JSON_EFOURNISSEUR_ACCOUNT_CREATION_DATE = "dateCreationCompteEFournisseur";
    public static final String JSON_EFOURNISSEUR_CONNEXION = "connexionEFournisseur";
}
