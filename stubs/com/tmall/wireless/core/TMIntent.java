// Stands in for the shell app's page intent: a TMBaseIntent whose "model data" map (extra key_model_data)
// the started page's TMModel reads with get/containsKey.
package com.tmall.wireless.core;

import java.util.HashMap;

public class TMIntent extends TMBaseIntent {

    public static final String KEY_MODEL_DATA = "key_model_data";

    public TMIntent() {
    }

    public TMIntent(String action) {
        super(action);
    }

    @SuppressWarnings("unchecked")
    public HashMap<String, Object> getModelData() {
        Object data = getSerializableExtra(KEY_MODEL_DATA);
        if (!(data instanceof HashMap)) {
            data = new HashMap<String, Object>();
            putExtra(KEY_MODEL_DATA, (HashMap<String, Object>) data);
        }
        return (HashMap<String, Object>) data;
    }

    public void putModelData(String key, Object value) {
        getModelData().put(key, value);
    }

    public void putModelData(HashMap<String, Object> data) {
        getModelData().putAll(data);
    }
}
