/*
 * An event with no payload, identified only by its id; getParam always returns null.
 */
package unnamed;

public class ExposureEvent implements Event {

    @Override
    public int getEventId() {
        return 20003;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
