/*
 * Carries promotional and original PriceData in public fields; getParam returns null, so readers
 * use the fields.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.PriceNode;

public class SkuPriceEvent implements Event {

    public PriceNode.PriceData promoPrice;
    public PriceNode.PriceData originPrice;

    @Override
    public int getEventId() {
        return 20203;
    }

    @Override
    public Object getParam() {
        return null;
    }
}
