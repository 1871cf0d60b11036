/*
 * Common lifecycle for every SKU panel presenter: bind a model and a display config, redraw with
 * refresh, and attach to or detach from the host.
 */
package unnamed;

import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.entity.dto.DisplayDTO;

public interface SkuPresenter {
    void setSkuModel(NewSkuModel skuModel);

    void setDisplay(DisplayDTO displayDTO);

    void refresh();

    void onAttach();

    void onDetach();

    boolean isEnabled();
}
