/*
 * The app's configuration as the detail module reads it. A module's remote configuration is the
 * group of that name in the remote config centre (OrangeConfig): getModuleObject gives its keys
 * and values as one JSON object (a value that is JSON text goes in as the object or array it
 * holds), getModuleList gives that object as the only entry of a list, and both give null while
 * the group has nothing. The configuration manager names the app to the
 * servers: its channel id (ttid), app key and version.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.taobao.orange.OrangeConfig;
import com.tmall.wireless.common.core.ITMConfigurationManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Map;

public class ConfigCenter {

    private static final ConfigCenter instance = new ConfigCenter();

    private static final ITMConfigurationManager configurationManager = new ITMConfigurationManager() {
        @Override
        public String getTtid() {
            return "tmall_android";
        }

        @Override
        public String getAppKey() {
            return "tmall";
        }

        /**
         * The version name of the installed app.
         */
        @Override
        public String getAppVersion() {
            Context context = AppContext.getContext();
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    };

    public static ConfigCenter getInstance() {
        return instance;
    }

    public static ITMConfigurationManager getConfigurationManager() {
        return configurationManager;
    }

    public JSONObject getModuleObject(String moduleName) {
        Map<String, String> configs = OrangeConfig.getInstance().getConfigs(moduleName);
        if (configs == null || configs.isEmpty()) {
            return null;
        }
        JSONObject module = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : configs.entrySet()) {
                String value = entry.getValue();
                // A value that holds a JSON object or array goes in as that object or array.
                boolean json = value != null && (value.startsWith("{") || value.startsWith("["));
                module.put(entry.getKey(), json ? new JSONTokener(value).nextValue() : value);
            }
        } catch (JSONException e) {
            return null;
        }
        return module;
    }

    public ArrayList<String> getModuleList(String moduleName) {
        JSONObject module = getModuleObject(moduleName);
        if (module == null) {
            return null;
        }
        ArrayList<String> list = new ArrayList<String>();
        list.add(module.toString());
        return list;
    }

    /**
     * The channel id that goes with every server request.
     */
    public String getRequestConfig() {
        return configurationManager.getTtid();
    }
}
