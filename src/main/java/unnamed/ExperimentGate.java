/*
 * Decides whether the panorama component may be shown for a given source, using per-source JSON
 * rules from the "panorama_Android" config group. Parsed rules are cached in the static
 * panoramaConfigs map. A listener, registered when the class loads, rebuilds that whole map
 * through refreshConfigs on each update to the group. refreshConfigs parses on the calling thread,
 * then swaps the finished map in on the main thread. isPanoramaAllowed reads the cache, or parses
 * one entry directly, then applies a fixed chain of blocks: degradeAll, device model, OS level,
 * memory and CPU whitelist. Missing or unparsable rules allow the component.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.kit.model.panorama.PanoramaConfig;
import com.taobao.orange.OrangeConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ExperimentGate {

    public static HashMap<String, PanoramaConfig> panoramaConfigs = new HashMap<>();
    /**
     * Bound to the main looper, so the map swap in refreshConfigs always runs on the main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        String[] mGroupNames = {"panorama_Android"};
        OrangeConfig.getInstance().registerListener(mGroupNames, new StringListener() {
            @Override
            public void onChanged(String s) {
                // Only updates for this one group trigger a rebuild.
                if ("panorama_Android".equals(s)) {

                    refreshConfigs();


                    String message = "[DetailConfigUtils onConfigUpdate] group update: " + s;

                }
            }
        });
    }


    /**
     * panorama 组件配置
     */
    public static boolean isPanoramaAllowed(String from) {
        boolean allowed = true;

        // A missing source is never gated.
        if (TextUtils.isEmpty(from)) {
            return allowed;
        }
        PanoramaConfig config = panoramaConfigs.get(from);

        // A config read here is not stored in panoramaConfigs, so every call for an uncached
        // source reads and parses it again.
        if (config == null) {
            // try to read config
            String strConfig = OrangeConfig.getInstance().getConfig("panorama_Android", from, "");
            String message = "[checkPanoramaConfig] get config: " + strConfig;

            if (TextUtils.isEmpty(strConfig)) {
                return allowed;
            }
            try {
                config = JSONObject.parseObject(strConfig, PanoramaConfig.class);
            } catch (Throwable t) {
                // ignore
            }
        }

        if (config == null) {
            // config not valid, keep the calculate as before
            return allowed;
        }

        // degradeAll blocks every device before any other check runs.
        if (config.degradeAll) {
            return false;
        }

        // check device
        String device = Build.MODEL;

        String deviceMessage = "[checkPanoramaConfig] device:" + device;

        if (!TextUtils.isEmpty(device) && config.device != null) {
            // A model matches only when it is equal ignoring case. For example, the entry "abc-1"
            // blocks model "ABC-1" but not "ABC-1X".
            for (String blockDevice : config.device) {
                if (!TextUtils.isEmpty(blockDevice) && blockDevice.equalsIgnoreCase(device)) {

                    deviceMessage = "[checkPanoramaConfig] block device:" + device;
                    return false;
                }
            }
        }

        // check os
        int os = Build.VERSION.SDK_INT;

        deviceMessage = "[checkPanoramaConfig] check osVersion:" + os;

        // config.os acts as a minimum SDK level, and a value of 0 blocks nothing.
        if (os > 0 && os < config.os) {

            deviceMessage = "[checkPanoramaConfig] block os:" + os;
            return false;
        }

        // check device memory
        if (config.hardware != null) {

            long mem = DeviceInfo.getMemorySize();

            deviceMessage = "[checkPanoramaConfig] check memory: " + mem;

            // getMemorySize returns kB from /proc/meminfo and can return 0 while its background
            // read is pending; 0 skips this check. hardware.mem is multiplied by 1000, so mem 2000
            // blocks any device reporting less than 2,000,000 kB.
            if (mem > 0 && mem < 1000L * config.hardware.mem) {

                deviceMessage = "[checkPanoramaConfig] block mem:" + mem;
                return false;
            }
        }


        // check cpu
        String cpuName = DeviceInfo.getHardware();
        List<String> whiteCpuList = config.whiteCpuList;
        // The CPU check is skipped when the whitelist is null or empty, or when no hardware name
        // has been read yet.
        if (!TextUtils.isEmpty(cpuName) && whiteCpuList != null && !whiteCpuList.isEmpty()) {
            boolean inWhiteList = false;
            cpuName = cpuName.replaceAll(" ", "").toUpperCase();

            deviceMessage = "[checkPanoramaConfig] check cpuName: " + cpuName;


            for (String whiteCpu : whiteCpuList) {
                if (TextUtils.isEmpty(whiteCpu)) {
                    continue;
                }
                // Both names drop spaces, are upper-cased and are matched by substring. For
                // example, the entry "xyz 12" matches hardware "ABC XYZ12".
                whiteCpu = whiteCpu.replaceAll(" ", "").toUpperCase();
                if (cpuName.contains(whiteCpu)) {
                    inWhiteList = true;
                    break;
                }
            }

            if (!inWhiteList) {


                deviceMessage = "[checkPanoramaConfig] block cpu:" + cpuName;
                return false;
            }
        }

        return true;
    }


    public static void refreshConfigs() {
        Map<String, String> orangeConfigMap = OrangeConfig.getInstance().getConfigs("panorama_Android");
        // empty set
        final HashMap<String, PanoramaConfig> configMap = new HashMap<String, PanoramaConfig>();
        // Entries with an empty key, or with JSON that fails to parse, are dropped. A null or
        // empty group produces an empty map, which clears all cached rules.
        if (orangeConfigMap != null && !orangeConfigMap.isEmpty()) {
            Iterator<Map.Entry<String, String>> entries = orangeConfigMap.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, String> entry = entries.next();
                final String strSource = entry.getKey();
                final String strConfig = entry.getValue();
                PanoramaConfig config = null;
                try {
                    config = JSONObject.parseObject(strConfig, PanoramaConfig.class);
                } catch (Throwable tr) {
                    //ignore
                }

                if (!TextUtils.isEmpty(strSource) && config != null) {
                    configMap.put(strSource, config);
                }
            }
        }


       // The new map replaces the old one whole; it is never merged into it.
       mainHandler.post(new Runnable() {
            @Override
            public void run() {
                panoramaConfigs = configMap;
            }
        });

    }
}
