/*
 * Request for a store's activity list; storeId must be set before the call. fetch adds API version
 * 1.0 and the storeId, then runs the base request. execute is routed through fetch, so both entry
 * points add the same parameters.
 */
package unnamed;

/**
 * 活动list列表Request
 */
public class StoreActivityRequest extends MtopApiRequest<StoreActivityResponse> {

    public String storeId;

    @Override
    protected StoreActivityResponse newResponse(byte[] bytes) {
        return new StoreActivityResponse(bytes);
    }

    public StoreActivityRequest() {
        super("mtop.miao2o.store.activity", true);
    }

    @Override
    public StoreActivityResponse execute() {
        return fetch();
    }

    public StoreActivityResponse fetch() {
        addSystemParam("v", "1.0");
        addParam("storeId", storeId);
        return super.execute();
    }

}
