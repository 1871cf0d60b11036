/*
 * Carries a RateNode.RateKeyword, which getParam returns.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.RateNode;

public class RateKeywordEvent implements Event {

    public RateNode.RateKeyword rateKeyword;

    /**
     * This form leaves rateKeyword null, so getParam returns null until the public field is set.
     */
    public RateKeywordEvent() {
    }

    public RateKeywordEvent(RateNode.RateKeyword rateKeyword) {
        this.rateKeyword = rateKeyword;
    }

    @Override
    public int getEventId() {
        return 20501;
    }

    @Override
    public Object getParam() {
        return rateKeyword;
    }

}
