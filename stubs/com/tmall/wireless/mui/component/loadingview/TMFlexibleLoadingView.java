// Stands in for the shell app's loading/empty/error view: one of a spinner, an empty-result text, or an error
// text with a retry button (id tm_empty_view_btn_action of the shell app's ids) is shown.
package com.tmall.wireless.mui.component.loadingview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class TMFlexibleLoadingView extends FrameLayout {

    /** The shell app's id tm_empty_view_btn_action, as the code looks it up. */
    public static final int ID_ACTION_BUTTON = 0x7f0e039b;

    private final ProgressBar loading;
    private final TextView emptyView;
    private final LinearLayout errorView;
    private final Button actionButton;

    public TMFlexibleLoadingView(Context context) {
        super(context);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        loading = new ProgressBar(context);
        addView(loading, center);
        emptyView = new TextView(context);
        emptyView.setText("暂无内容");
        addView(emptyView, new LayoutParams(center));
        errorView = new LinearLayout(context);
        errorView.setOrientation(LinearLayout.VERTICAL);
        errorView.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView errorText = new TextView(context);
        errorText.setText("加载失败");
        errorView.addView(errorText);
        actionButton = new Button(context);
        actionButton.setId(ID_ACTION_BUTTON);
        actionButton.setText("重新加载");
        errorView.addView(actionButton);
        addView(errorView, new LayoutParams(center));
        showOnly(null);
    }

    private void showOnly(View shown) {
        loading.setVisibility(shown == loading ? VISIBLE : GONE);
        emptyView.setVisibility(shown == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(shown == errorView ? VISIBLE : GONE);
    }

    public void showLoading(int type) {
        showOnly(loading);
    }

    public void showEmptyView() {
        showOnly(emptyView);
    }

    public void showErrorView() {
        showOnly(errorView);
    }

    public void setErrorViewClickListener(View.OnClickListener listener) {
        errorView.setOnClickListener(listener);
    }
}
