/*
 * Copies a url and item, seller and shop ids from a JSON node, then appends any url_params entries
 * to the url's query string. getParam returns null, so handlers read the public fields directly.
 */
package unnamed;

import android.net.Uri;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class CouponEvent implements Event {

    /**
     * The fields start as empty strings, so with null data none of them is null.
     */
    public String url = "";
    public String itemId = "";
    public String sellerId = "";
    public String shopId = "";

    public CouponEvent(JSONObject data) {
        if (data != null) {
            this.url = StyleUtil.orEmpty(data.getString("url"));
            this.itemId = StyleUtil.orEmpty(data.getString("itemId"));
            this.sellerId = StyleUtil.orEmpty(data.getString("sellerId"));
            this.shopId = StyleUtil.orEmpty(data.getString("shopId"));
            JSONObject urlParams = data.getJSONObject("url_params");
            if (urlParams != null) {
                // Entries are appended, not replaced, so url "p" with {"a":1} becomes "p?a=1", and
                // a key already in the query is kept beside the new one.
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

    public String getTitle() {
        return "优惠券";
    }

    @Override
    public int getEventId() {
        return 20020;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
