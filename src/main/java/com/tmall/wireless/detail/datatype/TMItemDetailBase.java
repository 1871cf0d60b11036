/*
 * Reads an item's "item" section into public fields using org.json opt methods. Each field falls
 * back to that method's default when its key is absent: an empty string, zero, false, or NaN for
 * rateScore, unless an explicit default is passed, as with isSwitchToTbAppSku, which defaults to
 * true. Several JSON keys differ from the field names, such as "subtitle", "statusTitle",
 * "itemPicSuperscript", "item3DUrl" and the "secKill…" keys. The bit helpers at the end classify
 * the item from bizType.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMItemDetailBase extends DataBase {

    public long id; // id
    public String title; // title
    public String subTitle;
    public String price; // price
    public long status;
    public String location; // location
    public long commentsCount; // 0 means no comments
    public long bizType;
    public boolean isWaitForStart;
    public boolean hasSku;
    public boolean hasCombo; // 存在搭配套餐信息
    public boolean isSwitchToTbAppSku;
    public boolean hideQuantityAndSellCount;
    public String customHost;
    public boolean hasDisabledItemRecommend;
    public boolean shopHasCoupon;
    public boolean hasQualification;
    public String hangYeTagPicUrl;
    public String itemDescUrl;
    public String imgVideoUrl;
    public String m3DItemUrl;
    /**
     * These two lists are created up front, so they are empty rather than null when the payload
     * has no entries. images, tagText and tags, by contrast, stay null when their arrays are
     * missing or empty.
     */
    public ArrayList<String> titleIconList = new ArrayList<>();
    public ArrayList<String> propList = new ArrayList<>();
    public String[] images; // image urls
    public ArrayList<TMProps> props;
    public String statusText;
    public long startTime;
    public long endTime;
    public Double rateScore;
    public String[] tagText;
    public int[] tags;

    // seckill
    public boolean isPostageFree;
    public boolean isWapSeckill;
    public int seckillLimit;
    // 是否有秒杀点
    public int seckillPoint;
    public long seckillPrice;
    public String seckillPointName;
    public String seckillDisplayPrice;
    public String extraServiceIcon;
    public String extraServiceUrl;
    public boolean extraServiceNeedLogin;

    public TMItemDetailBase(JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }

        id = data.optLong("id");
        title = data.optString("title");
        subTitle = data.optString("subtitle");
        price = data.optString("price");
        status = data.optLong("status");
        location = data.optString("location");
        commentsCount = data.optLong("commentsCount");
        isWaitForStart = data.optBoolean("isWaitForStart", false);
        hasSku = data.optBoolean("hasSku", false);
        hasCombo = data.optBoolean("hasCombo", false);
        // Unlike the other flags, this one defaults to true when the key is missing.
        isSwitchToTbAppSku = data.optBoolean("isSwitchToTbAppSku", true);
        hideQuantityAndSellCount = data.optBoolean("hideQuantityAndSellCount", false);
        customHost = data.optString("customHost", "");
        hasDisabledItemRecommend = data.optBoolean("hasDisabledItemRecommend", false);
        hasQualification = data.optBoolean("hasQualification", false);

        // the item title icon
        JSONArray titleArray = data.optJSONArray("titleIcon");
        if (titleArray != null && titleArray.length() > 0) {
            createTitleIconList(titleArray);
        }

        // all the images
        JSONArray iamgearray = data.optJSONArray("images");
        if (iamgearray != null && iamgearray.length() > 0) {
            images = new String[iamgearray.length()];
            for (int i = 0; i < iamgearray.length(); i++) {
                // getString can throw JSONException, which the constructor declares and passes on.
                // The string lists below use optString, which does not throw.
                images[i] = iamgearray.getString(i);
            }
        }

        // the item props
        props = TMProps.createWithJSONArray(data.optJSONArray("props"));
        statusText = data.optString("statusTitle");
        startTime = data.optLong("startTime");
        endTime = data.optLong("endTime");
        // optDouble yields NaN when the key is missing, so rateScore is then a boxed NaN and not
        // null.
        rateScore = data.optDouble("rateScore");

        JSONArray tagArray = data.optJSONArray("tagText");
        if (tagArray != null && tagArray.length() > 0) {
            tagText = new String[tagArray.length()];
            for (int i = 0; i < tagArray.length(); i++) {
                tagText[i] = tagArray.getString(i);
            }
        }

        JSONArray tagIntArray = data.optJSONArray("tags");
        if (tagIntArray != null && tagIntArray.length() > 0) {
            tags = new int[tagIntArray.length()];
            for (int i = 0; i < tagIntArray.length(); i++) {
                // optInt turns a non-numeric element into 0, so the array length always matches
                // the JSON array.
                tags[i] = tagIntArray.optInt(i);
            }
        }

        isPostageFree = data.optBoolean("isPostageFree", false);
        isWapSeckill = data.optBoolean("isWapSecKill");
        seckillLimit = data.optInt("secKillLimit");
        seckillPoint = data.optInt("secKillPoint");
        seckillPrice = data.optLong("secKillPrice");
        seckillPointName = data.optString("secKillPointName");
        seckillDisplayPrice = data.optString("secKillDisplayPrice");

        // The three extraService fields stay null or false when the object is absent. mergeEsi
        // copies extraServiceIcon from the ESI payload.
        JSONObject extraService = data.optJSONObject("extraService");
        if (extraService != null) {
            extraServiceIcon = extraService.optString("icon");
            extraServiceUrl = extraService.optString("url");
            extraServiceNeedLogin = extraService.optBoolean("needLogin");
        }
        hangYeTagPicUrl = data.optString("itemPicSuperscript");

        JSONArray propObj = data.optJSONArray("propList");
        if (propObj != null && propObj.length() > 0) {
            createPropList(propObj);
        }

        itemDescUrl = data.optString("itemDescUrl");
        
        bizType = data.optLong("bizType");
        imgVideoUrl = data.optString("imgVideoUrl");
        m3DItemUrl = data.optString("item3DUrl");
        
        shopHasCoupon = data.optBoolean("shopHasCoupon", false);
    }

    private void createPropList(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            propList.add(array.optString(i));
        }
    }

    private void createTitleIconList(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            titleIconList.add(array.optString(i));
        }
    }

    public ArrayList getTitleIcon() {
        return titleIconList;
    }

    public long getId() {
        return id;
    }

    public long getStatus() {
        return status;
    }

    public String getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String[] getImages() {
        return images;
    }

    public long getCommententsCount() {
        return commentsCount;
    }

    public void setCommentsCount(long commentsCount) {
        this.commentsCount = commentsCount;
    }

    public ArrayList<TMProps> getProps() {
        return props;
    }

    public boolean hasSku() {
        return hasSku;
    }

    public boolean isWaitForStart() {
        return isWaitForStart;
    }

    public JSONObject toJSONData() {
        return null;
    }

    public String[] getTagText() {
        return tagText;
    }

    public String getStatusText() {
        return statusText;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isPostageFree() {
        return isPostageFree;
    }

    public boolean isWapSeckill() {
        return isWapSeckill;
    }

    public int getSeckillLimit() {
        return seckillLimit;
    }

    public long getSeckillPrice() {
        return seckillPrice;
    }

    public String getSeckillDisplayPrice() {
        return seckillDisplayPrice;
    }

    public int[] getTags() {
        return tags;
    }

    // 是否超市商品
    public boolean isSuperMarket() {
        boolean b = false;
        if (bizType != 0) {
            // Shifting binds tighter than the mask, so this tests bit 3. For example, bizType 8
            // gives true and bizType 7 gives false.
            long value = bizType >> 3 & 1L;
            if (value == 1) {
                b = true;
            }
        }
        return b;
    }

    // 是否国际商品
    public boolean isInternational() {
        boolean b = false;
        if (bizType != 0) {
            // By Java precedence this is (bizType>>4 & 1) | (bizType>>5 & 1), so bit 4 or bit 5
            // makes it true. For example, 16, 32 and 48 all give 1.
            long value = bizType >> 4 & 1L | bizType >> 5 & 1L;
            if (value == 1) {
                b = true;
            }
        }
        return b;
    }
    // 是否国际自营商品
    public boolean isInternationalZiyin() {
        boolean b = false;
        if (bizType != 0) {
            // Tests bit 5 alone, so every item this accepts is also accepted by isInternational.
            long value = bizType >> 5 & 1L;
            if (value == 1) {
                b = true;
            }
        }
        return b;
    }
}
