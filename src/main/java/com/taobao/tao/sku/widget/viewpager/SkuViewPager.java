/*
 * The pager of the area chooser: one page per area level.
 */
package com.taobao.tao.sku.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SkuViewPager extends ViewPager {

    public SkuViewPager(Context context) {
        super(context);
    }

    public SkuViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
