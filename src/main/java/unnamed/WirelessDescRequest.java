/*
 * Requests an item's wireless description, sending the content and layout versions the caller
 * holds along with the item id. It is the only request here that switches to GET before running
 * the base request, and WirelessDescResponse parses its result.
 */
package unnamed;

import mtopsdk.mtop.domain.MethodEnum;

public class WirelessDescRequest extends MtopApiRequest<WirelessDescResponse> {

    private static String apiName = "com.taobao.detail.static.wirelessdesc";
    public int contentVersion;
    public int layoutVersion;
    public String itemId;
    
    public WirelessDescRequest() {
        super(apiName, false);
    }

    protected WirelessDescResponse createResponse(byte[] data) {
        return new WirelessDescResponse(data);
    }

    public WirelessDescResponse buildRequest() {
        addSystemParam("v", "1.0");
        // Versions default to 0 when the caller does not set them, so they are then sent as "0".
        addParam("cversion", String.valueOf(contentVersion));
        addParam("lversion", String.valueOf(layoutVersion));
        addParam("itemId", itemId);
        method = MethodEnum.GET;
        return (WirelessDescResponse) super.execute();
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
