/*
 * Answer to GetCommonTrackArgsEvent: the tracking arguments every event of the page carries (item,
 * shop and seller ids and the item's track parameters). It is a success once args are set.
 */
package unnamed;

import java.util.Map;

public class CommonArgsResult implements EventResult {

    public Map<String, String> args;

    public boolean isSuccess() {
        return args != null;
    }
}
