/*
 * Carries a visible flag, false by default; getParam returns null.
 */
package unnamed;

public class EventModel implements Event {

    public boolean visible;

    @Override
    public int getEventId() {
        return 29911;
    }

    @Override
    public Object getParam() {
        return null;
    }
}
