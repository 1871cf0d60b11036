/*
 * Turns one element of a JSON array (S, e.g. a JSONObject) into a model object (T).
 */
package unnamed;

public abstract class JsonItemConverter<T, S> {

    public abstract T convert(S source);
}
