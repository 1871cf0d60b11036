/*
 * Builds, in code, a centred vertical column of three text views (icon glyph, tip and reload
 * button), all spaced from one padding of 20 dp scaled by the screen density. Callers fill in the
 * icon and tip, choose whether the button shows, and set the listener. The button's own click
 * listener looks up the current listener at each tap, so the listener can be set or replaced at
 * any time after construction.
 */
package com.taobao.android.detail.kit.view.widget.desc;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The panel shown instead of the description when it cannot be shown: an icon (a glyph of the
 * icon font, given as a string resource), a tip and, when asked for, a reload button whose taps go
 * to the listener.
 */
public class DESCErrorView extends LinearLayout {

    public interface OnReloadButtonClickListener {
        void onReloadButtonClick(View view);
    }

    private final TextView iconView;
    private final TextView tipView;
    private final TextView reloadButton;
    /**
     * May stay null, and then taps on the reload button do nothing.
     */
    private OnReloadButtonClickListener reloadListener;

    public DESCErrorView(Activity activity) {
        super(activity);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Converts 20 dp to pixels. For example, at density 3 this is 60 px: the tip then sits 30
        // px below the icon, the button 60 px below the tip, and the button has 30 px of vertical
        // inner padding.
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        iconView = new TextView(activity);
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 48);
        iconView.setTextColor(Color.GRAY);
        iconView.setGravity(Gravity.CENTER);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tipView = new TextView(activity);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tipView.setTextColor(Color.GRAY);
        tipView.setGravity(Gravity.CENTER);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tipParams.topMargin = padding / 2;
        addView(tipView, tipParams);

        reloadButton = new TextView(activity);
        reloadButton.setText("重新加载");
        reloadButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        reloadButton.setGravity(Gravity.CENTER);
        reloadButton.setPadding(padding, padding / 2, padding, padding / 2);
        // The click goes through this inner listener so that the field is read at tap time rather
        // than when the view is built.
        reloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    reloadListener.onReloadButtonClick(v);
                }
            }
        });
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = padding;
        addView(reloadButton, buttonParams);
    }

    public void showButton(boolean show) {
        // The button starts out visible; GONE also frees the space it takes in the column, which
        // hiding it as INVISIBLE would not.
        reloadButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnReloadButtonClickListener(OnReloadButtonClickListener listener) {
        this.reloadListener = listener;
    }

    /** The icon: a string resource holding a glyph of the icon font. */
    public void setErrorIconRes(int resId) {
        // The text comes from the string resource with this id, so the icon view must be drawn
        // with the icon font for the glyph to show.
        iconView.setText(resId);
    }

    public void setErrorTip(String tip) {
        tipView.setText(tip);
    }
}
