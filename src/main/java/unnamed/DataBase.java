/*
 * Base of the parsed server data types: each one can write itself back as a JSON object.
 */
package unnamed;

import org.json.JSONObject;

public abstract class DataBase {

    public abstract JSONObject toJSONData();

    /**
     * The given text, or "" when it is null.
     */
    protected String getNoneNullString(String value) {
        return value == null ? "" : value;
    }
}
