/*
 * Drops an event when it repeats the previous event id within intervalMillis (500 by default) of
 * the last accepted one.
 */
package unnamed;

public class ThrottleEventFilter implements EventFilter {
    private int lastEventId;
    private long lastEventTime;
    private long intervalMillis = 500;

    public ThrottleEventFilter() {}

    public ThrottleEventFilter(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override
    public boolean accept(Event event) {
        // A null event is always rejected.
        if (event == null) {return false;}
        long timestamp = System.currentTimeMillis();
        int eventId = event.getEventId();
        // A new id is always accepted and restarts the clock. For a repeated id with the default
        // 500: accepted at t=0, rejected at t=300, accepted at t=600. Only accepted events move
        // lastEventTime, and a gap of exactly 500 is still rejected.
        if (eventId == lastEventId) {
            return isIntervalElapsed(timestamp);
        } else {
            lastEventId = eventId;
            lastEventTime = timestamp;
            return true;
        }
    }

    private boolean isIntervalElapsed(long newTime) {
        if (newTime - lastEventTime > intervalMillis) {
            String log = newTime - lastEventTime + "";
            lastEventTime = newTime;
            return true;
        }
        return false;
    }
}
