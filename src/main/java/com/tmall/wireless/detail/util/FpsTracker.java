/*
 * Measures frame rate by registering as a Choreographer frame callback and re-posting on each
 * frame while running. After a warm-up, frames are counted against a time window. With a positive
 * period, the window is reported and restarted each time it exceeds the period; otherwise one
 * result is reported when stop() is called. start() and stop() share the running flag, window and
 * callback, and stop() clears them so the tracker can be started again.
 */
package com.tmall.wireless.detail.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Choreographer;

import java.util.concurrent.TimeUnit;

/**
 * 帧率计算，使用Choreographer计算，跳过前8帧后才开始统计。
 *
 * 1.随着页面滚动允许定时反映页面帧率
 * 2.不能代表页面整体加载速度
 *
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class FpsTracker implements Choreographer.FrameCallback {

    /**
     * Null below Jelly Bean; start() and stop() return early there, so no callback is ever posted.
     */
    private Choreographer choreographer;
    private boolean running;
    private long periodMillis;  //回调周期
    /**
     * Holds a warm-up frame counter until eight frames pass, then the window's start time in
     * milliseconds.
     */
    private long windowStartMillis;
    private long frameCount;
    private FpsCallback callback;

    public static class FpsResult {
        public float fps;
        public long droppedFrames;
        public long durationMillis;
    }

    public interface FpsCallback {
        void onFpsResult(float fps, long droppedFrames,long durationMillis);
    }

    public FpsTracker() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            choreographer = Choreographer.getInstance();
        }
    }

    /**
     * 开始计算帧率
     * @param periodMillis 定时回调帧率周期,小于等于0，表示仅当停止计算时回调
     */
    public void start(long periodMillis, FpsCallback callback) {

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }

        if(callback == null) {
            return;
        }

        this.periodMillis = periodMillis;
        this.callback = callback;
        // Calling start() while already running only swaps the period and callback; the guard
        // keeps a single callback posted.
        if(!running) {
            running = true;
            choreographer.postFrameCallback(this);
        }
    }

    /**
     * 停止计算帧率
     */
    public void stop() {

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }

        running = false;
        choreographer.removeFrameCallback(this);

        //结束后再计算一次
        if(this.periodMillis <= 0 && this.callback != null) {
            long durationMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime()) - windowStartMillis;
            FpsResult result = buildResult(frameCount, durationMillis);
            callback.onFpsResult(result.fps, result.droppedFrames, result.durationMillis);
        }

        //reset
        this.periodMillis = -1;
        this.windowStartMillis = 0;
        this.frameCount = 0;
        this.callback = null;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if(running) {
            final long newFrameMillis = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos);
            // Re-posted first because a posted frame callback fires once; this keeps sampling
            // every frame.
            choreographer.postFrameCallback(this);

            // 前8帧期间windowStartMillis用作计数，之后记录统计起始时间
            if(windowStartMillis < 8) {
                if(++windowStartMillis >= 8) {
                    windowStartMillis = newFrameMillis;
                }

                return;
            }

            frameCount++;
            final long durationMillis = newFrameMillis - windowStartMillis;

            // Example: with a period of 1000, 58 frames counted when the duration reaches 1002 ms
            // gives fps 1000*58/1002 ≈ 57.9 and droppedFrames (long)(60 - 57.9) = 2; the window
            // then restarts at this frame.
            if(periodMillis > 0 && durationMillis > periodMillis) {
                FpsResult result = buildResult(frameCount, durationMillis);
                windowStartMillis = newFrameMillis;
                frameCount = 0;
                callback.onFpsResult(result.fps, result.droppedFrames, result.durationMillis);
            }
        }
    }

    private FpsResult buildResult(long frameCount, long durationMillis) {
        FpsResult result = new FpsResult();
        // With no frames or no elapsed time, all fields stay zero, which also avoids dividing by
        // zero.
        if(frameCount > 0 && durationMillis > 0) {
            result.fps = 1000f * frameCount / durationMillis;
            result.droppedFrames = (long)(60 - result.fps);
            result.durationMillis = durationMillis;
        }

        return result;
    }
}
