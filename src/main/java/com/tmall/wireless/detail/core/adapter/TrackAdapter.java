/*
 * Sends the detail SDK's page and click tracking to the app's statistics utilities. pageEnter and
 * pageLeave forward to TMStaUtil, and before each leave updatePageProperties collects spm, scm,
 * trackInfo and isbk values. A click that comes with a Context first asks the event bus for common
 * arguments, then merges them with its own pairs in mergeTrackArgs. Errors are logged or
 * swallowed, so tracking never throws to the caller.
 */
package com.tmall.wireless.detail.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import com.taobao.android.detail.protocol.adapter.optional.ITrackAdapter;
import com.taobao.android.detail.protocol.model.constant.TrackType;
import com.taobao.android.detail.sdk.event.basic.GetCommonTrackArgsEvent;
import com.tmall.wireless.detail.ui.module.sku.TMSkuActivity;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import unnamed.CommonArgsResult;
import unnamed.IEventCallback;
import unnamed.EventBusProvider;
import unnamed.EventSubscriber;
import unnamed.IntentUtil;
import unnamed.ErrorLogger;
import unnamed.TrackingUtils;

public class TrackAdapter implements ITrackAdapter {
    private static final String TAG = "TrackAdapter";
    /**
     * Starts false and becomes true after the first pageLeave. It stays true for the life of the
     * adapter and decides whether isbk is reported.
     */
    private boolean mIsbk;
    private static final String[] EMPTY_TRACK_ARGS = new String[0];

    @Override // com.taobao.android.detail.protocol.adapter.optional.ITrackAdapter
    public void pageEnter(Activity activity, String className, String pageName, String extra) {
        try {
            TMStaUtil.enterPage(activity, pageName);
            ErrorLogger.debug(TAG, "pageEnter " + pageName);
        } catch (Exception e) {
            ErrorLogger.error("TMALL", e.getMessage());
        }
    }

    @Override // com.taobao.android.detail.protocol.adapter.optional.ITrackAdapter
    public void pageLeave(Activity activity, String className, String extra) {
        try {
            // Properties are pushed before leavePage, and mIsbk is set only after it, so the first
            // leave from this instance sends no isbk.
            updatePageProperties(activity);
            TMStaUtil.leavePage(activity, className);
            ErrorLogger.debug(TAG, "pageLeave " + className);
        } catch (Exception e) {
            ErrorLogger.error("TMALL", e.getMessage());
        }
        this.mIsbk = true;
    }

    @Override // com.taobao.android.detail.protocol.adapter.optional.ITrackAdapter
    public void pageDestroy(String s) {
    }

    @Override // com.taobao.android.detail.protocol.adapter.optional.ITrackAdapter
    public void pageUpdate(Activity activity, String className, Properties data) {
    }

    @Override // com.taobao.android.detail.protocol.adapter.optional.ITrackAdapter
    public void pageUpdate(Activity activity, String s, Map<String, String> data) {
    }

    @Override // com.taobao.android.detail.protocol.adapter.optional.ITrackAdapter
    public void ctrlClickedOnPage(String pageName, TrackType type, String controlName, String... args) {
        try {
            TrackingUtils.trackControlValues(controlName, args);
        } catch (Throwable e) {
        }
    }

    @Override // com.taobao.android.detail.protocol.adapter.optional.ITrackAdapter
    public void ctrlClickedOnPage(Context context, String pageName, final String controlName, final Pair<String, String>... args) {
        try {
            IEventCallback<CommonArgsResult> commonArgsCallBack = new IEventCallback<CommonArgsResult>() {
                public void onFailure(EventSubscriber pluginEventSubscriber) {
                }

                @Override
                public void onResult(CommonArgsResult result, EventSubscriber pluginEventSubscriber) {
                    // The merge uses the args captured from this call, combined with the common
                    // arguments the event bus returned.
                    if (result.isSuccess()) {
                        String[] trackingArgs = TrackAdapter.this.mergeTrackArgs(result.args, args);
                        TrackingUtils.trackControlValues(controlName, trackingArgs);
                    }
                }
            };
            EventBusProvider.request(context, new GetCommonTrackArgsEvent(), commonArgsCallBack);
        } catch (Throwable th) {
        }
    }

