/*
 * A video player tracking adapter that hands each action to trackEvent.
 */
package unnamed;

import com.taobao.avplayer.IDWUserTrackAdapter;

import java.util.Map;

/**
 * Commit passes its five arguments on in the same order, so the control value arrives as eventId
 * and the action as arg1; subclasses decide what tracking is done.
 */
public abstract class UTAdapter implements IDWUserTrackAdapter {

    @Override
    public void commit(String page, String control, String action, Map<String, String> params, Map<String, String> extra) {
        trackEvent(page, control, action, params, extra);
    }

    public abstract void trackEvent(String pageName, String eventId, String arg1, Map<String, String> params,
                                    Map<String, String> extra);
}
