/*
 * Singleton two-level map of token to key to value for passing parameters between callers. The
 * key-only methods use the "default_token" bucket, and the token variants address any bucket.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TokenParamStore
{
    private static TokenParamStore instance;
    /**
     * Inner maps are created on first write for a token and never removed individually, only by
     * `clear`.
     */
    private Map<String, Map<String, Object>> tokenParams;

    private TokenParamStore()
    {
        tokenParams = new HashMap<String, Map<String, Object>>();
    }

    public static TokenParamStore getInstance()
    {
        if (instance == null)
        {
            instance = new TokenParamStore();
        }

        return instance;
    }

    public void put(String key, Object value)
    {
        putForToken("default_token", key, value);
    }

    public void putForToken(String token, String key, Object value)
    {
        Map<String, Object> params = tokenParams.get(token);

        // Creates the token's bucket on first use. Storing the same key again overwrites its
        // value.
        if (params == null)
        {
            params = new HashMap<String, Object>();
        }

        params.put(key, value);
        tokenParams.put(token, params);
    }

    public Object get(String key)
    {
        return getForToken("default_token", key);
    }

    public Object getForToken(String token, String key)
    {
        Map<String, Object> params = tokenParams.get(token);
        // An unknown token or key both give null, the same result as a stored null value.
        return params == null ? null : params.get(key);
    }

    public void remove(String key)
    {
        // Only affects the default bucket. Keys stored under other tokens cannot be removed except
        // by `clear`.
        Map<String, Object> params = tokenParams.get("default_token");

        if (params != null)
        {
            params.remove(key);
        }
    }

    public void clear()
    {
        // Drops every token's bucket, including the default one.
        tokenParams.clear();
    }
}
