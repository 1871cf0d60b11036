/*
 * Creates a flexible loading view once per provider, switched to its error state on a white
 * background, and routes clicks from it to a listener. setErrorClickListener has effect only after
 * createView has built the view; a listener passed earlier is dropped.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tmall.wireless.mui.component.loadingview.TMFlexibleLoadingView;

public class ErrorViewProvider implements ErrorViewFactory {
    private TMFlexibleLoadingView errorView;

    @Override
    public void setErrorClickListener(View.OnClickListener listener) {
        if (errorView != null) {
            errorView.setErrorViewClickListener(listener);
            // The same listener is also attached directly to the action button when that button is
            // in the view, so both the view's error click and the button lead to it.
            Button button = (Button)errorView.findViewById(R.id.tm_empty_view_btn_action);
            if (button != null) {
                button.setOnClickListener(listener);
            }
        }
    }

    @Override
    public View createView(Context context) {
        if (errorView == null) {
            errorView = new TMFlexibleLoadingView(context);
            // Here the background is set before showErrorView, the reverse of the order in the
            // empty-view provider.
            errorView.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            errorView.showErrorView();
            View v = (View)errorView;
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
        return errorView;
    }

}
