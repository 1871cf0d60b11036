/*
 * Builds and sends a recommendation query for one item. Callers set itemId, sellerId and
 * categoryId, then call execute(), which goes through buildRequest(). buildRequest() adds the
 * version, a fixed app id, the item fields and the result size, then lets the base execute() send
 * the call. parseResponse() wraps the reply bytes in a RecommendInfoResult.
 */
package unnamed;

public class RecommendInfoRequest extends MtopApiRequest<RecommendInfoResult> {
    public String itemId;
    public String sellerId;
    private final String itemIdKey = "itemId";
    private final String sellerIdKey = "sellerId";
    private final String appIdKey = "appId";
    private final String resultSizeKey = "resultSize";
    private final String categoryIdKey = "categoryId";
    private final String isTmallKey = "isTmall";
    /**
     * Sent as text; 16 results unless the caller changes it before execute().
     */
    public int resultSize = 16;
    public String categoryId;

    protected RawData createResponse(byte[] data) {
        return this.parseResponse(data);
    }

    @Override
    public MtopApiResponse execute() {
        return this.buildRequest();
    }

    public RecommendInfoRequest() {
        super(CommonUtils.getGrayApi("mtop.taobao.aladdin.service.AldRecommendService.detailItem"), false);
    }

    protected RecommendInfoResult parseResponse(byte[] data) {
        return new RecommendInfoResult(data);
    }

    public RecommendInfoResult buildRequest() {
        this.addSystemParam("v", "1.0");
        this.addParam("appId", "03126");
        this.addParam("itemId", this.itemId);
        this.addParam("sellerId", this.sellerId);
        this.addParam("isTmall", String.valueOf(true));
        this.addParam("categoryId", this.categoryId);
        this.addParam("resultSize", String.valueOf(this.resultSize));
        return (RecommendInfoResult)super.execute();
    }
}
