// Stand-in for fastjson's JSONObject (com.alibaba.fastjson.JSONObject): a Map<String,Object> of a
// JSON object (insertion order kept) with typed getters that convert loosely, as the callers expect:
// numbers from strings, strings from numbers, nested objects and arrays from maps, lists or JSON text.
// Parsing, writing and binding are done by the JSON stand-in over Gson.
package com.alibaba.fastjson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A Map facade over a held map, which the constructor stores as given, whose typed getters turn
 * each raw value into the asked type and return null or zero for a missing key.
 */
public class JSONObject extends JSON implements Map<String, Object>, Cloneable, Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<String, Object> map;

    public JSONObject() {
        // Unlike fastjson, whose no-argument JSONObject holds a HashMap and keeps key order only
        // when built as ordered, this stub always keeps insertion order.
        this.map = new LinkedHashMap<String, Object>();
    }

    public JSONObject(Map<String, Object> map) {
        this.map = map == null ? new LinkedHashMap<String, Object>() : map;
    }

    // ------------------------------------------------------------------ typed getters

    public String getString(String key) {
        Object value = map.get(key);
        if (value == null) {
            return null;
        }
        if (value instanceof String) {
            return (String) value;
        }
        // Real fastjson's getString returns value.toString() for any non-null value, so a plain
        // Map or List comes back in Java's toString form there, while this stub writes it as JSON
        // text.
        if (value instanceof Map || value instanceof Collection) {
            return JSON.toJSONString(value);
        }
        return value.toString();
    }

    @SuppressWarnings("unchecked")
    public JSONObject getJSONObject(String key) {
        Object value = map.get(key);
        if (value == null) {
            return null;
        }
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value instanceof Map) {
            return new JSONObject((Map<String, Object>) value);
        }
        if (value instanceof String) {
            String s = ((String) value).trim();
            return s.isEmpty() ? null : JSON.parseObject(s);
        }
        return JSON.parseObject(JSON.toJSONString(value));
    }

    @SuppressWarnings("unchecked")
    public JSONArray getJSONArray(String key) {
        Object value = map.get(key);
        if (value == null) {
            return null;
        }
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        if (value instanceof List) {
            return new JSONArray((List<Object>) value);
        }
        if (value instanceof Collection) {
            return new JSONArray(new ArrayList<Object>((Collection<Object>) value));
        }
        if (value instanceof String) {
            String s = ((String) value).trim();
            return s.isEmpty() ? null : JSON.parseArray(s);
        }
        return JSON.parseArray(JSON.toJSONString(value));
    }

    public Integer getInteger(String key) {
        BigDecimal d = decimal(key);
        return d == null ? null : d.intValue();
    }

    public int getIntValue(String key) {
        BigDecimal d = decimal(key);
        return d == null ? 0 : d.intValue();
    }

    public long getLongValue(String key) {
        BigDecimal d = decimal(key);
        return d == null ? 0L : d.longValue();
    }

    public float getFloatValue(String key) {
        BigDecimal d = decimal(key);
        return d == null ? 0f : d.floatValue();
    }

    public double getDoubleValue(String key) {
        BigDecimal d = decimal(key);
        return d == null ? 0d : d.doubleValue();
    }

    public Boolean getBoolean(String key) {
        Object value = map.get(key);
        if (value == null) {
            return null;
        }
        Boolean b = JSON.toBoolean(value);
        if (b == null) {
            throw new IllegalArgumentException("can not cast to boolean, value : " + value);
        }
        return b;
    }

    public boolean getBooleanValue(String key) {
        Boolean b = getBoolean(key);
        return b != null && b;
    }

    private BigDecimal decimal(String key) {
        Object value = map.get(key);
        if (value == null) {
            return null;
        }
        BigDecimal d = JSON.toDecimal(value);
        if (d == null) {
            if (value instanceof String && (((String) value).trim().isEmpty() || "null".equals(((String) value).trim()))) {
                return null;
            }
            throw new NumberFormatException("can not cast to number, value : " + value);
        }
        return d;
    }

    // ------------------------------------------------------------------ Map

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Object put(String key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return map.remove(key);
    }

    @Override
    public void putAll(Map<? extends String, ? extends Object> m) {
        map.putAll(m);
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Set<String> keySet() {
        return map.keySet();
    }

    @Override
    public Collection<Object> values() {
        return map.values();
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        return map.entrySet();
    }

    @Override
    public Object clone() {
        return new JSONObject(new LinkedHashMap<String, Object>(map));
    }

    @Override
    public boolean equals(Object obj) {
        return map.equals(obj);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
