/*
 * Event with id 20008: buy the item of a seckill with the trade choice a (item, sku and quantity);
 * SecKillBarView starts the seckill with it.
 */
package unnamed;

public class SecKillEvent extends BaseEvent {
    public TradeParams a;

    public SecKillEvent(TradeParams tradeParams) {
        a = tradeParams;
    }

    @Override
    public int getEventId() {
        return 20008;
    }
}
