/*
 * Holds request parameters in a map and serializes them into one JSON object string in which every
 * value is a string.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Json 参数
 */
public abstract class JsonRequestParams {

    public Map<String, Object> params = new HashMap<String, Object>();

    /**
     * Each list element's toString is parsed as JSON into an array, and the array's text becomes
     * the value; other values use toString. For example, ["{\"a\":1}"] gives "[{\"a\":1}]". Empty
     * or null keys are skipped, and a null value throws.
     */
    public String getString() {
        JSONObject jo = new JSONObject();
        for (String key : params.keySet()) {
            if (!TextUtils.isEmpty(key)) {
                if (params.get(key) instanceof List) {
                    List content = (List) params.get(key);
                    JSONArray ja = new JSONArray();
                    for (int i = 0; i < content.size(); i++) {
                        ja.add(JSONObject.parse(content.get(i).toString()));
                    }
                    jo.put(key, ja.toString());
                } else {
                    jo.put(key, params.get(key).toString());
                }
            }
        }
        return jo.toString();
    }

}
