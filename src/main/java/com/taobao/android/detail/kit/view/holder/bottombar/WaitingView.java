/*
 * The small spinner of the bottom bar's favourite button, shown while the favourite is being saved.
 */
package com.taobao.android.detail.kit.view.holder.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class WaitingView extends ProgressBar {

    public WaitingView(Context context) {
        this(context, null);
    }

    public WaitingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
