/*
 * Reads the tax description list and its title from a NodeBundle's crossBorderNode.hkNode.
 * getParam stays the BaseEvent null.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.util.List;
import java.util.Map;

public class TaxDescEvent extends BaseEvent {

    private NodeBundle nodeBundle;

    public TaxDescEvent() {
    }

    public TaxDescEvent(NodeBundle nodeBundle) {
        this.nodeBundle = nodeBundle;
    }

    /**
     * Each link of the node chain is null-checked, and null, not an empty list, is returned when
     * any link is missing or the list is empty.
     */
    public List<Map<String, List<Pair<String, String>>>> getTaxDesc() {
        if (nodeBundle != null && null != nodeBundle.extraNode
                && null != nodeBundle.extraNode.hkNode && null != nodeBundle.extraNode.hkNode.taxDesc &&
                (nodeBundle.extraNode.hkNode.taxDesc.size() > 0)) {
            return nodeBundle.extraNode.hkNode.taxDesc;
        } else {
            return null;
        }
    }

    public String getTaxTitle() {
        String taxTitle = nodeBundle.extraNode.hkNode.taxDescTittle;
        // A null or empty taxDescTittle falls back to the fixed default title.
        if (TextUtils.isEmpty(taxTitle)) {
            taxTitle = "税费说明";
        }
        return taxTitle;

    }

    @Override
    public int getEventId() {
        return 20031;
    }

}
