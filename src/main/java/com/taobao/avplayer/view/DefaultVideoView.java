/*
 * A TextureView-based video view that drives an Android MediaPlayer and reports each playback and
 * surface event through the base class's notify methods. When the surface texture becomes
 * available, it wraps the texture in a Surface and builds a fresh player, which prepares
 * asynchronously. onPrepared then starts playback and, if a position was saved when an earlier
 * surface was destroyed, pauses and seeks back to it. A private SurfaceHolder adapter hands the
 * player that Surface and routes fixed-size requests into MeasureHelper, whose result onMeasure
 * applies. destroy sets mPlayState to 7, after which the guarded control methods do nothing and
 * the queries return cached values.
 */
package com.taobao.avplayer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import unnamed.DWGlobalConfig;
import unnamed.MeasureHelper;
import unnamed.VideoLogger;

public class DefaultVideoView extends BaseVideoView implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, TextureView.SurfaceTextureListener {

    /**
     * Replaced on each initMediaPlayer call. destroy releases it but leaves the reference set, so
     * the guards test mPlayState 7 as well as null.
     */
    public MediaPlayer mMediaPlayer;
    public String mTag = "DefaultVideoView";
    /**
     * Cache of the last duration read, returned unchanged once the player has been destroyed.
     */
    public int mDuration;
    /**
     * Position in milliseconds captured in onSurfaceTextureDestroyed; onPrepared seeks back to it
     * when it is above zero.
     */
    public int mLastPosition;

    public DefaultVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DefaultVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultVideoView(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        this.mMeasureHelper = new MeasureHelper();
        // The view listens to its own texture, so the player is built only once a surface exists.
        this.setSurfaceTextureListener(this);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.requestFocus();
    }

