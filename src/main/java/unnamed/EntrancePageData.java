/*
 * Asks for the page listing all the entries of an entrance row (event 20022, the shop promotion
 * page); getParam returns the entries.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.ResourceNode;

import java.util.List;

public class EntrancePageData implements Event {

    private final List<ResourceNode.ResourceItem> items;

    public EntrancePageData(List<ResourceNode.ResourceItem> items) {
        this.items = items;
    }

    @Override
    public int getEventId() {
        return 20022;
    }

    @Override
    public Object getParam() {
        return items;
    }
}
