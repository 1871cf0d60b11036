// Stands in for the action bar of the shell app's pull-down navigation layout: it holds the listener that is
// told which navigation action (1 refresh, 2 share, 4 favourite) was chosen.
package com.tmall.wireless.navigation.views;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionBar extends LinearLayout {

    public interface OnActionListener {
        void onPerform(int id);
    }

    private OnActionListener listener;

    public ActionBar(Context context) {
        super(context);
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public OnActionListener getOnActionListener() {
        return listener;
    }
}
