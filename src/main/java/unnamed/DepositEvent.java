/*
 * Quick buy of a presale item whose deposit is paid (id 20606); getParam returns the trade
 * parameters of the chosen SKU.
 */
package unnamed;

public class DepositEvent implements Event {

    public TradeParams params;

    public DepositEvent(TradeParams params) {
        this.params = params;
    }

    @Override
    public int getEventId() {
        return 20606;
    }

    @Override
    public Object getParam() {
        return params;
    }
}
