/*
 * Reports the exposure of a component (id 20021, ExposureTrackHandler); params are the tracking
 * arguments, trackPage among them, and getParam returns them.
 */
package unnamed;

import java.util.HashMap;

public class ExposureTrackEvent implements Event {

    public HashMap<String, String> params;

    @Override
    public int getEventId() {
        return 20021;
    }

    @Override
    public Object getParam() {
        return params;
    }
}
