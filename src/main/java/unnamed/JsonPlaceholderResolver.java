/*
 * Walks a fastjson value recursively and replaces each string with what ExpressionResolver.resolve
 * returns for it against body. Objects and arrays are rewritten in place and then returned. Any
 * other type, such as a number, yields null.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonPlaceholderResolver {
    public static Object resolveValue(JSONObject body, Object strVal) {
        Object obj = null;
        if (strVal != null) {
            if (strVal instanceof String) {
                final String placeholder = (String) strVal;
                obj = ExpressionResolver.resolve(body, placeholder);
            } else if (strVal instanceof JSONObject) {
                final JSONObject json = (JSONObject) strVal;
                obj = json;
                for (Map.Entry<String, Object> entry : json.entrySet()) {
                    Object v = entry.getValue();
                    // Object entries are replaced in place through setValue, so a null result
                    // stays in the object as a null value, unlike in arrays.
                    entry.setValue(resolveValue(body, v));
                }
            } else if (strVal instanceof JSONArray) {
                final JSONArray jsonArray = (JSONArray) strVal;
                List<Object> list = new ArrayList<Object>();
                for (Object value : jsonArray) {
                    Object newValue = resolveValue(body, value);
                    // Array elements that resolve to null are removed, so the array can shrink;
                    // e.g. three strings where one resolves to null leave two.
                    if (newValue == null) {
                        continue;
                    }
                    list.add(newValue);
                }
                // Results are collected first and written back after the loop, because changing
                // the array while iterating over it would break the iteration.
                jsonArray.clear();
                jsonArray.addAll(list);
                obj = jsonArray;
            }
        }
        return obj;
    }
}
