// Stands in for the maker's performance and failure monitor: registrations and commits are recorded in memory
// (EVENTS, newest last; each entry {method name, arguments as given}) and sent nowhere.
package com.alibaba.mtl.appmonitor;

import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppMonitor {

    public static final List<Object[]> EVENTS = Collections.synchronizedList(new ArrayList<Object[]>());

    public static void register(String module, String point, MeasureSet measures) {
        EVENTS.add(new Object[]{"register", module, point, measures});
    }

    public static void commitFail(String module, String point, String arg, String errorCode, String errorMsg) {
        EVENTS.add(new Object[]{"commitFail", module, point, arg, errorCode, errorMsg});
    }

    public static class Stat {
        public static void commit(String module, String point, Object dimensions, MeasureValueSet values) {
            EVENTS.add(new Object[]{"commit", module, point, dimensions, values});
        }
    }
}
