/*
 * Builds the parameter map for the social share page from a ShareInfo and remote defaults, then
 * opens that page for a result. share is the public entry: it calls buildAndStartShare and turns
 * any failure into a toast. Title and description fall back from ShareInfo to the first
 * "new_share" config entry, then to built-in Chinese strings. The share link is a deep link built
 * from the seller, item, panorama and store ids, and it is attached twice inside JSON share
 * configs.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.tmall.wireless.core.TMBaseIntent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分享帮助类
 */
public class PanoramaShareHelper {

    /**
     * Defaults are empty strings, zero ids and an empty picture array, so unset fields reach the
     * deep link as 0 or empty text.
     */
    public static class ShareInfo {
        public Long itemId = 0L;
        public List<Long> itemIds = null;
        public String subtitle = "";
        public boolean showSharePanel = false;
        public boolean allowCopy = false;
        public Long sellerId = 0L;

        /**
         * 以下为share请求参数
         */
        public String bizLogo = "";
        public String shareText = "";
        /**
         * When non-empty it replaces shareText as the content, and any "#placeholder#" inside it
         * is then filled with shareText.
         */
        public String shareTextOverride = "";//覆写shareText

        public String shareTitle = "";
        public String source = "";
        /**
         * Only the first path is sent, as mobileImgurl; an empty or null array sends null.
         */
        public String[] picPaths = new String[0];
        public String storeId = "";
        public String panoramaId = "";
    }

    /**
     * Catches every Throwable, including one from a null shareInfo, and shows a short failure
     * toast instead of crashing.
     */
    public static void share(Activity act, ShareInfo shareInfo) {
        try {
            buildAndStartShare(act, shareInfo);
        } catch (Throwable e) {
            Toast.makeText(act, "分享失败，请重新尝试!", Toast.LENGTH_SHORT).show();
        }
    }

    private static void buildAndStartShare(Activity act, ShareInfo shareInfo) {

        // With no activity there is nothing to start, so it returns without a toast.
        if (act == null) {
            return;
        }

        // share
        String defaultShareTitle = "我有好东西分享给你";
        String defaultShareDesp = "全景导购 引导新潮流~";
        try {
            //get my default configs first
            ArrayList<String> configdata = ConfigCenter.getInstance().getModuleList("new_share");
            // Only the first config entry is read, as JSON with title and desc; an empty or
            // missing field keeps the built-in text.
            if (configdata != null && configdata.size() != 0) {
                JSONObject jsonObject = new JSONObject(configdata.get(0));
                String title = jsonObject.optString("title");
                if (!TextUtils.isEmpty(title)) {
                    defaultShareTitle = title;
                }

                String desc = jsonObject.optString("desc");
                if (!TextUtils.isEmpty(desc)) {
                    defaultShareDesp = desc;
                }
            }
        } catch (Exception e) {
            // Nothing is assigned before a failure here, so both texts end up as the built-in
            // defaults.
            defaultShareTitle = "我有好东西分享给你";
        }

        String shareTitle = shareInfo.shareTitle;
        String source = shareInfo.source;
        String shareContent = defaultShareDesp;
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = defaultShareTitle;
        }

        if (!TextUtils.isEmpty(shareInfo.shareText)) {
            shareContent = shareInfo.shareText;
        }

        // Content precedence is shareTextOverride, then shareText, then the description default.
        // Example: override "see #placeholder#" with shareText "lamp" gives "see lamp".
        if (!TextUtils.isEmpty(shareInfo.shareTextOverride)) {
            shareContent = shareInfo.shareTextOverride;
        }
        // A null shareText makes this replace throw, and share then shows the failure toast.
        shareContent = shareContent.replace("#placeholder#", shareInfo.shareText);

        // Boxed Long ids format through toString, so a default ShareInfo yields
        // sellerId=0&itemId=0, and a null id appears as the text "null".
        String url = String.format("tmall://page.tm/aliPanorama?sellerId=%s&itemId=%s&panoramaId=%s&storeId=%s",
                shareInfo.sellerId, shareInfo.itemId, shareInfo.panoramaId, shareInfo.storeId);
        String avatar = shareInfo.bizLogo;
        String localPicPath = null;
        String[] localPicPaths = shareInfo.picPaths;
        if (localPicPaths != null && localPicPaths.length > 0) {
            localPicPath = localPicPaths[0];
        }

        // share params
        HashMap<String, String> shareParams = new HashMap<String, String>();
        shareParams.put("title", shareTitle);
        shareParams.put("content", shareContent);
        shareParams.put("mobileImgurl", localPicPath);
        shareParams.put("bizLogo", avatar);
        shareParams.put("bizId", shareInfo.panoramaId);
        // An empty source falls back to "panorama".
        if (TextUtils.isEmpty(source)) {
            source = "panorama";
        }
        shareParams.put("source", source);

        try {
            // The same link is listed once for the tmall platform and once for the wildcard
            // platform, both at any version. A failure skips every key not yet added to
            // shareParams.
            JSONArray shareDatas = new JSONArray();
            JSONObject shareData = new JSONObject();
            shareData.put("platform", "tmall");
            shareData.put("version", "*");
            shareData.put("url", url);
            shareDatas.put(shareData);
            shareData = new JSONObject();
            shareData.put("platform", "*");
            shareData.put("version", "*");
            shareData.put("url", url);
            shareDatas.put(shareData);
            shareParams.put("shareConfigs", shareDatas.toString());

            JSONObject ext = new JSONObject();
            // ext carries the store, panorama, item and seller ids as a JSON string, apart from
            // the link.
            ext.put("storeId", shareInfo.storeId);
            ext.put("panoramaId", shareInfo.panoramaId);
            ext.put("itemId", shareInfo.itemId);
            ext.put("sellerId", shareInfo.sellerId);
            shareParams.put("ext", ext.toString());
            shareParams.put("requireTmall", "true");
        } catch (Exception e) {
        }

        TMBaseIntent navigationIntent = IntentUtil.createIntent(act, "socialShareMediator", shareParams);
        // Started for a result with request code 1001; the slide-in-from-bottom animation is
        // applied right after the start call.
        act.startActivityForResult(navigationIntent, 1001);
        act.overridePendingTransition(ResourceIds.AnimIds.slide_in_from_bottom, 0);
    }
}
