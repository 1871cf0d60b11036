/*
 * Gives a fixed title and the sizingChartUrl from a NodeBundle's crossBorderNode.hkNode.
 */
package unnamed;

public class SizeChartEvent extends BaseEvent {
    NodeBundle nodeBundle;

    public SizeChartEvent() {
    }

    public SizeChartEvent(NodeBundle nodeBundle) {
        this.nodeBundle = nodeBundle;
    }

    public String getTitle() {
        return "国际尺码对照表";
    }

    @Override
    public int getEventId() {
        return 20801;
    }

    public String getSizingChartUrl() {

        // Returns an empty string when the bundle or any node on the path is null.
        return nodeBundle != null && null != nodeBundle.extraNode
                && null != nodeBundle.extraNode.hkNode ? nodeBundle.extraNode.hkNode.sizingChartUrl : "";
    }
}
