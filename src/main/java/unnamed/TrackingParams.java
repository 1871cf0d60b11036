/*
 * Turns tracking parameters into the "key=value" strings the analytics calls take; null values
 * become empty, and a null map gives no strings.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TrackingParams {

    public static String[] toPairs(HashMap<String, Object> params) {
        if (params == null) {
            return new String[0];
        }
        String[] pairs = new String[params.size()];
        int i = 0;
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            pairs[i++] = entry.getKey() + "=" + (value == null ? "" : value);
        }
        return pairs;
    }
}
