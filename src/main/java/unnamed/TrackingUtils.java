/*
 * Collects page-load timings and forwards analytics events for the item detail page. Timings live
 * in two static maps keyed by step name. A start call stores the negated current time, and the matching
 * end call replaces it with the elapsed milliseconds. A report call submits every ended entry under one
 * module and point, then drops the map so the next cycle starts empty. The other methods merge
 * radar arguments, model trace data or key=value strings into a map and pass it to TMStaUtil as a
 * page, control or custom event.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.mtl.appmonitor.AppMonitor;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;
import com.tmall.wireless.util.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TrackingUtils {

    /**
     * Null until the first markDetailStart and again after each report; values are negated start
     * timestamps until markDetailEnd turns them into durations.
     */
    private static Map<String, Long> detailTimers = null;
    private static Map<String, Long> imageDescTimers = null;

    public static void markDetailStart(String key) {
        if (detailTimers == null) {
            detailTimers = new HashMap<String, Long>();
        }
        detailTimers.put(key, -System.currentTimeMillis());
    }

    public static void markDetailEnd(String key) {
        try {
            // The elapsed time replaces the start stamp under the same key: a start at 1000 and an
            // end at 1350 store 350. An end with no prior start, or before the map exists, throws
            // and is only logged.
            detailTimers.put(key, System.currentTimeMillis() + detailTimers.get(key));
        } catch (Exception e) {
            ErrorLogger.debug(TrackingUtils.class.getSimpleName(), e);
        }
    }

    public static void reportDetailTimings() {
        if (detailTimers == null || detailTimers.size() == 0) {
            return;
        }

        addMeasureSet(detailTimers, "Detail", "Page_Detail");
        commitTimings(detailTimers, "Detail", "Page_Detail");
        // Because the map is cleared, a second report with no new marks returns early at the null
        // check.
        detailTimers = null;
    }

    public static void markImageDescStart(String key) {
        if (imageDescTimers == null) {
            imageDescTimers = new HashMap<String, Long>();
        }
        imageDescTimers.put(key, -System.currentTimeMillis());
    }

    public static void markImageDescEnd(String key) {
        try {
            imageDescTimers.put(key, System.currentTimeMillis() + imageDescTimers.get(key));
        } catch (Exception e) {
            ErrorLogger.debug(TrackingUtils.class.getSimpleName(), e);
        }
    }

    public static void reportImageDescTimings() {
        if (imageDescTimers == null || imageDescTimers.size() == 0) {
            return;
        }
        addMeasureSet(imageDescTimers, "Detail", "Page_DetailImageDesc");
        commitTimings(imageDescTimers, "Detail", "Page_DetailImageDesc");
        imageDescTimers = null;
    }

    /**
     * Both report methods call this before commitTimings, with the same module and point.
     */
    private static void addMeasureSet(Map<String, Long> timers, String module, String point) {
        MeasureSet measures = MeasureSet.create();
        for (String name : timers.keySet()) {
            measures.addMeasure(name);
        }

        AppMonitor.register(module, point, measures);
    }

    private static void commitTimings(Map<String, Long> timers, String module, String point) {
        try {
            MeasureValueSet values = MeasureValueSet.create();
            for (String name : timers.keySet()) {
                // A key whose end was never marked still holds its negated start timestamp and is
                // skipped.
                if (timers.get(name) < 0) continue;
                values.setValue(name, timers.get(name));
            }

            AppMonitor.Stat.commit(module, point, null, values);
        } catch (Exception e) {
            ErrorLogger.debug(TrackingUtils.class.getSimpleName(), e);
        }
    }

    //=============

    public static void trackPage(String page, HashMap<String, Object> args) {
        TMStaUtil.trackPage(page, args);
    }

    public static void trackControl(TMStaRecord tmStaRecord, String key) {
        TMStaUtil.trackControl(tmStaRecord, key);
    }

    public static void trackEvent(String pageName, int eventId, Object arg1, Object arg2, String... arg3) {
        TMStaUtil.commitEvent(pageName, eventId, arg1, arg2, arg3);
    }

    public static void trackRadarEvent(String page, TMItemDetailsActivity activity, Object arg1, Object arg2, HashMap<String, Object> params ) {
        try{
            // Radar args are merged only when both params and the radar instance exist. Any
            // failure, including a non-String arg1, is swallowed, and the event is still committed
            // with whatever params held.
            if(params != null && activity.radarInstance != null)
                params.putAll(activity.radarInstance.buildItemParams((String) arg1));
        }catch (Throwable e){
            //ignore
        }
        String[] array = TrackingParams.toPairs(params);
        TMStaUtil.commitEventWithArgs(page, 65201, arg1, arg2, null, array);
    }

    public static void trackModelTrace(TMItemDetailsActivity detailActivity, ViewModel model) {

        String source = model.getModelName();
        if (model.traceData == null
                || source == null)
            return;

        HashMap<String, Object> traceMap = new HashMap<String, Object>();
        if(detailActivity.radarInstance != null)
            traceMap.putAll(detailActivity.radarInstance.buildExposeParams(source));
        Set<Map.Entry<String, Object>> entries = model.traceData.entrySet();
        // Model trace data is applied after the radar args, so its keys win on collisions.
        for (Iterator<Map.Entry<String, Object>> itr = entries.iterator(); itr.hasNext(); ) {
            Map.Entry<String, Object> entry = itr.next();
            traceMap.put(entry.getKey(), entry.getValue());

        }
        String[] array = TrackingParams.toPairs(traceMap);
        TMStaUtil.commitEventWithArgs(detailActivity.getPageName(), 65201, source, null, null, array);
    }

    public static void trackComponentList(TMItemDetailsActivity detailActivity, MainStructureLayout layout) {
        if(layout == null || layout.contents == null) return;
        HashMap<String, Object> traceMap = new HashMap<String, Object>();
        if(detailActivity.radarInstance != null)
            traceMap.put("rn", detailActivity.radarInstance.getPageAbId());


        String ruleId;
        String key;
        ArrayList<String> marks = new ArrayList<String>();
        for(ViewModel model : layout.contents){
            key = StringUtils7.toSafeString(model.component.key);
            ruleId = StringUtils7.toSafeString(model.component.ruleId);
            // Each component contributes key+ruleId, with "default" when the rule id is empty; for
            // example, key sku with an empty rule id gives sku+default. The entries are joined
            // with semicolons.
            marks.add(key + "+" + (TextUtils.isEmpty(ruleId) ? "default" : ruleId));
        }

        // The bottom bar comes last in the list and is added only when it has a component.
        if(layout.bottomBar != null && layout.bottomBar.component != null){
            ruleId = StringUtils7.toSafeString(layout.bottomBar.component.ruleId);
            marks.add(layout.bottomBar.component.key + "+" + (TextUtils.isEmpty(ruleId) ? "default" : ruleId));
        }

        traceMap.put("componentList", TextUtils.join(";", marks));

        String[] array = TrackingParams.toPairs(traceMap);
        TMStaUtil.commitEventWithArgs(detailActivity.getPageName(), 2201, "Component_List", null, null, array);
    }

    public static void trackModelData(TMItemDetailsActivity detailActivity, String source, Map<String, String> data) {

        if(data == null || source == null) return;
        HashMap<String, Object> traceMap = new HashMap<String, Object>();
        if(detailActivity.radarInstance != null) {
            traceMap.putAll(detailActivity.radarInstance.buildExposeParams(source));

            // Radar args come first, minus the item id key, and then data overwrites any keys that
            // remain.
            traceMap.remove(AbTestTracker.itemIdKey);
        }
        traceMap.putAll(data);

        String[] array = TrackingParams.toPairs(traceMap);
        TMStaUtil.commitEventWithArgs(detailActivity.getPageName(), 65201, source, null, null, array);
    }

    public static void trackModelDataIndexed(TMItemDetailsActivity detailActivity, String source, Map<String, String> data, int index) {

        if(data == null || source == null) return;
        HashMap<String, Object> traceMap = new HashMap<String, Object>();
        if(detailActivity.radarInstance != null)
            traceMap.putAll(detailActivity.radarInstance.buildClickParams(source));

        // index is set before data is merged, so a data entry named index would replace it.
        traceMap.put("index", index);

        traceMap.putAll(data);

        TMStaUtil.commitControlEvent(source, traceMap);
    }

    public static void trackControlWithArgs(String controlName, HashMap<String, Object> args) {
        trackControlWithModel(controlName, null, args);
    }

    public static void trackControlValues(String controlName, String... args) {
        HashMap<String, Object> params = toParamMap(args);
        trackControlWithModel(controlName, null, params);
    }

    public static void trackVideoPlay(String spm, String scm) {
        // spm and scm must already be key=value strings; a bare value is dropped by toParamMap.
        HashMap<String, Object> params = toParamMap(spm, scm);
        trackControlWithArgs("VideoPlay", params);
    }

    public static void trackVideoPause(String spm, String scm) {
        HashMap<String, Object> params = toParamMap(spm, scm);
        trackControlWithArgs("VideoPause", params);
    }

    public static void trackVideoComplete(String spm, String scm) {
        HashMap<String, Object> params = toParamMap(spm, scm);
        trackControlWithArgs("VideoComplete", params);
    }

    public static void trackVideoClose(String spm, String scm) {
        HashMap<String, Object> params = toParamMap(spm, scm);
        trackControlWithArgs("VideoClose", params);
    }

    public static void trackVideoFullScreen(String spm, String scm) {
        HashMap<String, Object> params = toParamMap(spm, scm);
        trackControlWithArgs("VideoFullScreen", params);
    }

    public static void trackControlWithModel(String controlName, com.tmall.wireless.module.TMModel model, HashMap<String, Object> params) {

        if(params == null){
            params = new HashMap<String, Object>();
        }

        // Category, brand and radar control args are added only for a TMItemDetailsModel that has
        // a controller; any other model, or null, sends params unchanged.
        if(model != null && model instanceof TMItemDetailsModel
                && ((TMItemDetailsModel) model).detailController != null) {
            LayoutBundle bundle = ((TMItemDetailsModel) model).detailController.getLayoutBundle();
            if (bundle != null && bundle.nodeBundle != null) {
                params.put("category_id", bundle.nodeBundle.itemNode.categoryId);
                params.put("brandId", bundle.nodeBundle.itemNode.brandValueId);
            }

            try {
                TMItemDetailsActivity activity = (TMItemDetailsActivity) ((TMItemDetailsModel) model).getTMActivity();
                // Any failure here, including an activity that is not a TMItemDetailsActivity or
                // has no radar instance, is silently ignored.
                params.putAll(activity.radarInstance.buildClickParams(controlName));
            } catch (Throwable e) {
            }
        }

        try {
            // A failing commit is swallowed rather than thrown to the caller.
            TMStaUtil.commitControlEvent(controlName, params);
        } catch (Throwable e) {
        }
    }


    /**
     * Parses "key=value" strings and skips empty items and anything that does not split into
     * exactly two parts. For example, "a=1" adds a→1, while "a=", "a" and "a=b=c" are dropped.
     */
    public static HashMap<String, Object> toParamMap(String... args){
        HashMap<String, Object> params = new HashMap<String, Object>();
        if(args != null) {
            for (String item : args) {
                if (TextUtils.isEmpty(item)) continue;
                String[] kv = item.split("=");
                if (kv == null || kv.length != 2) continue;
                params.put(kv[0], kv[1]);
            }
        }
        return params;
    }
}
