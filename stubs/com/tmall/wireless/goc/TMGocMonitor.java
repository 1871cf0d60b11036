// Stands in for the shell app's monitoring (alarm) service: init and alarms are recorded in memory (ALARMS,
// newest last; each entry {monitor name, code, message}) and sent nowhere.
package com.tmall.wireless.goc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TMGocMonitor {

    public static final List<String[]> ALARMS = Collections.synchronizedList(new ArrayList<String[]>());
    private static final Map<String, TMGocMonitor> MONITORS = new HashMap<String, TMGocMonitor>();

    private final String name;
    public String appKey;
    public String appVersion;

    private TMGocMonitor(String name) {
        this.name = name;
    }

    public static synchronized TMGocMonitor getInstance(String name) {
        TMGocMonitor monitor = MONITORS.get(name);
        if (monitor == null) {
            monitor = new TMGocMonitor(name);
            MONITORS.put(name, monitor);
        }
        return monitor;
    }

    public void init(String appKey, String appVersion) {
        this.appKey = appKey;
        this.appVersion = appVersion;
    }

    public void commitAlarm(String code, String message) {
        ALARMS.add(new String[]{name, code, message});
    }
}
