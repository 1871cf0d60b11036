package com.tmall.wireless.detail.cloud.uifactory;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Readies a built card view for the view cache: takes it out of its pit and drops the click
 * listeners of the card and its children, so that a card reused for other data opens only what
 * the new data names.
 */
public class RecycleLayout {

    public static void recycle(ViewGroup layout) {
        ViewParent parent = layout.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(layout);
        }
        clearListeners(layout);
    }

    private static void clearListeners(View view) {
        view.setOnClickListener(null);
        view.setClickable(false);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                clearListeners(group.getChildAt(i));
            }
        }
    }
}
