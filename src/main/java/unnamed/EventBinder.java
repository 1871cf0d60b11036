/*
 * Turns clicks on a view into posts of a fixed list of events. bindEvents attaches an
 * EventClickListener. On each click, the listener hands every event, in list order, to the
 * EventCenter that EventCenterFactory returns for its context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

public class EventBinder {


    public static class EventClickListener implements View.OnClickListener {
        protected Context context;
        /**
         * Held weakly, so this listener does not keep the callback alive.
         */
        protected WeakReference<ClickCallback> listenerRef;
        protected List<Event> events;

        public EventClickListener(Context context, List<Event> events) {
            this.context = context;
            this.events = events;
        }

        public EventClickListener(Context context, List<Event> events, ClickCallback listener) {
            this.context = context;
            this.events = events;
            this.listenerRef = new WeakReference<ClickCallback>(listener);

        }

        @Override
        public void onClick(View v) {
            if (events != null && !events.isEmpty()) {
                for (Event e : events) {
                    // The center is looked up again for every event, not once per click.
                    EventCenter eventCenter = EventBusProvider.getEventCenter(context);
                    eventCenter.postEvent(e);

                }

                if(listenerRef!=null && listenerRef.get()!=null){
                    ClickCallback callback = listenerRef.get();

                }

            }

        }
    }

    public static interface ClickCallback {
    }

    public static void bindEvents(Context context, View container, List<Event> events) {
        // A null view or an empty list returns early and leaves any existing click listener in
        // place.
        if (container == null || events == null || events.isEmpty()) {
            return;
        }
        //bind click event
        container.setOnClickListener(new EventClickListener(context, events));


    }

}
