/*
 * A FrameLayout view that shows one frame of a multi-frame image, picked by an angle, and changes
 * the frame as the device turns or as the user drags sideways. Frames come from one of two
 * sources. If a GEViewLoader has been set, loading and frame decoding are handed to it and its
 * callback drives mStatus. If not, loadGE runs an AsyncTask that fetches http urls into
 * GEDiskCache (or opens a local path) and builds a BitmapProvider; if its native init is pending,
 * mInitCompleteCallback later restarts the load. mStatus moves from RESET to LOADING to SUCCESS or
 * FAIL, and mTaskTag marks stale tasks. Window attach reloads, and detach stops motion and posts a
 * delayed native release.
 */
package com.taobao.android.goldeneye.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.taobao.android.goldeneye.library.feature.zoom.PhotoView;
import com.taobao.android.goldeneye.library.motion.MotionDetector;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.GEExecutors;
import unnamed.GEViewLoader;
import unnamed.ResourceIds;
import unnamed.FrameDecodeTask;
import unnamed.PhotoViewGestureHandler;
import unnamed.MotionDetectorManager;
import unnamed.GEDiskCache;
import unnamed.GEDownloader;

/**
 * State is shared between the UI thread and the load executor: doInBackground writes
 * mFrameProvider, mTotalFrameCount and mDegreeRange, and can reset mStatus, while the UI thread
 * reads them.
 */
public class GEView extends FrameLayout {
    private static final String TAG = "ge_GEView";
    /**
     * Divisor that turns horizontal drag pixels into degrees; a 30 px move gives 30 / 15 = 2
     * degrees.
     */
    private static final int TOUCH_OFFSET_ROTATE_SCALE = 15;
    /**
     * Stored in mStatus; the loader path also compares GEViewLoader.getStatus() against
     * STATUS_SUCCESS, so the two status sets must agree.
     */
    public static final int STATUS_RESET = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAIL = 3;
    /**
     * 无限循环
     */
    public static final int FLAG_INFINITE = 1;
    /**
     * 打开陀螺仪感应
     */
    public static final int FLAG_MOTION_DETECT = 1 << 1;

    /**
     * 允许触摸
     */
    public static final int FLAG_TOUCH = 1 << 2;

    /**
     * 是否显示LOGO
     */
    public static final int FLAG_SHOW_LOGO = 1 << 3;

    /**
     * 允许缩放
     */
    public static final int FLAG_ENABLE_ZOOM = 1 << 4;

    /**
     * Read only from XML attributes (default true there); a GEView built in code without attrs
     * keeps false and gets no ProgressBar unless setNeedLoading(true) is called.
     */
    private boolean mNeedLoading;
    /**
     * Full-size PhotoView that receives every displayed frame; it is added first, so the loading
     * view and logo sit above it.
     */
    public PhotoView mImageView;
    /**
     * 加载动画
     */
    public ProgressBar mLoadingView;
    /**
     * Current internal load task; it is cleared by onPostExecute, by onCancelled when its tag is
     * still current, and by every path that cancels it.
     */
    public AsyncTask<Void, Void, Void> mLoadingTask;
    /**
     * Assigned on the load executor thread in doInBackground and read on the UI thread.
     */
    public BitmapProvider mFrameProvider;
    /**
     * initLogo adds nothing in this class, so this stays null unless a subclass sets it; every use
     * checks for null.
     */
    protected ImageView mLogo;
    /**
     * Path or url of the last internal load request; while non-null, attach triggers loadGE again
     * and detach schedules destoryNative.
     */
    public String mGEFilePath;

    /**
     * When non-null, loadGE, setDegree and attach/detach use the loader instead of the internal
     * BitmapProvider path.
     */
    public GEViewLoader mGEViewLoader;
    /**
     * Built once per loader in setGEViewLoader, then attached and detached with the window so the
     * loader reports to the current view.
     */
    private GEViewLoader.Callback mGEViewLoaderCallback;
    // 缩放因子
    private float mMinScale = 1;
    /**
     * Applied to the PhotoView only when FLAG_ENABLE_ZOOM is set or when setMaxScale is called.
     */
    private float mMaxScale = 3;

    /**
     * Filled from BitmapProvider.getMaxIndex or GEViewLoader.getFrameCount; it is the multiplier
     * in getCurrentFrameIndex.
     */
    public int mTotalFrameCount;

    /**
     * 最小和最大旋转的角度
     */
    public float[] mDegreeRange = new float[2];

    /**
     * 触摸经过时处理的处理
     */
    private float mPreviousX;
    /**
     * Platform touch slop in pixels; a horizontal move larger than this turns the gesture into a
     * drag.
     */
    private float mTouchSlop;
    private boolean mDragging = false;
    /**
     * Degrees added during the current drag; on release they are passed to addOffset so motion
     * detection continues from the dragged angle.
     */
    private float mTempTouchOffsetDegree = 0;

