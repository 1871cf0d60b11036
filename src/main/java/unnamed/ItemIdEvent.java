/*
 * Publishes the itemNode item id of a NodeBundle through getParam. With a null bundle or itemNode,
 * the parameter is null.
 */
package unnamed;

public class ItemIdEvent implements Event {

    private String itemId;

    public ItemIdEvent(NodeBundle nodeBundle) {
        if (nodeBundle != null) {
            if (nodeBundle.itemNode != null) {
                this.itemId = nodeBundle.itemNode.itemId;
            }
        }
    }

    @Override
    public int getEventId() {
        return 29915;
    }

    @Override
    public Object getParam() {
        return itemId;
    }

}
