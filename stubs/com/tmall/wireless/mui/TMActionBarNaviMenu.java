// Stands in for the shell app's top-bar navigation menu: a popup with share, search, refresh, message and home
// entries; a tap tells the listener and closes the popup.
package com.tmall.wireless.mui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class TMActionBarNaviMenu {

    public interface MenuActionListener {
        void onShareMenuClicked();

        void onSearchMenuClicked();

        void onRefreshMenuClicked();

        void onMessageMenuClicked();

        void onHomeMenuClicked();
    }

    public interface OnMenuClicklistener extends MenuActionListener {
    }

    private final Activity activity;
    private MenuActionListener listener;
    private PopupWindow popup;

    public TMActionBarNaviMenu(Activity activity) {
        this.activity = activity;
    }

    public void setActionListener(MenuActionListener listener) {
        this.listener = listener;
    }

    public void setOnMenuClickListener(OnMenuClicklistener listener) {
        this.listener = listener;
    }

    public void show(int gravity, int x, int y) {
        if (popup == null) {
            popup = new PopupWindow(createMenuView(), ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            popup.setOutsideTouchable(true);
        }
        popup.showAtLocation(activity.getWindow().getDecorView(), gravity, x, y);
    }

    public void showAt(int gravity, int x, int y) {
        show(gravity, x, y);
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    private View createMenuView() {
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        String[] names = {"分享", "搜索", "刷新", "消息", "首页"};
        for (int i = 0; i < names.length; i++) {
            final int which = i;
            TextView item = new TextView(activity);
            item.setText(names[i]);
            int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener == null) {
                        return;
                    }
                    switch (which) {
                        case 0:
                            listener.onShareMenuClicked();
                            break;
                        case 1:
                            listener.onSearchMenuClicked();
                            break;
                        case 2:
                            listener.onRefreshMenuClicked();
                            break;
                        case 3:
                            listener.onMessageMenuClicked();
                            break;
                        default:
                            listener.onHomeMenuClicked();
                            break;
                    }
                }
            });
            menu.addView(item);
        }
        return menu;
    }
}
