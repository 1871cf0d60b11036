// Stands in for the shell app's JS-bridge plugin result.
package com.tmall.wireless.bridge.tminterface.webview;

public class TMPluginResult {
}
