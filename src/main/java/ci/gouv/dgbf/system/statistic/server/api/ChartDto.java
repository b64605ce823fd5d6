/*
 * Carries chart results as a list of keys plus a map from key to integer value, bound to JSON
 * under the French names held in JSON_KEYS and JSON_DATA.
 */
package ci.gouv.dgbf.system.statistic.server.api;

import jakarta.json.bind.annotation.JsonbProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ChartDto implements Serializable {
    
    @JsonbProperty(JSON_KEYS) private List<String> keys;
    @JsonbProperty(JSON_DATA) private Map<String,Integer> data;

    public static final String FIELD_KEYS = "keys";
    public static final String FIELD_DATA = "data";
    public static final String JSON_KEYS = "cles";
    public static final String JSON_DATA = "donnees";
}
