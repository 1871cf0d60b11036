/*
 * Event with id 20030: open the coupons of an item, either from the coupon api named by mtopUrl
 * (listed in CouponInfoFragment) or on the page at linkUrl, for the given seller and item. Built
 * from the params of the action; a missing value stays null. getParam returns null, so the handler
 * reads the public fields.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;

public class OpenCouponEvent extends BaseEvent {
    public String mtopUrl;
    public String linkUrl;
    public String sellerId;
    public String itemId;

    public OpenCouponEvent(JSONObject data) {
        if (data != null) {
            mtopUrl = data.getString("mtopUrl");
            linkUrl = data.getString("linkUrl");
            sellerId = data.getString("sellerId");
            itemId = data.getString("itemId");
        }
    }

    @Override
    public int getEventId() {
        return 20030;
    }
}
