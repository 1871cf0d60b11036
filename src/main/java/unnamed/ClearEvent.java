/*
 * A payload-free event known only by its id; getParam always returns null.
 */
package unnamed;

public class ClearEvent implements Event {

    @Override
    public int getEventId() {
        return 29910;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
