/*
 * Builds a ShareHelper.ShareInfo from the page's NodeBundle when a TitleShareEvent arrives and
 * passes it to ShareHelper.share. The item node supplies the id, title and images. The price node
 * supplies a price text, and the seller node supplies the seller id and shop name. Any exception
 * while building or sharing returns FAILURE.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import java.util.ArrayList;

public class ShareSubscriber extends ActivityHolder implements EventSubscriber<TitleShareEvent> {

    public ShareSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    public EventResult share(TitleShareEvent event) {
        if (!isActivityAlive()) {
            return HandleResult.FAILURE;
        }
        try {
            NodeBundle detailNodeBundle = activity.getNewDetailModel();
            if (detailNodeBundle.itemNode == null) {
                return HandleResult.FAILURE;
            }
            String itemId = detailNodeBundle.itemNode.itemId;
            String title = detailNodeBundle.itemNode.title;
            // The price text joins display text and amount, then the first extra price after a
            // comma. For example, "Price"/"99" with extra "Promo"/"89" gives "Price99,Promo89".
            StringBuffer priceSB = null;
            if (null != detailNodeBundle.priceNode && null != detailNodeBundle.priceNode.price) {
                priceSB = new StringBuffer();
                priceSB.append(detailNodeBundle.priceNode.price.priceTitle);
                priceSB.append(detailNodeBundle.priceNode.price.priceText);
                if (detailNodeBundle.priceNode.extraPrices != null && detailNodeBundle.priceNode.extraPrices.size() >= 1) {
                    priceSB.append(",");
                    priceSB.append(detailNodeBundle.priceNode.extraPrices.get(0).priceTitle);
                    priceSB.append(detailNodeBundle.priceNode.extraPrices.get(0).priceText);
                }
            }
            // These stay empty when there is no seller node. Long.parseLong then throws on the
            // empty sellerId, so the share returns FAILURE.
            String sellerId = "";
            String shop_title = "";
            if (detailNodeBundle.sellerNode != null) {
                sellerId = detailNodeBundle.sellerNode.userId;
                shop_title = detailNodeBundle.sellerNode.shopName;
            }
            ArrayList<String> images = detailNodeBundle.itemNode.images;
            // Copies the image list into an array of the same size. A null images list throws and
            // returns FAILURE.
            String[] imageStrs = new String[images.size()];
            images.toArray(imageStrs);
            // Checked only after the array copy. An empty id returns FAILURE before any parsing.
            if (TextUtils.isEmpty(itemId)) {
                return HandleResult.FAILURE;
            }
            ShareHelper.ShareInfo info = new ShareHelper.ShareInfo();
            // Both ids must parse as decimal longs. A NumberFormatException falls into the catch
            // and returns FAILURE.
            info.itemId = Long.parseLong(itemId);
            info.sellerId = Long.parseLong(sellerId);
            if (priceSB != null) {
                info.bizLogo = priceSB.toString();
            }
            // The item title goes into desc, and the shop name goes into title.
            info.desc = title;
            info.title = shop_title;
            info.picPaths = imageStrs;
            ShareHelper.share(activity, info);
        } catch (Exception e) {
            return HandleResult.FAILURE;
        }
        return HandleResult.SUCCESS;
    }

    @Override
    public EventResult handleEvent(TitleShareEvent event) {
        return share(event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }
}
