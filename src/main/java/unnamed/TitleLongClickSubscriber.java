/*
 * Shows a popup menu under the item title on a long click, offering to copy the title or share the
 * item. onTitleLongClick stores the anchor view and current title, then showPopup builds the
 * PopupWindow once and toggles it between shown and dismissed. The copy button puts the stored
 * title on the clipboard. The share button posts a TitleShareEvent, with taps less than 500 ms
 * apart dropped. The event handler and the popup's click listeners share state through fields.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class TitleLongClickSubscriber extends ActivityHolder implements EventSubscriber<TitleLongClickEvent> {
    /**
     * Refreshed on every long click and read by copyTitle, so the clipboard gets the title from
     * the latest event.
     */
    private String title = "";
    public PopupWindow popupWindow;
    private View popupView;
    private View anchorView = null;
    /**
     * Time of the last share tap in milliseconds, compared with the next tap to drop taps closer
     * than 500 ms.
     */
    public long lastShareClickTime = 0L;

    public TitleLongClickSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    public EventResult onTitleLongClick(TitleLongClickEvent event) {
        if (!isActivityAlive()) {
            return HandleResult.FAILURE;
        }

        try {
            anchorView = event.anchorView;
            NodeBundle detailNodeBundle = activity.getNewDetailModel();

            if (null == anchorView || null == detailNodeBundle || detailNodeBundle.itemNode == null) {
                return HandleResult.FAILURE;
            }
            title = detailNodeBundle.itemNode.title;
            showPopup();
        } catch (Exception e) {
            return HandleResult.FAILURE;
        }
        return HandleResult.SUCCESS;
    }

    @Override
    public EventResult handleEvent(TitleLongClickEvent event) {
        return onTitleLongClick(event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    private void showPopup() {
        // The width is 170 dp, so at density 3 it is 510 px. The height is two 48 dp rows plus a
        // rounded 1 dp divider: at density 3 that is 144*2+3 = 291 px.
        final int popW = (int) (170 * AppContext.density);
        final int popH;
        int devide = (int) (1 * AppContext.density + 0.5);
        final int yoff = AppContext.spacing;

        // Built only on first use. Later calls reuse the window and its listeners, which read the
        // title and activity from fields.
        if (null == popupWindow) {
            createPopupView();
            popH = (int) (48 * AppContext.density) * 2 + devide;
            popupWindow = new PopupWindow(popupView, popW, popH);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }

        // A long click while the popup is shown dismisses it and clears focus, so repeated long
        // clicks toggle it.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow.setFocusable(false);
        } else if (!activity.isFinishing() && !activity.isDestroyed()) {
            int anchorW = anchorView.getWidth();
            // Centers the popup under the anchor. A 600 px anchor with a 510 px popup gives xOff
            // 45, and a narrower anchor gives a negative offset.
            int xOff = (anchorW - popW) / 2;
            popupWindow.showAsDropDown(anchorView, xOff, yoff);
            // Focus is turned on after showing, and update() applies it to the window.
            popupWindow.setFocusable(true);
            popupWindow.update();
        }
    }

    private void createPopupView() {
        popupView = View.inflate(activity, R.layout.detail_main_title_copypopup, null);
        View vCopyTitleView = popupView.findViewById(R.id.detail_main_title_copy_title);
        vCopyTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the popup before copying. copyTitle uses the title stored at the last
                // long click.
                DetailNavigator.copyTitle(activity);

                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow.setFocusable(false);
                }
                copyTitle();
            }
        });
        View vShareView = popupView.findViewById(R.id.detail_main_title_pop_share);
        vShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailNavigator.shareGoodsTitle(activity);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow.setFocusable(false);
                }

                // A tap within 500 ms still updates the timestamp, so rapid taps keep suppressing
                // each other. For example, taps at t, t+400 and t+800 post only once, at t.
                long curClickTime = System.currentTimeMillis();
                if ((curClickTime - lastShareClickTime) < 500) {
                    lastShareClickTime = curClickTime;
                    return;
                }

                lastShareClickTime = curClickTime;
                EventBusProvider.post(activity, new TitleShareEvent());
            }
        });

    }

    public void copyTitle() {
        // A null or empty title does nothing. Otherwise the title is copied and the
        // clipboard_copied toast is shown.
        if (!TextUtils.isEmpty(title)) {
            ClipboardUtil.copyToClipboard(title);
            ToastUtil.showToast(R.string.clipboard_copied);
        }
    }
}
