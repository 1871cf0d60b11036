// Stand-in for Android-PullToRefresh's base view (com.handmark.pulltorefresh.library.PullToRefreshBase):
// a layout holding the refreshable view (T). It keeps the mode, the refresh listener and whether a
// refresh runs; a pull gesture is not drawn or detected: pullDownToRefresh / pullUpToRefresh do what
// finishing such a pull does.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    /** What a pull down from the top does: with PULL_FROM_START or BOTH, the listener refreshes. */
    public void pullDownToRefresh() {
        if (onRefreshListener2 != null && (mode == Mode.PULL_FROM_START || mode == Mode.BOTH)) {
            refreshing = true;
            onRefreshListener2.onPullDownToRefresh(this);
        }
    }

    /** What a pull up from the end does: with PULL_FROM_END or BOTH, the listener loads more. */
    public void pullUpToRefresh() {
        if (onRefreshListener2 != null && (mode == Mode.PULL_FROM_END || mode == Mode.BOTH)) {
            refreshing = true;
            onRefreshListener2.onPullUpToRefresh(this);
        }
    }
}
