/*
 * Null-safe string defaults, plus converters that turn fastjson arrays and objects into Java lists
 * and maps. Each element goes through a ValueMapper, and elements it rejects are dropped.
 * StringConverter is a ValueMapper that keeps only String values.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StyleUtil {

    /**
     * 把null转换成空字符串
     */
    public static String orEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * 如果str为empty，则返回def值
     */
    public static String orDefault(String str, String def) {
        return TextUtils.isEmpty(str) ? def : str;
    }

    /**
     * entryConverter转换后为空的entry会被过滤
     */
    public static <T> ArrayList<T> toList(JSONArray items, ValueMapper<T> entryConverter) {
        if (items == null) {
            return new ArrayList<T>();
        }

        ArrayList<T> list = new ArrayList<T>(items.size());
        for (Object item : items) {
            T value = null;
            try {
                // A converter that throws counts as one returning null, so only that item is
                // skipped and the rest of the list is still built.
                value = entryConverter.convert(item);
            } catch (Throwable ignored) {
            }
            if (value != null) {
                list.add(value);
            }
        }
        return list;
    }

    /**
     * entryConverter转换后为空的value会被过滤
     */
    public static <V> HashMap<String, V> toMap(JSONObject items, ValueMapper<V> entryConverter) {
        if (items == null) {
            return new HashMap<String, V>();
        }

        HashMap<String, V> map = new HashMap<String, V>();
        for (Map.Entry<String, Object> entry : items.entrySet()) {
            V value = null;
            String key = null;
            try {
                key = entry.getKey();
                value = entryConverter.convert(entry.getValue());
            } catch (Throwable ignored) {
                // When conversion throws, value stays null, so the entry is dropped; the map never
                // holds a null value.
                key = null;
            }
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static class StringConverter implements ValueMapper<String> {

        @Override
        public String convert(Object value) {
            return asString(value);
        }

        public String asString(Object value) {
            // Numbers, booleans and nested JSON all yield null, so toList or toMap with this
            // converter keep only string entries.
            return value instanceof String ? (String) value : null;
        }
    }
}
