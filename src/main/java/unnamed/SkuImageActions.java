/*
 * Image actions that show a chosen SKU image or clear it.
 */
package unnamed;

import com.taobao.tao.sku.entity.dto.SkuImageVO;

public interface SkuImageActions extends SkuPresenter {


    void showImage(SkuImageVO imageVO);

    void clearImage();

}
