// Stands in for the video player SDK's playback controls. A plain stand-in: a bar at the bottom of the
// video container with a play/pause button and a progress bar (the holder's f), shown and hidden on demand;
// the button plays or pauses the video view.
package com.taobao.avplayer.controller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.taobao.avplayer.view.BaseVideoView;
import com.taobao.avplayer.view.DWContainer;

/**
 * The bar starts hidden and is shown only by showController, which first reads the video view's
 * duration, position and playing state; no listener is set on the seek bar, so dragging it does
 * not seek the video.
 */
public class DWPlayerController {

    /** The views of the control bar: e is the play/pause button, f the progress bar. */
    public static class ControllerHolder {
        public LinearLayout bar;
        public TextView e;
        public SeekBar f;
    }

    private final DWContainer container;
    private final BaseVideoView videoView;
    private final ControllerHolder holder = new ControllerHolder();
    private int videoMode;

    public DWPlayerController(DWContainer container, BaseVideoView videoView) {
        this.container = container;
        this.videoView = videoView;
        Context context = container.getContext();
        holder.bar = new LinearLayout(context);
        holder.bar.setOrientation(LinearLayout.HORIZONTAL);
        holder.bar.setGravity(Gravity.CENTER_VERTICAL);
        holder.bar.setBackgroundColor(0x80000000);
        holder.e = new TextView(context);
        holder.e.setTextColor(Color.WHITE);
        holder.e.setText("||");
        holder.e.setPadding(20, 10, 20, 10);
        holder.e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DWPlayerController.this.videoView.isPlaying()) {
                    DWPlayerController.this.videoView.pauseVideo(false);
                    holder.e.setText(">");
                } else {
                    DWPlayerController.this.videoView.playVideo();
                    holder.e.setText("||");
                }
            }
        });
        holder.f = new SeekBar(context);
        holder.bar.addView(holder.e, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.bar.addView(holder.f, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        holder.bar.setVisibility(View.GONE);
        container.addView(holder.bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void showController() {
        int duration = videoView.getDuration();
        // A duration of zero or less leaves the seek bar's range and position as they were.
        if (duration > 0) {
            holder.f.setMax(duration);
            holder.f.setProgress(videoView.getCurrentPosition());
        }
        holder.e.setText(videoView.isPlaying() ? "||" : ">");
        holder.bar.setVisibility(View.VISIBLE);
    }

    public void hideController() {
        holder.bar.setVisibility(View.GONE);
    }

    public boolean isVisible() {
        return holder.bar.getVisibility() == View.VISIBLE;
    }

    public void setVideoMode(int mode) {
        videoMode = mode;
    }

    public ControllerHolder getControllerHolder() {
        return holder;
    }

    public void destroy() {
        container.removeView(holder.bar);
    }
}
