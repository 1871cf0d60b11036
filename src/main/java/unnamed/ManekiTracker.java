/*
 * Builds tracking argument maps for the promotion popup: one when a pushed message is received,
 * one when the popup is shown, and one when it is clicked. Each map pairs the pushed item id and
 * rule id with the current page's item and is sent under its own event name through TrackingUtils.
 */
package unnamed;

import com.tmall.wireless.detail.biz.maneki.bean.TMManekiAccsData;

import java.util.HashMap;

public class ManekiTracker {

    public static void trackAccsReceive(TMManekiAccsData data) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("accsItemId", data.itemId);
        map.put("ruleId", data.ruleId);

        // Reads the current item from the shared helper, whose getInstance creates it if none
        // exists; currentItemId is left out when no page has started.
        ManekiItemInfo itemInfo = YingkebaoHelper.getInstance().currentItem;
        if (itemInfo != null) {
            map.put("currentItemId", itemInfo.itemId);
        }
        TrackingUtils.trackControlWithArgs("ManekiAccs", map);
    }

    public static void trackLayerShow(long accsItemId, long ruleId, ManekiItemInfo itemInfo) {
        // Without a current item nothing is tracked, because the shop id and current item id would
        // be missing.
        if (itemInfo == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("accsItemId", accsItemId);
        map.put("currentItemId", itemInfo.itemId);
        map.put("shopId", itemInfo.shopId);
        map.put("ruleId", ruleId);
        TrackingUtils.trackControlWithArgs("ManekiLayerShow", map);
    }

    public static void trackLayerClick(long accsItemId, long ruleId, ManekiItemInfo itemInfo) {
        if (itemInfo == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("accsItemId", accsItemId);
        map.put("currentItemId", itemInfo.itemId);
        map.put("shopId", itemInfo.shopId);
        map.put("ruleId", ruleId);
        TrackingUtils.trackControlWithArgs("ManekiLayerClick", map);
    }
}
