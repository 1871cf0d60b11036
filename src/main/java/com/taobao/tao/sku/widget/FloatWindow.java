/*
 * A small bubble with a property value's description, shown over the screen content just above
 * the value that was chosen. Only one bubble is shown at a time: showing a new one or dismiss()
 * removes the one shown before.
 */
package com.taobao.tao.sku.widget;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.AppContext;

public class FloatWindow {
    private static FloatWindow current;

    private final FrameLayout content;
    private final View anchor;
    private final TextView bubble;

    private FloatWindow(FrameLayout content, View anchor, String text) {
        this.content = content;
        this.anchor = anchor;
        bubble = new TextView(content.getContext());
        bubble.setText(text);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        bubble.setTextColor(Color.WHITE);
        bubble.setBackgroundColor(0xCC000000);
        bubble.setPadding(AppContext.padding, AppContext.smallPadding, AppContext.padding, AppContext.smallPadding);
    }

    public static FloatWindow create(FrameLayout content, View anchor, String text) {
        return new FloatWindow(content, anchor, text);
    }

    /** Places the bubble over the content, its bottom edge at the top of the anchor. */
    public void show() {
        dismiss();
        int[] contentPos = new int[2];
        int[] anchorPos = new int[2];
        content.getLocationInWindow(contentPos);
        anchor.getLocationInWindow(anchorPos);
        bubble.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = Math.max(0, anchorPos[0] - contentPos[0]);
        params.topMargin = Math.max(0, anchorPos[1] - contentPos[1] - bubble.getMeasuredHeight());
        content.addView(bubble, params);
        current = this;
    }

    public static void dismiss() {
        if (current != null) {
            current.content.removeView(current.bubble);
            current = null;
        }
    }
}
