/*
 * Default presenter base that only stores the shared context, model and display config for its
 * subclasses. Its lifecycle hooks do nothing, and isEnabled always reports false.
 */
package unnamed;

import android.content.Context;

import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.entity.dto.DisplayDTO;

public abstract class BaseSkuPresenter implements SkuPresenter {

    protected Context context;

    protected NewSkuModel skuModel;

    protected DisplayDTO display;

    @Override
    public void setSkuModel(NewSkuModel skuModel) {

        this.skuModel = skuModel;
    }

    @Override
    public void setDisplay(DisplayDTO displayDTO) {
        display = displayDTO;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    /**
     * Must be called before any subclass reads context, such as SkuEntryPresenter's caption
     * fallback and its event post.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
