/*
 * Builds a video cover with a thumbnail and a centred play button, and requests playback by
 * posting VideoEvent objects. All the work happens in buildView, which sizes the container from
 * the video's aspect ratio. On Wi-Fi, buildView also schedules a single autoplay event after the
 * first layout pass, and tapping the cover posts an event with autoplay off. bindViewModel does
 * nothing, and shouldHide never hides the component.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.sdk.utils.NetworkUtils;

public class VideoComponent extends DescComponent<VideoViewModel> {
    private ImageView playButton;
    public RelativeLayout videoContainer;
    /**
     * Set once the autoplay event has been scheduled, so later layout passes do not schedule
     * another.
     */
    public boolean eventSent;

    public VideoComponent(Activity context) {
        super(context);
    }

    @Override
    protected View buildView(final VideoViewModel model) {
        // Returns null when there is no model or the engine lacks video support. An empty video
        // URL returns the current videoContainer, which is null unless an earlier build set it.
        if (model != null && DetailEngine.videoSupported) {
            if (!TextUtils.isEmpty(model.videoUrl)) {
                // The height scales the screen width by this ratio; a ratio of 0.5 on a 1080 px
                // screen gives 540 px.
                float empt = model.height / VideoComponent.this.model.width;

                int width = AppContext.screenWidth;
                int height = (int) (AppContext.screenWidth * empt);

                videoContainer = new RelativeLayout(activity);
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                videoContainer.setLayoutParams(params);

                AliImageView imgVideoFront = new AliImageView(activity);
                imgVideoFront.setScaleType(ImageView.ScaleType.CENTER_CROP);
                RelativeLayout.LayoutParams imgVideoFrontParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                videoContainer.addView(imgVideoFront, imgVideoFrontParams);
                if (!TextUtils.isEmpty(model.thumbnail)) {
                    loadImage(imgVideoFront, model.thumbnail, new ImageSize(width, height), null, null);
                }
                // The black background shows wherever no thumbnail is drawn.
                imgVideoFront.setBackgroundColor(ColorParser.parseColor("#000000"));

                playButton = new ImageView(activity);
                playButton.setImageResource(AppResources.DrawableIds.detail_video_play);
                // The play button is 48 dp square, which is 144 px at density 3, and sits centred
                // in the container.
                RelativeLayout.LayoutParams btnPlayParams = new RelativeLayout.LayoutParams((int) (48 * AppContext.density), (int) (48 * AppContext.density));
                btnPlayParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                videoContainer.addView(playButton, btnPlayParams);

                // Autoplay is set up only on Wi-Fi, and isWifiConnected reports false whenever the
                // app is downgraded.
                if (isWifiConnected()) {
                    ViewTreeObserver observer = videoContainer.getViewTreeObserver();
                    observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener stays registered, so this flag makes only the first
                            // layout pass count. The event is posted 100 ms later on the main
                            // thread with autoplay on.
                            if (!eventSent) {
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        VideoEvent event = new VideoEvent(model.videoId, model.videoUrl, videoContainer, model.width, model.height);
                                        event.setAutoPlay(true);
                                        event.setTrackParams(model.trackParams);
                                        event.setItemId(VideoComponent.this.model.itemId);
                                        event.setExtraInfo(model.extraInfo);
                                        EventBusProvider.post(activity, event);
                                    }
                                }, 100);
                                eventSent = true;
                            }
                        }
                    });
                }

                videoContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap sends the same event with autoplay off, whether or not autoplay
                        // already ran.
                        VideoEvent event = new VideoEvent(model.videoId, model.videoUrl,
                                videoContainer, model.width, model.height);
                        event.setTrackParams(model.trackParams);
                        event.setItemId(VideoComponent.this.model.itemId);
                        event.setAutoPlay(false);
                        event.setExtraInfo(model.extraInfo);
                        EventBusProvider.post(activity, event);
                    }
                });

                videoContainer.setContentDescription("视频");
            }
            return videoContainer;
        } else {
            return null;
        }
    }

    @Override
    protected void bindViewModel(VideoViewModel model) {

    }

    @Override
    protected boolean shouldHide(VideoViewModel model) {
        return false;
    }

    private boolean isWifiConnected() {
        if (!AppConfig.isDowngraded()) {
            NetworkUtils.ConnectType connectType = NetworkUtils.getConnectType(activity);
            return (connectType == NetworkUtils.ConnectType.CONNECT_TYPE_WIFI);
        }
        return false;
    }
}
