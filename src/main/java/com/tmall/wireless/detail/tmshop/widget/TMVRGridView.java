/*
 * A grid of the item list page that shows all its rows at full height instead of scrolling itself,
 * so that it can sit inside a scrolling page.
 */
package com.tmall.wireless.detail.tmshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class TMVRGridView extends GridView {

    public TMVRGridView(Context context) {
        super(context);
    }

    public TMVRGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMVRGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
