/*
 * Builds a navigation target made of a url, an optional trackName, a Bundle of extras and the raw
 * map it came from. A bare url is stored as is. A string map carries urlParams as JSON text, and a
 * JSON node carries urlParams as an object; in both cases the parameters are appended to the url's
 * query. getParam hands out the resulting url.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class JumpEvent implements Event {

    private static final String TAG = JumpEvent.class.getSimpleName();

    public String url;
    public String trackName;
    public Bundle nativeBundle;
    public Map<String, String> rawParams;

    public JumpEvent(String url) {
        this.url = url;
    }

    /**
     * Steps run in order inside one catch, so a failure stops the later assignments. With a null
     * map, buildUrl returns null and buildNativeBundle throws, leaving nativeBundle, rawParams and
     * trackName null.
     */
    public JumpEvent(Map<String, String> params) {
        try {
            this.url = buildUrl(params);
            this.nativeBundle = buildNativeBundle(params);
            this.rawParams = params;
            this.trackName = params.get("trackName");
        } catch (Throwable e) {
        }
    }

    /**
     * Null data leaves url null. Otherwise the url goes through StyleUtil.orEmpty before each
     * urlParams entry with a value is appended with value.toString().
     */
    public JumpEvent(JSONObject data) {
        if (data != null) {
            this.url = StyleUtil.orEmpty(data.getString("url"));
            JSONObject urlParams = data.getJSONObject("urlParams");
            if (urlParams != null) {
                Uri.Builder builder = Uri.parse(this.url).buildUpon();
                for (Map.Entry<String, Object> entry : urlParams.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (value != null) {
                        builder.appendQueryParameter(key, value.toString());
                    }
                }
                this.url = builder.toString();
            }
        }
    }

    @Override
    public int getEventId() {
        return 20001;
    }

    @Override
    public Object getParam() {
        return this.url;
    }

    /**
     * Returns null for a null or empty map, or for a missing or empty url. urlParams text is
     * parsed as a JSON object into a HashMap, so the appended parameters follow hash order, not
     * their order in the text.
     */
    private String buildUrl(Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return null;
        }

        String url = params.get("url");
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        HashMap<String, String> urlParams = null;
        String urlParamsStr = params.get("urlParams");
        if (!TextUtils.isEmpty(urlParamsStr)) {
            JSONObject jObj = JSON.parseObject(urlParamsStr);
            urlParams = StyleUtil.toMap(jObj, ValueMappers.TO_STRING);
        }
        if (urlParams != null && !urlParams.isEmpty()) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : urlParams.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.toString();
        }
        return url;
    }

    /**
     * Returns a new Bundle, possibly empty. Inside the loop, only entries with a non-null key and
     * a String value are copied, so numbers and nested objects are dropped.
     */
    private Bundle buildNativeBundle(Map<String, String> params) {
        Bundle b = new Bundle();
        String nativeParams = params.get("nativeParams");
        if (!TextUtils.isEmpty(nativeParams)) {
            JSONObject jObj = JSON.parseObject(nativeParams);
            if (jObj != null) {
                for (Map.Entry<String, Object> entry : jObj.entrySet()) {
                    Object nativeParam = entry.getValue();
                    String key = entry.getKey();
                    String value = nativeParam instanceof String ? (String) nativeParam : null;
                    if (key != null && value != null) {
                        b.putString(key, value);
                    }
                }
            }
        }
        return b;
    }

}
