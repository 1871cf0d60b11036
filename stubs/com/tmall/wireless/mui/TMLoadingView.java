// Stands in for the shell app's page loading view: a spinner laid over the activity's content while shown.
// a/b are the obfuscated names of show/hide.
package com.tmall.wireless.mui;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class TMLoadingView extends FrameLayout {

    public enum LoadStyle {
        STYLE_CAT, STYLE_CAT_WITH_BG, STYLE_ITEM
    }

    private LoadStyle loadStyle = LoadStyle.STYLE_CAT;

    public TMLoadingView(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        setClickable(true);
        setVisibility(GONE);
    }

    public void setLoadStyle(LoadStyle style) {
        this.loadStyle = style;
    }

    public void show() {
        if (getParent() == null && getContext() instanceof Activity) {
            ViewGroup content = (ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content);
            if (content != null) {
                content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void startLoading() {
        show();
    }

    public void stopLoading() {
        hide();
    }

    public void a() {
        show();
    }

    public void b() {
        hide();
    }
}
