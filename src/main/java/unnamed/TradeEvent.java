/*
 * Passes its TradeParamsWrapper to TradeEventBase and adds only an id.
 */
package unnamed;

public class TradeEvent extends TradeEventBase {

    public TradeEvent(TradeParamsWrapper params) {
        super(params);
    }

    @Override
    public int getEventId() {
        return 20010;
    }

}
