/*
 * Times the detail page's life for monitoring: create() starts the clock, start() and stop() bound
 * each stretch the page is in front, destroy() reports the whole life and the time in front, in
 * milliseconds, and resets. One page is timed at a time.
 */
package unnamed;

import java.util.HashMap;

public class PageMonitor {
    private static long createTime;
    private static long startTime;
    private static long visibleTime;

    public static void create() {
        createTime = System.currentTimeMillis();
        startTime = 0;
        visibleTime = 0;
    }

    public static void start() {
        startTime = System.currentTimeMillis();
    }

    public static void stop() {
        if (startTime > 0) {
            visibleTime += System.currentTimeMillis() - startTime;
            startTime = 0;
        }
    }

    public static void destroy() {
        stop();
        if (createTime > 0) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("lifeTime", System.currentTimeMillis() - createTime);
            params.put("visibleTime", visibleTime);
            TrackingUtils.trackControlWithArgs("Page_Detail_Monitor", params);
            createTime = 0;
        }
    }
}
