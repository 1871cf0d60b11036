/*
 * Reports a named user action of the detail page: the name goes out as a TrackEvent on the event
 * bus of the context's activity, where TrackEventSubscriber commits it with the page's tracking
 * parameters.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class DetailEventDispatcher {

    public static void dispatch(Context context, String name) {
        EventBusProvider.post(context, new TrackEvent(null, name, new HashMap<String, String>()));
    }
}
