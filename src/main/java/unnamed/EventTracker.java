/*
 * Tracks a tap on a description component: of the component's events, the tracking events
 * (TrackEvent, id 20019) are posted to the page's event bus, which commits them.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class EventTracker {

    public static void track(Context context, List<Event> events) {
        if (events == null) {
            return;
        }
        for (Event event : events) {
            if (event != null && event.getEventId() == 20019) {
                EventBusProvider.post(context, event);
            }
        }
    }
}
