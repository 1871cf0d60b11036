// Stands in for the shell app's JS-bridge plugin base: the web view's context is in ctx, and execute answers a
// JS call.
package com.tmall.wireless.bridge.tminterface.webview;

import android.content.Context;

import org.json.JSONArray;

public abstract class TMJsApiPlugin {

    public Context ctx;

    public abstract TMPluginResult execute(String action, JSONArray params, String callbackId);
}
