/*
 * Keeps one script host per live activity and feeds it template scripts and component bind events.
 * SupportRegistry maps each activity to its host, creating the host on first request and
 * destroying it on remove, so remove must be called when the activity goes away or the host stays
 * in the static map. loadTemplate fetches a template asynchronously and hands its content to the
 * engine wrapped in a scriptData object. notifyComponentBind forwards a bound cell to the script's
 * onComponentBind handler. The activity is held weakly, so a template callback that arrives after
 * the activity is collected is dropped.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityScriptHost {
    /**
     * Given the application rather than the activity, so the engine is not handed the activity
     * itself.
     */
    public final ViewPlusEngine scriptBridge;
    public final WeakReference<Activity> activityRef;

    private ActivityScriptHost(Activity activity) {
        scriptBridge = new ViewPlusEngine(activity.getApplication(), null);
        activityRef = new WeakReference<Activity>(activity);
    }

    public void destroy() {
        if (scriptBridge != null) {
            scriptBridge.destroy();
        }
    }

    public void loadTemplate(final String moduleName, final String templateName) {
        TemplateManager.loadTemplate(moduleName, templateName, new TemplateLoader.TemplateCallback() {
            @Override
            public void onLoaded(TemplateModule templateModule) {
                // Every check must pass before anything loads: a null module, an unknown or
                // invalid template, or a collected activity all end the callback silently.
                if (templateModule != null
                        && templateModule.findTemplate(templateName) != null
                        && templateModule.findTemplate(templateName).valid
                        && activityRef != null
                        && activityRef.get() != null) {
                    String content = templateModule.findTemplate(templateName).content;
                    if (!TextUtils.isEmpty(content)) {
                        // The payload has the shape
                        // {"scriptData":{"type":"flare","content":...,"identifier":moduleName,"moduleName":moduleName}};
                        // a JSONException is swallowed and whatever was built so far is still
                        // passed to load.
                        JSONObject data = new JSONObject();
                        try {
                            JSONObject scriptData = new JSONObject()
                                    .put("type", "flare")
                                    .put("content", content)
                                    .put("identifier", moduleName)
                                    .put("moduleName", moduleName);

                            data.put("scriptData", scriptData);
                        } catch (JSONException e) {
                        }

                        if (scriptBridge != null) {
                            scriptBridge.load(data);
                        }
                    }
                }
            }
        });
    }

    public void notifyComponentBind(View cellView, ViewModel vm, JSONObject boundData) {
        if (cellView instanceof ViewGroup) {
            ViewGroup cell = (ViewGroup) cellView;
            if (vm != null) {
                // Any exception from the engine call is swallowed, so a script error never
                // interrupts cell binding.
                try {
                    if (vm.component == null || boundData == null) {
                        return;
                    }
                    if (null != scriptBridge) {
                        String id = nullToEmpty(vm.component.ID);
                        String key = nullToEmpty(vm.component.key);
                        String rule = nullToEmpty(vm.component.ruleId);
                        // Joins the three component fields with underscores, with nulls becoming
                        // empty: ID "c1", key null and ruleId "r9" give "c1__r9".
                        String sceneId = id + "_" + key + "_" + rule;
                        scriptBridge.invoke("onComponentBind", cell, sceneId, boundData);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    private String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static class SupportRegistry {
        private static Map<String, ActivityScriptHost> supports = new HashMap<String, ActivityScriptHost>();

        public static ActivityScriptHost getOrCreate(Activity activity) {
            String cn = activity.getClass().getCanonicalName();
            // The key is the canonical class name followed by the activity's hashCode, so
            // "a.b.MainActivity" with hashCode 12345 gives "a.b.MainActivity12345", and two
            // instances of one activity class get separate hosts.
            String key = cn + activity.hashCode();
            ActivityScriptHost support = supports.get(key);
            if (support == null) {
                support = new ActivityScriptHost(activity);
                supports.put(key, support);
            }
            return support;
        }

        public static void remove(Activity activity) {
            String cn = activity.getClass().getCanonicalName();
            String key = cn + activity.hashCode();
            // Removing also destroys the engine; a second remove for the same activity finds
            // nothing and does nothing.
            ActivityScriptHost support = supports.remove(key);
            if (support != null) {
                support.destroy();
            }
        }
    }
}
