/*
 * The UI kit's text view, the base of the kit's text widgets such as the icon-font text view.
 */
package com.taobao.android.detail.kit.view.widget.base.uikit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TTextView extends TextView {

    public TTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
