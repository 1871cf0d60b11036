/*
 * Connects the JS-bridge plugins of an H5 SKU page (PageSkuPlugin, TicketSkuViewPlugin), which
 * the web view makes on its own, with the fragment showing the page: setup names the message hub
 * and SKU model of the page on screen, teardown forgets them.
 */
package unnamed;

import com.taobao.tao.newsku.NewSkuModel;

public class SkuH5Bridge {

    public static class Params {
        public final MessageHub hub;
        public final NewSkuModel skuModel;

        public Params(MessageHub hub, NewSkuModel skuModel) {
            this.hub = hub;
            this.skuModel = skuModel;
        }
    }

    private static Params current;

    public static void setup(Params params) {
        current = params;
    }

    public static void teardown() {
        current = null;
    }

    /** Hands a message of the page to the hub; false when no page is set up. */
    public static boolean post(int event, Object data) {
        return current != null && current.hub != null && current.hub.post(event, data);
    }
}
