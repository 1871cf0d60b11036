// Stand-in for fastjson's JSON facade (com.alibaba.fastjson.JSON), written over Gson's streaming
// reader: parses JSON text into JSONObject / JSONArray trees, writes maps, lists, arrays and beans as
// JSON text, and binds trees to Java classes (public fields and setters by name, @JSONField names,
// nested beans, generic lists and maps, primitives, strings from numbers).
//
// Rules of this stand-in:
// - Parsing is lenient (single quotes, unquoted names as Gson's lenient mode takes them); malformed
//   text throws IllegalArgumentException. Blank or null text gives null.
// - Numbers in trees: integers as Integer, then Long, then BigInteger; decimals as BigDecimal.
// - Writing a bean: public getters (getX/isX) and public instance fields, names sorted, null values
//   left out, @JSONField(name) renames, @JSONField(serialize = false) skips. Enums by name,
//   java.util.Date as epoch millis.
// - Binding to a bean: for each JSON name, a setter or public field (or a field carrying @JSONField)
//   of that name; if none, the first whose name matches ignoring case, then ignoring case, '_' and
//   '-'. @JSONField(deserialize = false) skips. A value that cannot be converted leaves the property
//   as it was. Beans without a no-argument constructor are allocated without running one.
package com.alibaba.fastjson;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public abstract class JSON {

    // ------------------------------------------------------------------ static entry points

    /** Parses any JSON text: a JSONObject, a JSONArray, a String, a number, a Boolean or null. */
    public static Object parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            JsonReader reader = new JsonReader(new StringReader(text));
            reader.setLenient(true);
            Object value = read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new IllegalArgumentException("trailing text after JSON value");
            }
            return value;
        } catch (IOException | IllegalStateException | NumberFormatException e) {
            // Every reader failure, including text left over after the first value, comes out here
            // as IllegalArgumentException. fastjson reports malformed text with its own
            // JSONException instead, so a handler written for JSONException will not catch these.
            throw new IllegalArgumentException("malformed JSON: " + e.getMessage(), e);
        }
    }

    /** Parses JSON text that holds an object. */
    public static JSONObject parseObject(String text) {
        Object value = parse(text);
        if (value == null) {
            return null;
        }
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        throw new IllegalArgumentException("JSON text is not an object: " + shorten(text));
    }

    /** Parses JSON text and binds it to the given class. */
    @SuppressWarnings("unchecked")
    public static <T> T parseObject(String text, Class<T> clazz) {
        Object value = parse(text);
        if (value == null) {
            return null;
        }
        return (T) toJavaObject(value, clazz);
    }

    /** Parses JSON text that holds an array. */
    public static JSONArray parseArray(String text) {
        Object value = parse(text);
        if (value == null) {
            return null;
        }
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        throw new IllegalArgumentException("JSON text is not an array: " + shorten(text));
    }

    /** Parses JSON text that holds an array and binds each element to the given class. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        JSONArray array = parseArray(text);
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<T>(array.size());
        for (Object item : array) {
            list.add((T) toJavaObject(item, clazz));
        }
        return list;
    }

    /** Writes any value as JSON text. */
    public static String toJSONString(Object object) {
        StringBuilder out = new StringBuilder();
        write(out, object, new IdentityHashMap<Object, Boolean>());
        return out.toString();
    }

    /** This tree as JSON text. */
    public String toJSONString() {
        return toJSONString(this);
    }

    @Override
    public String toString() {
        return toJSONString();
    }

    private static String shorten(String text) {
        return text.length() > 80 ? text.substring(0, 80) + "..." : text;
    }

    // ------------------------------------------------------------------ reading

    private static Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT: {
                JSONObject object = new JSONObject();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    object.put(name, read(reader));
                }
                reader.endObject();
                return object;
            }
            case BEGIN_ARRAY: {
                JSONArray array = new JSONArray();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(read(reader));
                }
                reader.endArray();
                return array;
            }
            case STRING:
                return reader.nextString();
            case NUMBER:
                return number(reader.nextString());
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                throw new IllegalStateException("unexpected " + token);
        }
    }

    static Number number(String text) {
        boolean decimal = text.indexOf('.') >= 0 || text.indexOf('e') >= 0 || text.indexOf('E') >= 0;
        if (decimal) {
            return new BigDecimal(text);
        }
        BigInteger big = new BigInteger(text);
        if (big.bitLength() < 32) {
            return big.intValue();
        }
        if (big.bitLength() < 64) {
            return big.longValue();
        }
        return big;
    }

    // ------------------------------------------------------------------ writing

    private static void write(StringBuilder out, Object value, IdentityHashMap<Object, Boolean> busy) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof CharSequence || value instanceof Character) {
            quote(out, value.toString());
        } else if (value instanceof Number) {
            writeNumber(out, (Number) value);
        } else if (value instanceof Boolean) {
            out.append(value.toString());
        } else if (value instanceof Enum) {
            quote(out, ((Enum<?>) value).name());
        } else if (value instanceof Date) {
            out.append(((Date) value).getTime());
        } else if (value.getClass().getName().startsWith("org.json.")) {
            out.append(value.toString());
        } else if (value instanceof Class) {
            quote(out, ((Class<?>) value).getName());
        } else {
            // An object met again while it is still being written further up the same path is
            // written as null, and the finally block clears the mark afterwards. So a shared
            // object that does not form a cycle is written out in full each time it appears.
            // fastjson, by default, writes a {"$ref": ...} object for an object it has already
            // met, whether or not it forms a cycle.
            if (busy.containsKey(value)) {
                out.append("null");
                return;
            }
            busy.put(value, Boolean.TRUE);
            try {
                if (value instanceof Map) {
                    writeMap(out, (Map<?, ?>) value, busy);
                } else if (value instanceof Iterable) {
                    out.append('[');
                    boolean first = true;
                    for (Object item : (Iterable<?>) value) {
                        if (!first) {
                            out.append(',');
                        }
                        first = false;
                        write(out, item, busy);
                    }
                    out.append(']');
                } else if (value.getClass().isArray()) {
                    out.append('[');
                    int n = Array.getLength(value);
                    for (int i = 0; i < n; i++) {
                        if (i > 0) {
                            out.append(',');
                        }
                        write(out, Array.get(value, i), busy);
                    }
                    out.append(']');
                } else {
                    writeBean(out, value, busy);
                }
            } finally {
                busy.remove(value);
            }
        }
    }

    private static void writeNumber(StringBuilder out, Number number) {
        if (number instanceof Double || number instanceof Float) {
            double d = number.doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                out.append("null");
                return;
            }
        }
        if (number instanceof BigDecimal) {
            out.append(((BigDecimal) number).toString());
        } else {
            out.append(number.toString());
        }
    }

    private static void writeMap(StringBuilder out, Map<?, ?> map, IdentityHashMap<Object, Boolean> busy) {
        out.append('{');
        boolean first = true;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (!first) {
                out.append(',');
            }
            first = false;
            quote(out, String.valueOf(entry.getKey()));
            out.append(':');
            write(out, entry.getValue(), busy);
        }
        out.append('}');
    }

    private static void writeBean(StringBuilder out, Object bean, IdentityHashMap<Object, Boolean> busy) {
        TreeMap<String, Object> values = new TreeMap<String, Object>();
        for (Map.Entry<String, Getter> entry : getters(bean.getClass()).entrySet()) {
            Object v;
            try {
                v = entry.getValue().get(bean);
            } catch (Exception e) {
                continue;
            }
            if (v != null) {
                values.put(entry.getKey(), v);
            }
        }
        writeMap(out, values, busy);
    }

    private static void quote(StringBuilder out, String s) {
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }

    // ------------------------------------------------------------------ bean metadata

    private interface Getter {
        Object get(Object bean) throws Exception;
    }

    private static final Map<Class<?>, Map<String, Getter>> GETTERS = new ConcurrentHashMap<Class<?>, Map<String, Getter>>();
    private static final Map<Class<?>, List<Setter>> SETTERS = new ConcurrentHashMap<Class<?>, List<Setter>>();

    private static Map<String, Getter> getters(Class<?> type) {
        Map<String, Getter> cached = GETTERS.get(type);
        if (cached != null) {
            return cached;
        }
        Map<String, Getter> result = new LinkedHashMap<String, Getter>();
        for (final Field field : type.getFields()) {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod)) {
                continue;
            }
            JSONField ann = field.getAnnotation(JSONField.class);
            if (ann != null && !ann.serialize()) {
                continue;
            }
            String name = ann != null && !ann.name().isEmpty() ? ann.name() : field.getName();
            if (!accessible(field)) {
                continue;
            }
            result.put(name, new Getter() {
                @Override
                public Object get(Object bean) throws Exception {
                    return field.get(bean);
                }
            });
        }
        for (final Method method : type.getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                    || method.getReturnType() == void.class || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String mName = method.getName();
            String prop;
            if (mName.startsWith("get") && mName.length() > 3) {
                prop = decapitalize(mName.substring(3));
            } else if (mName.startsWith("is") && mName.length() > 2
                    && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                prop = decapitalize(mName.substring(2));
            } else {
                continue;
            }
            JSONField ann = method.getAnnotation(JSONField.class);
            if (ann == null) {
                Field f = findField(type, prop);
                ann = f != null ? f.getAnnotation(JSONField.class) : null;
            }
            if (ann != null && !ann.serialize()) {
                continue;
            }
            String name = ann != null && !ann.name().isEmpty() ? ann.name() : prop;
            if (!accessible(method)) {
                continue;
            }
            result.put(name, new Getter() {
                @Override
                public Object get(Object bean) throws Exception {
                    return method.invoke(bean);
                }
            });
        }
        GETTERS.put(type, result);
        return result;
    }

    /** Makes a member usable by reflection; false when the runtime refuses (e.g. JDK internals). */
    private static boolean accessible(java.lang.reflect.AccessibleObject member) {
        try {
            member.setAccessible(true);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name)) {
                    return f;
                }
            }
        }
        return null;
    }

    static String decapitalize(String s) {
        if (s.length() > 1 && Character.isUpperCase(s.charAt(0)) && Character.isUpperCase(s.charAt(1))) {
            return s;
        }
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    /** One writable property of a bean class: a setter method or a field. */
    private static final class Setter {
        final String name;
        final Method method;
        final Field field;
        final Type type;
        final Class<?> owner;

        Setter(String name, Method method, Field field) {
            this.name = name;
            this.method = method;
            this.field = field;
            this.type = method != null ? method.getGenericParameterTypes()[0] : field.getGenericType();
            this.owner = method != null ? method.getDeclaringClass() : field.getDeclaringClass();
        }

        void set(Object bean, Object value) throws Exception {
            if (method != null) {
                method.invoke(bean, value);
            } else {
                field.set(bean, value);
            }
        }
    }

    private static List<Setter> setters(Class<?> type) {
        List<Setter> cached = SETTERS.get(type);
        if (cached != null) {
            return cached;
        }
        List<Setter> result = new ArrayList<Setter>();
        Set<String> names = new HashSet<String>();
        for (Method method : type.getMethods()) {
            String mName = method.getName();
            if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 1
                    || !mName.startsWith("set") || mName.length() <= 3) {
                continue;
            }
            String prop = decapitalize(mName.substring(3));
            JSONField ann = method.getAnnotation(JSONField.class);
            if (ann == null) {
                Field f = findField(type, prop);
                ann = f != null ? f.getAnnotation(JSONField.class) : null;
            }
            if (ann != null && !ann.deserialize()) {
                continue;
            }
            String name = ann != null && !ann.name().isEmpty() ? ann.name() : prop;
            if (accessible(method) && names.add(name)) {
                result.add(new Setter(name, method, null));
            }
        }
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isFinal(mod) || field.isSynthetic()) {
                    continue;
                }
                JSONField ann = field.getAnnotation(JSONField.class);
                if (!Modifier.isPublic(mod) && ann == null) {
                    continue;
                }
                if (ann != null && !ann.deserialize()) {
                    continue;
                }
                String name = ann != null && !ann.name().isEmpty() ? ann.name() : field.getName();
                if (accessible(field) && names.add(name)) {
                    result.add(new Setter(name, null, field));
                }
            }
        }
        SETTERS.put(type, result);
        return result;
    }

    private static Setter findSetter(List<Setter> setters, String key) {
        for (Setter s : setters) {
            if (s.name.equals(key)) {
                return s;
            }
        }
        for (Setter s : setters) {
            if (s.name.equalsIgnoreCase(key)) {
                return s;
            }
        }
        String loose = loose(key);
        for (Setter s : setters) {
            if (loose(s.name).equals(loose)) {
                return s;
            }
        }
        return null;
    }

    private static String loose(String s) {
        return s.replace("_", "").replace("-", "").toLowerCase(java.util.Locale.ROOT);
    }

    // ------------------------------------------------------------------ binding

    /** Binds a tree value (or any value) to the given type. */
    static Object toJavaObject(Object value, Type type) {
        return convert(value, type, new HashMap<TypeVariable<?>, Type>());
    }

    private static final Object FAIL = new Object();

    private static Object convert(Object value, Type type, Map<TypeVariable<?>, Type> vars) {
        Object result = tryConvert(value, type, vars);
        if (result == FAIL) {
            // Inside arrays, collections and maps, an element or entry that cannot be converted
            // becomes null, or 0 or false for a primitive component. For example, ["x"] bound to
            // int[] gives {0}. fastjson throws a JSONException for such an element instead.
            Class<?> raw = rawClass(resolve(type, vars));
            return raw.isPrimitive() ? primitiveDefault(raw) : null;
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object tryConvert(Object value, Type type, Map<TypeVariable<?>, Type> vars) {
        type = resolve(type, vars);
        Class<?> raw = rawClass(type);
        if (value == null) {
            return raw.isPrimitive() ? primitiveDefault(raw) : null;
        }
        if (raw == Object.class) {
            return value;
        }
        if (raw == String.class || raw == CharSequence.class) {
            if (value instanceof String) {
                return value;
            }
            if (value instanceof Map || value instanceof Collection) {
                return toJSONString(value);
            }
            if (value instanceof BigDecimal) {
                return ((BigDecimal) value).toPlainString();
            }
            return value.toString();
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw) || raw == Boolean.class || raw == Character.class) {
            return scalar(value, raw);
        }
        if (raw.isEnum()) {
            Object[] constants = raw.getEnumConstants();
            if (value instanceof Number) {
                int i = ((Number) value).intValue();
                return i >= 0 && i < constants.length ? constants[i] : FAIL;
            }
            String s = value.toString();
            for (Object c : constants) {
                if (((Enum<?>) c).name().equals(s)) {
                    return c;
                }
            }
            return FAIL;
        }
        if (raw == Date.class) {
            if (value instanceof Number) {
                return new Date(((Number) value).longValue());
            }
            try {
                return new Date(Long.parseLong(value.toString().trim()));
            } catch (NumberFormatException e) {
                return FAIL;
            }
        }
        if (value instanceof String && !(raw.isInstance(value))) {
            String s = ((String) value).trim();
            if (s.startsWith("{") || s.startsWith("[")) {
                try {
                    value = parse(s);
                } catch (IllegalArgumentException e) {
                    return FAIL;
                }
            } else if (s.isEmpty()) {
                return null;
            } else {
                return FAIL;
            }
        }
        if (raw == JSONObject.class) {
            if (value instanceof JSONObject) {
                return value;
            }
            return value instanceof Map ? new JSONObject((Map<String, Object>) value) : FAIL;
        }
        if (raw == JSONArray.class) {
            if (value instanceof JSONArray) {
                return value;
            }
            return value instanceof Collection ? new JSONArray(new ArrayList<Object>((Collection) value)) : FAIL;
        }
        if (raw.isArray()) {
            if (!(value instanceof Collection)) {
                return FAIL;
            }
            Type component = type instanceof GenericArrayType
                    ? ((GenericArrayType) type).getGenericComponentType() : raw.getComponentType();
            Collection<?> items = (Collection<?>) value;
            Object array = Array.newInstance(rawClass(resolve(component, vars)), items.size());
            int i = 0;
            for (Object item : items) {
                Array.set(array, i++, convert(item, component, vars));
            }
            return array;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            if (!(value instanceof Collection)) {
                return FAIL;
            }
            Type element = typeArgument(type, Collection.class, 0);
            Collection collection = newCollection(raw);
            if (collection == null) {
                return FAIL;
            }
            for (Object item : (Collection<?>) value) {
                collection.add(convert(item, element, vars));
            }
            return collection;
        }
        if (Map.class.isAssignableFrom(raw)) {
            if (!(value instanceof Map)) {
                return FAIL;
            }
            Type keyType = typeArgument(type, Map.class, 0);
            Type valueType = typeArgument(type, Map.class, 1);
            Map map = newMap(raw);
            if (map == null) {
                return FAIL;
            }
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(convert(entry.getKey(), keyType, vars), convert(entry.getValue(), valueType, vars));
            }
            return map;
        }
        if (raw.isInstance(value) && !(value instanceof Map)) {
            return value;
        }
        if (!(value instanceof Map)) {
            return FAIL;
        }
        if (raw.isInterface() || Modifier.isAbstract(raw.getModifiers())) {
            return FAIL;
        }
        return bindBean((Map<String, Object>) value, type, raw, vars);
    }

    private static Object bindBean(Map<String, Object> json, Type type, Class<?> raw, Map<TypeVariable<?>, Type> outerVars) {
        Object bean = newInstance(raw);
        if (bean == null) {
            return FAIL;
        }
        Map<TypeVariable<?>, Type> vars = new HashMap<TypeVariable<?>, Type>(outerVars);
        collectTypeVariables(type, vars);
        List<Setter> setters = setters(raw);
        for (Map.Entry<String, Object> entry : json.entrySet()) {
            Setter setter = findSetter(setters, entry.getKey());
            if (setter == null) {
                continue;
            }
            Object converted = tryConvert(entry.getValue(), setter.type, vars);
            // A value that cannot be converted to the property's type is skipped, and the bean
            // keeps what it had. For example, {"age":"abc"} on an int property age reaches scalar,
            // where toDecimal gives null and so FAIL, and age stays 0. fastjson throws a
            // JSONException for such a value instead of skipping it.
            if (converted == FAIL) {
                continue;
            }
            if (converted == null && rawClass(resolve(setter.type, vars)).isPrimitive()) {
                continue;
            }
            try {
                setter.set(bean, converted);
            } catch (Exception e) {
                // the property keeps its value
            }
        }
        return bean;
    }

    /** Records the actual type arguments of type and of the generic superclasses of its raw class. */
    private static void collectTypeVariables(Type type, Map<TypeVariable<?>, Type> vars) {
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            TypeVariable<?>[] params = ((Class<?>) p.getRawType()).getTypeParameters();
            Type[] args = p.getActualTypeArguments();
            for (int i = 0; i < params.length && i < args.length; i++) {
                vars.put(params[i], resolve(args[i], vars));
            }
        }
        for (Class<?> c = rawClass(type); c != null && c != Object.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) sup;
                TypeVariable<?>[] params = ((Class<?>) p.getRawType()).getTypeParameters();
                Type[] args = p.getActualTypeArguments();
                for (int i = 0; i < params.length && i < args.length; i++) {
                    if (!vars.containsKey(params[i])) {
                        vars.put(params[i], resolve(args[i], vars));
                    }
                }
            }
        }
    }

    private static Type resolve(Type type, Map<TypeVariable<?>, Type> vars) {
        for (int guard = 0; guard < 16; guard++) {
            if (type instanceof TypeVariable) {
                Type bound = vars.get(type);
                if (bound == null) {
                    Type[] bounds = ((TypeVariable<?>) type).getBounds();
                    return bounds.length > 0 && !(bounds[0] instanceof TypeVariable) ? bounds[0] : Object.class;
                }
                type = bound;
            } else if (type instanceof WildcardType) {
                Type[] upper = ((WildcardType) type).getUpperBounds();
                type = upper.length > 0 ? upper[0] : Object.class;
            } else {
                return type;
            }
        }
        return Object.class;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            Class<?> component = rawClass(((GenericArrayType) type).getGenericComponentType());
            return Array.newInstance(component, 0).getClass();
        }
        return Object.class;
    }

    /** The type argument number index that type gives to the generic interface/class target. */
    private static Type typeArgument(Type type, Class<?> target, int index) {
        Type found = findTypeArgument(type, target, index, new HashMap<TypeVariable<?>, Type>());
        return found != null ? found : Object.class;
    }

    private static Type findTypeArgument(Type type, Class<?> target, int index, Map<TypeVariable<?>, Type> vars) {
        Class<?> raw = rawClass(type);
        if (type instanceof ParameterizedType) {
            TypeVariable<?>[] params = raw.getTypeParameters();
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            for (int i = 0; i < params.length && i < args.length; i++) {
                vars.put(params[i], resolve(args[i], vars));
            }
        }
        if (raw == target) {
            TypeVariable<?>[] params = raw.getTypeParameters();
            return index < params.length ? resolve(params[index], vars) : Object.class;
        }
        List<Type> supers = new ArrayList<Type>();
        if (raw.getGenericSuperclass() != null) {
            supers.add(raw.getGenericSuperclass());
        }
        for (Type t : raw.getGenericInterfaces()) {
            supers.add(t);
        }
        for (Type sup : supers) {
            if (target.isAssignableFrom(rawClass(sup))) {
                Type r = findTypeArgument(sup, target, index, vars);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("rawtypes")
    private static Collection newCollection(Class<?> raw) {
        if (raw.isAssignableFrom(ArrayList.class)) {
            return new ArrayList();
        }
        if (raw.isAssignableFrom(LinkedHashSet.class)) {
            return new LinkedHashSet();
        }
        if (raw.isAssignableFrom(TreeSet.class) && SortedSet.class.isAssignableFrom(raw)) {
            return new TreeSet();
        }
        if (raw == JSONArray.class) {
            return new JSONArray();
        }
        Object o = newInstance(raw);
        return o instanceof Collection ? (Collection) o : null;
    }

    @SuppressWarnings("rawtypes")
    private static Map newMap(Class<?> raw) {
        if (raw == JSONObject.class) {
            return new JSONObject();
        }
        if (SortedMap.class.isAssignableFrom(raw) && raw.isAssignableFrom(TreeMap.class)) {
            return new TreeMap();
        }
        if (raw.isAssignableFrom(HashMap.class)) {
            return new HashMap();
        }
        if (raw.isAssignableFrom(LinkedHashMap.class)) {
            return new LinkedHashMap();
        }
        if (raw.isAssignableFrom(ConcurrentHashMap.class)) {
            return new ConcurrentHashMap();
        }
        Object o = newInstance(raw);
        return o instanceof Map ? (Map) o : null;
    }

    private static Object newInstance(Class<?> raw) {
        if (raw.isInterface() || Modifier.isAbstract(raw.getModifiers())) {
            return null;
        }
        try {
            Constructor<?> c = raw.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception ignored) {
            // fall through
        }
        if (raw.getEnclosingClass() != null && !Modifier.isStatic(raw.getModifiers())) {
            try {
                Constructor<?> c = raw.getDeclaredConstructor(raw.getEnclosingClass());
                c.setAccessible(true);
                return c.newInstance(new Object[]{null});
            } catch (Exception ignored) {
                // fall through
            }
        }
        return Allocator.allocate(raw);
    }

    /** Allocates an object without running a constructor (sun.misc.Unsafe), or returns null. */
    private static final class Allocator {
        private static final Object UNSAFE;
        private static final Method ALLOCATE;

        static {
            Object unsafe = null;
            Method allocate = null;
            try {
                Class<?> c = Class.forName("sun.misc.Unsafe");
                Field f = c.getDeclaredField("theUnsafe");
                f.setAccessible(true);
                unsafe = f.get(null);
                allocate = c.getMethod("allocateInstance", Class.class);
            } catch (Exception ignored) {
                // not available
            }
            UNSAFE = unsafe;
            ALLOCATE = allocate;
        }

        static Object allocate(Class<?> raw) {
            if (ALLOCATE == null) {
                return null;
            }
            try {
                return ALLOCATE.invoke(UNSAFE, raw);
            } catch (Exception e) {
                return null;
            }
        }
    }

    private static Object primitiveDefault(Class<?> raw) {
        if (raw == boolean.class) {
            return Boolean.FALSE;
        }
        if (raw == char.class) {
            return '\0';
        }
        return scalar(0, raw);
    }

    /** Converts a scalar to a primitive, a boxed primitive or a Number class; FAIL when it cannot. */
    static Object scalar(Object value, Class<?> raw) {
        if (raw == boolean.class || raw == Boolean.class) {
            Boolean b = toBoolean(value);
            return b == null ? FAIL : b;
        }
        if (raw == char.class || raw == Character.class) {
            String s = value.toString();
            return s.isEmpty() ? FAIL : s.charAt(0);
        }
        BigDecimal d = toDecimal(value);
        if (d == null) {
            return FAIL;
        }
        if (raw == int.class || raw == Integer.class) {
            return d.intValue();
        }
        if (raw == long.class || raw == Long.class) {
            return d.longValue();
        }
        if (raw == double.class || raw == Double.class) {
            return d.doubleValue();
        }
        if (raw == float.class || raw == Float.class) {
            return d.floatValue();
        }
        if (raw == short.class || raw == Short.class) {
            return d.shortValue();
        }
        if (raw == byte.class || raw == Byte.class) {
            return d.byteValue();
        }
        if (raw == BigDecimal.class) {
            return d;
        }
        if (raw == BigInteger.class) {
            return d.toBigInteger();
        }
        if (raw == Number.class) {
            return value instanceof Number ? value : number(d.toString());
        }
        return FAIL;
    }

    static BigDecimal toDecimal(Object value) {
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof BigInteger) {
            return new BigDecimal((BigInteger) value);
        }
        if (value instanceof Double || value instanceof Float) {
            double v = ((Number) value).doubleValue();
            return Double.isNaN(v) || Double.isInfinite(v) ? null : new BigDecimal(Double.toString(v));
        }
        if (value instanceof Number) {
            return BigDecimal.valueOf(((Number) value).longValue());
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO;
        }
        if (value instanceof String || value instanceof Character) {
            String s = value.toString().trim();
            if (s.isEmpty() || s.equals("null")) {
                return null;
            }
            try {
                return new BigDecimal(s);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    static Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof String) {
            String s = ((String) value).trim();
            if (s.equalsIgnoreCase("true") || s.equals("1") || s.equalsIgnoreCase("Y") || s.equalsIgnoreCase("T")) {
                return Boolean.TRUE;
            }
            if (s.equalsIgnoreCase("false") || s.equals("0") || s.equalsIgnoreCase("N") || s.equalsIgnoreCase("F")) {
                return Boolean.FALSE;
            }
        }
        return null;
    }
}
