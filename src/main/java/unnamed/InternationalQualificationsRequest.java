/*
 * Requests an item's seller certificates. Callers set itemId and sellerId, which are empty strings
 * by default, then call execute(). That goes through buildRequest(), which adds version 1.0 and
 * both ids before the base execute() sends the call, and replies are parsed into an
 * InternationalQualificationsResult.
 */
package unnamed;

public class InternationalQualificationsRequest extends MtopApiRequest<InternationalQualificationsResult> {
    private static String apiName = "mtop.tmall.yao.cert";
    private static String itemIdKey = "itemId";
    private static String sellerIdKey = "sellerId";
    public String itemId = "";
    public String sellerId = "";

    protected RawData createResponse(byte[] data) {
        return this.parseResponse(data);
    }

    @Override
    public MtopApiResponse execute() {
        return this.buildRequest();
    }

    public InternationalQualificationsRequest() {
        super(apiName, false);
    }

    protected InternationalQualificationsResult parseResponse(byte[] data) {
        return new InternationalQualificationsResult(data);
    }

    public InternationalQualificationsResult buildRequest() {
        this.addSystemParam("v", "1.0");
        this.addParam(itemIdKey, this.itemId);
        this.addParam(sellerIdKey, this.sellerId);
        return (InternationalQualificationsResult)super.execute();
    }
}
