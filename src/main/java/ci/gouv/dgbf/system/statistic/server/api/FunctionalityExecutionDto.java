/*
 * Describes how often and over what span a functionality was run: a count with first and last
 * execution timestamps, serialized under French JSON names. SupplierDto embeds it to report
 * supplier connections.
 */
package ci.gouv.dgbf.system.statistic.server.api;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

@JsonbPropertyOrder({"compte","datePremiereExecution","dateDerniereExecution"})
@Getter @Setter
public class FunctionalityExecutionDto implements Serializable {

    @JsonbProperty(JSON_COUNT) private Integer count;
    @JsonbProperty(JSON_FIRST_DATE) private LocalDateTime firstDate;
    @JsonbProperty(JSON_LAST_DATE) private LocalDateTime lastDate;

    // FIELD_ constants name the Java properties; JSON_ constants name the keys written on the
    // wire.
    public static final String FIELD_COUNT = "count";
    public static final String FIELD_FIRST_DATE = "firstDate";
    public static final String FIELD_LAST_DATE = "lastDate";
    public static final String JSON_COUNT = "compte";
    public static final String JSON_FIRST_DATE = "datePremiereExecution";
    public static final String JSON_LAST_DATE = "dateDerniereExecution";
}
