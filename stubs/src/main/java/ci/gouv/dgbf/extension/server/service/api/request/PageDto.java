/* Stand-in for the maker's shared library (ci.gouv.dgbf.extension), written from its callers in this project */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class PageDto implements Serializable {

	@JsonbProperty(JSON_FIRST) private Integer first;
	@JsonbProperty(JSON_SIZE) private Integer size;

	public static final String FIELD_FIRST = "first";
	public static final String FIELD_SIZE = "size";
	public static final String JSON_FIRST = "premier";
	public static final String JSON_SIZE = "taille";
}