    /**
     * Default flags: looping, motion detection and touch on; logo and zoom off.
     */
    private int mFlags = FLAG_INFINITE | FLAG_MOTION_DETECT | FLAG_TOUCH;

    /**
     * Volatile because doInBackground can write STATUS_RESET from the worker thread while the UI
     * thread reads it.
     */
    public volatile int mStatus = STATUS_RESET;

    /**
     * Shared detector instance; mMotionDetectorListener is the key for this view's start, pause,
     * resume, addOffset and stop calls.
     */
    private MotionDetectorManager mMotionDetector = MotionDetectorManager.getInstance();
    private MotionDetector.Listener mMotionDetectorListener;
    /**
     * Last degree passed to setDegree; offsetDegree adds to it and getCurrentFrameIndex reads it.
     */
    private float mCurrentMotionDegree;

    /**
     * Extra listeners that get each motion event after this view has updated its own frame; 5 is
     * only the starting capacity.
     */
    public ArrayList<MotionDetector.Listener> mExternalListenerList = new ArrayList<MotionDetector.Listener>(5);

    private long mTouchDownTime;
    /**
     * Posted on detach to release native data after a delay; attach removes it, so a quick
     * reattach keeps the loaded provider.
     */
    public Runnable mDestoryNativeRunnable;
    /**
     * Bumped by each newLoadingTask; a task compares its captured copy with this field and treats
     * itself as stale when they differ.
     */
    public volatile int mTaskTag;
    public LoadCallback mCallback;

    /**
     * When true, offsetDegree negates drag offsets, reversing the drag direction.
     */
    private boolean mClockwise = false;

    /**
     * First frame kept for the loader path and passed to each FrameDecodeTask; the old bitmap is
     * recycled before it is replaced and in destroyGEViewLoader.
     */
    public volatile Bitmap mFrameBp;

    /**
     * A single instance, so the add in doInBackground and the removes in newLoadingTask and
     * destoryNative refer to the same registration.
     */
    public BitmapProvider.NativeDecodeCallback mInitCompleteCallback = new BitmapProvider.NativeDecodeCallback() {

        @Override
        public void onDecodeReady() {

            String log = "onInitCompleted, this --> " + this;
            // reLoadIfPreviousBlocked posts its work to the view's message queue, so this callback
            // may arrive on any thread.
            reLoadIfPreviousBlocked(mGEFilePath);
        }

    };

    /**
     * onInteractEvent receives the touch duration in ms after a drag, but the current frame index
     * after a tap.
     */
    public interface LoadCallback {

        public void onLoadSuccess();

        public void onLoadError();

        public void onLoadProgress(int position);

        public void onInteractEvent(long interactTime);
    }

    public GEView(Context context) {

        super(context);
        init(context, null, 0);
    }

    public GEView(Context context, AttributeSet attrs) {

        super(context, attrs);
        init(context, attrs, 0);
    }

