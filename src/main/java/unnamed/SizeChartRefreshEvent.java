/*
 * Tells the open size chart that the SKU data changed (id 20802); refresh asks it to reload.
 */
package unnamed;

public class SizeChartRefreshEvent implements Event {

    public boolean refresh;

    @Override
    public int getEventId() {
        return 20802;
    }

    @Override
    public Object getParam() {
        return refresh;
    }
}
