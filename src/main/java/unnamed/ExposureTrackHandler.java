/*
 * Reports an exposure event enriched with the page's common tracking arguments. It requests
 * GetCommonTrackArgsEvent over the bus, which CommonTrackArgsHandler answers. The callback then
 * merges those arguments into the event's own map, takes out the page name and reports the rest
 * through TrackingUtils.trackRadarEvent.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.event.basic.GetCommonTrackArgsEvent;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import java.util.HashMap;

public class ExposureTrackHandler implements EventSubscriber<ExposureTrackEvent> {

    public TMItemDetailsActivity activity;

    @Override
    public EventResult handleEvent(Event event) {
        return onExposureTrack((ExposureTrackEvent)event);
    }

    public ExposureTrackHandler(TMItemDetailsActivity activity) {
        this.activity = activity;
    }

    public EventResult onExposureTrack(ExposureTrackEvent event) {
        // Events with no parameters are consumed without any tracking.
        if (event.params == null || event.params.isEmpty()) {return HandleResult.CONSUMED;}
        final HashMap<String, String> map = event.params;
        IEventCallback<CommonArgsResult> callback = new IEventCallback<CommonArgsResult>()
        {
            public void onComplete(EventSubscriber subscriber) {

            }

            @Override
            public void onResult(CommonArgsResult result, EventSubscriber subscriber) {

                if (result.isSuccess() && (map != null)) {
                    // The event's own map is changed in place, and common arguments overwrite keys
                    // with the same name; for example, an event's item_id is replaced by the
                    // bundle's. trackPage is removed before the copy, so it goes out as the page
                    // name rather than as an argument. Without it, nothing is reported.
                    map.putAll(result.args);
                    String pageName = map.get("trackPage");
                    if (!TextUtils.isEmpty(pageName)) {
                        map.remove("trackPage");
                        HashMap<String,Object>map2=new HashMap<>();
                        map2.putAll(map);
                        TrackingUtils.trackRadarEvent(activity.getPageName(), activity, pageName, null, map2);
                    }
                }

            }

        };
        EventBusProvider.request(activity,new GetCommonTrackArgsEvent(),callback);
        return HandleResult.CONSUMED;
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }
}