    public GEView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * mImageView must exist before setFlags, because setFlags calls setZoomable and the scale
     * setters on it.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        String log = "init, this -->  " + this;
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        mImageView = new PhotoView(context);
        addView(mImageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // Without attrs the defaults stay: mFlags, zoom scale 1 to 3, and mNeedLoading false.
        int flags = mFlags;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.GEView,
                    defStyle, 0);
            try {
                // 属性设置
                flags = typedArray
                        .getInt(ResourceIds.Styleable.GEView_extendedViewFeature, mFlags);

                mNeedLoading = typedArray.getBoolean(ResourceIds.Styleable.GEView_useLoading, true);
                mMinScale = typedArray.getFloat(ResourceIds.Styleable.GEView_minZoomScale, 1f);
                mMaxScale = typedArray.getFloat(ResourceIds.Styleable.GEView_maxZoomScale, 3f);
            } finally {
                // Done in finally so the TypedArray is returned even if a read throws.
                typedArray.recycle();
            }
        }
        // Runs after the scales are read, so zoom limits from XML reach the PhotoView when
        // FLAG_ENABLE_ZOOM is set.
        setFlags(flags);
        if (mNeedLoading) {
            initLoadingView(context);
        }
        initLogo();
    }

    /**
     * Idempotent: a second call with a view already present adds nothing; the ProgressBar is
     * centered above the image.
     */
    private void initLoadingView(Context context) {
        if (mLoadingView == null) {
            mLoadingView = new ProgressBar(context);

            LayoutParams loadingLp =
                    new LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            loadingLp.gravity = Gravity.CENTER;
            addView(mLoadingView, loadingLp);
        }

    }

    /**
     * Extension point for subclasses that want a logo; they are expected to assign mLogo here.
     */
    protected void initLogo() {

    }

    public void setGELoadCallback(LoadCallback callback) {
        mCallback = callback;
    }

    /**
     * Only notifies the callback; mStatus is left unchanged.
     */
    public void dispatchOnLoadError() {
        if (mCallback != null) { mCallback.onLoadError(); }
    }

    /**
     * Replacing a loader tears down the old one through destroyGEViewLoader, which stops motion
     * and recycles mFrameBp. Passing the same loader changes nothing. Nothing is loaded here; call
     * load() afterwards. Returns this so calls can be chained.
     */
    public GEView setGEViewLoader(GEViewLoader loader) {
        if (mGEViewLoader != loader) {
            if (mGEViewLoader != null) {
                destroyGEViewLoader();
            }
            mGEViewLoader = loader;
            mGEViewLoaderCallback = new GEViewLoader.Callback() {

                @Override
                public void onLoadSuccess(Bitmap firstFrameBp) {
                    // A success report is ignored unless the loader itself reports STATUS_SUCCESS.
                    if (mGEViewLoader.getStatus() == STATUS_SUCCESS) {
                        if (mLoadingView != null) {
                            mLoadingView.setVisibility(View.GONE);
                        }
                        String log = "[onLoadSuccess] got first frame? :" + (firstFrameBp != null);
                        // 有时候第一帧获取没有, 直接获取第一帧
                        if (firstFrameBp == null) {
                            // Falls back to the frame at degree 0 when the loader sent no bitmap.
                            firstFrameBp = mGEViewLoader.getBitmapByDegree(0f);
                        }
                        if (firstFrameBp == null) {
                            // 第一帧没有获取到或真的没有, 按加载失败处理
                            onLoadError();
                            return;
                        } else {
                            if (mFrameBp != null && !mFrameBp.isRecycled()) {
                                mFrameBp.recycle();
                            }
                            // The previous mFrameBp is recycled before it is replaced with the
                            // createBitmap result.
                            mFrameBp = Bitmap.createBitmap(firstFrameBp);
                        }
                        mTotalFrameCount = mGEViewLoader.getFrameCount();
                        // The loader writes its min and max angle into mDegreeRange, which
                        // startMotionDetect reads next.
                        mGEViewLoader.getDegreeRange(mDegreeRange);
                        mImageView.setImageBitmap(mFrameBp);
                        mStatus = STATUS_SUCCESS;
                        startMotionDetect();
                        if (mCallback != null) {
                            mCallback.onLoadSuccess();
                        }
                    }

                }

                @Override
                public void onLoadError() {
                    // Sets FAIL without checking the loader's status, unlike onLoadSuccess.
                    mStatus = STATUS_FAIL;
                    if (mLoadingView != null) {
                        mLoadingView.setVisibility(View.GONE);
                    }
                    if (mCallback != null) {
                        mCallback.onLoadError();
                    }

                }

                @Override
                public void onLoadProgress(Bitmap bitmap, int progress) {
                    String log = "[onLoadProgress] bitmap is null? :" + (bitmap == null)
                            + ", position:" + progress;
                    // Only the position-0 bitmap is shown as a preview; later progress only
                    // reaches the callback.
                    if (progress == 0) {
                        mImageView.setImageBitmap(bitmap);
                    }
                    if (mCallback != null) {
                        mCallback.onLoadProgress(progress);
                    }
                }

            };
        }
        return this;
    }

    /**
     * With a loader set, the stored path is not used.
     */
    public void load() {
        loadGE(mGEFilePath);
    }

    /**
     * With a loader set, the whole call is delegated and mStatus copies the loader's status right
     * away.
     */
    public void loadGE(String geFilePath) {
        if (mGEViewLoader != null) {
            mGEViewLoader.load(mGEViewLoaderCallback);
            mStatus = mGEViewLoader.getStatus();
            return;
        }
        String newGeId = geFilePath;
        String log = "loadGE,  path-> " + geFilePath + ", status -> " + mStatus
                + ",mFrameProvider -> " + mFrameProvider + ", this --> " + this;
        // A null path or missing JNI support reports an error to the callback without touching
        // mStatus.
        if (!BitmapProvider.isJniSupport() || newGeId == null)
        {
            if (mCallback != null)
            {
                mCallback.onLoadError();
            }
            return;
        }
        // For the same path: SUCCESS repeats onLoadSuccess, LOADING does nothing, RESET or FAIL
        // falls through to a full reload.
        if (newGeId.equals(mGEFilePath)) {
            if (mStatus == STATUS_SUCCESS) // 加载成功后，再进行操作
            {
                log = "loadGE, loaded, skip load, this --> " + this;
                if (mCallback != null) {
                    mCallback.onLoadSuccess();
                }
                return;
            } else if (mStatus == STATUS_LOADING) {
                log = "loadGE, loading, no need to load, this --> " + this;
                return;
            }
        }

        mGEFilePath = geFilePath;
        mStatus = STATUS_RESET;

        // The old task is cancelled and its provider destroyed before a new one starts, so no two
        // providers stay live for one view.
        if (mLoadingTask != null) {
            log = "cancel current loading task --> " + mLoadingTask + ", this -> " + this;
            mLoadingTask.cancel(true);
            mLoadingTask = null;
        }

        if (mFrameProvider != null) {
            log = "[loadGE] destroy current provider, this--> " + this;
            mFrameProvider.destory();
            mFrameProvider = null;
        }

        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
        }
        if (mLogo != null) {
            mLogo.setVisibility(View.INVISIBLE);
        }
        if (mImageView != null) {
            mImageView.setImageBitmap(null);
        }

        // newLoadingTask increments mTaskTag, so the cancelled task's callbacks see a different
        // tag and are treated as stale.
        mLoadingTask = newLoadingTask();
        // Runs on GEExecutors' load executor rather than AsyncTask's default serial executor.
        mLoadingTask.executeOnExecutor(GEExecutors.getLoadExecutor());

        // Set here as well as in onPreExecute, so the status reads LOADING as soon as loadGE
        // returns.
        mStatus = STATUS_LOADING;

    }

    /**
     * reloads the ge file if the native init of the current provider is still pending
     *
     * @param path
     */
    public void reLoadIfPreviousBlocked(final String path) {
        String log = "reLoadIfPreviousBlocked, this --> " + this;
        // The checks run inside the posted Runnable, so they see the provider's state when it runs
        // on the UI thread, not when the native callback fired.
        boolean success = post(new Runnable() {

            @Override
            public void run() {
                String log = "reLoadIfPreviousBlocked in run, this --> " + this + ", GEView --> "
                        + GEView.this;
                if (!BitmapProvider.isJniSupport())
                {
                    return;
                }
                String newPath = path;

                // Reloads only if a provider exists and is still waiting for native init;
                // otherwise the earlier load continues as it is.
                if (newPath == null || mFrameProvider == null
                        || !mFrameProvider.isNativeInitPedding()) {
                    return;
                }

                mGEFilePath = newPath;
                mStatus = STATUS_RESET;

                if (mLoadingTask != null) {
                    mLoadingTask.cancel(true);
                    mLoadingTask = null;
                }

                if (mFrameProvider != null) {
                    log = "reLoadIfPreviousBlocked in run, destroy native provider, this--> " + this + ", GEView --> " + GEView.this;
                    mFrameProvider.destory();
                    mFrameProvider = null;
                }

                mImageView.setImageBitmap(null);
                if (mLoadingView != null) {
                    mLoadingView.setVisibility(View.VISIBLE);
                }
                if (mLogo != null) {
                    mLogo.setVisibility(View.INVISIBLE);
                }

                mLoadingTask = newLoadingTask();
                mLoadingTask.executeOnExecutor(GEExecutors.getLoadExecutor());

                mStatus = STATUS_LOADING;
            }
        });

        // View.post returns false when the Runnable could not be queued; the status then drops to
        // RESET so a later loadGE will not be skipped as LOADING.
        if (!success) {
            mStatus = STATUS_RESET;
        }
    }

    /**
     * Captures a new tag and the current path, and removes any pending native callback left over
     * from the previous provider. The background work is given the application context.
     */
    public AsyncTask<Void, Void, Void> newLoadingTask() {
        final int taskTag = ++mTaskTag;
        final String url = mGEFilePath;
        String log = "new asyncTask, remove callback , this --> " + this + "mInitCompleteCallback -> " + mInitCompleteCallback;
        BitmapProvider.removeNativeDecodeCallback(mInitCompleteCallback);
        final Context context = getContext().getApplicationContext();
        return new AsyncTask<Void, Void, Void>() {
            // One-element array passed to GEDownloader.download; onCancelled sets it so the
            // running download can see the cancel through the same array.
            private boolean[] downloadCancelled = new boolean[1];

            @Override
            protected void onPreExecute() {
                String log = "onPreExecute, this --> " + this + ", GEView ->  " + GEView.this;
                super.onPreExecute();
                // Only the current task may change the status.
                if (mTaskTag == taskTag) {
                    mStatus = STATUS_LOADING;
                }
            }

            @Override
            protected Void doInBackground(Void... params) {
                String log = "doInBackground, this --> " + this + ", GEView ->  " + GEView.this;
                // Bails out before any I/O if the task was cancelled or replaced while waiting in
                // the executor queue.
                if (mLoadingTask == null || mLoadingTask.isCancelled() || mTaskTag != taskTag) {
                    return null;
                }
                if (isCancelled() || mTaskTag != taskTag) {
                    return null;
                }

                File file;
                // Any url starting with "http" (including https) goes through the disk cache;
                // anything else is treated as a local file path.
                if (url.startsWith("http")) {
                    GEDiskCache.init(context);
                    String localFile = GEDiskCache.getInstance().getFilePath(url);
                    file = new File(localFile);
                    // A cached file counts only if it is larger than 100 bytes; an 80-byte file is
                    // downloaded again.
                    if (file.exists() && file.length() > 100) {
                        log = "disk cache hit.url: " + url + ", this -> " + this
                                + ", GEView ->  " + GEView.this;
                    } else {
                        log = "disk cache miss, download ge file, this -> " + this
                                + ", GEView ->  " + GEView.this;
                        // Downloads into a temporary name ending in ".download" plus the tag (tag
                        // 3 gives ".download3"), so tasks for the same url use separate temp
                        // files. The cache entry is committed only when the download returns true.
                        File downloadingFile = new File(file.getAbsolutePath() + ".download" + taskTag);
                        boolean retState = GEDownloader.download(url, downloadingFile,
                                downloadCancelled);
                        if (retState) {
                            GEDiskCache.getInstance().commit(downloadingFile, file);
                        }
                    }
                } else {
                    file = new File(url);
                }

                // Checked again because the download can take long enough for the task to be
                // cancelled or replaced.
                if (isCancelled() || mTaskTag != taskTag) {
                    return null;
                }
                // The same 100-byte threshold decides whether the file is worth handing to
                // BitmapProvider.
                if (file.exists() && file.length() > 100) {
                    mFrameProvider = new BitmapProvider();
                    long start = System.currentTimeMillis();
                    mFrameProvider.loadGE(context, file.getAbsolutePath(), new BitmapProvider.LoadListener() {

                        @Override
                        public void onLoadFinished(boolean ret) {
                            // When the provider reports a good load, its min and max degree become
                            // this view's angle range.
                            if (ret && mFrameProvider != null) {
                                mDegreeRange[0] = mFrameProvider.getMinDegree();
                                mDegreeRange[1] = mFrameProvider.getMaxDegree();
                            }
                        }

                        @Override
                        public void onLoadProgress(Bitmap bitmap, int postion) {
                        }
                    });
                    if (mFrameProvider != null) {
                        log = "frameProvider is in pending status: "
                                + mFrameProvider.isNativeInitPedding()
                                + "this -> " + this + ", GEView ->  " + GEView.this;
                    }
                    // On success the frame count is stored now; while native init is pending,
                    // mInitCompleteCallback is registered so the load restarts once a decoder is
                    // free.
                    if (mFrameProvider != null && mFrameProvider.isNativeInitSucess()) {
                        mTotalFrameCount = mFrameProvider.getMaxIndex();
                    } else if (mFrameProvider != null && mFrameProvider.isNativeInitPedding()) {
                        log = "two many native instance is decoding, wait, this --> " + this
                                + ", GEView ->  " + GEView.this + ", mInitCompleteCallback --> " + mInitCompleteCallback;

                        BitmapProvider.addNativeDecodeCallback(mInitCompleteCallback);
                    }
                    long useTime = System.currentTimeMillis() - start;
                    log = "load use time:" + useTime + "ms, this -> "
                            + this;
                    // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so the
                    // provider built by the still-current task is released here.
                    if (isCancelled() && mFrameProvider != null && mTaskTag == taskTag) {
                        log = "destory native instance, this --> " + this + ", GEView ->  "
                                + GEView.this + ", mInitCompleteCallback -> " + mInitCompleteCallback;
                        mFrameProvider.destory();
                        BitmapProvider.removeNativeDecodeCallback(mInitCompleteCallback);
                        log = "remove callback , this --> " + this + ", GEView ->  " + GEView.this;
                        mFrameProvider = null;
                        mStatus = STATUS_RESET;
                    }
                } else if (url.startsWith("http")) {
                    // A missing or too-small cached file is deleted so the next load of the same
                    // url downloads it again.
                    file.delete();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                String log = "onPostExecute, this --> " + this + ", GEView ->  " + GEView.this;
                if (mTaskTag != taskTag) {
                    log = "onPostExecute, taskTag is different, no need to process, this->, GEView ->  "
                            + GEView.this;
                }
                mLoadingTask = null;
                // Only a provider whose native init succeeded counts as success here; a pending
                // provider takes the pending branch below.
                if (mFrameProvider != null && mFrameProvider.isNativeInitSucess()) {
                    log = "onPostExecute, success ,taskTag -> " + taskTag + ", this --> " + this
                            + ", GEView ->  " + GEView.this;
                    if (mLoadingView != null) {
                        mLoadingView.setVisibility(View.GONE);
                    }
                    // Called after mFrameProvider is known to be non-null, which startMotionDetect
                    // requires when mFrameBp is null.
                    startMotionDetect();
                    mImageView.setImageBitmap(mFrameProvider.getBitmapByDegree(0));
                    mStatus = STATUS_SUCCESS;
                    if (mCallback != null) {
                        mCallback.onLoadSuccess();
                    }
                    if (mLogo != null) {
                        mLogo.setVisibility(View.VISIBLE);
                    }
                } else if (mFrameProvider != null && mFrameProvider.isNativeInitPedding()) {
                    log = "onPostExecute, pending , this --> " + this + ", GEView ->  "
                            + GEView.this;
                    // The loading view stays visible; mInitCompleteCallback will start a new load
                    // later through reLoadIfPreviousBlocked.
                    mStatus = STATUS_LOADING;
                } else {
                    log = "onPostExecute, fail , this --> " + this + ", GEView ->  "
                            + GEView.this;
                    if (mLoadingView != null) {
                        mLoadingView.setVisibility(View.GONE);
                    }
                    // Covers a missing or too-small file, a failed download, and a native init
                    // that neither succeeded nor is pending.
                    mStatus = STATUS_FAIL;
                    if (mCallback != null) {
                        mCallback.onLoadError();
                    }
                }
            }

            @Override
            protected void onCancelled() {
                String log = "onCancelled, this --> " + this + ", GEView ->  " + GEView.this;
                super.onCancelled();
                log = "onCancelled for url: " + url + ", this-> " + this + ", GEView ->  "
                        + GEView.this;
                // Set before the tag check, so even a stale task stops its download.
                downloadCancelled[0] = true;
                // Only the current task resets the status and the task field, so a replaced task
                // cannot undo the state of its successor.
                if (mTaskTag == taskTag) {
                    mLoadingTask = null;
                    mStatus = STATUS_RESET;
                }
            }

        };
    }

    public int getTotalFrameCount() {
        return mTotalFrameCount;
    }

    /**
     * 将最小和最大角度写入传入的数组
     */
    public void getDegreeRange(float[] range) {
        // The caller's array must hold at least two elements; min goes to index 0 and max to index
        // 1.
        range[0] = mDegreeRange[0];
        range[1] = mDegreeRange[1];
    }

    /**
     * 当前显示的帧索引
     *
     * @return
     */
    public int getCurrentFrameIndex() {
        // Maps the current degree onto frame positions: with range 0 to 360, 36 frames and degree
        // 90, the index is 90 / 360 * 36 = 9. A zero-width range gives 0.
        int currentIndex = 0;
        float interval = mDegreeRange[1] - mDegreeRange[0];
        if (interval != 0) {
            currentIndex = (int) ((mCurrentMotionDegree / interval * mTotalFrameCount));
        }
        return currentIndex;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * 设置同GEView相关的各类标志位
     *
     * @param flags {@link GEView#FLAG_INFINITE}, {@link GEView#FLAG_MOTION_DETECT}, {@link GEView#FLAG_TOUCH}
     */
    public void setFlags(int flags) {
        // Re-applies every flag-dependent setting: loop mode on the detector (only once a listener
        // exists), logo alpha, and zoom with its scale limits.
        mFlags = flags;

        if (mMotionDetector != null && mMotionDetectorListener != null) {
            mMotionDetector.setLoop(mMotionDetectorListener, allowLoop());
        }
        if (showLogo() && mLogo != null) {
            mLogo.setAlpha(1);
        } else if (mLogo != null) {
            mLogo.setAlpha(0);
        }
        mImageView.setZoomable(allowZoom());
        if (allowZoom()) {
            mImageView.setMinimumScale(mMinScale);
            mImageView.setMaximumScale(mMaxScale);

            mImageView.setZoomKeep(true);
        }
    }

    /**
     * Applied to the PhotoView at once, even if zoom is off; setFlags sets both limits again when
     * zoom is enabled.
     */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
        mImageView.setMinimumScale(mMinScale);
    }

    public void setMaxScale(float maxScale) {
        mMaxScale = maxScale;
        mImageView.setMaximumScale(mMaxScale);
    }

    /**
     * Turning loading off hides the ProgressBar but keeps it in the layout.
     */
    public void setNeedLoading(boolean needLoading) {
        mNeedLoading = needLoading;
        if (mNeedLoading) {
            initLoadingView(getContext());
        } else if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }

    }

    /**
     * Each flag helper tests whether its bit is set in mFlags.
     */
    protected boolean showLogo() {
        return (mFlags & FLAG_SHOW_LOGO) == FLAG_SHOW_LOGO;
    }

    protected boolean allowLoop() {
        return (mFlags & FLAG_INFINITE) == FLAG_INFINITE;
    }

    protected boolean allowMotionDetect() {
        return (mFlags & FLAG_MOTION_DETECT) == FLAG_MOTION_DETECT;
    }

    protected boolean allowTouch() {
        return (mFlags & FLAG_TOUCH) == FLAG_TOUCH;
    }

    protected boolean allowZoom() {
        return (mFlags & FLAG_ENABLE_ZOOM) == FLAG_ENABLE_ZOOM;
    }

    /**
     * Flips only the zoom bit, then runs setFlags so all dependent settings are applied again.
     */
    public void setZoomable(boolean allow) {
        int flag = mFlags;
        if (allow) {
            flag = flag | FLAG_ENABLE_ZOOM;
        } else {
            flag = flag & ~FLAG_ENABLE_ZOOM;
        }
        setFlags(flag);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        mImageView.setOnClickListener(l);
    }

    public void setOnPhotoTapListener(PhotoViewGestureHandler.OnPhotoTapListener l) {
        mImageView.setOnPhotoTapListener(l);
    }

    /**
     * While touch is allowed this returns true for every action, so the view keeps getting the
     * rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = true;
        if (!allowTouch()) {
            result = super.onTouchEvent(event);
            String log = "super.onTouchEvent, ret -> " + result;
            return result;
        }
        float currentX = event.getX();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mDragging = false;
                mPreviousX = currentX;
                // Motion input is paused for the length of the touch, but only once a load has
                // succeeded.
                if (mMotionDetector != null && mStatus == STATUS_SUCCESS) {
                    mMotionDetector.pause(mMotionDetectorListener);
                }
                mTempTouchOffsetDegree = 0;
                mTouchDownTime = System.currentTimeMillis();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                long touchTime = System.currentTimeMillis() - mTouchDownTime;
                // A drag reports its duration in ms; CANCEL counts as an end of gesture here too.
                if (mDragging && mCallback != null && mStatus == STATUS_SUCCESS) {
                    mCallback.onInteractEvent(touchTime);
                }
                // 点击
                if (touchTime <= 2000 && event.getAction() == MotionEvent.ACTION_UP && !mDragging) {
                    performClick();
                    if (mCallback != null) {
                        mCallback.onInteractEvent(getCurrentFrameIndex());
                    }
                }

                mDragging = false;
                if (mMotionDetector != null && mStatus == STATUS_SUCCESS) {
                    // The gesture's total degrees are added to the detector before it resumes, so
                    // device motion continues from where the finger left the image.
                    mMotionDetector.addOffset(mMotionDetectorListener, mTempTouchOffsetDegree);
                    mMotionDetector.resume(mMotionDetectorListener);
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {

                float offsetX = mPreviousX - currentX;
                // The drag starts once the finger has moved past the touch slop; that first move
                // already applies its full offset below.
                if (!mDragging && Math.abs(offsetX) > mTouchSlop && allowTouch()) {
                    mDragging = true;
                    mPreviousX = offsetX > 0 ? (mPreviousX - mTouchSlop) : (mPreviousX + mTouchSlop);
                }

                if (mDragging) {
                    // Stops a parent, such as a scrolling list, from taking the gesture once
                    // horizontal dragging has started.
                    requestDisallowInterceptTouchEvent(true);
                    mPreviousX = currentX;
                    // offsetX is positive when the finger moves left; with previous x 100 and
                    // current 70, 30 px adds 2 degrees.
                    mTempTouchOffsetDegree += offsetX / TOUCH_OFFSET_ROTATE_SCALE;
                    offsetDegree(offsetX / TOUCH_OFFSET_ROTATE_SCALE);
                }

                break;
            }
        }
        return result;
    }

    /**
     * Keeps the degree inside mDegreeRange by wrapping when looping and clamping otherwise. With
     * range 0 to 360 and current 350, +20 gives 370, which wraps to 0 + 370 - 360 = 10, or clamps
     * to 360. From 5, -20 gives -15, which wraps to 345.
     */
    public void offsetDegree(float offset) {
        offset = mClockwise ? -offset : offset;
        float newDegree = mCurrentMotionDegree + offset;
        if (newDegree > mDegreeRange[1]) {
            if (allowLoop()) {
                newDegree = mDegreeRange[0] + newDegree - mDegreeRange[1];
            } else {
                newDegree = mDegreeRange[1];
            }
        }

        if (newDegree < mDegreeRange[0]) {
            if (allowLoop()) {
                newDegree = mDegreeRange[1] - (mDegreeRange[0] - newDegree);
            } else {
                newDegree = mDegreeRange[0];
            }
        }
        setDegree(newDegree);
    }

    /**
     * On the loader path every call starts a FrameDecodeTask on the frame executor, even for an
     * unchanged degree. On the provider path an unchanged degree is skipped and the frame is
     * fetched on the calling thread. With neither source, the call does nothing.
     */
    public void setDegree(float degree) {
        if (mGEViewLoader != null) {
            mCurrentMotionDegree = degree;
            new FrameDecodeTask(mImageView, mGEViewLoader, mFrameBp, degree).executeOnExecutor(GEExecutors.getFrameExecutor());
            String log = "[setDegree] mFrameBp is not null ?" + (mFrameBp != null);
        } else if (mCurrentMotionDegree != degree && mFrameProvider != null) {
            mCurrentMotionDegree = degree;
            mImageView.setImageBitmap(mFrameProvider.getBitmapByDegree(mCurrentMotionDegree));
        }
    }

    /**
     * Any earlier registration of the same instance is removed first, so a listener is never held
     * twice.
     */
    public void registerMotionDetectorListener(MotionDetector.Listener listener) {
        if (listener != null) {
            unregisterMotionDetectorListener(listener);
            mExternalListenerList.add(listener);
        }
    }

    /**
     * Clears only the external listeners; this view's own detector listener stays registered.
     */
    public void releaseAllListeners(Context context) {
        // remove all external motion listeners
        int externalListenerCount = mExternalListenerList.size();
        if (externalListenerCount > 0) {
            mExternalListenerList.clear();
        }
    }

    /**
     * Matches by identity and removes only the first match.
     */
    public void unregisterMotionDetectorListener(MotionDetector.Listener listener) {

        if (listener != null) {
            for (Iterator<MotionDetector.Listener> iterator = mExternalListenerList.iterator(); iterator
                    .hasNext(); ) {
                MotionDetector.Listener l = iterator.next();
                if (l == listener) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Runs only when the motion flag is set and something is loaded. The listener is created once
     * and reused, so pause, resume, addOffset and stop always refer to the same object. The range
     * comes from mDegreeRange, which must already be filled.
     */
    public void startMotionDetect() {
        if (!allowMotionDetect()) {
            return;
        }
        if (mFrameProvider == null && mFrameBp == null) {
            return;
        }
        if (mMotionDetectorListener == null) {
            mMotionDetectorListener = new MotionDetector.Listener() {

                @Override
                public void onMotionDetected(MotionDetector.Offset motion, MotionDetector.Axis axis) {
                    // The view sets its own frame from the ROLL value first, then forwards the
                    // event to each external listener.
                    setDegree(motion.getValue(axis));
                    for (MotionDetector.Listener l : mExternalListenerList) {
                        l.onMotionDetected(motion, axis);
                    }
                }
            };
        }
        mMotionDetector.start(getContext(), mMotionDetectorListener,
                MotionDetector.Axis.ROLL, 0.1f, mDegreeRange[0], mDegreeRange[1], allowLoop());
    }

    private void stopMotionDetect() {
        mMotionDetector.stop(getContext(), mMotionDetectorListener);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only reacts to this view's own visibility change, not to changes of its ancestors.
        if (changedView == this) {
            if (visibility == VISIBLE) {
                startMotionDetect();
            } else {
                stopMotionDetect();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String log = "onAttachedToWindow, this --> " + this;
        // The loader path reattaches its callback and cancels any pending native release.
        if (mGEViewLoader != null) {
            mGEViewLoader.attachCallback(mGEViewLoaderCallback);
            removeCallbacks(mDestoryNativeRunnable);
            if (getVisibility() == VISIBLE) {
                startMotionDetect();
            }
        }
        // For the internal path, loadGE either reports success again, does nothing while loading,
        // or reloads after a failure or a native release.
        if (mGEFilePath != null) {
            removeCallbacks(mDestoryNativeRunnable);
            loadGE(mGEFilePath);
            if (getVisibility() == VISIBLE) {
                startMotionDetect();
            }
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        String log = "onDetachedFromWindow, this --> " + this;
        // Motion stops on every detach, whichever source is in use.
        stopMotionDetect();
        if (mGEViewLoader != null) {
            mGEViewLoader.detachCallback(mGEViewLoaderCallback);
        } else {
            if (mDestoryNativeRunnable == null && mGEFilePath != null) {
                mDestoryNativeRunnable = new Runnable() {
                    @Override
                    public void run() {
                        destoryNative();
                        mDestoryNativeRunnable = null;
                    }
                };
            }

            // The native release waits 1000 ms; if the post cannot be queued, the release runs
            // now.
            boolean success = postDelayed(mDestoryNativeRunnable, 1000);
            if (!success) {
                mDestoryNativeRunnable.run();
                mDestoryNativeRunnable = null;
            }
        }
    }

    /**
     * 释放掉native的bitmaps
     */
    public void destoryNative() {
        String log = "destoryNative method, destory native instance, mFrameProvider --> "
                + mFrameProvider + ",this --> " + this;

        // The running task is cancelled too, so it cannot build a new provider after this release.
        if (mLoadingTask != null) {
            mLoadingTask.cancel(true);
            mLoadingTask = null;
            log = "destoryNative method, mLoadingTask --> " + mLoadingTask + ",this --> " + this;
        }

        // The status resets only if a provider existed; mGEFilePath is kept, so the next attach
        // loads again.
        if (mFrameProvider != null) {
            mFrameProvider.destory();
            mFrameProvider = null;
            log = "destoryNative, remove callback , this --> " + this + ", mInitCompleteCallback-> " + mInitCompleteCallback;
            BitmapProvider.removeNativeDecodeCallback(mInitCompleteCallback);
            mStatus = STATUS_RESET;
        }
    }

    /**
     * 停止陀螺仪感应
     */
    public void destory() {
        // Only stops motion detection; the loaded frames and native resources are kept.
        stopMotionDetect();
    }

    public void destroyGEViewLoader() {
        // Motion stops first so the listener no longer calls setDegree with this loader.
        stopMotionDetect();
        if (mGEViewLoader != null) {
            mGEViewLoader.detachCallback(mGEViewLoaderCallback);
            mGEViewLoader.destroy();
            mGEViewLoader = null;
        }
        if (mImageView != null) {
            // The image is cleared before mFrameBp is recycled, so the PhotoView never holds a
            // recycled bitmap.
            mImageView.setImageBitmap(null);
        }
        if (mFrameBp != null && !mFrameBp.isRecycled()) {
            mFrameBp.recycle();
            mFrameBp = null;
        }

    }

    /**
     * Affects only drag offsets through offsetDegree; motion events call setDegree directly and
     * are not reversed.
     */
    public void setClockwise(boolean clockwise) {
        mClockwise = clockwise;
    }

}
