/*
 * Gives the text of the entrance stored under ResourceNode.MAP_KEY_CHIMA in a NodeBundle's
 * resourceNode entrances map.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.ResourceNode;

public class ChimaEvent extends BaseEvent {

    NodeBundle nodeBundle;

    public ChimaEvent() {
    }

    public ChimaEvent(NodeBundle nodeBundle) {
        this.nodeBundle = nodeBundle;
    }

    public String getChimaText() {
        // Each link is null-checked and the map is looked up twice. Any missing link, including an
        // absent key, yields an empty string.
        return nodeBundle != null && null != nodeBundle.resourceNode
                && null != nodeBundle.resourceNode.entrances && null != nodeBundle.resourceNode.entrances.get(ResourceNode.MAP_KEY_CHIMA) ? nodeBundle.resourceNode.entrances.get(ResourceNode.MAP_KEY_CHIMA).text : "";
    }

    @Override
    public int getEventId() {
        return 29903;

    }
}
