// Stands in for the maker's remote-config centre: nothing is configured here, so every lookup returns the
// default it is given (getConfigs returns null) and no listener is ever told of a change.
package com.taobao.orange;

import java.util.Map;

public class OrangeConfig {

    private static final OrangeConfig INSTANCE = new OrangeConfig();

    public static OrangeConfig getInstance() {
        return INSTANCE;
    }

    public String getConfig(String group, String key, String defaultValue) {
        return defaultValue;
    }

    public Map<String, String> getConfigs(String group) {
        return null;
    }

    public void registerListener(String[] groups, Object listener) {
    }
}
