/*
 * Parameters of a request that are sent as a map of names to values.
 */
package unnamed;

import java.util.Map;

public interface MapSource {
    Map<String, String> toParams();
}
