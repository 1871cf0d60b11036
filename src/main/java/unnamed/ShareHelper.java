/*
 * Opens the share page for an item, and share() shows a toast if anything in doShare() throws.
 * doShare() starts from built-in title and description texts and lets the first entry of the
 * new_share config list override them. It fills gaps in the caller's ShareInfo with those defaults
 * and packs title, text, images, link configs and an ext JSON into a string map. It then starts
 * the socialShareMediator page for a result with request code 1001.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.tmall.wireless.core.TMBaseIntent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShareHelper {
    public static void share(Activity act, ShareHelper.ShareInfo shareInfo) {
        try {
            doShare(act, shareInfo, null);
        } catch (Throwable e) {
            ToastHelper.showDelayed(act, "分享失败，请重新尝试!", 0);
        }

    }

    private static void doShare(Activity act, ShareHelper.ShareInfo shareInfo, String extract) {
        if(act != null) {
            String shareTitle = "我有好东西分享给你";
            String defaultDesp = "上示例商城，就够了！手机示例商城，更多好货等你来~";

            try {
                // Only the first config entry is read; an empty title or desc in it keeps the
                // built-in text, and any failure here resets the title to the built-in one.
                ArrayList<String> configData = ConfigCenter.getInstance().getModuleList("new_share");
                if(configData != null && configData.size() != 0) {
                    JSONObject config = new JSONObject(configData.get(0));
                    String configTitle = config.optString("title");
                    if(!TextUtils.isEmpty(configTitle)) {
                        shareTitle = configTitle;
                    }

                    String configDesc = config.optString("desc");
                    if(!TextUtils.isEmpty(configDesc)) {
                        defaultDesp = configDesc;
                    }
                }
            } catch (Exception e) {
                shareTitle = "我有好东西分享给你";
            }

            String title = shareInfo.title;
            String textOrigin = defaultDesp;
            String source = shareInfo.source;
            if(TextUtils.isEmpty(title)) {
                title = shareTitle;
            }

            if(!TextUtils.isEmpty(shareInfo.desc)) {
                textOrigin = shareInfo.desc;
            }

            // A non-empty ShareInfo.desc becomes the text; otherwise the default description is
            // used, and any #placeholder# marker in it is replaced by desc.
            String text = textOrigin.replace("#placeholder#", shareInfo.desc);
            // The item id is formatted into a protocol-relative link, e.g. itemId 123 gives
            // //item.shop.example/i123.htm.
            String webUrl = String.format("//item.shop.example/i%s.htm", shareInfo.itemId);
            String bizLogo = shareInfo.bizLogo;
            String[] picPaths = shareInfo.picPaths;
            String imgUrl = null;
            // Only the first picture becomes mobileImgurl; all pictures, in order, also go into
            // long_images as a JSON array string, which is "[]" when there are none.
            if(picPaths != null && picPaths.length > 0) {
                imgUrl = picPaths[0];
            }

            HashMap<String, String> args = new HashMap<>();
            args.put("title", title);
            args.put("content", text);
            args.put("mobileImgurl", imgUrl);
            args.put("bizLogo", bizLogo);
            args.put("bizId", String.valueOf(shareInfo.itemId));
            JSONArray imageArray = new JSONArray();
            if(picPaths != null) {
                for(String path : picPaths) {
                    imageArray.put(path);
                }
            }

            args.put("long_images", imageArray.toString());
            args.put("share-shareimageStyle", "true");
            if(TextUtils.isEmpty(source)) {
                args.put("source", "detail");
            } else {
                args.put("source", source);
            }

            // Two link configs with the same URL are sent, one for a named platform and one
            // wildcard fallback; a JSON failure is logged and shareConfigs is left out.
            try {
                JSONArray configArray = new JSONArray();
                JSONObject appConfig = new JSONObject();
                appConfig.put("platform", "tmall");
                appConfig.put("version", "*");
                appConfig.put("url", webUrl);
                configArray.put(appConfig);
                JSONObject defaultConfig = new JSONObject();
                defaultConfig.put("platform", "*");
                defaultConfig.put("version", "*");
                defaultConfig.put("url", webUrl);
                configArray.put(defaultConfig);
                args.put("shareConfigs", configArray.toString());
            } catch (Exception e) {
                DetailLog.logDefault(e);
            }

            try {
                // Any failure building ext is ignored and ext is left out; a null itemIds list
                // becomes an empty array.
                JSONObject extJson = new JSONObject();
                extJson.put("hasLottery", shareInfo.hasLottery);
                extJson.put("sellerId", shareInfo.sellerId);
                extJson.put("isWebview", shareInfo.isWebview);
                JSONArray itemIdArray = new JSONArray();
                if(shareInfo.itemIds != null) {
                    for(int i = 0; i < shareInfo.itemIds.size(); ++i) {
                        itemIdArray.put(shareInfo.itemIds.get(i));
                    }
                }

                extJson.put("itemIds", itemIdArray);
                extJson.put("batchShareType", shareInfo.batchShareType);
                extJson.put("itemId", shareInfo.itemId);
                args.put("ext", extJson.toString());
            } catch (Exception e) {
            }

            TMBaseIntent intent = IntentUtil.createIntent(act, "socialShareMediator", args);
            // 1001 is the request code the calling activity receives in onActivityResult; the page
            // slides in from the bottom.
            act.startActivityForResult(intent, 1001);
            act.overridePendingTransition(ResourceIds.AnimIds.slide_in_from_bottom, 0);
        }
    }

    /**
     * Every field has a non-null default except itemIds, so fields the caller leaves unset send
     * empty strings, zeros or false.
     */
    public static class ShareInfo {
        public Long itemId = 0L;
        public List<Long> itemIds = null;
        public String batchShareType = "";
        public boolean hasLottery = false;
        public boolean isWebview = false;
        public Long sellerId = 0L;
        public String bizLogo = "";
        public String desc = "";
        public String extraTitle = "";
        public String title = "";
        public String source = "";
        public String[] picPaths = new String[0];
        public String extraImage = "";
        public String extraNote = "";
    }
}
