/*
 * Singleton holding the "tmallDetail" module config as JSON and answering boolean feature flags
 * from it. `getInstance` builds the instance, attaches the config center and loads the config on a
 * background task. A local broadcast receiver reloads it whenever the config center announces an
 * update. Until the first load finishes, or if it fails, `configJson` is null and every flag
 * returns its default.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.tmall.wireless.detail.task.taskEngine.TMDetailAsyncTask;

import org.json.JSONObject;

public class RemoteDetailConfig
{
    private final String configName = "tmallDetail";
    public ConfigCenter configManager;
    public JSONObject configJson;

    public boolean useNoEvaluateGuide = false;
    private boolean useCache = true;
    public boolean openTest = false;
    public static String tagOne;
    public static String tagTwo;
    public static String tagThree;
    public boolean performanceEnabled = false;
    private boolean playSupplyDescEnabled = false;
    public boolean exposureEnabled = false;
    private boolean playSupplyEnabled = true;
    private boolean playSupplyDescFlag = true;
    private final String noEvaluateGuideKey = "isUseNoEvaluateGuide";
    private final String useCacheKey = "isUseCache";
    private final String playSupplyKey = "isPlaySupply";
    private final String playSupplyDescKey = "isPlaySupplyDesc";
    public final String openPanoramaKey = "isOpenPanorama";

    public static RemoteDetailConfig instance;

    private RemoteDetailConfig()
    {
        // Registered on the application context for the singleton's lifetime, so updates keep
        // reloading the config without any unregister step.
        LocalBroadcastManager.getInstance(AppContext.getApplication()).registerReceiver(new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                String action = intent.getAction();
                if ("com.tmall.wireless.config.center.action.update".equals(action))
                {
                    reloadConfig();
                }
            }
        }, new IntentFilter("com.tmall.wireless.config.center.action.update"));
    }

    /**
     * `configManager` must be set before this runs. If an exception is thrown, it is logged and
     * the previous `configJson` is kept.
     */
    public void reloadConfig()
    {
        try
        {
            configJson = configManager.getModuleObject(configName);
        }
        catch (Exception e)
        {
            ErrorLogger.debug(RemoteDetailConfig.class.getSimpleName(), e);
        }
    }

    public static RemoteDetailConfig getInstance()
    {
        if (instance == null)
        {
            instance = new RemoteDetailConfig();
            // Assigned after construction, so the constructor's receiver relies on updates
            // arriving only after this line.
            instance.configManager = ConfigCenter.getInstance();
            TMDetailAsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                // Loads on a background task, so callers right after `getInstance` may still see
                // the defaults.
                RemoteDetailConfig.instance.reloadConfig();
                }
            });
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue)
    {
        // A key that is missing or not boolean-like falls back to `defaultValue`, as does a config
        // that is not yet loaded.
        if (configJson != null)
        {
            return configJson.optBoolean(key, defaultValue);
        }

        return defaultValue;
    }

    public boolean isUseNoEvaluateGuide()
    {
        return getBoolean(noEvaluateGuideKey, false);
    }

    public boolean isPlaySupply()
    {
        // Remote config and the local field must both allow it. With the local field true, the
        // remote value alone decides, defaulting to true.
        return getBoolean(playSupplyKey, true) && playSupplyEnabled;
    }

    public boolean isPlaySupplyDesc()
    {
        return getBoolean(playSupplyDescKey, true) && playSupplyDescFlag;
    }

    public boolean isUseCache()
    {
        // `setUseCache(false)` turns caching off whatever the remote value, while
        // `setUseCache(true)` only lets the remote value decide again.
        return getBoolean(useCacheKey, true) && useCache;
    }

    public void setUseCache(boolean use)
    {
        useCache = use;
    }

    public void setOpenTest(boolean isOpen)
    {
        openTest = isOpen;
    }

    public boolean isOpenPanorama()
    {
        return getBoolean(openPanoramaKey, false);
    }
}
