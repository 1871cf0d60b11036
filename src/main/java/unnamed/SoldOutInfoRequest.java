/*
 * Queries a second recommendation endpoint and works the same way as the detail recommendation
 * request. execute() goes through buildRequest(), which adds the version, a fixed app id, item,
 * seller, category and result size, plus optional site and currency, and then hands off to the
 * base execute(). parseResponse() wraps the reply in the same RecommendInfoResult type.
 */
package unnamed;

import android.text.TextUtils;

public class SoldOutInfoRequest extends MtopApiRequest<RecommendInfoResult> {
    public String itemId;
    public String sellerId;
    private final String itemIdKey = "itemId";
    private final String sellerIdKey = "sellerId";
    private final String appIdKey = "appId";
    private final String resultSizeKey = "resultSize";
    private final String categoryIdKey = "categoryId";
    private final String isTmallKey = "isTmall";
    /**
     * Defaults to 9 results, sent as text.
     */
    public int resultSize = 9;
    public String categoryId;
    private final String siteKey = "site";
    private final String currencyKey = "currency";
    public String site;
    public String currency;

    protected RawData createResponse(byte[] data) {
        return this.parseResponse(data);
    }

    @Override
    public MtopApiResponse execute() {
        return this.buildRequest();
    }

    public SoldOutInfoRequest() {
        super(CommonUtils.getGrayApi("mtop.taobao.aladdin.service.AldRecommendService.offlineItem"), false);
    }

    protected RecommendInfoResult parseResponse(byte[] data) {
        return new RecommendInfoResult(data);
    }

    public RecommendInfoResult buildRequest() {
        this.addSystemParam("v", "1.0");
        this.addParam("appId", "201507135");
        this.addParam("itemId", this.itemId);
        this.addParam("sellerId", this.sellerId);
        this.addParam("isTmall", String.valueOf(true));
        this.addParam("categoryId", this.categoryId);
        this.addParam("resultSize", String.valueOf(this.resultSize));
        // site and currency are sent together or not at all: if either is non-empty both are
        // added, and String.valueOf turns a null partner into the text "null", e.g. site "US" with
        // no currency sends currency=null.
        if(!TextUtils.isEmpty(this.site) || !TextUtils.isEmpty(this.currency)) {
            this.addParam("site", String.valueOf(this.site));
            this.addParam("currency", String.valueOf(this.currency));
        }

        return (RecommendInfoResult)super.execute();
    }
}
