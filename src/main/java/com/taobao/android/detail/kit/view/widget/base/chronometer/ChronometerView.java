/*
 * A count-down to a moment: it shows the time left as hh:mm:ss, once a second, from the server-
 * corrected clock. When the moment is reached it stops and tells its complete listener.
 */
package com.taobao.android.detail.kit.view.widget.base.chronometer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

import mtopsdk.mtop.global.SDKUtils;

public class ChronometerView extends TextView {

    public interface OnCompleteListener {
        void onTimerComplete();
    }

    public OnCompleteListener onCompleteListener;
    /**
     * Bound to the main looper, so every tick, and the setText calls in it, runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long futureTime;
    /**
     * A tick that runs while this is false returns at once without posting again.
     */
    private boolean timing;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!timing) {
                return;
            }
            long left = futureTime - SDKUtils.getCorrectionTimeMillis();
            if (left <= 0) {
                // Shows 00:00:00 and stops before calling the listener, so the listener can
                // restart the timer.
                setText(format(0));
                stopTiming();
                if (onCompleteListener != null) {
                    onCompleteListener.onTimerComplete();
                }
                return;
            }
            setText(format(left));
            // Next tick example: with 5300 ms left the view shows 00:00:05 and posts the next tick
            // 700 ms later.
            handler.postDelayed(this, 1000 - left % 1000);
        }
    };

    public ChronometerView(Context context) {
        super(context);
    }

    public ChronometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChronometerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The moment to count down to, in epoch milliseconds. */
    public ChronometerView setFutureTime(long futureTime) {
        this.futureTime = futureTime;
        return this;
    }

    public void startTiming() {
        // Pending ticks are removed first so repeated starts don't run two tick chains; the first
        // tick runs at once, on the calling thread.
        handler.removeCallbacks(tick);
        timing = true;
        tick.run();
    }

    public void stopTiming() {
        timing = false;
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks so the handler does not keep posting for a view that is off the screen.
        stopTiming();
        super.onDetachedFromWindow();
    }

    private static String format(long millis) {
        long seconds = millis / 1000;
        // Hours do not wrap at 24: 90061000 ms is 90061 s and shows as 25:01:01.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
