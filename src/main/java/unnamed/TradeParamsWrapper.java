/*
 * Pairs a TradeParams with a needJoin flag, both stored as given.
 */
package unnamed;

public class TradeParamsWrapper {

    public TradeParams baseParams;
    public boolean needJoin;

    public TradeParamsWrapper(TradeParams baseTradeParams, boolean needJoin) {
        this.baseParams = baseTradeParams;
        this.needJoin = needJoin;
    }

}
