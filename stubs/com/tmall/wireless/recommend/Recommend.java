// Stands in for the shell app's recommendation service: no recommendations are served here, so load() reports
// an empty success (isEmpty() is true and data stays null) on the main thread.
package com.tmall.wireless.recommend;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Map;

public class Recommend {

    public interface Callback {
        void onStart();

        void onShowView(View view);

        void onSuccess(Object response);

        void onFailure(Object fail);

        void onFinish(boolean success, Object errorMessage);
    }

    public final Context context;
    public final String scene;
    public Callback callback;
    public Map<String, String> params;
    public View data;

    public Recommend(Context context, String scene) {
        this.context = context;
        this.scene = scene;
    }

    public boolean isEmpty() {
        return data == null;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStart();
                    callback.onSuccess(null);
                    callback.onFinish(true, null);
                }
            }
        });
    }
}
