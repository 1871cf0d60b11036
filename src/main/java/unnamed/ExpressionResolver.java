/*
 * Fills the placeholders of a template string from a JSON node. A placeholder is ${path}, the path
 * being keys separated by dots (a number picks an element of an array), looked up from the node:
 * "${item.title}" against {"item":{"title":"T"}} gives "T". A string that is one placeholder gives
 * the value found (an object or array stays as it is, anything else becomes its text; null when
 * the path leads nowhere); otherwise each placeholder is replaced by the text of its value, or by
 * "" when there is none. A string without placeholders is returned unchanged.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpressionResolver {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]*)\\}");

    public static Object resolve(JSONObject root, String expression) {
        Matcher matcher = PLACEHOLDER.matcher(expression);
        if (matcher.matches()) {
            Object value = lookup(root, matcher.group(1));
            if (value == null || value instanceof JSONObject || value instanceof JSONArray) {
                return value;
            }
            return String.valueOf(value);
        }
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            Object value = lookup(root, matcher.group(1));
            matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? "" : String.valueOf(value)));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private static Object lookup(JSONObject root, String path) {
        Object current = root;
        for (String key : path.trim().split("\\.")) {
            if (current instanceof JSONObject) {
                current = ((JSONObject) current).get(key);
            } else if (current instanceof JSONArray) {
                JSONArray array = (JSONArray) current;
                int index;
                try {
                    index = Integer.parseInt(key);
                } catch (NumberFormatException e) {
                    return null;
                }
                current = index >= 0 && index < array.size() ? array.get(index) : null;
            } else {
                return null;
            }
        }
        return current;
    }
}
