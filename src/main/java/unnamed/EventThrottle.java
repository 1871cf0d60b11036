/*
 * Lets a repeat of the same event id pass at most once per interval, 500 ms by default. Only the
 * latest id is remembered, so a different id always passes and restarts the window.
 */
package unnamed;

/**
 * 限制事件频率的过滤器
 */
public class EventThrottle implements EventFilter {

    private int lastEventId;
    private long lastFiredTime;
    private long intervalMillis;

    public EventThrottle() {
        this.intervalMillis = 500L;
    }

    public EventThrottle(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override
    public boolean isAllowed(Event event) {
        if (event == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        int eventId = event.getEventId();
        if (eventId == lastEventId) {
            return isIntervalElapsed(now);
        } else {
            // 处理新的事件
            lastEventId = eventId;
            lastFiredTime = now;
            return true;
        }
    }

    private boolean isIntervalElapsed(long now) {
        // The comparison is strict: with 500 ms, a repeat exactly 500 ms after the last pass is
        // rejected and one at 501 ms passes. Rejected calls leave lastFiredTime unchanged.
        boolean elapsed = (now - lastFiredTime > intervalMillis);
        if (elapsed) {
            // 时间间隔已经达到，重置
            lastFiredTime = now;
        }
        return elapsed;
    }

}
