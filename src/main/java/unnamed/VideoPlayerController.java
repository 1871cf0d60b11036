/*
 * Plays a video in an overlay added to the activity's window decor view, placed first over a list
 * item and later docked into the floating area of a `BottomViewHolder` or shown full screen.
 * `init` must run first; it stores the activity, list and holder, and sets the global
 * video-support flag. `playVideo` lazily creates the overlay video view, `pauseVideo` docks it,
 * `restoreToParent` and `scrollToParent` move it back over the item, and `releaseVideo` tears it
 * down. Player lifecycle callbacks keep `isPaused` and `isFullScreen` in step and release the view
 * on completion or close.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.taobao.android.detail.sdk.utils.NetworkUtils;
import com.tmall.wireless.detail.component.video.ScrollPopVideoView;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class VideoPlayerController implements View.OnClickListener, VideoPlayerLifecycleListener
{
    private ListView listView;

    /**
     * Set only by the full-screen and normal-screen callbacks. Positioning methods do nothing
     * while it is true.
     */
    public boolean isFullScreen;
    public ScrollPopVideoView videoView;
    public LinearLayout overlayLayout;
    public BottomViewHolder viewHolder;

    public View parentView;
    /**
     * True while the video sits over the holder's video area instead of over the list item.
     */
    public boolean isLocated = false;
    public boolean isVideoActive = false;
    /**
     * Guards `pauseVideo` against pausing twice. Cleared when playback resumes and set again on
     * pause or completion.
     */
    private boolean isPaused = false;

    private int position;
    /**
     * Size and position of the list item captured when playback starts, so `restoreToParent` can
     * rebuild its rectangle later.
     */
    private int parentWidth, parentHeight;

    private Activity activity;
    private String trackPage;
    private String trackArg;

    public void init(Activity activity, ListView listView, BottomViewHolder viewHolder)
    {
        this.activity = activity;
        this.listView = listView;
        this.viewHolder = viewHolder;

        int currentapiVersion = Build.VERSION.SDK_INT;
        long totalMemmory = AppModeUtils.getTotalMemory();
        String networkType = NetworkUtils.getMobileNetworkName(activity);

        // Video is disabled when any one of three checks fails: API level below 17, total memory
        // below the shown threshold, or a network name of "2g".
        if ((currentapiVersion < Build.VERSION_CODES.JELLY_BEAN_MR1) || (totalMemmory < 1000000L) || (networkType.equals("2g")))
        {
            DetailEngine.videoSupported = false;
        }
        else
        {
            DetailEngine.videoSupported = true;
        }
    }

    private void createVideoView()
    {
        // Each call creates a new player view. Callers reach it only when `videoView` is null.
        videoView = new ScrollPopVideoView(activity);
        int[] location = new int[2];

        listView.getLocationInWindow(location);
        int topLimitLocation = location[1];
        int bottomLimitLocation = AppContext.dp2px(48);

        // The overlay container is created and attached to the decor view once, then reused by
        // later video views.
        if (overlayLayout == null)
        {
            overlayLayout = new LinearLayout(activity);
            overlayLayout.setOrientation(LinearLayout.VERTICAL);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(overlayLayout);
        }

        overlayLayout.addView(videoView);
        ViewGroup.LayoutParams vlp = videoView.getLayoutParams();
        vlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        vlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        ((ViewGroup.MarginLayoutParams) vlp).topMargin = topLimitLocation;
        ((ViewGroup.MarginLayoutParams) vlp).bottomMargin = bottomLimitLocation;
        videoView.setVisibility(View.VISIBLE);

        if (viewHolder != null)
        {
            viewHolder.showVideoArea();
            viewHolder.getVideoArea().setOnClickListener(this);
        }

        // Registers this controller for player callbacks. `releaseVideo` unregisters before
        // discarding the view.
        videoView.registerVideoPlayerLifecycleListener(this);

        isVideoActive = true;
        isLocated = false;
        isPaused = false;
    }

    /**
     * Does nothing for a null view or an empty URL. The first valid call creates and positions the
     * player, and later calls only toggle its controls.
     */
    public void playVideo(int position, View itemView, String videoUrl)
    {
        if (!(itemView == null || TextUtils.isEmpty(videoUrl)))
        {
            sendPlayStartBroadcast();

            // The item's geometry and list position are captured only on this first call, so they
            // always describe the item that started the video.
            if (videoView == null)
            {
                createVideoView();
                this.position = position;
                this.parentView = itemView;
                int[] location = new int[2];
                itemView.getLocationInWindow(location);

                int itemWidth = itemView.getWidth();
                int itemHeight = itemView.getHeight();

                parentHeight = itemView.getHeight();
                parentWidth = itemView.getWidth();

                // Scrolls the item to the top of the list while the player opens over its
                // on-screen rectangle, measured before the scroll.
                listView.smoothScrollToPositionFromTop(this.position, 0);

                Rect rect = new Rect(location[0], location[1], location[0] + itemWidth, location[1] + itemHeight);
                videoView.showVideo(videoUrl, rect);
                videoView.hideCloseView();
                viewHolder.hideVideoArea();
            }
            else
            {
                videoView.toggleControllerView();
            }
        }
    }

    public void pauseVideo()
    {
        // Runs once per pause. It docks the video into the floating area only if it was already
        // docked before.
        if (videoView != null && !isPaused)
        {
            videoView.pauseVideo();
            isPaused = true;

            if (isLocated)
            {
                positionOverParent();
            }
        }
    }

    public void toggleFullScreen()
    {
        if (videoView != null)
        {
            videoView.toggleFullscreen();

            if (isLocated)
            {
                // After toggling, docked video keeps its controller UI hidden.
                videoView.hideUIController();
            }
        }
    }

    /**
     * Docking waits for a pre-draw pass of the video area, because the area was just made visible
     * and its location is not valid until it is laid out.
     */
    public void positionOverParent()
    {
        if (!isFullScreen)
        {
            viewHolder.showVideoArea();

            viewHolder.getVideoArea().getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener()
                    {
                        @Override
                        public boolean onPreDraw()
                        {
                            int[] location = new int[2];
                            viewHolder.getVideoArea().getLocationInWindow(location);
                            int width = viewHolder.getVideoArea().getWidth();
                            int height = viewHolder.getVideoArea().getHeight();

                            // If the area has not been measured yet, the size computed by
                            // `layoutVideoArea` is used instead.
                            if (width == 0 || height == 0)
                            {
                                width = (int) viewHolder.videoWidth;
                                height = (int) viewHolder.videoHeight;
                            }

                            Rect rect = new Rect(location[0], location[1], location[0] + width, location[1] + height);
                            videoView.showVideoLocation(rect);
                            videoView.hideUIController();
                            videoView.showCloseView();

                            isLocated = true;
                            videoView.setOnClickListener(VideoPlayerController.this);
                            // The listener removes itself, so docking happens once per call and
                            // does not repeat on every frame.
                            viewHolder.getVideoArea().getViewTreeObserver().removeOnPreDrawListener(this);

                            return true;
                        }
                    }
            );
        }
    }

    /**
     * Requires `parentView`, which is set only by the first `playVideo`. The rectangle starts at
     * the item's current window location.
     */
    public void restoreToParent()
    {
        if (!isFullScreen)
        {
            viewHolder.hideVideoArea();

            int[] location = new int[2];
            parentView.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];

            Rect r = new Rect(left, top, left + parentWidth, top + parentHeight);

            videoView.showVideoLocation(r);
            videoView.hideCloseView();

            isLocated = false;
            videoView.setOnClickListener(null);
        }
    }

    public void scrollToParent()
    {
        // Only moves the player vertically to the item's current window Y, and only when the video
        // is neither full screen nor docked.
        if (!isFullScreen && !isLocated)
        {
            int[] location = new int[2];
            parentView.getLocationInWindow(location);
            videoView.scrollToLocationY(location[1]);

            isLocated = false;
        }
    }

    public int getPosition()
    {
        return position;
    }

    public void releaseVideo()
    {
        // Teardown runs only for a detail activity that is not destroyed, and is posted to the UI
        // thread because player callbacks may call it.
        if (activity != null && activity instanceof TMItemDetailsActivity)
        {
            if (!((TMItemDetailsActivity) activity).isDestroy())
            {
                activity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (videoView != null)
                        {
                            videoView.registerVideoPlayerLifecycleListener(null);
                            videoView.releaseVideo();
                            // Removing the view and nulling the field lets the next `playVideo`
                            // create a fresh player.
                            overlayLayout.removeView(videoView);
                            videoView = null;

                            if (viewHolder != null)
                            {
                                viewHolder.hideVideoArea();
                            }

                            isVideoActive = false;
                        }
                    }
                });
            }
        }
    }

    public void onVideoPrepared(Object mediaPlayer)
    {
    }

    public void onVideoStart()
    {
        TrackingUtils.trackVideoPlay(trackPage, trackArg);
    }

    public void onVideoPause(boolean logicPause)
    {
        // Keeps `isPaused` true after pauses started by the player itself, so `pauseVideo` does
        // not pause again.
        isPaused = true;
        TrackingUtils.trackVideoPause(trackPage, trackArg);
    }

    public void onVideoPlay()
    {
        isPaused = false;
        // On resume, the list scrolls back so the playing item is at the top.
        listView.smoothScrollToPositionFromTop(position, 0);
    }

    public void onVideoSeekTo(int percent)
    {
    }

    public void onVideoError(Object mediaPlayer, int what, int extra)
    {
    }

    public void onVideoComplete()
    {
        isPaused = true;

        // Full screen is left before release so the window returns to normal layout.
        if (isFullScreen)
        {
            videoView.toggleFullscreen();
        }

        releaseVideo();
        TrackingUtils.trackVideoComplete(trackPage, trackArg);
    }

    public void onVideoClose()
    {
        releaseVideo();
        TrackingUtils.trackVideoClose(trackPage, trackArg);
    }

    /**
     * The floating holder is hidden while full screen and shown again in `onVideoNormalScreen`.
     */
    public void onVideoFullScreen()
    {
        isFullScreen = true;
        viewHolder.hideView();
        videoView.hideCloseView();
        TrackingUtils.trackVideoFullScreen(trackPage, trackArg);
    }

    public void onVideoNormalScreen()
    {
        isFullScreen = false;
        viewHolder.showView();
        videoView.hideCloseView();
    }

    public void onVideoInfo(Object mediaPlayer, int what, int extra)
    {

    }

    public void onVideoTimeChanged(int currentPosition)
    {

    }

    @Override
    public void onClick(View v)
    {
        // Only clicks on the holder's video area count, and only while the video is docked there;
        // such a click switches to full screen.
        if (v == viewHolder.getVideoArea())
        {
            if (isLocated && videoView != null)
            {
                videoView.toggleFullscreen();
            }
        }
    }

    /**
     * Sends a local broadcast announcing playback start, only while the detail activity is alive.
     */
    private void sendPlayStartBroadcast()
    {
        if (activity != null && activity instanceof TMItemDetailsActivity)
        {
            if (!((TMItemDetailsActivity) activity).isDestroy())
            {
                Intent intent = new Intent();
                intent.setAction("TMALL_PLAY_VIDEO_START");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        }
    }
}
