/*
 * Shows short notices over a video container, such as the warning that the video plays over a
 * mobile network. A notice is a line of white text on a dark band at the top of the container and
 * disappears after three seconds; a new notice replaces the one showing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taobao.avplayer.view.DWContainer;

public class DWNoticeController {

    private static final long SHOW_TIME = 3000;

    private final Context context;
    private final DWContainer container;
    private TextView noticeView;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (noticeView != null) {
                noticeView.setVisibility(View.GONE);
            }
        }
    };

    public DWNoticeController(Context context, DWContainer container) {
        this.context = context;
        this.container = container;
    }

    public void showMobileNetworkNotice() {
        showNotice("当前为非Wi-Fi网络，播放将消耗流量");
    }

    public void showNotice(String notice) {
        if (noticeView == null) {
            noticeView = new TextView(context);
            noticeView.setTextColor(Color.WHITE);
            noticeView.setBackgroundColor(0x99000000);
            noticeView.setGravity(Gravity.CENTER);
            noticeView.setPadding(20, 10, 20, 10);
            container.addView(noticeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        noticeView.setText(notice);
        noticeView.setVisibility(View.VISIBLE);
        noticeView.removeCallbacks(hideRunnable);
        noticeView.postDelayed(hideRunnable, SHOW_TIME);
    }
}
