/*
 * Stands in for the script engine that runs a page's template scripts ("flare" scripts) against
 * its views. No script is run here: the engine keeps the script data it was given (by identifier)
 * and the calls made into the scripts, newest last, so a test or run can read them; destroy drops
 * both and ignores later calls.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ViewPlusEngine {

    /** One call into the scripts: the handler name, the cell, the scene id and the bound data. */
    public static class Invocation {
        public final String handler;
        public final ViewGroup cell;
        public final String sceneId;
        public final JSONObject data;

        Invocation(String handler, ViewGroup cell, String sceneId, JSONObject data) {
            this.handler = handler;
            this.cell = cell;
            this.sceneId = sceneId;
            this.data = data;
        }
    }

    public final Context context;
    public final Object options;
    /** Loaded script data by identifier (the "scriptData" object of load). */
    public final Map<String, JSONObject> scripts = Collections.synchronizedMap(new LinkedHashMap<String, JSONObject>());
    public final List<Invocation> invocations = Collections.synchronizedList(new ArrayList<Invocation>());
    private volatile boolean destroyed;

    public ViewPlusEngine(Context context, Object options) {
        this.context = context;
        this.options = options;
    }

    /** Loads {"scriptData":{"type","content","identifier","moduleName"}}; data without scriptData is ignored. */
    public void load(JSONObject data) {
        if (destroyed || data == null) {
            return;
        }
        JSONObject scriptData = data.optJSONObject("scriptData");
        if (scriptData == null) {
            return;
        }
        scripts.put(scriptData.optString("identifier", ""), scriptData);
    }

    /** Calls a script handler for a cell; with no script loaded there is nobody to call. */
    public void invoke(String handler, ViewGroup cell, String sceneId, JSONObject data) {
        if (destroyed || scripts.isEmpty()) {
            return;
        }
        invocations.add(new Invocation(handler, cell, sceneId, data));
    }

    public void destroy() {
        destroyed = true;
        scripts.clear();
        invocations.clear();
    }
}
