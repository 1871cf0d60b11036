/*
 * Static helpers that forward page begin and end events, page arguments, control clicks and custom
 * events to TMStaUtil. Every control-click path ends in trackItemControl. It builds an argument
 * map, adds category, brand and radar click parameters when given a TMItemDetailsModel, then calls
 * TMStaUtil.b. buildArgs turns "k=v" strings into that map, and the Page enum supplies the id and
 * name pair used by the begin and end calls.
 */
package com.tmall.wireless.detail.util;

import android.text.TextUtils;

import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;

import unnamed.LayoutBundle;
import unnamed.TrackingParams;
import com.tmall.wireless.module.TMModel;

public class DetailPerformanceTrack {

    /**
     * 页面开始和退出
     */
    public static void trackPageEvent(Page page, String methodName) {
        trackPageEventDetail(page, methodName, null);
    }

    public static void trackPageEventDetail(Page page, String methodName, String detailName) {
        // Reads the enum's id and name, so page must not be null.
        TMStaUtil.pageEventBegin(page.pageId, page.pageName, methodName, detailName);
    }

    public static void trackPageExit(Page page, String methodName) {
        trackPageExitDetail(page, methodName, null);
    }

    public static void trackPageExitDetail(Page page, String methodName, String detailName) {
        // Takes the same id and name as the begin call, with TMStaUtil.pageEventEnd in place of
        // pageEventBegin.
        TMStaUtil.pageEventEnd(page.pageId, page.pageName, methodName, detailName);
    }

    /**
     * 增加页面扩展字段
     *
     * @param pageName 页面名称
     * @param args     扩展参数
     */
    public static void trackPageArgs(String pageName, HashMap<String, Object> args) {
        TMStaUtil.a(pageName, args);
    }

    /**
     * TMStaUtil 打点
     *
     * @param record 集控 record
     * @param type   集控 type
     */
    public static void trackControl(TMStaRecord record, String type) {
        TMStaUtil.a(record, type);
    }

    /**
     * TMStaUtil 打点
     *
     * @param pageName 页面名称
     * @param eventId  事件 id
     * @param arg1     arg1
     * @param arg2     arg2
     * @param key      k/v
     */
    public static void trackEvent(String pageName, int eventId, Object arg1, Object arg2, String... key) {
        TMStaUtil.a(pageName, eventId, arg1, arg2, key);
    }

    /**
     * TMStaUtil 打点
     *
     * @param pageName 页面名称
     * @param activity container
     * @param arg2     arg2
     * @param arg3     arg3
     * @param trackMap k/v map
     */
    public static void trackRadarEvent(String pageName, TMItemDetailsActivity activity, Object arg2, Object arg3, HashMap<String, Object> trackMap) {
        // Radar item parameters, built from arg2 cast to String, are merged into the caller's own
        // trackMap. A null trackMap skips the merge. Any exception here, such as a null activity
        // or a non-String arg2, is swallowed so the event is still sent.
        try {
            if (trackMap != null && activity.radarInstance != null) {
                trackMap.putAll(activity.radarInstance.buildItemParams((String) arg2));
            }
        } catch (Throwable throwable) {
        }
        // TrackingParams.toPairs produces the String[] passed with event id 65201; a null trackMap
        // also reaches this call.
        String[] params = TrackingParams.toPairs(trackMap);
        TMStaUtil.a(pageName, 65201, arg2, arg3, null, params);
    }

    /**
     * TMStaUtil 打点
     * 页面收集参数，跟随控件一起传递
     *
     * @param control 控件 invoke 时，传递的名称
     * @param args    扩展参数
     */
    public static void trackControlWithArgs(String control, HashMap<String, Object> args) {
        // With no model, no category, brand or radar parameters are added. A null args is replaced
        // by an empty map.
        trackItemControl(control, null, args);
    }

    /**
     * TMStaUtil 打点
     * 页面收集参数，跟随控件一起传递
     *
     * @param control control    控件 invoke 时，传递的名称 k=v(格式，例如addr=长江路)
     * @param params  参数
     */
    public static void trackControlKeyValues(String control, String... params) {
        // Each param must be one "k=v" string; buildArgs drops empty entries and those that do not
        // split into exactly two parts.
        trackItemControl(control, null, buildArgs(params));
    }

