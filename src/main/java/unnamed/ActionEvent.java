/*
 * An action of the SKU panel turned into an event: the id comes from ActionMapper, and getParam
 * returns the value the action carried.
 */
package unnamed;

public class ActionEvent implements Event {

    private int eventId;
    private Object param;

    public ActionEvent(int eventId, Object param) {
        this.eventId = eventId;
        this.param = param;
    }

    @Override
    public int getEventId() {
        return eventId;
    }

    @Override
    public Object getParam() {
        return param;
    }
}
