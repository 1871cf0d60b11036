/*
 * A payload-free event known only by its id; getParam returns null.
 */
package unnamed;

public class SkuViewOpenEvent implements Event {

    @Override
    public int getEventId() {
        return 20015;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
