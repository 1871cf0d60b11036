/*
 * Turns the name of an action of the SKU panel (an element's altTextClickAction) into the id of
 * the event that carries it out: the phone contract plan dialogs, 29912 for the plan chosen and
 * 29914 for choosing one. -1 for an action with no event.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ActionMapper {

    private static final Map<String, Integer> eventIds = new HashMap<String, Integer>();

    static {
        eventIds.put("open_contract_detail", 29912);
        eventIds.put("open_contract_select", 29914);
    }

    public static int toEventId(String action) {
        Integer eventId = action == null ? null : eventIds.get(action);
        return eventId == null ? -1 : eventId;
    }
}
