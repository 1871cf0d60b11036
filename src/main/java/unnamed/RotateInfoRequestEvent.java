/*
 * Asks the page which panorama file, item and seller a panorama view shows, for counting its turns
 * (id 20027); it is posted with EventBusProvider.request and answered with a RotateInfoResult.
 */
package unnamed;

public class RotateInfoRequestEvent implements Event {

    @Override
    public int getEventId() {
        return 20027;
    }

    @Override
    public Object getParam() {
        return null;
    }
}
