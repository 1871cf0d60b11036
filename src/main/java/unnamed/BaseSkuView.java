/*
 * Base of a view of the SKU panel that has a presenter for its actions and a navigator (the
 * panel's main view) to ask for buying, adding to the cart or closing. Hiding hides the view's
 * parent.
 */
package unnamed;

import android.view.View;

public abstract class BaseSkuView<T extends SkuPresenter> implements Hideable {
    public T presenter;
    public SkuMainView navigator;

    public void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    public void setNavigator(SkuMainView navigator) {
        this.navigator = navigator;
    }

    public abstract View getParentView();

    @Override
    public void setHidden(boolean hidden) {
        if (getParentView() != null) {
            getParentView().setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }
}
