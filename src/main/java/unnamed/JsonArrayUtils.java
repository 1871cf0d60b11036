/*
 * Copies a JSONArray into a String array via optString, returning null rather than an empty array
 * for null or empty input.
 */
package unnamed;

import org.json.JSONArray;

public final class JsonArrayUtils {

    public static String[] toStringArray(JSONArray array){
        String[] strings = null;
        if(array != null && array.length() > 0){
            strings = new String[array.length()];
            for(int index = 0; index < array.length(); index++){
                strings[index] = array.optString(index);
            }
        }
        return strings;
    }
}
