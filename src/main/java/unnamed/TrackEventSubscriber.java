package unnamed;

import android.text.TextUtils;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Commits a tracking event for the detail page by merging the activity's tracking parameters for
 * the event's key with the event's own parameters. It keeps the activity in its own public field
 * instead of extending ActivityHolder.
 */
public class TrackEventSubscriber implements EventSubscriber<TrackEvent> {

    public TMItemDetailsActivity activity;

    public TrackEventSubscriber(TMItemDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public EventResult handleEvent(Event e) {
        return trackEvent((TrackEvent)e);
    }

    public EventResult trackEvent(TrackEvent event) {
        EventResult result;
        // An empty or null trackName yields FAILURE, and nothing is committed.
        if (TextUtils.isEmpty(event.trackName)) {
            result = HandleResult.FAILURE;
        } else {
            Map<String, String> hashMap = new HashMap<>();
            // Order matters here: the event's parameters are added second, so when both maps hold
            // the same key, the event's value overwrites the activity's.
            hashMap.putAll(this.activity.radarInstance.buildItemParams(event.trackKey));
            hashMap.putAll(event.trackParams);
            TrackUtils.commitEvent(this.activity, event.trackName, hashMap);
            result = HandleResult.SUCCESS;
        }
        return result;
    }
}
