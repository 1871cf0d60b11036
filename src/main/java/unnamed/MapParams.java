/*
 * Wraps a map from the caller and returns that same instance as request parameters.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MapParams implements MapSource {

    private HashMap params;


    @Override
    public Map toParams() {
        return getParams();
    }

    public MapParams(Map _params) {


        // The map must be a HashMap because it is cast here.
        params = (HashMap) _params;


    }

    public HashMap<String, String> getParams() {
        return params;
    }


}
