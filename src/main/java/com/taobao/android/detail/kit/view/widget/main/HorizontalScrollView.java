/*
 * Passes each scroll position change, after the platform's own handling, to the one registered
 * listener, giving the view with its new and old offsets.
 */
package com.taobao.android.detail.kit.view.widget.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal scroll view that tells a listener each time it has scrolled.
 */
public class HorizontalScrollView extends android.widget.HorizontalScrollView {

    public interface OnScrollListener {
        void onScroll(View view, int newScrollX, int newScrollY, int oldScrollX, int oldScrollY);
    }

    private OnScrollListener onScrollListener;

    public HorizontalScrollView(Context context) {
        super(context);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener; null stops the callbacks.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The platform handling runs first, so the listener is called only after it.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(this, l, t, oldl, oldt);
        }
    }
}
