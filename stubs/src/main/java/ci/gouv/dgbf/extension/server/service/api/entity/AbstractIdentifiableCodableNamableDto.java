/* Stand-in for the maker's shared library (ci.gouv.dgbf.extension), written from its callers in this project */
package ci.gouv.dgbf.extension.server.service.api.entity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractIdentifiableCodableNamableDto implements Serializable {

	private String identifier;
	private String code;
	private String name;
}
