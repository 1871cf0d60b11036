/*
 * Background task that loads a store's activity list. args[0] is the store id; with no arguments
 * it returns null without making a request.
 */
package unnamed;

public class StoreLoadTask extends CallbackAsyncTask<String, StoreActivityResponse> {

    public StoreLoadTask(ResultCallback uiInterface) {
        super(uiInterface);
    }

    @Override
    protected StoreActivityResponse doInBackground(String... args) {
        StoreActivityResponse response = null;
        if (args != null && args.length >= 1) {
            StoreActivityRequest request = new StoreActivityRequest();
            request.storeId = args[0];
            response = request.fetch();
        }
        return response;
    }
}
