/*
 * A parameterless event with the fixed id 25503, handled by ReserveClickedSubscriber.
 */
package unnamed;

public class ReserveClickedEvent implements Event {

    @Override
    public int getEventId() {
        return 25503;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
