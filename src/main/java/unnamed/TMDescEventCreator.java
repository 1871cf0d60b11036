/*
 * Creates the events of the description's actions: user_track commits a tracking event (its
 * params are the trackName, trackNamePre and trackParams of TrackEvent), ut_exposure reports the
 * exposure of a component with the params as tracking arguments. Other keys give null.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.template.ActionModel;

import java.util.HashMap;
import java.util.Map;

public class TMDescEventCreator implements IActionFactory {

    @Override
    public Event createAction(ActionModel action, NodeBundle bundle) {
        if (action == null || TextUtils.isEmpty(action.key) || action.params == null) {
            return null;
        }
        if ("user_track".equals(action.key)) {
            return new TrackEvent(action.params, action.params);
        }
        if ("ut_exposure".equals(action.key)) {
            ExposureTrackEvent event = new ExposureTrackEvent();
            event.params = new HashMap<String, String>();
            for (Map.Entry<String, Object> entry : action.params.entrySet()) {
                if (entry.getValue() != null) {
                    event.params.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            return event;
        }
        return null;
    }
}
