/*
 * Contract for the hideable card that shows the item's picture, price, quantity, subtitle and
 * selection tip, and forwards close and large-image requests.
 */
package unnamed;

import com.taobao.tao.sku.entity.dto.SkuImageVO;

public interface SkuCardView extends Hideable {
    void requestClose();

    void setSubtitle(String subtitle);

    void showLargeImage(SkuImageVO picUrl);

    void setPrice(PriceVO priceCrash);

    void setSelectedTip(String selectedTip);

    void setQuantity(String quantity);

    void setPicture(String picUrl, String picTips);
}
