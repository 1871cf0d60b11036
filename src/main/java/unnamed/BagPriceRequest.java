/*
 * Queries the bag price for a division code. execute adds the version, the cart source and an
 * exParams JSON string holding divisionCode, runs the base request and casts the result to
 * BagPriceResult.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;

public class BagPriceRequest extends MtopApiRequest<BagPriceResult> {
    
    public String divisionCode;
    
    public BagPriceRequest() {
        super("mtop.trade.queryBagPrice", true);
    }

    protected BagPriceResult createResponse(byte[] data) {
        return new BagPriceResult(data);
    }

    public BagPriceResult buildRequest() {
        addSystemParam("v", "1.2");
        addParam("cartFrom", "tsm_client_native");
        JSONObject json = new JSONObject();
        // exParams carries the division code as a JSON object serialized to text, for example
        // {"divisionCode":"330100"}.
        json.put("divisionCode", divisionCode);
        addParam("exParams", json.toString());
        return (BagPriceResult) super.execute();
    }

    @Override
    protected RawData parseResponse(byte[] resultSrc) {
        return createResponse(resultSrc);
    }

    @Override
    public MtopApiResponse execute() {
        return buildRequest();
    }


}
