/*
 * An IndexView that raises the inherited MAX_DOT_NUM to 20 in every constructor.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.taobao.android.detail.kit.view.widget.main.IndexView;

public class TMIndexView extends IndexView {
    public TMIndexView(Context context) {
        super(context);
        subInit();
    }

    public TMIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        subInit();
    }

    public TMIndexView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        subInit();
    }

    private void subInit(){
        // Runs after the super constructor, so it overrides whatever value the base setup left.
        MAX_DOT_NUM = 20;
    }
}
