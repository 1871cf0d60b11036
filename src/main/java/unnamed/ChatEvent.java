/*
 * Holds ChatParams, either passed in directly or built from the nick, itemid, shopId and saleCount
 * keys of a JSON node's urlParams object. getParam returns null, so handlers read chatParams.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;

public class ChatEvent implements Event {

    public ChatParams chatParams;

    public ChatEvent(ChatParams chatParams) {
        this.chatParams = chatParams;
    }

    public ChatEvent(JSONObject data) {
        // Without data or a urlParams key, chatParams stays null.
        if (data != null && data.containsKey("urlParams")) {
            JSONObject urlParams = data.getJSONObject("urlParams");
            String mSellerNick = StyleUtil.orEmpty(urlParams.getString("nick"));
            String mItemId = StyleUtil.orEmpty(urlParams.getString("itemid"));
            String mShopId = StyleUtil.orEmpty(urlParams.getString("shopId"));
            String mSaleCount = StyleUtil.orEmpty(urlParams.getString("saleCount"));
            chatParams = new ChatParams(mSellerNick, mItemId, mShopId);
            try {
                // "12" sets saleCount to 12. An empty or non-numeric value is ignored, leaving the
                // default of 0.
                chatParams.saleCount = Integer.parseInt(mSaleCount);
            } catch (Exception ignore) {
            }
        }

    }

    @Override
    public int getEventId() {
        return 20013;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
