// Stand-in for the Weex renderer's page instance (com.taobao.weex.WXSDKInstance): only the Android
// context the page renders in. No Weex runtime is present.
package com.taobao.weex;

import android.content.Context;

public class WXSDKInstance {

    private final Context context;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
