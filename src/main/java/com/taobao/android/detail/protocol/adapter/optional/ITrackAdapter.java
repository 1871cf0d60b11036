/*
 * Tracking for the detail engine: page enter, update, leave and destroy, control clicks on a page
 * (given as "key=value" strings or as pairs), and custom events.
 */
package com.taobao.android.detail.protocol.adapter.optional;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.taobao.android.detail.protocol.model.constant.TrackType;

import java.util.Map;
import java.util.Properties;

public interface ITrackAdapter {

    void pageEnter(Activity activity, String className, String pageName, String extra);

    void pageLeave(Activity activity, String className, String extra);

    void pageDestroy(String className);

    void pageUpdate(Activity activity, String className, Properties data);

    void pageUpdate(Activity activity, String className, Map<String, String> data);

    void ctrlClickedOnPage(String pageName, TrackType type, String controlName, String... args);

    void ctrlClickedOnPage(Context context, String pageName, String controlName, Pair<String, String>... args);

    void commitEvent(String pageName, int eventType, Object arg1, Object arg2, Object arg3, String... args);

    void commitEvent(String pageName, String arg1, Properties spmTags);
}
