/*
 * Shows a horizontal bar whose single renderer is picked from the item's time-dependent state
 * (remind, warm, seckill, or buy by default), and keeps it current while the state can still
 * change. Binding attaches a renderer and, unless the state is FINISH or NORMAL, starts a
 * one-second Timer that polls the state. Ticks run off the UI thread and reach the view only
 * through RefreshHandler, which re-attaches a renderer or, on FINISH, posts a ToggleEvent and
 * stops polling. recycle stops the timer and clears pending messages.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taobao.android.detail.sdk.model.node.HotNode;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class CountdownViewHolder extends BaseViewHolder<HotItemViewModel> {

    private Timer timer;
    /**
     * Clock the timer task checks states against: seeded once from TimeUtil.getServerTimeMillis()
     * and then advanced by 1000 per tick rather than re-read, so tick n checks start + n*1000 ms.
     */
    public long currentTime;
    /**
     * State last used to pick a renderer; the polling task compares each fresh state against it to
     * decide whether to re-render.
     */
    public volatile HotNode.HotItemState itemState;
    public HotNode.HotItemState pollState;
    /**
     * Created with the no-argument Handler constructor, so it delivers on the looper of the thread
     * that builds the holder; timer ticks never touch views directly.
     */
    public final RefreshHandler refreshHandler = new RefreshHandler(this);

    public CountdownViewHolder(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        LinearLayout llRootView = new LinearLayout(context);
        llRootView.setOrientation(LinearLayout.HORIZONTAL);
        return llRootView;
    }

    @Override
    protected void bindViewModel(HotItemViewModel viewModel) {
        if (viewModel != null) {
            attachRenderer(data);
            // FINISH and NORMAL get no countdown; every other state can still change as time
            // passes, so polling starts.
            if (itemState != HotNode.HotItemState.FINISH && itemState != HotNode.HotItemState.NORMAL) {
                startCountdown();
            }
        }
    }

    @Override
    public void recycle() {
        super.recycle();
        stopCountdown();
    }

    private void startCountdown() {
        currentTime = TimeUtil.getServerTimeMillis();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                pollState = data.getItemState(currentTime);
                // Message 1 ends the countdown, while message 0 only re-renders; a tick whose
                // state equals itemState sends nothing.
                if (pollState == HotNode.HotItemState.FINISH && refreshHandler != null) {
                    refreshHandler.sendEmptyMessage(1);
                } else if (pollState != itemState && refreshHandler != null) {
                    refreshHandler.sendEmptyMessage(0);
                }
                currentTime = currentTime + 1000;
            }
        }, 0, 1000);
    }

    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            // Clearing queued messages keeps a tick posted just before cancel from re-rendering
            // after recycle.
            refreshHandler.removeCallbacksAndMessages(null);
            timer = null;
        }
    }

    public void attachRenderer(HotItemViewModel hotViewModel) {
        if (view != null) {
            BottomBarItem bottomBarItem = createRenderer(hotViewModel);
            bottomBarItem.attachTo((ViewGroup) view);
        }
    }

    private BottomBarItem createRenderer(HotItemViewModel hotViewModel) {
        BottomBarItem renderer = null;
        // Reads the clock again and overwrites itemState, which the next tick compares against, so
        // a re-render stops repeat messages for the same state.
        itemState = hotViewModel.getItemState(TimeUtil.getServerTimeMillis());
        switch (itemState) {
            case REMIND:
                renderer = new RemindBarItem(context, data);
                break;
            case WARM:
                renderer = new WarmBarItem(context, data);
                break;
            case SECKILL:
                renderer = new SeckillBarItem(context, data);
                break;
            // NORMAL, FINISH and any other state fall back to BuyBarItem.
            default:
                renderer = new BuyBarItem(context, data);
                break;
        }
        return renderer;
    }

    static class RefreshHandler extends Handler {
        /**
         * Weak, so messages still queued do not keep a recycled holder alive; they are dropped
         * once it is collected.
         */
        private final WeakReference<CountdownViewHolder> viewRef;

        private RefreshHandler(CountdownViewHolder mViewHolder) {
            viewRef = new WeakReference<CountdownViewHolder>(mViewHolder);
        }

        @Override
        public void handleMessage(Message msg) {
            CountdownViewHolder viewHolder = viewRef.get();
            if (viewHolder != null) {
                // On FINISH the ToggleEvent goes out and the timer stops before the final
                // re-render, so no tick follows it.
                if (msg.what == 1) {
                    ToggleEvent event = new ToggleEvent();
                    EventBusProvider.post(viewHolder.context, event);
                    viewHolder.stopCountdown();
                }
                viewHolder.attachRenderer(viewHolder.data);
            }
        }
    }
}
