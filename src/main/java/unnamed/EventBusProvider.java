/*
 * Hands out the EventCenter of an activity: every context that wraps the same activity gets the
 * same center, any other context one of its own. The center of an activity is dropped when the
 * activity is destroyed. The static post and request go to the center of the given context.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventBusProvider {

    private static final Map<Context, EventCenter> centers = new HashMap<>();
    private static final Set<Application> watchedApplications =
            Collections.newSetFromMap(new WeakHashMap<Application, Boolean>());

    public static synchronized EventCenter getEventCenter(Context context) {
        Context owner = ownerOf(context);
        EventCenter center = centers.get(owner);
        if (center == null) {
            center = new EventCenter();
            centers.put(owner, center);
            if (owner instanceof Activity) {
                watch(((Activity) owner).getApplication());
            }
        }
        return center;
    }

    public static EventCenter forActivity(Activity activity) {
        return getEventCenter(activity);
    }

    public static EventCenter getInstance(Context context) {
        return getEventCenter(context);
    }

    public static void post(Context context, Event event) {
        getEventCenter(context).postEvent(event);
    }

    /**
     * Posts the event and hands the subscribers' answers to the callback, see IEventCallback.
     */
    public static <R> void request(Context context, Event event, IEventCallback<R> callback) {
        getEventCenter(context).request(event, callback);
    }

    /**
     * The activity a context belongs to, found through its ContextWrapper chain, or the context
     * itself when it belongs to none.
     */
    private static Context ownerOf(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        return current instanceof Activity ? current : context;
    }

    private static void watch(Application application) {
        if (application == null || !watchedApplications.add(application)) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (EventBusProvider.class) {
                    centers.remove(activity);
                }
            }
        });
    }
}
