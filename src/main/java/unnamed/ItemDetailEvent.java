/*
 * A payload-free event known only by its id; getParam returns null.
 */
package unnamed;

public class ItemDetailEvent implements Event {

    @Override
    public int getEventId() {
        return 20104;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
