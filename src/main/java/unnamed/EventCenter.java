/*
 * The event bus of one activity. Subscribers are registered under an event id, each with an
 * optional EventFilter, and an event posted here reaches the subscribers of its getEventId in the
 * order they were registered. A subscriber whose thread mode is MainThread gets the event on the
 * main looper's thread (queued there when the event is posted from another thread); one whose
 * mode is CurrentThread gets it on the posting thread. A subscriber answering CONSUMED on the
 * posting thread keeps the event from the subscribers after it. EventBusProvider hands out the
 * instance that belongs to a context.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.taobao.android.trade.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EventCenter {

    private final Map<Integer, List<Subscription>> subscriptions = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Context context, Event event) {
        EventBusProvider.post(context, event);
    }

    public void register(int eventId, EventSubscriber<?> subscriber) {
        subscribe(eventId, subscriber, null);
    }

    public void subscribe(int eventId, EventSubscriber<?> subscriber) {
        subscribe(eventId, subscriber, null);
    }

    public synchronized void subscribe(int eventId, EventSubscriber<?> subscriber, EventFilter filter) {
        List<Subscription> list = subscriptions.get(eventId);
        if (list == null) {
            list = new ArrayList<>();
            subscriptions.put(eventId, list);
        }
        list.add(new Subscription(subscriber, filter));
    }

    public void registerWithFilter(int eventId, EventSubscriber<?> subscriber, EventFilter filter) {
        subscribe(eventId, subscriber, filter);
    }

    public synchronized boolean isRegistered(int eventId) {
        List<Subscription> list = subscriptions.get(eventId);
        return list != null && !list.isEmpty();
    }

    public synchronized void unregister(int eventId, EventSubscriber<?> subscriber) {
        List<Subscription> list = subscriptions.get(eventId);
        if (list == null) {
            return;
        }
        Iterator<Subscription> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().subscriber == subscriber) {
                it.remove();
            }
        }
        if (list.isEmpty()) {
            subscriptions.remove(eventId);
        }
    }

    public void unregisterSubscriber(int eventId, EventSubscriber<?> subscriber) {
        unregister(eventId, subscriber);
    }

    public synchronized void unsubscribeAll() {
        subscriptions.clear();
    }

    public void post(Event event) {
        dispatch(event, null);
    }

    public void postEvent(Event event) {
        dispatch(event, null);
    }

    /**
     * Posts the event and reports each subscriber's answer to the callback, see IEventCallback.
     */
    <R> void request(Event event, IEventCallback<R> callback) {
        dispatch(event, callback);
    }

    private void dispatch(final Event event, final IEventCallback<?> callback) {
        List<Subscription> targets;
        synchronized (this) {
            List<Subscription> list = subscriptions.get(event.getEventId());
            targets = list == null ? new ArrayList<Subscription>() : new ArrayList<>(list);
        }
        if (targets.isEmpty() && callback != null) {
            callback.onFailure(null);
            return;
        }
        boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
        for (final Subscription target : targets) {
            if (target.filter != null && !target.filter.accept(event)) {
                continue;
            }
            if (target.subscriber.getThreadMode() == ThreadMode.MainThread && !onMainThread) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(target.subscriber, event, callback);
                    }
                });
            } else if (deliver(target.subscriber, event, callback) == HandleResult.CONSUMED) {
                break;
            }
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static EventResult deliver(EventSubscriber subscriber, Event event, IEventCallback callback) {
        if (callback == null) {
            return subscriber.handleEvent(event);
        }
        EventResult result;
        try {
            result = subscriber.handleEvent(event);
        } catch (RuntimeException e) {
            callback.onFailure(subscriber);
            return HandleResult.FAILURE;
        }
        if (result == null || result instanceof HandleResult) {
            callback.onFailure(subscriber);
        } else {
            callback.onResult(result, subscriber);
        }
        return result;
    }

    private static class Subscription {
        final EventSubscriber<?> subscriber;
        final EventFilter filter;

        Subscription(EventSubscriber<?> subscriber, EventFilter filter) {
            this.subscriber = subscriber;
            this.filter = filter;
        }
    }
}
