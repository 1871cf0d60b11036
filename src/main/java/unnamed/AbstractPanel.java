/*
 * Base class for SKU panels: it holds the main-screen callbacks and a typed presenter, and
 * implements hiding by toggling the root view's visibility.
 */
package unnamed;

import android.view.View;

public abstract class AbstractPanel<T extends SkuPresenter> implements Hideable {
    
    public SkuMainView mainView;
    public T presenter;
	
	public AbstractPanel() {
	}
	
	public void setMainView(SkuMainView view) {
		mainView = view;
	}
	
	public void setPresenter(T presenter) {
		this.presenter = presenter;
	}
	
	public abstract View getView();

	@Override
	public void setHidden(boolean hidden) {
		if(getView() != null) {
            // Hiding uses GONE, so a hidden panel takes up no layout space.
            getView().setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
	}
}
