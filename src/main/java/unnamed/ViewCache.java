/*
 * Keeps the view configuration of the detail answer on screen, for the views built from it.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;

public class ViewCache {

    private static final ViewCache instance = new ViewCache();

    public JSONObject viewConfig;

    public static ViewCache getInstance() {
        return instance;
    }

    public void prepare(JSONObject viewConfig) {
        this.viewConfig = viewConfig;
    }
}
