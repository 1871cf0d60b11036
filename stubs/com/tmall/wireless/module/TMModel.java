// Stands in for the shell app's page model: it belongs to a TMActivity, reads the page's model data from the
// intent (extra key_model_data), keeps the page's statistics record, and sends messages to the activity.
package com.tmall.wireless.module;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.datatype.TMStaRecord;

import java.util.HashMap;

public class TMModel {

    public TMActivity activity;
    public Handler handler;
    private TMStaRecord staData;

    public TMModel(TMActivity activity) {
        this.activity = activity;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                TMModel.this.activity.handleMessageDelegate(msg.what, msg.obj);
            }
        };
    }

    public TMActivity getTMActivity() {
        return activity;
    }

    public Handler getHandler() {
        return handler;
    }

    /** Hands what and arg to the activity's handleMessageDelegate on the main thread. */
    public void sendMessage(int what, Object arg) {
        handler.sendMessage(handler.obtainMessage(what, arg));
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, Object> modelData() {
        Intent intent = activity.getIntent();
        Object data = intent == null ? null : intent.getSerializableExtra(TMIntent.KEY_MODEL_DATA);
        return data instanceof HashMap ? (HashMap<String, Object>) data : null;
    }

    public Object get(String key) {
        HashMap<String, Object> data = modelData();
        return data == null ? null : data.get(key);
    }

    public Object get(String key, Object defaultValue) {
        HashMap<String, Object> data = modelData();
        return data != null && data.containsKey(key) ? data.get(key) : defaultValue;
    }

    public boolean containsKey(String key) {
        HashMap<String, Object> data = modelData();
        return data != null && data.containsKey(key);
    }

    /** The record the page was started with (TMBaseIntent.getStaData), or null when it came without one. */
    public TMStaRecord getStaDataV2() {
        return getStaDataV2(false);
    }

    /** As getStaDataV2(), but with create a new empty record is made when the page has none. */
    public TMStaRecord getStaDataV2(boolean create) {
        if (staData == null) {
            Intent intent = activity.getIntent();
            Object record = intent == null ? null : intent.getSerializableExtra(TMBaseIntent.KEY_STA_DATA);
            if (record instanceof TMStaRecord) {
                staData = (TMStaRecord) record;
            } else if (create) {
                staData = new TMStaRecord();
            }
        }
        return staData;
    }

    protected void onStart() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onStop() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
