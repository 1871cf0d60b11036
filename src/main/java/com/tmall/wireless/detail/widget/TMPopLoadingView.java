/*
 * Shows a loading animation as its own overlay window through WindowManager rather than inside a
 * view hierarchy. The constructor inflates one layout holding three animated images. show picks
 * one image by LoadStyle, starts its frame animation and calls updateWindow, which adds the root
 * view the first time and sets showing. dismiss removes the view and clears showing. The window is
 * sized by computeHeight to the area below the status bar and action bar when the context is an
 * Activity, and it is neither focusable nor touchable, so input passes to the windows beneath it.
 */
package com.tmall.wireless.detail.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.lang.reflect.Field;

import unnamed.ErrorLogger;
import unnamed.ResourceIds;

public class TMPopLoadingView {
    public static final String TAG = TMPopLoadingView.class.getName();
    /**
     * Set only after addView succeeds; it keeps show from adding the same view twice and dismiss
     * from removing a view that was never added.
     */
    private boolean showing = false;
    private ImageView itemImage;
    private ImageView catImage;
    private ImageView catWithBgImage;
    private View rootView;
    private LoadStyle loadStyle;
    private Context context;

    public TMPopLoadingView(Context context) {
        this.context = context;
        initViews();
    }

    private void initViews(){
        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflate.inflate(ResourceIds.Layout.tm_loading_view, null);
        itemImage = (ImageView)rootView.findViewById(ResourceIds.id.loadingView_item);
        catImage = (ImageView)rootView.findViewById(ResourceIds.id.loadingView_cat);
        catWithBgImage = (ImageView)rootView.findViewById(ResourceIds.id.loadingView_cat_with_bg);
    }

    public void show(LoadStyle style){
        // After the first call loadStyle is never null again, so the test reduces to !showing, and
        // a call made while visible cannot switch style.
        if (loadStyle == null || !showing) {
            // A null style falls back to the cat animation.
            loadStyle = style == null ? LoadStyle.STYLE_CAT : style;
            if (loadStyle == LoadStyle.STYLE_ITEM) {
                itemImage.setVisibility(View.VISIBLE);
                catImage.setVisibility(View.GONE);
                catWithBgImage.setVisibility(View.GONE);
                // The layout must give each image an AnimationDrawable, otherwise this cast
                // throws.
                AnimationDrawable frameAnimation = (AnimationDrawable)itemImage.getDrawable();
                frameAnimation.start();
            } else if (loadStyle == LoadStyle.STYLE_CAT){
                itemImage.setVisibility(View.GONE);
                catImage.setVisibility(View.VISIBLE);
                catWithBgImage.setVisibility(View.GONE);
                AnimationDrawable frameAnimation = (AnimationDrawable)catImage.getDrawable();
                frameAnimation.start();
            } else if (loadStyle == LoadStyle.STYLE_CAT_WITH_BG){
                itemImage.setVisibility(View.GONE);
                catImage.setVisibility(View.GONE);
                catWithBgImage.setVisibility(View.VISIBLE);
                AnimationDrawable frameAnimation = (AnimationDrawable)catWithBgImage.getDrawable();
                frameAnimation.start();
            }
            updateWindow();
        }
    }

    public void dismiss() {
        // showing is cleared even if removal throws, so a later show can add the view again; it
        // stays true only when no WindowManager is returned.
        if (showing) {
            rootView.setVisibility(View.GONE);
            WindowManager localWindowManager = (WindowManager)context
                    .getSystemService(Context.WINDOW_SERVICE);
            if (localWindowManager != null) {
                try {
                    localWindowManager.removeViewImmediate(rootView);
                    showing = false;
                } catch (Exception localException) {
                    localException.getMessage();
                    showing = false;
                }
            }
        }
    }

    public enum LoadStyle{
        STYLE_ITEM,
        STYLE_CAT,
        STYLE_CAT_WITH_BG
    }

    private void updateWindow() {
        try {
            int computedHeight = computeHeight();
            // Zero from computeHeight means the context is not an Activity, so the window fills
            // the height.
            int height = computedHeight > 0 ? computedHeight : WindowManager.LayoutParams.MATCH_PARENT;
            WindowManager.LayoutParams localLayoutParams =
                    new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                            height,
                            context instanceof Activity ? WindowManager.LayoutParams.TYPE_APPLICATION
                                    : WindowManager.LayoutParams.TYPE_TOAST,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                            PixelFormat.TRANSLUCENT);
            WindowManager localWindowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            // Bottom gravity plus the computed height leaves the status and action bars above the
            // window uncovered.
            localLayoutParams.gravity = Gravity.BOTTOM;
            if (showing) {
                localWindowManager.updateViewLayout(rootView, localLayoutParams);
            } else {
                rootView.setVisibility(View.VISIBLE);
                localWindowManager.addView(rootView, localLayoutParams);
                showing = true;
            }
        } catch (Exception localException) {
            // Any failure in adding or updating is swallowed; if addView threw, showing stays
            // false.
            localException.getMessage();
        }
    }

    /**
     * 需要额外计算高度的情况下
     */
    private int computeHeight() {
        int result = 0;
        if (context instanceof Activity) {
            int statusBarHeight = 0;
            Rect frame = new Rect();
            Activity activity = (Activity)context;
            // The visible frame starts below the status bar: with frame bottom 1920, status bar 72
            // and action bar 168, the window height is 1680.
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            statusBarHeight = frame.top;
            // A zero top falls back to the system status bar dimension.
            if (statusBarHeight == 0) {
                statusBarHeight = getStatusBarHeight();
            }
            if (null != activity.getActionBar()) {
                int actionBarSize = activity.getActionBar().getHeight();
                // An action bar that has not been laid out yet reports 0, so the theme's
                // actionBarSize is used instead.
                if (actionBarSize == 0) {
                    actionBarSize = getActionBarSize();
                }
                result = frame.bottom - statusBarHeight - actionBarSize;
            } else {
                result = frame.bottom - statusBarHeight;
            }
        }
        return result;
    }

    private int getActionBarSize() {
        int result = 0;
        TypedValue tv = new TypedValue();
        // Resolves the theme attribute and converts its dimension to pixels; returns 0 when the
        // theme lacks the attribute.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            result = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return result;
    }

    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            // Reads the status_bar_height resource id from the platform's internal dimen class by
            // reflection, then resolves it to pixels; any failure is logged and yields 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return statusBarHeight;
    }
}
