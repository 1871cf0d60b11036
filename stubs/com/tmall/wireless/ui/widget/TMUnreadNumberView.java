// Stands in for the shell app's icon with an unread badge: an icon-font text view that keeps the badge colours.
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tmall.wireless.mui.TMIconFontTextView;

public class TMUnreadNumberView extends TMIconFontTextView {

    private int unreadNumberTextColor;
    private int unreadNumberBackground;
    private int pointBackground;

    public TMUnreadNumberView(Context context) {
        super(context);
    }

    public TMUnreadNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMUnreadNumberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUnreadNumberTextColor(int color) {
        unreadNumberTextColor = color;
    }

    public void setUnreadNumberBackground(int color) {
        unreadNumberBackground = color;
    }

    public void setPointBackground(int color) {
        pointBackground = color;
    }
}
