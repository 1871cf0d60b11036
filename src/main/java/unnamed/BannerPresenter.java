/*
 * Decides whether the size-recommendation banner is shown and fills its four text slots from the
 * bound model's SKU item. setDisplay stores the display config and redraws only when it is
 * non-null. refresh hides the banner when the model is missing, the showBanner flag is off, the
 * item is missing, or either required text is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.node.SkuCoreNode;
import com.taobao.tao.sku.entity.dto.DisplayDTO;

public class BannerPresenter extends BaseSkuPresenter implements BannerActions {
    BannerView banner;

    public BannerPresenter(BannerPanel bannerView) {
        banner = bannerView;
    }

    @Override
    public void setDisplay(DisplayDTO displayDTO) {
        super.setDisplay(displayDTO);
        // Checks the field set by super, so a null DTO leaves the banner as it was rather than
        // hiding it.
        if (display != null) {
            refresh();
        }
    }

    @Override
    public void refresh() {
        if(banner == null){
            return;
        }
        if (skuModel == null) {
            banner.setHidden(true);
            return;
        }

        if (display != null && !display.showBanner) {
            banner.setHidden(true);
            return;
        }

        SkuCoreNode.SkuItem skuItem = skuModel.getSkuItem();
        if (skuItem == null) {
            banner.setHidden(true);
            return;
        }

        // The banner is shown first and hidden again just below if recommendTip or buttonText is
        // empty; recommendSize and buttonIcon may be empty without hiding it.
        banner.setHidden(false);

        if (TextUtils.isEmpty(skuItem.recommendTip) || TextUtils.isEmpty(skuItem.buttonText)) {
            banner.setHidden(true);
            return;
        }

        banner.setBannerText(skuItem.recommendSize);
        banner.setSubText(skuItem.recommendTip);
        banner.setNaviText(skuItem.buttonText);
        banner.setIconText(skuItem.buttonIcon);
    }


}
