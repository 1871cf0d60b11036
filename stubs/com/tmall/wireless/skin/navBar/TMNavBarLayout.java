// Stands in for the shell app's skinnable navigation bar: a layout that keeps its skin processor; no skin is
// served here, so the processor is never run.
package com.tmall.wireless.skin.navBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.NavigationBarSkin;

public class TMNavBarLayout extends RelativeLayout {

    public interface SkinProcessor {
        void process(TMNavBarLayout navBarLayout, NavigationBarSkin skin);
    }

    private SkinProcessor skinProcessor;

    public TMNavBarLayout(Context context) {
        super(context);
    }

    public TMNavBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMNavBarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNavBarSkinProcessor(SkinProcessor processor) {
        this.skinProcessor = processor;
    }
}
