/*
 * Floats a video player over a rectangle given in window coordinates and moves it as the page
 * scrolls. showVideo creates the player on first use, sizes it to the rectangle and positions it.
 * scrollToLocation and scrollToLocationY place it by subtracting mMarginTop, this view's own y
 * offset in the window, which onLayout captures. If that offset is still 0 when showVideo runs,
 * positioning and playback wait for the next pre-draw pass so layout can set it first.
 * releaseVideo destroys the player, and the next showVideo builds a fresh one.
 */
package com.tmall.wireless.detail.component.video;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.Map;

import unnamed.ResourceIds;
import unnamed.ResourceUtils;
import unnamed.UTAdapter;
import unnamed.VideoPlayerLifecycleListener;
import unnamed.AppContext;

public class ScrollPopVideoView extends FrameLayout {

  /**
   * Null until showVideo and again after releaseVideo; every method that uses it checks for null.
   */
  public DetailDWContainer mVideoView;
  private Context mContext;
  /**
   * Passed to the player only when showVideo creates it, so it must be registered before the first
   * showVideo.
   */
  private VideoPlayerLifecycleListener mLifecycleListener;
  /**
   * Hidden placeholder child, added once and kept after releaseVideo.
   */
  private View nullView;
  /**
   * The view's y position in the window, subtracted from window y values; 0 means not known yet.
   */
  private int mMarginTop = 0;

  public ScrollPopVideoView(Context context) {
    super(context);
    mContext = context;
    // Only this constructor sets the shared application; every constructor sets mContext, which the
    // seek bar drawables below receive.
    AppContext.context = (Application) context.getApplicationContext();
  }

  public ScrollPopVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
  }

  public ScrollPopVideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    mContext = context;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Captured on the first layout with a nonzero offset. A view that really sits at y 0 reads it
    // again on each layout.
    if (mMarginTop == 0) {
      int[] location = new int[2];
      this.getLocationInWindow(location);
      mMarginTop = location[1];
    }
  }

  /**
   * rect is in window coordinates. For rect (0, 300, 720, 705) with mMarginTop 100, the player
   * becomes 720 by 405 and is placed at y 200.
   */
  public void showVideo(final String url, final Rect rect) {
    if (mVideoView == null) {
      mVideoView = new DetailDWContainer(getContext());
      mVideoView.hideCloseView();
      mVideoView.setVideoMode(0);
      mVideoView.useVideoCache(true);
      mVideoView.setBackgroundColor(Color.BLACK);
      mVideoView.registerIVideoPlayerLifeListener(mLifecycleListener);
      // A no-op adapter, so tracking events from the player are discarded.
      mVideoView.setUTAdapter(
        new UTAdapter() {
          @Override
          public void trackEvent(String pageName, String eventId, String arg1, Map<String, String> map,
                        Map<String, String> map1) {
          }
        });
      // The seek bar styling is applied only when the holder and its f field exist.
      if (mVideoView.getPlayControllerHolder() != null && mVideoView.getPlayControllerHolder().f != null) {
        mVideoView.getPlayControllerHolder().f.setThumb(ResourceUtils.getDrawable(mContext, ResourceIds.Drawable.tm_detail_video_progress_thumb));
        mVideoView.getPlayControllerHolder().f.setProgressDrawable(ResourceUtils.getDrawable(mContext, ResourceIds.Drawable.tm_detail_video_custom_seekbar));
      }
      // Wrap-content is only a start; the size from rect overwrites these params below.
      addView(mVideoView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
    if (nullView == null) {
      nullView = new View(getContext());
      nullView.setVisibility(GONE);
      addView(nullView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mVideoView.getLayoutParams();
    lp.width = rect.right - rect.left;
    lp.height = rect.bottom - rect.top;
    // While the offset is unknown, positioning and playback run once on the next pre-draw, after
    // layout has set mMarginTop. The listener removes itself first, and returning false cancels
    // that one drawing pass.
    if (mMarginTop == 0) {
      final ViewTreeObserver observer = getViewTreeObserver();
      observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
          try {
            observer.removeOnPreDrawListener(this);
            scrollToLocation(rect.left, rect.top);
            // The player may have been released between scheduling and this pre-draw.
            if (mVideoView != null) {
              mVideoView.startVideo(url);
            }
          } catch (Throwable e) {
            // ignored
          }

          return false;
        }
      });
    } else {
      scrollToLocation(rect.left, rect.top);
      mVideoView.startVideo(url);
    }
  }

  /**
   * The controller is shown after pausing so the paused player displays its controls.
   */
  public void pauseVideo() {
    if (mVideoView != null) {
      mVideoView.pauseVideo();
    }
    showUIController();
  }

  public void showUIController() {
    if (mVideoView != null) {
      mVideoView.showPlayController();
    }
  }

  public void hideUIController() {
    if (mVideoView != null) {
      mVideoView.hidePlayController();
    }
  }

  public void showCloseView() {
    if (mVideoView != null) {
      mVideoView.showCloseView();
    }
  }

  public void hideCloseView() {
    if (mVideoView != null) {
      mVideoView.hideCloseView();
    }
  }

  /**
   * The player is removed from the hierarchy before destroy, and nulling it makes the next
   * showVideo create a new one.
   */
  public void releaseVideo() {
    if (mVideoView != null) {
      this.removeView(mVideoView);
      mVideoView.destroy();
      mVideoView = null;
    }
  }

  /**
   * x is used as given, while y is shifted up by mMarginTop to turn a window y into a y inside
   * this view.
   */
  public void scrollToLocation(int xLocation, int yLocation) {
    if (mVideoView != null) {
      mVideoView.setX(xLocation);
      mVideoView.setY(yLocation - mMarginTop);
    }
  }

  public void scrollToLocationY(int y) {
    if (mVideoView != null) {
      mVideoView.setY(y - mMarginTop);
    }
  }

  /**
   * requestLayout makes the new width and height take effect. Unlike showVideo, this does nothing
   * when no player exists.
   */
  public void showVideoLocation(Rect rect) {
    if (mVideoView != null) {
      FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mVideoView.getLayoutParams();
      lp.width = rect.right - rect.left;
      lp.height = rect.bottom - rect.top;
      scrollToLocation(rect.left, rect.top);
      requestLayout();
    }
  }

  /**
   * Only ever shows the controller.
   */
  public void toggleControllerView() {
    if (mVideoView != null) {
      mVideoView.showPlayController();
    }
  }

  public void toggleFullscreen() {
    if (mVideoView != null) {
      mVideoView.toggleScreen();
    }
  }

  public void registerVideoPlayerLifecycleListener(VideoPlayerLifecycleListener listener) {
    mLifecycleListener = listener;
  }

  /**
   * Empty override, so click listeners set on this view are dropped.
   */
  @Override
  public void setOnClickListener(OnClickListener l) {
  }

  /**
   * A nonzero value stops onLayout from reading the offset again; 0 lets the next layout capture
   * it.
   */
  public void setMarginTop(int mMarginTop) {
    this.mMarginTop = mMarginTop;
  }
}