    @Override // com.taobao.android.detail.protocol.adapter.optional.ITrackAdapter
    public void commitEvent(String pageName, int eventType, Object arg1, Object arg2, Object arg3, String... args) {
        try {
            // arg3 is not passed on to trackEvent.
            TrackingUtils.trackEvent(pageName, eventType, arg1, arg2, args);
        } catch (Throwable th) {
        }
    }

    @Override // com.taobao.android.detail.protocol.adapter.optional.ITrackAdapter
    public void commitEvent(String pageName, String arg1, Properties spmTags) {
    }

    @SafeVarargs
    public final String[] mergeTrackArgs(Map<String, String> common, Pair<String, String>... specified) {
        int totalSize = (common != null ? common.size() : 0) + (specified != null ? specified.length : 0);
        if (totalSize == 0) {
            return EMPTY_TRACK_ARGS;
        }
        String[] result = new String[totalSize];
        int index = 0;
        if (specified != null) {
            for (Pair<String, String> p : specified) {
                if (common == null || !common.containsKey(p.first)) {
                    int index2 = index + 1;
                    result[index] = p.first + '=' + p.second;
                    index = index2;
                }
            }
        }
        if (common != null) {
            for (Map.Entry<String, String> e : common.entrySet()) {
                int index3 = index + 1;
                result[index] = e.getKey() + '=' + e.getValue();
                index = index3;
            }
        }
        return result;
    }

    protected void updatePageProperties(Activity activity) {
        String spmCnt = "";
        // spmCnt is always empty at this point, so the activity's meta-data is always read.
        if (TextUtils.isEmpty(spmCnt)) {
            try {
                PackageManager packageManager = activity.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA, which is needed for info.metaData to be
                    // filled.
                    ActivityInfo info = packageManager.getActivityInfo(activity.getComponentName(), 128);
                    if (info != null && info.metaData != null) {
                        String spmA = info.metaData.getString("spma", null);
                        int spmB = info.metaData.getInt("spmb");
                        // An spmb of 0, which is also what getInt returns when the key is missing,
                        // produces no spm-cnt.
                        if (spmB != 0) {
                            if (TextUtils.isEmpty(spmA)) {
                                spmCnt = TMStaUtil.buildSpmCnt(String.valueOf(spmB));
                            } else {
                                spmCnt = TMStaUtil.combineSpmCnt(spmA, String.valueOf(spmB));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                ErrorLogger.error("TMALL", e.getMessage());
            }
        }
        HashMap<String, String> pageProperties = new HashMap<>();
        if (!TextUtils.isEmpty(spmCnt)) {
            pageProperties.put("spm-cnt", spmCnt);
        }
        HashMap<String, String> pageInfo = null;
        // On the SKU page, values are copied from the activity's own pageProperties map, and isbk
        // is copied only once mIsbk is set.
        if (activity instanceof TMSkuActivity) {
            pageInfo = ((TMSkuActivity) activity).pageProperties;
            if (pageInfo.containsKey("spm-url")) {
                pageProperties.put("spm-url", pageInfo.get("spm-url"));
            }
            if (pageInfo.containsKey("scm")) {
                pageProperties.put("scm", pageInfo.get("scm"));
            }
            if (this.mIsbk && pageInfo.containsKey("isbk")) {
                pageProperties.put("isbk", pageInfo.get("isbk"));
            }
            if (pageInfo.containsKey("trackInfo")) {
                pageProperties.put("trackInfo", pageInfo.get("trackInfo"));
            }
        } else {
            Intent intent = activity.getIntent();
            String dataString = intent.getDataString();
            // Other activities are read only when the intent has a data URI; isbk is then the
            // fixed value "1" once mIsbk is set.
            if (dataString != null) {
                String spmUrl = IntentUtil.getParam(intent, "spm");
                if (!TextUtils.isEmpty(spmUrl)) {
                    pageProperties.put("spm-url", spmUrl);
                }
                String scm = IntentUtil.getParam(intent, "scm");
                if (!TextUtils.isEmpty(scm)) {
                    pageProperties.put("scm", scm);
                }
                if (this.mIsbk) {
                    pageProperties.put("isbk", String.valueOf(1));
                }
                String trackInfo = IntentUtil.getParam(intent, "trackInfo");
                if (!TextUtils.isEmpty(trackInfo)) {
                    pageProperties.put("trackInfo", trackInfo);
                }
            }
        }
        TMStaUtil.updatePageProperties(activity, pageProperties);
    }
}
