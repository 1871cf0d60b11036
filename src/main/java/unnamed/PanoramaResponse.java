/*
 * Parses a panorama scene response into flat public fields: shop and share texts, picture URLs and
 * sizes, view limits, a default view position and a list of points of interest. Each point of
 * interest may carry product items. Strings come from optString, while booleans, ints and floats
 * are parsed from strings with a fallback per field. Nested arrays are re-parsed with fastjson and
 * converted through JsonParseHelper.parseList. The two static parsers turn "x,y" text into integer
 * or float pairs, with (0,0) for anything malformed.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 全景图的Response
 */
public class PanoramaResponse extends MtopApiResponse {

    /**
     * One product shown at a point of interest. The JSON constructor passes every field through
     * safeString, and the empty constructor leaves all fields null.
     */
    public static class ItemInfo {

        public String itemId;
        public String itemPic;
        public String itemName;
        public String itemPrice;
        public String itemStore;
        public String itemSalesDesc;
        public String itemTag;

        public ItemInfo(com.alibaba.fastjson.JSONObject object) {
            itemId = JsonParseHelper.safeString(object.getString("itemId"));
            itemPic = JsonParseHelper.safeString(object.getString("itemPic"));
            itemName = JsonParseHelper.safeString(object.getString("itemName"));
            itemPrice = JsonParseHelper.safeString(object.getString("itemPrice"));
            itemStore = JsonParseHelper.safeString(object.getString("itemStore"));
            itemSalesDesc = JsonParseHelper.safeString(object.getString("itemSalesDesc"));
            itemTag = JsonParseHelper.safeString(object.getString("itemTag"));
        }

        public ItemInfo() {

        }
    }

    /**
     * A hotspot in the scene: its position as a pixel pair and as a UV pair, icons, an optional
     * target panorama id, two flags and the products it lists.
     */
    public static class PoiInfo {

        public Pair<Integer, Integer> location;
        public Pair<Float,Float> locationUV;
        public String icon;
        public String iconSelected;
        public String goalPanoramaId;
        public String params;
        public boolean teleport;
        public boolean single;
        public ArrayList<ItemInfo> itemList;

        public PoiInfo(com.alibaba.fastjson.JSONObject object) {
            icon = JsonParseHelper.safeString(object.getString("icon"));
            iconSelected = JsonParseHelper.safeString(object.getString("iconSelected"));
            goalPanoramaId = JsonParseHelper.safeString(object.getString("goalPanoramaId"));
            params = JsonParseHelper.safeString(object.getString("params"));
            try {
                // Boolean.parseBoolean is true only for "true" in any case, so "1", "yes" or empty
                // text give false. The catch keeps false for any other failure.
                teleport = Boolean.parseBoolean(JsonParseHelper.safeString(object.getString("teleport")));
            } catch (Throwable e) {
                teleport = false;
            }
            try {
                single = Boolean.parseBoolean(JsonParseHelper.safeString(object.getString("single")));
            } catch (Throwable e) {
                single = false;
            }
            String strLocation = JsonParseHelper.safeString(object.getString("location"));
            // Unlike the scene-level default, a missing location here leaves the field null
            // instead of (0,0); a present but malformed value still yields (0,0).
            if (!TextUtils.isEmpty(strLocation)) {
                location = parseDefLocation(strLocation);
            }

            String strLocationUV = JsonParseHelper.safeString(object.getString("locationUV"));
            if (!TextUtils.isEmpty(strLocationUV)) {
                locationUV = parseDefLocationUV(strLocationUV);
            }

            if (!TextUtils.isEmpty(icon) && (!icon.startsWith("http:") && !icon.startsWith("https:"))) {
                icon = "http:" + icon;
            }

            // parse Array
            if (object.containsKey("itemList")) {
                // itemList stays null when the key is absent; otherwise each element becomes an
                // ItemInfo.
                JSONArray itemJsonList = JSONArray.parseArray(object.getString("itemList"));
                itemList = JsonParseHelper.parseList(itemJsonList, new JsonItemConverter<ItemInfo, com.alibaba.fastjson.JSONObject>() {
                    @Override
                    public PanoramaResponse.ItemInfo convert(com.alibaba.fastjson.JSONObject obj) {
                        return new PanoramaResponse.ItemInfo(obj);
                    }
                });
            }
        }

    }

