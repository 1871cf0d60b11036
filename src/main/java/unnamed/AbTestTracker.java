/*
 * Assigns A/B buckets for one item page and builds the parameter maps that page and module events
 * carry. The page bucket is drawn once in the constructor, and module buckets are drawn on first
 * use. Both are cached in abTestIds, so later events for the same key report the same bucket. Each
 * draw calls AbRunner.getBucket with a fresh random seed.
 */
package unnamed;

import com.tmall.abtest.AbRunner;

import java.util.HashMap;

public class AbTestTracker {

    /**
     * Keys shared by every map built below; since they are public static and not final, changing
     * one affects all trackers.
     */
    static public String rnKey = "rn";
    static public String subRnKey = "sub_rn";
    static public String moduleKey = "module";
    static public String itemIdKey = "item_id";
    static public String datetimeKey = "datetime";
    static public String sourceKey = "source";
    static public String clickRnKey = "clk_rn";

    public String itemId;
    public String pageName;
    public String source;
    public HashMap<String, String> abTestIds = new HashMap<String, String>();


    public AbTestTracker(String _itemId, String _pageName, String _source) {
        itemId = _itemId;
        pageName = _pageName;
        source = _source;
        // The page name also serves as a key in abTestIds, so a module with the same name reuses
        // the page bucket.
        abTestIds.put(_pageName, generateAbId(_pageName));
    }

    public String getPageAbId() {
        return abTestIds.get(pageName);
    }


    public String getModuleAbId(String module) {
        // A module's bucket is drawn once and reused by expose, item and click params alike.
        if (abTestIds.containsKey(module) == false) {
            abTestIds.put(module, generateAbId(module));
        }

        return abTestIds.get(module);
    }


    public String generateAbId(String page) {
        return AbRunner.getBucket(page, String.valueOf(Math.random()));
    }

    public HashMap<String, String> buildBaseParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(sourceKey, source);
        params.put(rnKey, getPageAbId());
        params.put(itemIdKey, itemId);

        return params;
    }

    public HashMap<String, String> buildExposeParams(String module) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(rnKey, getPageAbId());
        params.put(subRnKey, getModuleAbId(module));
        params.put(moduleKey, module);
        params.put(itemIdKey, itemId);
        params.put(datetimeKey, "" + System.currentTimeMillis());
        params.put(sourceKey, source);

        return params;
    }

    public HashMap<String, String> buildItemParams(String module) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(rnKey, getPageAbId());
        params.put(subRnKey, getModuleAbId(module));
        params.put(itemIdKey, itemId);

        return params;
    }

    public HashMap<String, String> buildClickParams(String module) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(rnKey, abTestIds.get(pageName));
        params.put(subRnKey, getModuleAbId(module));
        // clk_rn is drawn anew on every click and never cached, unlike rn and sub_rn.
        params.put(clickRnKey, generateAbId(module));
        return params;
    }
}
