/*
 * Event with the fixed id 25502 that exposes a NodeBundle's property data for the product info
 * screen. Both getters return null when no bundle was given, as with the no-argument constructor,
 * or when the bundle has no props node. The title is a fixed string.
 */
package unnamed;

import android.util.Pair;

import com.taobao.android.detail.sdk.model.node.PropsNode;

import java.util.ArrayList;
import java.util.List;

public class OpenProductInfoEvent extends BaseEvent {
    NodeBundle nodeBundle;

    @Override
    public int getEventId() {
        return 25502;
    }

    public OpenProductInfoEvent() {
    }

    public OpenProductInfoEvent(NodeBundle nodeBundle) {
        this.nodeBundle = nodeBundle;
    }

    public ArrayList<Pair<String, String>> getPropList() {
        if (this.nodeBundle != null && this.nodeBundle.propsNode != null) {
            return this.nodeBundle.propsNode.propList;
        }
        return null;
    }

    public List<PropsNode.BundleItemProps> getBundleProps() {
        if (this.nodeBundle != null && this.nodeBundle.propsNode != null) {
            return this.nodeBundle.propsNode.bundleProps;
        }
        return null;
    }

    public String getProductTitle() {
        return "产品参数";
    }
}
