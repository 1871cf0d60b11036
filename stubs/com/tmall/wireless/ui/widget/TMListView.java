// Stands in for the shell app's list view: a plain ListView.
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TMListView extends ListView {

    public TMListView(Context context) {
        super(context);
    }

    public TMListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
