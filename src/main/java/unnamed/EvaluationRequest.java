/*
 * Builds and runs the review tab request for an item. Callers set the public fields and then call
 * execute, which adds every parameter, runs the base request and casts the result to the
 * EvaluationResponse built by createResponse.
 */
package unnamed;

public class EvaluationRequest extends MtopApiRequest<EvaluationResponse> {
	public static String apiName="mtop.tmall.rateweb.ratetab.get";
    public String itemId;
    public String sellerId;
    public String pageNum;
    public String pageSize;
    public String location;
    public String tagQuery;
    public String version;
    public int order=0;
    public int source=1;
    public boolean isAppend=false;
    public boolean picComment=false;
    public long dimId;
    public int position;
    //打开标签引导
    public boolean needTags=true;

	public EvaluationRequest() {
	    super(apiName, false);
	    addSystemParam("v", "1.0");
	}

	/**
	 * Null strings are sent as empty, except tagQuery, which defaults to all, and version, which
	 * defaults to 1.0. Numeric and flag fields are sent only when they differ from their defaults,
	 * so order 0 and source 1 are left out, while needTags is always sent.
	 */
	public EvaluationResponse buildRequest() {
		addParam("itemId", itemId!=null?itemId:"");
		addParam("sellerId", sellerId!=null?sellerId:"");
		addParam("pageNum", pageNum!=null?pageNum:"");
		addParam("pageSize", pageSize!=null?pageSize:"");
		addParam("location", location!=null?location:"");
		addParam("tagQuery", tagQuery!=null?tagQuery:"all");
		addParam("version", version!=null?version:"1.0");
		if(order!=0) addParam("order", String.valueOf(order));
		if(source!=1) addParam("source", String.valueOf(source));
		if(isAppend)  addParam("isAppend", String.valueOf(isAppend));
		if(picComment)  addParam("picComment", String.valueOf(picComment));
		if(dimId!=0)  addParam("dimId", String.valueOf(dimId));
		// position is sent under the key posi.
		if(position!=0)  addParam("posi", String.valueOf(position));
        addParam("needTags", String.valueOf(needTags));
		return (EvaluationResponse)super.execute();
	}
	
    @Override
    protected RawData parseResponse(byte[] resultSrc) {
        return createResponse(resultSrc);
    }

	protected EvaluationResponse createResponse(byte[] data) {
		return new EvaluationResponse(data);
	}

	@Override
	public MtopApiResponse execute() {
		return buildRequest();
	}
}
