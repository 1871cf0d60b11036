// Stands in for the maker's remote-config centre. A group's configuration is the JSON object that the
// server stand-in serves at <standin.host>/files/orange/<group>.json (standin.GatewayServer, data folder
// orange/<group>.json); each value is handed on as its text (an object or array as its JSON). A group that
// is not served has nothing: getConfig returns the default it is given and getConfigs returns null.
// Every call asks the server again; listeners are kept by nobody and never told of a change.
package com.taobao.orange;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import standin.StandInSettings;
import unnamed.NetUtils;

public class OrangeConfig {

    private static final OrangeConfig INSTANCE = new OrangeConfig();

    public static OrangeConfig getInstance() {
        return INSTANCE;
    }

    public String getConfig(String group, String key, String defaultValue) {
        Map<String, String> configs = getConfigs(group);
        if (configs == null || !configs.containsKey(key)) {
            return defaultValue;
        }
        return configs.get(key);
    }

    public Map<String, String> getConfigs(String group) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(StandInSettings.hostUrl() + "/files/orange/" + group + ".json").openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(20000);
            if (connection.getResponseCode() != 200) {
                return null;
            }
            JSONObject json = new JSONObject(NetUtils.readStream(connection.getInputStream()));
            Map<String, String> configs = new HashMap<String, String>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                configs.put(key, String.valueOf(json.get(key)));
            }
            return configs;
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public void registerListener(String[] groups, Object listener) {
    }
}
