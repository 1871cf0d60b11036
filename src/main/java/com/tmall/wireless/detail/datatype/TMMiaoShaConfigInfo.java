/*
 * Parses a flash-sale configuration: whether a tap goes straight to purchase, a target URL and
 * picture URL, and three optional nested configs for icon display, an automatic popup and a
 * location/network-based section. Each nested object is parsed only when its key is present, so
 * absent sections leave their field null.
 */
package com.tmall.wireless.detail.datatype;

import com.tmall.wireless.core.TMIntent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMMiaoShaConfigInfo extends DataBase {

    public static class TMShowIconConfig {
        public String startDate;
        public String endDate;
        public boolean isActive;// 是否启用图标
        public String startHour;// 8
        public String endHour;// 23

        public TMShowIconConfig() {
        }

        public TMShowIconConfig(JSONObject obj) {
            // Only an integer 1 enables the icon; a missing key or any other value leaves it
            // inactive.
            isActive = obj.optInt("active") == 1;
            startDate = obj.optString("startDate");
            endDate = obj.optString("endDate");
            // Hours are kept as strings. optString turns a numeric JSON 8 into "8", so either form
            // is accepted.
            startHour = obj.optString("startHour");
            endHour = obj.optString("endHour");
        }
    }

    public static class TMAutoPopupConfig {
        public boolean isActive;
        public String startDate;
        public String endDate;
        public String startHour;// 8
        public String endHour;// 23
        public int showInMinutes;// 59

      public TMAutoPopupConfig(JSONObject obj) {
            isActive = obj.optInt("active") == 1;
            startDate = obj.optString("startDate");
            endDate = obj.optString("endDate");
            startHour = obj.optString("startHour");
            endHour = obj.optString("endHour");
            // Missing showInMinutes yields 0.
            showInMinutes = obj.optInt("showInMinutes");
        }
    }
    
    public static class TMNewFasionConfig {
        public String action;
        public String picUrl;
        public String[] ssid;
        public String[] iosGps;
        public String[] androidGps;
        public int radius;

        // 初始化信息
        public TMNewFasionConfig(JSONObject obj) {
            //赋值信息给对象
            action  = obj.optString("action");
            picUrl  = obj.optString("picUrl");
            
            // The three arrays are read in order inside one try. A missing or null key is skipped,
            // so the other arrays are still read; a value that is not an array throws and skips
            // the arrays after it.
            try {
                JSONArray jArray;
                if (!obj.isNull("ssid")) {
                    jArray = obj.getJSONArray("ssid");
                    // Passing the array's own length makes the helper copy every ssid entry.
                    ssid = handlerJsonArrToStringArr(jArray, jArray.length());
                }
                
                if (!obj.isNull("iosGps")) {
                    jArray = obj.getJSONArray("iosGps");
                    // With no size given, the helper treats the array as a coordinate pair.
                    iosGps = handlerJsonArrToStringArr(jArray);
                }
                
                if (!obj.isNull("androidGps")) {
                    jArray = obj.getJSONArray("androidGps");
                    androidGps = handlerJsonArrToStringArr(jArray);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            
            // radius is read after the try, so it is set even when the array parsing fails.
            radius  = obj.optInt("radius");
        }
        
        /**
         * 将JsonArray 转换成 String[]
         * @param jArr  jsonarr 
         * @param arrSize 默认大小
         * @return String[]
         */
        private String[] handlerJsonArrToStringArr(JSONArray jArr, int... arrSize) {
            // Returns null only for a null array. Every other path returns an array, possibly
            // holding nulls.
            String[] dyStringArr = null;
            if(jArr == null) {
                return null;
            }
            //没有设置长度.默认处理成经纬度的
            if(arrSize == null || arrSize.length == 0) {
                // The pair mode always returns two slots. An input of exactly two elements fills
                // both, for example ["30.2","120.1"]. Any other length, such as ["30.2"], returns
                // {null, null}.
                dyStringArr = new String[]{null,null};
                if(jArr.length() == 2) {
                    try {
                        dyStringArr[0] = jArr.getString(0);
                        dyStringArr[1] = jArr.getString(1);
                        return dyStringArr;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return dyStringArr;
                
            }
            
            
            /**
             * 有长度,则动态传入的长度开辟数组
             */
            int mallocSize = arrSize[0];
            // The size comes from the caller, not from jArr. If the size exceeds jArr's length,
            // getString throws at the first missing index.
            dyStringArr = new String[mallocSize];
            int i=0;
            try {
                for(; i<mallocSize; i++) {
                    dyStringArr[i] = jArr.getString(i);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // On failure the array is returned partly filled. For size 3 over a two-element
                // array, slots 0 and 1 are set and slot 2 stays null.
                return dyStringArr;
            }
            return dyStringArr;
        }
        
    }
    
    /**
     * The JSON literal uses the same showIcon, autoPopup, url and directlyBuy keys that the
     * parsing constructor reads.
     */
    static String jsonObj = "{ "
            + "\"showIcon\":{ "
                + "\"startDate\":\"2014-03-06\","
                + "\"endDate\":\"2014-03-07\", "
                + "\"startHour\":8, "
                + "\"endHour\":23, "
                + "\"active\":1 "
            + "}, "
            + "\"autoPopup\":{ "
                + "\"startDate\":\"2014-03-06\", "
                + "\"endDate\":\"2014-03-07\", "
                + "\"startHour\":8, "
                + "\"endHour\":23, "
                + "\"showInMinutes\":59, "
                + "\"active\":1 "
            + "}, "
                + "\"url\":\"http://nvzhuang.example\", "
                + "\"directlyBuy\":0"
        + " }";

    public boolean directlyBuy; // 点击以后是否直接购买1是直接进入购买流程 0不是
    public String url; // 点击以后进入的web url地址
    public String picUrl;
    public String action;
    public TMIntent intent;
    public TMShowIconConfig showIconConfig; // 图标显示配置
    public TMAutoPopupConfig autoPopupConfig; // 弹窗配置
    public TMNewFasionConfig newFasionConfig; //微特惠配置

    public TMMiaoShaConfigInfo() {}

    public TMMiaoShaConfigInfo(JSONObject obj) {
        if (obj != null) {
            
            // Only 1 means direct purchase; 0, a missing key or any other number leaves it false.
            directlyBuy = obj.optInt("directlyBuy") == 1;
            url         = obj.optString("url");
            
            JSONObject object = obj.optJSONObject("showIcon");
            if(object != null) {
                showIconConfig = new TMShowIconConfig(object);   
            }
            object = obj.optJSONObject("autoPopup");
            if(object != null) { 
                autoPopupConfig = new TMAutoPopupConfig(object);
            }
            // The key read here is "newFashion", spelled differently from the field and class
            // name.
            object = obj.optJSONObject("newFashion");
            if(object != null) {
                newFasionConfig = new TMNewFasionConfig(object);
            }
            //赋值信息给对象
            picUrl  = obj.optString("picUrl");
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }
}
