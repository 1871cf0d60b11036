/*
 * Holds the state and the listener fan-out of a video surface, while the actual playback is left
 * to a subclass that implements the abstract controls and init. The subclass calls the protected
 * notifyVideoX and notifySurfaceTexture methods as its player reports events. Each of these
 * updates the shared fields first, then calls every registered listener in registration order. The
 * fields are public, so subclasses and callers read and set the sizes, position and buffer percent
 * directly.
 */
package com.taobao.avplayer.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.taobao.avplayer.IDWVideoPlayerLifecycleListener;

import java.util.ArrayList;

import unnamed.MeasureHelper;

/**
 * A video surface: a TextureView that a concrete player draws into. It keeps the player's state
 * (the path, the surface and its size, the video size, the position and the buffered percent) and
 * tells the registered lifecycle listeners and extra surface listeners what happens; each
 * notifyVideoX call also moves mPlayState.
 * <p>
 * mPlayState: 0 idle, 1 playing, 2 paused, 3 completed or failed (a start then prepares the player
 * again), 7 destroyed.
 */
public abstract class BaseVideoView extends TextureView {

    /**
     * mPlayState starts at 0 (idle) by Java's default. Within this class only the notify methods
     * change it, to 1, 2 or 3.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_COMPLETED = 3;
    private static final int STATE_DESTROYED = 7;

    public Context mContext;
    public MeasureHelper mMeasureHelper;
    public Uri mVideoPath;
    public Surface mSurface;
    /**
     * Read and written directly by subclasses and callers. Only notifyVideoStart, notifyVideoPlay,
     * notifyVideoPause, notifyVideoError and notifyVideoComplete move it here.
     */
    public int mPlayState;
    /**
     * Set here only by notifyVideoSeekTo; a subclass keeps it current otherwise.
     */
    public int mCurrentPosition;
    public int mVideoWidth;
    public int mVideoHeight;
    public int mSurfaceWidth;
    public int mSurfaceHeight;
    public int mVideoBufferPercent;
    protected final Rect mSurfaceFrame = new Rect();

    /**
     * Both lists keep registration order and hold no duplicates, because the register methods skip
     * null and anything already contained, judged by equals.
     */
    private final ArrayList<IDWVideoPlayerLifecycleListener> mLifecycleListeners = new ArrayList<IDWVideoPlayerLifecycleListener>();
    private final ArrayList<SurfaceTextureListener> mSurfaceTextureListeners = new ArrayList<SurfaceTextureListener>();

    public BaseVideoView(Context context) {
        super(context);
        mContext = context;
        // init runs after the superclass constructor and after mContext is set, so the subclass
        // can use mContext there. Field initializers of the subclass run only after this
        // constructor returns, so a subclass field that has its own initializer takes that value
        // over anything init stored in it.
        init();
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /** Runs at the end of each constructor; the concrete player sets itself up here. */
    protected abstract void init();

    public abstract void setVideoPath(Uri uri);

    public abstract void startVideo();

    public abstract void playVideo();

    public abstract void pauseVideo(boolean auto);

    public abstract void seekTo(int position);

    public abstract void closeVideo();

    public abstract void playOnFullScreen();

    public abstract void playOnNormalScreen();

    public abstract boolean isPlaying();

    public abstract int getDuration();

    public abstract int getCurrentPosition();

    public abstract void destroy();

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    /**
     * A second registration of an equal listener is ignored, so each event reaches a listener
     * once.
     */
    public void registerIVideoPlayerLifeListener(IDWVideoPlayerLifecycleListener listener) {
        if (listener != null && !mLifecycleListeners.contains(listener)) {
            mLifecycleListeners.add(listener);
        }
    }

    /** Adds a listener that is told when the surface becomes available and when a frame is drawn. */
    public void registerSurfaceTextureListener(SurfaceTextureListener listener) {
        if (listener != null && !mSurfaceTextureListeners.contains(listener)) {
            mSurfaceTextureListeners.add(listener);
        }
    }

    // Listeners may unregister or release the player while being told, so each call walks a copy.
    private ArrayList<IDWVideoPlayerLifecycleListener> listeners() {
        return new ArrayList<IDWVideoPlayerLifecycleListener>(mLifecycleListeners);
    }

    /**
     * Start and play both set state 1 before any listener runs, so a listener that reads
     * mPlayState already sees playing. They differ only in which callback is called.
     */
    protected void notifyVideoStart() {
        mPlayState = STATE_PLAYING;
        for (IDWVideoPlayerLifecycleListener l : listeners()) {
            l.onVideoStart();
        }
    }

    protected void notifyVideoPlay() {
        mPlayState = STATE_PLAYING;
        for (IDWVideoPlayerLifecycleListener l : listeners()) {
            l.onVideoPlay();
        }
    }

    protected void notifyVideoPause(boolean auto) {
        mPlayState = STATE_PAUSED;
        for (IDWVideoPlayerLifecycleListener l : listeners()) {
            l.onVideoPause(auto);
        }
    }

    /**
     * A seek records the new position but leaves mPlayState as it was.
     */
    protected void notifyVideoSeekTo(int position) {
        mCurrentPosition = position;
        for (IDWVideoPlayerLifecycleListener l : listeners()) {
            l.onVideoSeekTo(position);
        }
    }

    /**
     * Preparation changes no state; only the listeners hear of it.
     */
    protected void notifyVideoPrepared(Object mediaPlayer) {
        for (IDWVideoPlayerLifecycleListener l : listeners()) {
            l.onVideoPrepared(mediaPlayer);
        }
    }

    /**
     * An error sets the same state 3 as completion, so after either one a start goes through the
     * same path.
     */
    protected void notifyVideoError(Object mediaPlayer, int what, int extra) {
        mPlayState = STATE_COMPLETED;
        for (IDWVideoPlayerLifecycleListener l : listeners()) {
            l.onVideoError(mediaPlayer, what, extra);
        }
    }

    protected void notifyVideoInfo(Object mediaPlayer, int what, int extra) {
        for (IDWVideoPlayerLifecycleListener l : listeners()) {
            l.onVideoInfo(mediaPlayer, what, extra);
        }
    }

    protected void notifyVideoComplete() {
        mPlayState = STATE_COMPLETED;
        for (IDWVideoPlayerLifecycleListener l : listeners()) {
            l.onVideoComplete();
        }
    }

    /**
     * Close, full screen and normal screen only tell the listeners; mPlayState and the sizes are
     * left untouched.
     */
    protected void notifyVideoClose() {
        for (IDWVideoPlayerLifecycleListener l : listeners()) {
            l.onVideoClose();
        }
    }

    protected void notifyVideoFullScreen() {
        for (IDWVideoPlayerLifecycleListener l : listeners()) {
            l.onVideoFullScreen();
        }
    }

    protected void notifyVideoNormalScreen() {
        for (IDWVideoPlayerLifecycleListener l : listeners()) {
            l.onVideoNormalScreen();
        }
    }

    /**
     * The surface listeners are also walked over a fresh copy, so one may register another during
     * the call without breaking the loop.
     */
    protected void notifySurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        for (SurfaceTextureListener l : new ArrayList<SurfaceTextureListener>(mSurfaceTextureListeners)) {
            l.onSurfaceTextureAvailable(surfaceTexture, width, height);
        }
    }

    protected void notifySurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        for (SurfaceTextureListener l : new ArrayList<SurfaceTextureListener>(mSurfaceTextureListeners)) {
            l.onSurfaceTextureUpdated(surfaceTexture);
        }
    }
}
