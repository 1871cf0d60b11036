/*
 * Background task that loads one panorama scene from positional string arguments: itemId, storeId,
 * sellerId, panoramaId and prePanoramaId, with optional extra params as a sixth. Fewer than five
 * arguments return null without a request.
 */
package unnamed;

public class PanoramaLoadTask extends CallbackAsyncTask<String, PanoramaResponse> {

    public PanoramaLoadTask(ResultCallback uiInterface) {
        super(uiInterface);
    }

    @Override
    protected PanoramaResponse doInBackground(String... args) {
        PanoramaResponse response = null;
        if (args != null && args.length >= 5) {
            PanoramaRequest request = new PanoramaRequest();
            request.itemId = args[0];
            request.setStoreId(args[1]);
            request.sellerId = args[2];
            request.panoramaId = args[3];
            request.prePanoramaId = args[4];
            if(args.length >= 6){
                request.params = args[5];
            }
            response = request.fetch();
        }
        return response;
    }
}