    protected void initMediaPlayer() {
        // Without a Uri from setVideoPath, no player is created.
        if (this.mVideoPath == null || this.mContext == null) {
            return;
        }
        try {
            // Releasing the earlier player first keeps at most one player alive here, and the new
            // one starts from state 0.
            if (this.mMediaPlayer != null) {
                this.mMediaPlayer.release();
                this.mMediaPlayer = null;
                this.mPlayState = 0;
            }
            this.mMediaPlayer = new MediaPlayer();
            this.mMediaPlayer.reset();
            this.mMediaPlayer.setOnPreparedListener(this);
            this.mMediaPlayer.setOnVideoSizeChangedListener(this);
            this.mMediaPlayer.setOnCompletionListener(this);
            this.mMediaPlayer.setOnErrorListener(this);
            this.mMediaPlayer.setOnBufferingUpdateListener(this);
            this.mMediaPlayer.setOnInfoListener(this);
            this.mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.mMediaPlayer.setVolume(1.0F, 1.0F);
            this.mMediaPlayer.setDataSource(this.mContext, this.mVideoPath);
            // Passes the private holder adapter, whose getSurface returns the Surface wrapped in
            // onSurfaceTextureAvailable.
            this.mMediaPlayer.setDisplay(this.mSurfaceHolder);
            this.mMediaPlayer.setScreenOnWhilePlaying(true);
            // Returns at once; playback begins later, from onPrepared.
            this.mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Any setup exception, such as a bad data source, is reported as MEDIA_ERROR_UNKNOWN
            // with extra 0.
            this.notifyVideoError(this.mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setVideoPath(Uri uri) {
        // Takes effect only on the next initMediaPlayer call, from a new surface or from
        // startVideo in state 3.
        this.mVideoPath = uri;
    }

    public void startVideo() {
        if (this.mMediaPlayer != null && this.mPlayState != 7) {
            // In state 3 the player is rebuilt and prepared again rather than started, yet
            // notifyVideoStart still fires before playback really begins.
            if (this.mPlayState == 3) {
                this.initMediaPlayer();
            } else {
                this.mMediaPlayer.start();
            }
            this.notifyVideoStart();
        }
    }

    public void playVideo() {
        if (this.mMediaPlayer != null && this.mPlayState != 7) {
            this.mMediaPlayer.start();
            this.notifyVideoPlay();
        }
    }

    public void pauseVideo(boolean auto) {
        if (this.mMediaPlayer != null && this.mPlayState != 7) {
            this.mMediaPlayer.pause();
            this.notifyVideoPause(auto);
        }
    }

    public void seekTo(int progress) {
        // Seeking is skipped in state 3 as well as after destroy.
        if (this.mMediaPlayer != null && this.mPlayState != 7 && this.mPlayState != 3) {
            this.mMediaPlayer.seekTo(progress);
            this.notifyVideoSeekTo(progress);
        }
    }

    public void closeVideo() {
        // Listeners are notified before destroy releases the player and surface.
        this.notifyVideoClose();
        this.destroy();
    }

    public void playOnFullScreen() {
        this.notifyVideoFullScreen();
    }

    public void playOnNormalScreen() {
        this.notifyVideoNormalScreen();
    }

    public boolean isPlaying() {
        return this.mMediaPlayer != null && this.mPlayState != 7 ? this.mMediaPlayer.isPlaying() : false;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        // Completion is handled only in state 1: rewinding to 0 makes a later start replay from
        // the beginning.
        if (this.mPlayState == 1) {
            if (this.mMediaPlayer != null) {
                this.mMediaPlayer.seekTo(0);
            }
            this.notifyVideoComplete();
        }
    }

    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (DWGlobalConfig.isDebug()) {
            VideoLogger.error("DefaultVideoView", "onError >>> what: " + what + ", extra :" + extra);
        }
        this.notifyVideoError(mediaPlayer, what, extra);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion for it.
        return true;
    }

    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        this.notifyVideoInfo(mediaPlayer, what, extra);
        return false;
    }

    public void onPrepared(MediaPlayer mediaPlayer) {
        this.notifyVideoPrepared(mediaPlayer);
        this.startVideo();
        // Example: the surface was destroyed at 12000 ms. The new player starts, then is paused
        // with auto set to true and sought to 12000, so playback resumes from there.
        if (this.mLastPosition > 0 && this.mMediaPlayer != null && this.mPlayState != 7) {
            this.pauseVideo(true);
            this.seekTo(this.mLastPosition);
        }
    }

    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (DWGlobalConfig.isDebug()) {
            VideoLogger.info("DefaultVideoView", "onSurfaceTextureAvailable");
        }
        this.mSurfaceWidth = width;
        this.mSurfaceHeight = height;
        // This Surface is released in destroy.
        this.mSurface = new Surface(surfaceTexture);
        this.initMediaPlayer();
        this.notifySurfaceTextureAvailable(surfaceTexture, width, height);
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (DWGlobalConfig.isDebug()) {
            VideoLogger.info("DefaultVideoView", "onSurfaceTextureSizeChanged");
        }
        this.mSurfaceWidth = width;
        this.mSurfaceHeight = height;
        // Only in state 1 is the player restarted after a resize.
        boolean flag = this.mPlayState == 1;
        if (this.mMediaPlayer != null && flag) {
            this.mMediaPlayer.start();
        }
    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (DWGlobalConfig.isDebug()) {
            VideoLogger.info("DefaultVideoView", "onSurfaceTextureDestroyed");
        }
        // Read before destroy, because once destroy sets state 7, getCurrentPosition returns only
        // the cached value.
        this.mLastPosition = this.getCurrentPosition();
        this.destroy();
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        if (DWGlobalConfig.isDebug()) {
            VideoLogger.info("DefaultVideoView", "onSurfaceTextureUpdated");
        }
        this.notifySurfaceTextureUpdated(surfaceTexture);
    }

    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        this.mVideoWidth = mediaPlayer.getVideoWidth();
        this.mVideoHeight = mediaPlayer.getVideoHeight();
        // A zero width or height is ignored, leaving the previous size in place.
        if (this.mVideoWidth != 0 && this.mVideoHeight != 0) {
            // Goes through the holder adapter, which updates MeasureHelper only when the view's
            // size differs.
            this.setFixedSize(this.mVideoWidth, this.mVideoHeight);
            this.requestLayout();
        }
    }

    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        if (DWGlobalConfig.isDebug()) {
            VideoLogger.info("DefaultVideoView", "onBufferingUpdate >>> percent:" + percent);
        }
        this.mVideoBufferPercent = percent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (DWGlobalConfig.isDebug()) {
            VideoLogger.info(mTag, "onMeasure >>> widthMeasureSpec : " + widthMeasureSpec + ", heightMeasureSpec: " + heightMeasureSpec);
        }
        // MeasureHelper works out the final size from the measure specs and the video size given
        // in setVideoSize.
        if (this.mMeasureHelper != null) {
            this.mMeasureHelper.measure(widthMeasureSpec, heightMeasureSpec);
            this.setMeasuredDimension(this.mMeasureHelper.getMeasuredWidth(), this.mMeasureHelper.getMeasuredHeight());
        }
        if (DWGlobalConfig.isDebug()) {
            VideoLogger.info(mTag, "onMeasure >>> mMeasureHelper.getMeasuredWidth() : " + this.mMeasureHelper.getMeasuredWidth() + ", mMeasureHelper.getMeasuredHeight(): " + this.mMeasureHelper.getMeasuredHeight());
        }
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        // Sizes that are not positive are ignored, so the helper keeps its last valid size.
        if (videoWidth > 0 && videoHeight > 0) {
            this.mMeasureHelper.setVideoSize(videoWidth, videoHeight);
            this.requestLayout();
        }
    }

    public int getDuration() {
        // Refreshes the cache while a player is usable; otherwise the stored value is returned.
        if (this.mPlayState != 7 && this.mMediaPlayer != null) {
            this.mDuration = this.mMediaPlayer.getDuration();
            if (DWGlobalConfig.isDebug()) {
                VideoLogger.info("DefaultVideoView", "getDuration >>> mMediaPlayer.getDuration()" + this.mMediaPlayer.getDuration() + ", mDuration: " + this.mDuration + ", mPlayState:" + this.mPlayState);
            }
        }
        return this.mDuration;
    }

    public int getCurrentPosition() {
        // In states 7 and 3 the player is not queried, and the cached mCurrentPosition is
        // returned.
        if (this.mPlayState != 7 && this.mPlayState != 3) {
            if (this.mMediaPlayer == null) {
                return this.mCurrentPosition;
            } else {
                this.mCurrentPosition = this.mMediaPlayer.getCurrentPosition();
                return this.mCurrentPosition;
            }
        } else {
            return this.mCurrentPosition;
        }
    }

    private void setFixedSize(int width, int height) {
        this.mSurfaceHolder.setFixedSize(width, height);
    }

    /**
     * Minimal holder for MediaPlayer.setDisplay: only getSurface, getSurfaceFrame, isCreating and
     * setFixedSize do anything, the other methods are no-ops and lockCanvas returns null.
     */
    private final SurfaceHolder mSurfaceHolder = new SurfaceHolder() {

        public void addCallback(SurfaceHolder.Callback callback) {
        }

        public boolean isCreating() {
            return mSurface != null;
        }

        public void removeCallback(SurfaceHolder.Callback callback) {
        }

        public void setFixedSize(int width, int height) {
            if (DWGlobalConfig.isDebug()) {
                VideoLogger.info(mTag, "setFixedSize >>> width:" + width + ", height:" + height);
            }
            // The request is compared with the view's current size, but on a mismatch the stored
            // video size is passed on. Example: a 1080x608 view and a 640x360 video differ, so
            // MeasureHelper gets 640x360 and layout is requested.
            if (getWidth() != width || getHeight() != height) {
                setVideoSize(mVideoWidth, mVideoHeight);
            }
        }

        public void setFormat(int format) {
        }

        public void setKeepScreenOn(boolean screenOn) {
        }

        public void setSizeFromLayout() {
        }

        public void setType(int type) {
        }

        public Canvas lockCanvas() {
            return null;
        }

        public Canvas lockCanvas(Rect dirty) {
            return null;
        }

        public void unlockCanvasAndPost(Canvas canvas) {
        }

        public Surface getSurface() {
            return mSurface;
        }

        public Rect getSurfaceFrame() {
            // Reuses the shared mSurfaceFrame Rect, so each call overwrites the previous result.
            mSurfaceFrame.set(0, 0, mVideoWidth, mVideoHeight);
            return mSurfaceFrame;
        }
    };

    public void destroy() {
        // The state is set first, so the guarded methods stop using the player from here on; the
        // field references are kept.
        this.mPlayState = 7;
        if(this.mMediaPlayer != null) {
            this.mMediaPlayer.release();
        }

        if(this.mSurface != null) {
            this.mSurface.release();
        }
    }
}
