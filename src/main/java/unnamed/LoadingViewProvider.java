/*
 * Creates a flexible loading view once per provider, in its loading state with argument 1 on a
 * white background. It returns that same view on later calls whatever context is passed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.tmall.wireless.mui.component.loadingview.TMFlexibleLoadingView;

/**
 * 耗时操作加载中样式
 */
public class LoadingViewProvider implements LoadingViewFactory{
    
    private TMFlexibleLoadingView loadingView;
    
    @Override
    public View createView(Context context) {
        if (loadingView == null) {
            loadingView = new TMFlexibleLoadingView(context);
            loadingView.showLoading(1);
            loadingView.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        }
        return loadingView;
    }

}
