/*
 * Creates a flexible loading view once per provider, switched to its empty state on a white
 * background, and returns that same view on every later call.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.mui.component.loadingview.TMFlexibleLoadingView;

public class EmptyLoadingViewProvider implements LoadingViewFactory {
    
    private TMFlexibleLoadingView loadingView;
    
    @Override
    public View createView(Context context) {
        // The first call's context builds the view; later calls ignore their context and return
        // the same view, which can have only one parent at a time.
        if (loadingView == null) {
            loadingView = new TMFlexibleLoadingView(context);
            loadingView.showEmptyView();
            loadingView.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            View v = (View)loadingView;
            // paint every single-child wrapper level white as well
            while (((ViewGroup)v).getChildCount() == 1) {
                View v1 = ((ViewGroup)v).getChildAt(0);
                if (!(v1 instanceof ViewGroup)) {
                    break;
                }
                ((ViewGroup)v1).setBackgroundColor(context.getResources().getColor(android.R.color.white));
                v = v1;
            }
        }
        return loadingView;
    }

}
