/*
 * Orders the chosen SKU and quantity through the seckill bar (id 20016, SeckillBarItem); getParam
 * returns the trade parameters.
 */
package unnamed;

public class CartOrderEvent implements Event {

    public TradeParams params;

    public CartOrderEvent(TradeParams params) {
        this.params = params;
    }

    @Override
    public int getEventId() {
        return 20016;
    }

    @Override
    public Object getParam() {
        return params;
    }
}
