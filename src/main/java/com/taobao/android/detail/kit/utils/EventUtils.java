/*
 * Wires a view's click to posting a list of Event objects, in list order, into the event center
 * looked up for the stored context. bindClickEvents uses the two-argument listener, so no
 * after-action listener is attached. The three-argument constructor adds one, held through a
 * WeakReference, which is told after all events are posted.
 */
package com.taobao.android.detail.kit.utils;

import android.content.Context;
import android.view.View;

import unnamed.Event;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.EventBusProvider;
import unnamed.EventCenter;

public class EventUtils {

    public static void bindClickEvents(Context context, View view, List<Event> events) {
        // A null view or a null or empty list leaves the view's existing click listener untouched.
        if (view != null && events != null && !events.isEmpty()) {
            EventClickListener eventClickListener = new EventClickListener(context, events);
            view.setOnClickListener(eventClickListener);
        }
    }

    public static class EventClickListener implements View.OnClickListener {

        protected Context context;
        protected List<Event> events;
        /**
         * Null when built through the two-argument constructor; the weak reference does not keep
         * the listener alive.
         */
        protected WeakReference<AfterActionDoneListener> actionDoneListener;

        public EventClickListener(Context context, List<Event> events) {
            this.context = context;
            this.events = events;
        }

        public EventClickListener(Context context, List<Event> events, AfterActionDoneListener listener) {
            this.context = context;
            this.events = events;
            this.actionDoneListener = new WeakReference<>(listener);
        }

        @Override
        public void onClick(View v) {
            if (events != null && !events.isEmpty()) {
                for (Event event : events) {
                    // The event center is fetched again for each event rather than once per click.
                    EventCenter ec = EventBusProvider.getEventCenter(context);
                    ec.postEvent(event);
                }

                // Reached only when at least one event was posted and the listener has not been
                // collected.
                if(actionDoneListener != null && actionDoneListener.get() != null){
                    actionDoneListener.get().onActionDown(v);
                }
            }
        }
    }

    public interface AfterActionDoneListener{
        void onActionDown(View v);
    }
}
