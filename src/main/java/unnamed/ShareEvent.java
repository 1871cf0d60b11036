/*
 * A payload-free event known only by its id; getParam always returns null.
 */
package unnamed;

public class ShareEvent implements Event {

    @Override
    public int getEventId() {
        return 20004;
    }

    @Override
    public Object getParam() {
        return null;
    }
}
