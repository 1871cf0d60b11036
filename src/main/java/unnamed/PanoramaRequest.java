/*
 * Request for one panorama scene at API version 3.0. The caller sets the fields, and fetch copies
 * them into parameters before running the base request.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 全景图请求
 */
public class PanoramaRequest extends MtopApiRequest<PanoramaResponse> {

    public String itemId;
    /**
     * storeId is private and set only through setStoreId.
     */
    private String storeId;
    public String panoramaId;
    public String prePanoramaId;
    public String sellerId;
    public String params;

    @Override
    protected PanoramaResponse newResponse(byte[] bytes) {
        return new PanoramaResponse(bytes);
    }

    public PanoramaRequest() {
        super("mtop.miao2o.store.panorama", true);
    }

    @Override
    public PanoramaResponse execute() {
        return fetch();
    }

    public PanoramaResponse fetch() {
        addSystemParam("v", "3.0");
        addParam("itemId", itemId);
        addParam("sellerId", sellerId);
        addParam("storeId", storeId);
        addParam("panoramaId", panoramaId);
        // prePanoramaId and params are sent only when non-empty. The ids above are always passed
        // to addParam, even when null.
        if(!TextUtils.isEmpty(prePanoramaId)) {
            addParam("prePanoramaId", prePanoramaId);
        }
        if(!TextUtils.isEmpty(params)){
            addParam("params",params);
        }
        return super.execute();
    }

    public void setStoreId(String _shopId) {
        storeId = _shopId;
    }

}
