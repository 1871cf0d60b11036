/*
 * Base of the view holders of the detail page components. The subclass builds its view in
 * createView(Context) and fills it in bindViewModel, or in fillData when it leaves bindViewModel
 * alone. Before the subclass binds, the model is kept in the fields the subclasses read, and the
 * view built last is kept as rootView. The list that holds the holder calls onPause and onDestroy
 * with the page; recycle, when the view is reused, calls onRecycle.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseViewHolder<T extends ViewModel> extends ComponentView<T> {

    protected Context mContext;
    protected View rootView;
    protected T model;
    protected T viewModel;
    protected T mViewModel;
    protected T boundViewModel;
    protected T trackingData;

    public BaseViewHolder(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View createView(T data) {
        rootView = super.createView(data);
        return rootView;
    }

    @Override
    protected void onBindData(T data) {
        model = data;
        viewModel = data;
        mViewModel = data;
        boundViewModel = data;
        trackingData = data;
        bindViewModel(data);
    }

    protected void bindViewModel(T data) {
        fillData(data);
    }

    protected void fillData(T data) {
    }

    @Override
    public void recycle() {
        onRecycle();
    }

    public void onRecycle() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
