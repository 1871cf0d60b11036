// Stands in for the detail SDK's global settings: the app channel id sent with every detail request and the
// server environment ("m" online, "wapa" pre-release) chosen on the debug screen.
package com.taobao.wireless.detail;

public class DetailConfig {
    public static String ttid;
    public static String env = "m";
}
