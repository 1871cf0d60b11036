// Stands in for the maker's page-tracking API: page events are recorded in memory (Page.EVENTS, newest last;
// each entry {"enter" or "leave", page name}) and sent nowhere.
package com.taobao.statistic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TBS {

    public static class Page {

        public static final List<String[]> EVENTS = Collections.synchronizedList(new ArrayList<String[]>());

        public static void enter(String page) {
            EVENTS.add(new String[]{"enter", page});
        }

        public static void leave(String page) {
            EVENTS.add(new String[]{"leave", page});
        }
    }
}
