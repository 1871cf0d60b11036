/*
 * Base of the events that carry trade parameters; getParam returns them and each subclass gives
 * its id.
 */
package unnamed;

public abstract class TradeEventBase implements Event {

    public TradeParamsWrapper tradeParams;

    public TradeEventBase(TradeParamsWrapper tradeParams) {
        this.tradeParams = tradeParams;
    }

    @Override
    public Object getParam() {
        return tradeParams;
    }
}
