/*
 * Base of the data classes that are read from a JSON object; each can write itself back to JSON.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonDataModel {

    public abstract JSONObject toJSONData();
}