    public String shopTitle;
    public String panoramaPic;
    public int panoramaPicHeight;
    public int panoramaPicWidth;
    public String panoramaSmallPic;
    public int panoramaSmallPicWidth;
    public int panoramaSmallPicHeight;
    public String storeId;
    public String sellerId;
    public String shareTitle;
    public String sharePic;
    public String shareDesc;

    public String panoramaId;

    public float pitchMinRange;
    public float pitchMaxRange;
    public float fovLine;

    /**
     * Default view position as a pixel pair and as a UV pair; both are always non-null once the
     * body has been parsed.
     */
    public Pair<Integer, Integer> defLocation;
    public Pair<Float, Float> defLocationUV;

    public boolean hasItemsListIcon;
    public String itemsListIcon;
    public boolean hasPlayVideoIcon;
    public String playVideoIcon;
    public String playVideoUrl;
    public String playVideoPic;
    public String tmallLivePlayerUrl;
    public boolean hasSwitchCameraIcon;

    /**
     * Null when the body has no poiList key.
     */
    public ArrayList<PoiInfo> poiList;

    // 贴图的上下两边没有图片部分的高度
    public int panoramaPicTopBlankHeight = 0;
    public int panoramaPicBottomBlankHeight = 0;

    public PanoramaResponse(byte[] bytes) {
        super(bytes);
    }

    protected void processResponseBodyDelegate(JSONObject jsonObject) throws Exception {
        // A null body leaves every field at its initial value: null, false, 0 or 0f.
        if (jsonObject != null) {
            // optString gives empty text for a missing key, so these string fields hold empty text
            // rather than null after parsing.
            shopTitle = jsonObject.optString("shopTitle");
            panoramaPic = jsonObject.optString("panoramaPic");
            storeId = jsonObject.optString("storeId");
            sellerId = jsonObject.optString("sellerId");

            shareTitle = jsonObject.optString("shareTitle");
            sharePic = jsonObject.optString("sharePic");
            shareDesc = jsonObject.optString("shareDesc");

            panoramaId = jsonObject.optString("panoramaId");
            sellerId = jsonObject.optString("sellerId");
            panoramaSmallPic = jsonObject.optString("panoramaSmallPic");
            itemsListIcon = jsonObject.optString("itemsListIcon");
            playVideoIcon = jsonObject.optString("playVideoIcon");
            playVideoUrl = jsonObject.optString("playVideoUrl");
            playVideoPic = jsonObject.optString("playVideoPic");
            tmallLivePlayerUrl = jsonObject.optString("tmallLivePlayerUrl");

            // parse boolean
            try {
                // Each flag is true only when its text equals "true" in any case; a missing key
                // reads as empty text and gives false.
                hasItemsListIcon = Boolean.parseBoolean(jsonObject.optString("hasItemsListIcon"));
            } catch (Throwable e) {
                hasItemsListIcon = false;
            }
            try {
                hasPlayVideoIcon = Boolean.parseBoolean(jsonObject.optString("hasPlayVideoIcon"));
            } catch (Throwable e) {
                hasPlayVideoIcon = false;
            }
            try {
                hasSwitchCameraIcon = Boolean.parseBoolean(jsonObject.optString("hasSwitchCameraIcon"));
            } catch (Throwable e) {
                hasSwitchCameraIcon = false;
            }

            // parse integer
            try {
                // Integers fall back to 0 when missing or not plain decimal text; for example,
                // "1024" parses, but "1024.0" or empty text gives 0.
                panoramaPicHeight = Integer.parseInt(jsonObject.optString("panoramaPicHeight"));
            } catch (Throwable e) {
                panoramaPicHeight = 0;
            }
            try {
                panoramaPicWidth = Integer.parseInt(jsonObject.optString("panoramaPicWidth"));
            } catch (Throwable e) {
                panoramaPicWidth = 0;
            }
            try {
                panoramaSmallPicWidth = Integer.parseInt(jsonObject.optString("panoramaSmallPicWidth"));
            } catch (Throwable e) {
                panoramaSmallPicWidth = 0;
            }
            try {
                panoramaSmallPicHeight = Integer.parseInt(jsonObject.optString("panoramaSmallPicHeight"));
            } catch (Throwable e) {
                panoramaSmallPicHeight = 0;
            }

            try {
                panoramaPicTopBlankHeight = Integer.parseInt(jsonObject.optString("panoramaPicTopBlankHeigh"));
            } catch (Throwable e) {
                panoramaPicTopBlankHeight = 0;
            }

            try {
                panoramaPicBottomBlankHeight = Integer.parseInt(jsonObject.optString("panoramaPicBottomBlankHeight"));
            } catch (Throwable e) {
                panoramaPicBottomBlankHeight = 0;
            }

            // parse float
            try {
                // On failure the pitch limits copy the current PanoramaViewConfig values and
                // fovLine copies defaultFovLine. A missing value therefore follows whatever the
                // shared config holds at parse time.
                pitchMinRange = Float.parseFloat(jsonObject.optString("pitchMinRange"));
            } catch (Throwable e) {
                pitchMinRange = PanoramaViewConfig.pitchMinRange;
            }
            try {
                pitchMaxRange = Float.parseFloat(jsonObject.optString("pitchMaxRange"));
            } catch (Throwable e) {
                pitchMaxRange = PanoramaViewConfig.pitchMaxRange;
            }
            try {
                fovLine = Float.parseFloat(jsonObject.optString("fovLine"));
            } catch (Throwable e) {
                fovLine = PanoramaViewConfig.defaultFovLine;
            }

            // parse def location
            defLocation = parseDefLocation(jsonObject.optString("defLocation"));

            // Both default positions are always set; a missing or malformed value gives (0,0) or
            // (0f,0f).
            defLocationUV = parseDefLocationUV(jsonObject.optString("defLocationUV"));

            // parse poi
            if (jsonObject.has("poiList")) {
                // Each entry becomes a PoiInfo, which parses its own itemList, so products are
                // nested two levels deep.
                JSONArray poilist = JSONArray.parseArray(jsonObject.getString("poiList"));
                poiList = JsonParseHelper.parseList(poilist, new JsonItemConverter<PoiInfo, com.alibaba.fastjson.JSONObject>() {
                    @Override
                    public PoiInfo convert(com.alibaba.fastjson.JSONObject obj) {
                        return new PoiInfo(obj);
                    }
                });
            }
        }
    }

