// Stands in for the shell app's pull-down navigation layout: a container for the page with an action bar. The
// pull-down panel itself is not shown here, so openUp() opens nothing and returns false.
package com.tmall.wireless.navigation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationLayout extends FrameLayout {

    public interface PullCallback {
        boolean isReadyForPull();
    }

    private ActionBar actionBar;
    private PullCallback pullCallback;
    private boolean favorite;
    private long itemId;

    public NavigationLayout(Context context) {
        super(context);
    }

    public NavigationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ActionBar getActionBar() {
        if (actionBar == null) {
            actionBar = new ActionBar(getContext());
        }
        return actionBar;
    }

    public void setPullCallback(PullCallback callback) {
        this.pullCallback = callback;
    }

    public void setIsFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void onRefreshComplete() {
    }

    public boolean openUp() {
        return false;
    }
}
