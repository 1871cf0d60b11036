/*
 * Builds a popup menu with share, message, feedback and home entries once, at construction, and
 * shows it over the activity's decor view on request. One click handler serves all four entries.
 * It dispatches by view id to whichever NaviMenuListener is set at click time, then dismisses the
 * popup. Entries can be hidden later through hideMenuItem, because menuView keeps the inflated
 * layout.
 */
package com.tmall.wireless.detail.util;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import unnamed.R;

/**
 *  detail panorama 的actionbar的菜单
 */
public class TMDetailPanoramaActionBarNaviMenu {
    /**
     * Keys accepted by hideMenuItem to pick which view in the menu layout is removed.
     */
    public enum MenuItem {
        MENU_SHARE,
        MENU_MSG,
        MENU_HOME,
        MENU_FEEDBACK
    }

    private Activity activity;

    private NaviMenuListener listener;

    private PopupWindow popupWindow;

    private View menuView;

    private View.OnClickListener clickListener;

    public TMDetailPanoramaActionBarNaviMenu(Activity activity) {
        this.activity = activity;
        initMenu();
    }

    /**
     * Must run before show or hideMenuItem, which use popupWindow and menuView; the constructor
     * calls it, so both are never null afterwards.
     */
    private void initMenu() {
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.menu_item_share) {
                    // The listener is read when the tap happens, so setListener may be called
                    // before or after the menu is shown; with no listener, a tap only closes the
                    // menu.
                    if (listener != null)
                        listener.onShare();
                } else if (id == R.id.menu_item_message) {
                    if (listener != null)
                        listener.onMessage();
                } else if (id == R.id.menu_item_feed_back) {
                    if (listener != null)
                        listener.onFeedback();
                } else if (id == R.id.menu_item_home){
                    if (listener != null) {
                        listener.onHome();
                    }
                }
                // Runs for every tap, even with no listener or an unmatched id, so any entry tap
                // closes the menu.
                popupWindow.dismiss();
            }
        };
        // Inflated with a null parent, so the WRAP_CONTENT size set on the popup below decides its
        // size.
        View view = activity.getLayoutInflater().inflate(R.layout.tm_detail_panorama_menu, null);
        view.findViewById(R.id.menu_item_share).setOnClickListener(clickListener);
        view.findViewById(R.id.menu_item_message).setOnClickListener(clickListener);
        view.findViewById(R.id.menu_item_feed_back).setOnClickListener(clickListener);
        view.findViewById(R.id.menu_item_home).setOnClickListener(clickListener);

        menuView = view;
        popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(menuView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with the non-null background set next, let a
        // tap outside the popup or the back key close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.TMPopWindowAnimation);
    }

    /**
     * gravity, x and y go straight to showAtLocation relative to the decor view; e.g. TOP with x=0
     * and y=100 places the menu 100 px below the top edge.
     */
    public void show(int gravity, int x, int y) {
        try {
            View rootView = activity.getWindow().getDecorView();
            popupWindow.showAtLocation(rootView, gravity, x, y);
        } catch (Exception e) {
            // An exception while showing is caught here, so the call returns without the menu
            // appearing.
            e.getMessage();
        }
    }

    /**
     * 隐藏某个菜单按钮
     */
    public void hideMenuItem(MenuItem menuItem) {
        // Sets one view in menuView to GONE according to menuItem; no method here makes it visible
        // again, and null matches no branch.
        if (menuItem == MenuItem.MENU_FEEDBACK) {
            menuView.findViewById(R.id.menu_item_feed_back).setVisibility(View.GONE);
        } else if (menuItem == MenuItem.MENU_SHARE) {
            menuView.findViewById(R.id.menu_item_share).setVisibility(View.GONE);
        } else if (menuItem == MenuItem.MENU_MSG) {
            menuView.findViewById(R.id.menu_item_message).setVisibility(View.GONE);
        } else if (menuItem == MenuItem.MENU_HOME) {
            menuView.findViewById(R.id.menu_item_home).setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any earlier listener; null stops callbacks while taps still dismiss the menu.
     */
    public void setListener(NaviMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback runs inside the click handler, before the popup is dismissed.
     */
    public interface NaviMenuListener {
        void onShare();
        void onMessage();
        void onHome();
        void onFeedback();
    }
}
