/*
 * Parses the price section of an item's JSON: display switches, a default price, per-SKU prices,
 * large-scale sale flags and times, campaign infos, festival state and type, and presale totals
 * keyed by plan id. Each field is read once in the constructor and exposed through getters.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMDetailPrice extends DataBase {

    /**
     * Values expected in festivalItemType; a missing key reads as 0, which matches
     * ITEM_FESTIVAL_FLAG_NOT_1111.
     */
    public static final int ITEM_FESTIVAL_FLAG_NOT_1111 = 0;
    public static final int ITEM_FESTIVAL_FLAG_1111_NOT_HALF_PRICE = 1;
    public static final int ITEM_FESTIVAL_FLAG_1111_AND_HALF_PRICE = 2;

    /**
     * Values expected in festivalState; a missing key reads as 0, which matches
     * FESTIVAL_STATE_WAIT_FOR_START.
     */
    public static final int FESTIVAL_STATE_WAIT_FOR_START = 0;
    public static final int FESTIVAL_STATE_WARM_UP = 1;
    public static final int FESTIVAL_STATE_IN_PROGRESS = 2;

    private boolean isAppendItemTitle;
    private boolean showWarmUpText;
    private boolean showUnderFiftyPOff;
    private boolean showTagPrice;   // 显示吊牌价
    private boolean replacePriceTitle;  // 替换默认的价格名称
    private boolean replacePromPriceTitle;
    private boolean hidePrice; // 不显示价格
    private boolean showTagPriceTip;

    private TMPriceDef def;
    /**
     * Per-SKU prices keyed by a Long id, built by TMPriceDef.createMapWithJSON from the
     * skuPriceMap object.
     */
    private HashMap<Long, TMPriceDef> skuPrice;

    private boolean isWarmUp;   // 是否在预热
    private boolean isLargeScaleSPHalfPrice;
    private boolean isLargeScaleSPOfficial;
    private boolean isLargeScaleSPUnofficial;
    private boolean isShopHalfPrice; // 是否是店内5折.
    private boolean isBetweenLargeScaleSP;
    private int largeScaleSPPeriod;
    private long largeScaleSPStartTime;
    private long largeScaleSPEndTime;
    private ArrayList<TMCampaignInfo> campaignInfos;

    private int festivalState;   // 商品状态是否是预热或者进行中
    private int festivalItemType;  //商品类型，1,1111商品，不显示半价 2,1111商品，显示半价

    /**
     * Starts as an empty map so the getter returns a map even when obj is null or has no presale
     * object.
     */
    private HashMap<Long, TMWanrentuanInfo> wanrentuanMap = new HashMap<Long, TMWanrentuanInfo>();

    public TMDetailPrice(JSONObject obj) {
        super();

        if (obj != null) {
            isAppendItemTitle = obj.optBoolean("isAppendItemTitle", false); // 是否在宝贝标题后面追加标题
            showWarmUpText = obj.optBoolean("showWarmUpText", false);
            showUnderFiftyPOff = obj.optBoolean("showUnderFiftyPOff", false);
            showTagPrice = obj.optBoolean("showTagPrice", false);
            replacePriceTitle = obj.optBoolean("replacePriceTitle", false);
            replacePromPriceTitle = obj.optBoolean("replacePromPriceTitle", false);
            hidePrice = obj.optBoolean("hidePrice", false);

            // 是否显示吊牌价TIP
            showTagPriceTip = obj.optBoolean("showTagPriceTip", false);

            // 默认的价格信息
            def = new TMPriceDef(obj.optJSONObject("defaultPrice"));
            skuPrice = TMPriceDef.createMapWithJSON(obj.optJSONObject("skuPriceMap"));

            isWarmUp = obj.optBoolean("isWarmUp", false);
            isLargeScaleSPHalfPrice = obj.optBoolean("isLargeScaleSPHalfPrice", false);
            isLargeScaleSPOfficial = obj.optBoolean("isLargeScaleSPOfficial", false);
            isLargeScaleSPUnofficial = obj.optBoolean("isLargeScaleSPUnofficial", false);
            isShopHalfPrice = obj.optBoolean("isShopHalfPrice", false);
            isBetweenLargeScaleSP = obj.optBoolean("isBetweenLargeScaleSP", false);
            largeScaleSPPeriod = obj.optInt("largeScaleSPPeriod");
            largeScaleSPStartTime = obj.optLong("largeScaleSPStartTime");
            largeScaleSPEndTime = obj.optLong("largeScaleSPEndTime");
            // campaignInfos stays null when the array is absent, so callers of getCampaignInfos
            // must check for null.
            if (obj.optJSONArray("campaignInfos") != null) {
                this.campaignInfos = TMCampaignInfo.createWithJSONArray(obj.optJSONArray("campaignInfos"));
            }

            festivalState = obj.optInt("festivalState");

            festivalItemType = obj.optInt("festivalItemType");

            // 预售全款价格信息
            JSONObject wrToalPrices = obj.optJSONObject("presale");
            if (wrToalPrices != null) {
                // The map is replaced, not merged, with the one built from the presale object.
                wanrentuanMap = createWanrentuanListFromJson(wrToalPrices);

            }
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public TMPriceDef getDefaultPrice() {
        return def;
    }

    public HashMap<Long, TMPriceDef> getSkuPrice() {
        return skuPrice;
    }

    public ArrayList<TMCampaignInfo> getCampaignInfos() {
        return campaignInfos;
    }

    public int getFestivalItemType() {
        return festivalItemType;
    }

    public int getFestivalState() {
        return festivalState;
    }

    /**
     * 所有预售的总价格列表
     */

    public HashMap<Long, TMWanrentuanInfo> createWanrentuanListFromJson(JSONObject jo) {
        // Builds a fresh map on each call and does not touch wanrentuanMap itself.
        HashMap<Long, TMWanrentuanInfo> list = new HashMap<Long, TMWanrentuanInfo>();
        if (jo != null) {
            try {
                if (jo.length() > 0) {
                    JSONArray names = jo.names(); // 价格的key是预售计划id
                    // Iterates by index over names(), whose length equals jo.length(); each key
                    // must be a decimal number, so a presale object with the key "1001" gives the
                    // entry 1001L mapped to a TMWanrentuanInfo built from that key's object.
                    for (int i = 0; i < jo.length(); ++i) {

                        String key = names.optString(i);
                        TMWanrentuanInfo wrTotal = new TMWanrentuanInfo(jo.optJSONObject(key));
                        // Long.parseLong throws for a non-numeric key; the catch sits outside the
                        // loop, so entries already put remain and the remaining keys are skipped.
                        list.put(Long.parseLong(key), wrTotal);
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public HashMap<Long, TMWanrentuanInfo> getWanrentuanMap(){
        return wanrentuanMap;
    }
}
