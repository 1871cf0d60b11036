/*
 * Event with id 20008: buy the item of a seckill with the trade choice tradeParams (item, sku and
 * quantity); SecKillBarView starts the seckill with it.
 */
package unnamed;

public class SecKillEvent extends BaseEvent {
    public TradeParams tradeParams;

    public SecKillEvent(TradeParams tradeParams) {
        this.tradeParams = tradeParams;
    }

    @Override
    public int getEventId() {
        return 20008;
    }
}