    /**
     * 视频组件埋点
     *
     * @param arg1 arg1
     * @param arg2 arg2
     */
    public static void trackVideoPlay(String arg1, String arg2) {
        // Both values go through buildArgs, so arg1 "a=1" with an empty arg2 yields {a=1}.
        trackControlWithArgs("VideoPlay", DetailPerformanceTrack.buildArgs(arg1, arg2));
    }

    public static void trackVideoPause(String arg1, String arg2) {
        trackControlWithArgs("VideoPause", DetailPerformanceTrack.buildArgs(arg1, arg2));
    }

    public static void trackVideoComplete(String arg1, String arg2) {
        trackControlWithArgs("VideoComplete", DetailPerformanceTrack.buildArgs(arg1, arg2));
    }

    public static void trackVideoClose(String arg1, String arg2) {
        trackControlWithArgs("VideoClose", DetailPerformanceTrack.buildArgs(arg1, arg2));
    }

    public static void trackVideoFullScreen(String arg1, String arg2) {
        trackControlWithArgs("VideoFullScreen", DetailPerformanceTrack.buildArgs(arg1, arg2));
    }

    /**
     * TMStaUtil 打点
     * 页面收集参数，跟随控件一起传递
     *
     * @param control   control    控件 invoke 时，传递的名称
     * @param tmModel   设置 model 取商品相关的参数，如类目 id、品牌 id
     * @param extraArgs 控件点击回调处，自行解析传递的参数
     */
    public static void trackItemControl(String control, TMModel tmModel, HashMap<String, Object> extraArgs) {
        // Gives the puts below a map to write to; a map passed by the caller is changed in place.
        if (extraArgs == null) {
            extraArgs = new HashMap<>();
        }
        // Enrichment runs only for a TMItemDetailsModel with a non-null detailController. A null
        // tmModel or any other model leaves extraArgs unchanged.
        if (tmModel != null && tmModel instanceof TMItemDetailsModel) {
            TMItemDetailsModel detailsModel = (TMItemDetailsModel) tmModel;
            if (detailsModel.detailController != null) {
                LayoutBundle viewController = detailsModel.detailController.getLayoutBundle();
                if (viewController != null) {
                    if (viewController.nodeBundle != null) {
                        // put overwrites any category_id or brandId the caller already placed in
                        // extraArgs.
                        extraArgs.put("category_id", viewController.nodeBundle.itemNode.categoryId);
                        extraArgs.put("brandId", viewController.nodeBundle.itemNode.brandValueId);
                    }
                }
                // Runs after the category and brand puts, so radar keys with the same names win. A
                // failure here is swallowed and keeps the entries gathered so far: a non-detail
                // activity, a null radarInstance, or a null map from buildClickParams (putAll
                // throws).
                try {
                    TMItemDetailsActivity activity = (TMItemDetailsActivity) detailsModel.getTMActivity();
                    extraArgs.putAll(activity.radarInstance.buildClickParams(control));
                } catch (Throwable throwable) {

                }
            }
        }

        try {
            // Exceptions from this call are caught and dropped.
            TMStaUtil.b(control, extraArgs);
        } catch (Throwable throwable) {

        }
    }

    /**
     * Splits each string on "=" and keeps it only when exactly two parts result. "addr=X" gives
     * addr to X. "a=b=c" (three parts), "flag" (one part) and "k=" (split drops the trailing empty
     * part, leaving one) are skipped. Null or empty entries are also skipped, and a later
     * duplicate key overwrites an earlier one.
     */
    public static HashMap<String, Object> buildArgs(String... argv) {
        HashMap<String, Object> args = new HashMap<>();
        if (argv != null) {
            for (String temp : argv) {
                if (!TextUtils.isEmpty(temp)) {
                    String[] keyValue = temp.split("=");
                    if (keyValue != null && keyValue.length == 2) {
                        args.put(keyValue[0], keyValue[1]);
                    }
                }
            }
        }

        return args;
    }

    /**
     * Each constant pairs the numeric page id and page name that trackPageEventDetail and
     * trackPageExitDetail pass to TMStaUtil.
     */
    public enum Page {
        DETAIL(65172, "Page_Detail"),
        DETAIL_DESC(65185, "Page_DetailImageDesc");

        int pageId;
        String pageName;

        Page(int pageId, String pageName) {
            this.pageId = pageId;
            this.pageName = pageName;
        }
    }
}
