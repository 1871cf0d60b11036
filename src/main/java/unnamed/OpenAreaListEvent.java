/*
 * Carries, under event id 25505, a NewSkuModel built from a NodeBundle and that bundle's item id,
 * for OpenAreaListSubscriber to read directly from the public fields.
 */
package unnamed;

import com.taobao.tao.newsku.NewSkuModel;

public class OpenAreaListEvent implements Event {
    public NewSkuModel newSkuModel;
    public String itemId;

    public OpenAreaListEvent(NodeBundle nodeBundle) {
        // A null bundle leaves both fields null, and the subscriber then returns FAILURE.
        if (nodeBundle != null) {
            newSkuModel = new NewSkuModel(nodeBundle);
            if (nodeBundle.itemNode != null) {
                itemId = nodeBundle.itemNode.itemId;
            }
        }
    }

    @Override
    public int getEventId() {
        return 25505;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
