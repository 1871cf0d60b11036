/*
 * Text view drawn on a solid rounded-rectangle background, defaulting to the detail theme color
 * and a 2 dp radius. Changing the color through setBackgroundColor or the radius through
 * setRoundRadius stores the value and rebuilds a fresh GradientDrawable from both stored values.
 */
package com.taobao.android.detail.kit.view.widget.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.AppContext;
import unnamed.AppResources;

public class DetailSmallIcon extends TextView {
    protected int color;
    protected int roundRadius;
    final int JELLY_BEAN = 16;
    public DetailSmallIcon(Context context) {
        super(context);

        init(context);
    }

    public DetailSmallIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DetailSmallIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context) {
        this.roundRadius = 2;
        color = context.getResources().getColor(AppResources.ColorIds.detail_theme_color);
        setCustomBackground(getIconDrawable(context, color, roundRadius));

    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        setCustomBackground(getIconDrawable(this.getContext(), color, roundRadius));
    }

    @Override
    public void setBackgroundColor(int color) {
        // Overridden so a plain color change keeps the rounded shape instead of replacing it with
        // a flat color.
        this.color = color;
        setCustomBackground(getIconDrawable(this.getContext(), color, roundRadius));
    }

    public GradientDrawable getIconDrawable(Context context, int fillColor, int roundRadius) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(fillColor);
        gd.setCornerRadius(dp2px(context, roundRadius));
        return gd;
    }

    public int dp2px(Context context, float dpValue) {
        // Converts using AppContext.density and rounds to nearest by adding 0.5 before truncation:
        // 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
        final float scale = AppContext.density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setCustomBackground(Drawable drawable) {
        this.setBackgroundDrawable(drawable);
    }

}
