/*
 * Control events of the description page's components and market modules, each sent through
 * TrackingUtils under its own control name. Clicks carry what identifies the clicked entry (a
 * position, an item id, a component's track name and description); the *Empty events report a
 * market module that had nothing to show.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the control events of the description and market modules, each under a fixed or derived
 * control name. Most methods pass "key=value" strings to TrackingUtils.trackControlValues.
 * trackRecommendEmpty and the packing list and tips events instead build an argument map for
 * trackControlWithArgs. The view-more, pack-up and matching-item events form their control name
 * from the component's trackName, so one method serves every component that sets it.
 */
public class DetailTrack {

    public static void trackFlashEmpty() {
        TrackingUtils.trackControlValues("Market_Flash_Empty");
    }

    public static void trackHotEmpty() {
        TrackingUtils.trackControlValues("Market_Hot_Empty");
    }

    /**
     * The link's parameters go in first and item_id last, so item_id overwrites a same-named key
     * from exParams; with null exParams, item_id is the only argument.
     */
    public static void trackRecommendEmpty(String itemId, HashMap<String, String> exParams) {
        HashMap<String, Object> args = new HashMap<String, Object>();
        if (exParams != null) {
            args.putAll(exParams);
        }
        args.put("item_id", itemId);
        TrackingUtils.trackControlWithArgs("Market_Recommend_Empty", args);
    }

    public static void trackFlashActivityClick(Context context) {
        TrackingUtils.trackControlValues("Market_Flash_Click");
    }

    /**
     * position counts the entries of the hot module from 0.
     */
    public static void trackHotActivityClick(Context context, int position) {
        // For the third entry, position 2, the value sent is "position=2".
        TrackingUtils.trackControlValues("Market_Hot_Click", "position=" + position);
    }

    public static void trackRecommendItemClick(Context context, String avType) {
        TrackingUtils.trackControlValues("Market_Recommend_Item_Click", "av_type=" + avType);
    }

    public static void trackRecommendAddCart(Context context, String avType) {
        TrackingUtils.trackControlValues("Market_Recommend_AddCart", "av_type=" + avType);
    }

    public static void onComboClick(Context context) {
        TrackingUtils.trackControlValues("Combo_Click");
    }

    public static void onPackingListExpand(Activity activity, String itemId, Map<String, String> trackParams) {
        // Expand and collapse build the same argument map and differ only in the control name.
        trackWithParams("PackingList_Expand", itemId, trackParams);
    }

    public static void onPackingListCollapse(Activity activity, String itemId, Map<String, String> trackParams) {
        trackWithParams("PackingList_Collapse", itemId, trackParams);
    }

    public static void track(Context context) {
        TrackingUtils.trackControlValues("O2O_Click");
    }

    /**
     * A click on an item of the given module, e.g. "fmcg".
     */
    public static void track(Context context, String module, String itemId) {
        // For module "fmcg" and item "123", the control is "fmcg_Item_Click" with "item_id=123".
        TrackingUtils.trackControlValues(module + "_Item_Click", "item_id=" + itemId);
    }

    public static void trackShareClick(Context context) {
        TrackingUtils.trackControlValues("Share_Click");
    }

    public static void trackViewMore(Activity activity, String trackName, String trackDesc) {
        // With trackName "SizeChart" the control is "SizeChart_ViewMore"; trackPackUp and
        // trackMatchingItemClick differ only in the suffix.
        TrackingUtils.trackControlValues(trackName + "_ViewMore", "desc=" + trackDesc);
    }

    public static void trackPackUp(Activity activity, String trackName, String trackDesc) {
        TrackingUtils.trackControlValues(trackName + "_PackUp", "desc=" + trackDesc);
    }

    public static void trackMatchingItemClick(Activity activity, String trackName, String trackDesc) {
        TrackingUtils.trackControlValues(trackName + "_Item_Click", "desc=" + trackDesc);
    }

    public static void trackImageClick(Activity activity, String extraKey) {
        TrackingUtils.trackControlValues("Image_Click", "key=" + extraKey);
    }

    public static void trackShopPromotion(Context context) {
        TrackingUtils.trackControlValues("Shop_Promotion_Click");
    }

    public static void trackClick(Context context, Map<String, String> trackParams) {
        // No item id is passed, so only the tips' own track parameters are sent.
        trackWithParams("Tips_Click", null, trackParams);
    }

    /**
     * The track parameters are copied first and item_id is put over them only when given, so a
     * null itemId keeps any item_id the parameters already carry; with both null, the map is
     * empty.
     */
    private static void trackWithParams(String controlName, String itemId, Map<String, String> trackParams) {
        HashMap<String, Object> args = new HashMap<String, Object>();
        if (trackParams != null) {
            args.putAll(trackParams);
        }
        if (itemId != null) {
            args.put("item_id", itemId);
        }
        TrackingUtils.trackControlWithArgs(controlName, args);
    }
}
