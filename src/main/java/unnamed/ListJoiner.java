/*
 * String joining helpers. Map entries become "key+separator+value" strings, and lists join into
 * one string with a separator and an optional decorator around each item. joinValues and joinList
 * both lead into joinListDecorated.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ListJoiner {
    /**
     * Joins each key and value of the map with the given separator.
     */
    public static List<String> joinEntries(Map<String, String> map, String entrySeparator) {
        List<String> list = new ArrayList<String>();

        entrySeparator = entrySeparator == null ? "" : entrySeparator;

        if (map == null || map.isEmpty()) {
            return list;
        }

        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Null keys or values appear as "null" through string concatenation.
            list.add(entry.getKey() + entrySeparator + entry.getValue());
        }

        return list;
    }

    public static String joinValues(String... idList) {
        List<String> list = Arrays.asList(idList);
        // A call with no arguments gives an empty list, and so an empty string.
        return joinList(list, ",");
    }

    public static String joinList(List<String> list, String entrySeparator) {
        return joinListDecorated(list, entrySeparator, "");
    }

    public static String joinListDecorated(List<String> list, String entrySeparator, String decorator) {
        if (list == null || list.isEmpty()) {
            return "";
        }

        entrySeparator = entrySeparator == null ? "" : entrySeparator;
        decorator = decorator == null ? "" : decorator;

        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            // Null and empty items are skipped without adding a separator, so ["a","","b"] joined
            // with "," gives "a,b".
            if (TextUtils.isEmpty(s)) {
                continue;
            }

            // Each kept item is preceded by the separator, and one separator is cut from the front
            // afterwards; e.g. ["a","b"] with "," and "'" builds ",'a','b'" and returns "'a','b'".
            sb.append(entrySeparator).append(decorator).append(s).append(decorator);
        }
        // Any kept item makes the builder longer than the separator, so "" comes back only when
        // every item was skipped.
        return sb.length() > entrySeparator.length() ? sb.substring(entrySeparator.length()) : "";
    }

    /**
     * Returns a new list of the values in this map.
     */
    public static List<String> valuesOf(Map<String, String> group) {
        List<String> list = new ArrayList<String>();
        // A null or empty map gives an empty list, and the result is always a newly created list.
        if (!ListUtil.isEmpty(group)) {
            list.addAll(group.values());
        }
        return list;
    }
}