    /**
     * Splits on commas and needs exactly two integer parts. "120,45" gives (120,45), while "120",
     * "1,2,3", "1.5,2", "12, 3" or null give (0,0). Never returns null.
     */
    public static Pair<Integer, Integer> parseDefLocation(String locationInfo) {
        Pair<Integer, Integer> defLocation = null;
        String strLocation = locationInfo == null ? "" : locationInfo;
        String[] locationArgs = strLocation.split(",");
        try {
            if (locationArgs.length != 2) {
                defLocation = new Pair<Integer, Integer>(0, 0);
            } else {
                int x_poi = Integer.parseInt(locationArgs[0]);
                int y_poi = Integer.parseInt(locationArgs[1]);
                defLocation = new Pair<Integer, Integer>(x_poi, y_poi);
            }
        } catch (Throwable e) {
            defLocation = new Pair<Integer, Integer>(0, 0);
        }
        return defLocation;

    }

    /**
     * Same rules with floats: "0.25,0.5" gives (0.25,0.5), and anything without exactly two
     * parseable parts gives (0,0). Float.parseFloat trims whitespace, so "0.25, 0.5" also parses
     * here, unlike the integer version.
     */
    public static Pair<Float, Float> parseDefLocationUV(String locationInfo) {
        Pair<Float, Float> defLocationUV = null;
        String strLocation = locationInfo == null ? "" : locationInfo;
        String[] locationArgs = strLocation.split(",");
        try {
            if (locationArgs.length != 2) {
                defLocationUV = new Pair<Float, Float>(0f, 0f);
            } else {
                float x = Float.parseFloat(locationArgs[0]);
                float y = Float.parseFloat(locationArgs[1]);
                defLocationUV = new Pair<Float, Float>(x, y);
            }
        } catch (Throwable e) {
            defLocationUV = new Pair<Float, Float>(0f, 0f);
        }
        return defLocationUV;
    }

}
