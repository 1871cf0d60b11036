/*
 * Reserves a gift activity for an item. The API name passes through CommonUtils.getGrayApi, and
 * execute sends activityId and reserveId with fixed from and source values, returning a
 * GiftResponse.
 */
package unnamed;

public class ItemGiftRequest extends MtopApiRequest<GiftResponse> {
	
	private final String activityIdKey = "activityId";
	private final String reserveIdKey = "reserveId";
	private final String fromKey = "from";
	private final String sourceKey = "source";
	private final String telKey = "tel";
	
	public String activityId;
	public String reserveId;
	
	public ItemGiftRequest() {
		super(CommonUtils.getGrayApi("mtop.xinshoufa.activity.reserve"), false);
	}

	protected GiftResponse createResponse(byte[] data) {
		return new GiftResponse(data);
	}

	public GiftResponse buildRequest() {
		addSystemParam("v", "1.0");
		// activityId and reserveId are passed as they are, even when null, unlike
		// EvaluationRequest, which substitutes defaults for nulls.
		addParam(activityIdKey, activityId);
		addParam(reserveIdKey, reserveId);
		addParam(fromKey, "detail");
		addParam(sourceKey, "tmall_app");
		return (GiftResponse) super.execute();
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
