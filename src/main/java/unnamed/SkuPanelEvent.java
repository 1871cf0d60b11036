/*
 * A payload-free event known only by its id; getParam returns null.
 */
package unnamed;

public class SkuPanelEvent implements Event {

    @Override
    public int getEventId() {
        return 20403;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
