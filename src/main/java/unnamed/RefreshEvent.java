/*
 * A payload-free event known only by its id; getParam always returns null.
 */
package unnamed;

public class RefreshEvent implements Event {

    @Override
    public int getEventId() {
        return 29916;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
