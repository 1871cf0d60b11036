/*
 * Callbacks through which panels ask the hosting SKU screen to act: close it, record an area,
 * navigate to buy, cart or recommendations, or show a large image.
 */
package unnamed;

import com.taobao.tao.sku.entity.dto.NotifyActionModel;
import com.taobao.tao.sku.entity.dto.SkuImageVO;

public interface SkuMainView {
	void onAction(NotifyActionModel actionModel);
	
	void finishSku();
	
	void requestClose();
	
	void setArea(String areaId);
	
	void naviToBuy();
	
	void naviToCart();
	
	void naviToRecommend();

    void viewLargeImage(SkuImageVO imageVO);
}
