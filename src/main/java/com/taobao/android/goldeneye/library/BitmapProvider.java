/*
 * Wraps a native decoder that turns a file into an indexed run of frame bitmaps, which callers
 * read by index or by angle. A load method creates the native instance under the write lock, reads
 * the frame count, allocates one reusable ARGB_8888 frame bitmap, then posts a success flag to the
 * listener on the main thread. Frame reads hold the read lock, so destory, which frees the
 * instance under the write lock, waits for reads in progress. Class-wide state caps loadGE at two
 * concurrent decodes, stacks waiting callbacks and enforces a native crash limit.
 */
package com.taobao.android.goldeneye.library;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.MainThreadHandler;
import unnamed.CrashCounter;
import unnamed.NativeLibraryLoader;

public class BitmapProvider implements Serializable {
    public enum Status {
        STATUS_NOTSUPPORTED,
        STATUS_LOADFAIL,
        STATUS_PENDING,
        STATUS_LOADING,
        STATUS_EXCEED_MAXCRASH,
        STATUS_LOADSUCCESS
    };

    private static final String TAG = "ge_GEView_BpProvider";

    private final static MainThreadHandler sUIHandler = new MainThreadHandler();

    private static final AtomicInteger sNativeInstanceCount = new AtomicInteger(0);
    private volatile long mNativeInstance = 0;

    private static boolean sJniSupport = false;
    // crash次数达到该上限后禁止使用native
    private static int sMaxCrashLimit = 25 + 5;
    /**
     * Count of loadGE decodes now holding a slot; it is changed only under the class lock, and
     * loadGE refuses a third slot.
     */
    private static AtomicInteger sDecodingCount = new AtomicInteger(0);
    /**
     * Filled by nativeInit and then used as width and height for mFrameBitmap.
     */
    private int[] mDimens = new int[2];
    /**
     * Highest valid frame index, i.e. the native frame count minus one.
     */
    private volatile int mTotalIndex = 0;
    public   Status mStatus;
    /**
     * Angle range used to map degrees to frames; the minimum stays 0 and a successful load sets
     * the maximum to 20.
     */
    private volatile float[] mDegreeRange = new float[2];
    /**
     * Shared output of getBitmapByIndex(int); each call overwrites it.
     */
    private Bitmap  mFrameBitmap;
    /**
     * Set when destory runs before a native instance exists, so an init in progress tears itself
     * down and later load calls return at once.
     */
    private volatile boolean mDestoryRequested = false;
    private ReadWriteLock mReadWriteLock = new ReentrantReadWriteLock();

    public  LoadListener mLoadListener;
    /**
     * Waiters for a free decode slot; notifyCallbackIfNeeded pops them last-in first-out, one per
     * finished decode.
     */
    private static Stack<NativeDecodeCallback> sNativeDecodeCallbacks = new Stack<NativeDecodeCallback>();
    private NativeDecodeCallback mNativeDecodeCallback;

    public interface LoadListener{
        void onLoadProgress(Bitmap bitmap, int bitmapIndex);
        void onLoadFinished(boolean bSuccess);
    }

    public interface NativeDecodeCallback{
        void onDecodeReady();
    }

    private native long nativeInit(final String fileName, int [] mDimens);
    private native int nativeGetTotalIndex(long instance);
    private native void nativeDestory(long instance);
    private native void nativeGetBitmap(long instance, int index, Bitmap bitmap);

    public static void loadInternalSo(String soName) {
        sJniSupport = NativeLibraryLoader.loadInternal(soName);
    }

    public static void loadExternalSo(String soPath) {
        sJniSupport = NativeLibraryLoader.loadExternal(soPath);
    }

    public static void setNativeCrashLimit(int maxCrash) {
        // Stores one more than the argument because loadGE blocks once the count reaches the
        // limit: maxCrash 3 gives limit 4, so counts 0 to 3 still load.
        sMaxCrashLimit = maxCrash + 1;
    }

    public static boolean isJniSupport(){
        return sJniSupport;
    }

    /**
     * Duplicate registrations are ignored, so each callback sits on the stack at most once.
     */
    public static void addNativeDecodeCallback(NativeDecodeCallback callback) {
        synchronized (BitmapProvider.class) {
            if (sNativeDecodeCallbacks.contains(callback)) return;
            sNativeDecodeCallbacks.add(callback);
        }
    }

    public static void removeNativeDecodeCallback(NativeDecodeCallback callback) {
        synchronized (BitmapProvider.class) {
            if (!sNativeDecodeCallbacks.contains(callback)) return;
            sNativeDecodeCallbacks.remove(callback);
        }
    }

    /**
     * Same load path as loadGE but without the crash check or the two-decode cap, and a failed
     * load frees the native instance at once.
     */
    public void loadGEThubnails(final String fileName, LoadListener listener){
        if (mDestoryRequested) {
            return;
        }

        mLoadListener = listener;
        // A repeat load on a loaded provider only re-reports success to the new listener.
        if(mStatus == Status.STATUS_LOADSUCCESS) {
            postCallbackOnUIThread();
            return;
        }

        //不支持jni的
        if(!sJniSupport) {
            mStatus = Status.STATUS_NOTSUPPORTED;
            postCallbackOnUIThread();
            return;
        }
        mReadWriteLock.writeLock().lock();
        mNativeInstance = nativeInit(fileName, mDimens);
        sNativeInstanceCount.incrementAndGet();
        mReadWriteLock.writeLock().unlock();

        // destory may have run during nativeInit while the instance was still 0; it only set the
        // flag, so the teardown is finished here.
        if (mDestoryRequested) {
            destory();
            return;
        }
        mReadWriteLock.readLock().lock();
        mTotalIndex = nativeGetTotalIndex(mNativeInstance) - 1;
        mReadWriteLock.readLock().unlock();
        mDegreeRange[1] = 360 / 18.0f;
        // At least two frames are needed: a native count of 1 gives index 0 and STATUS_LOADFAIL.
        mStatus = (mTotalIndex > 0 ? Status.STATUS_LOADSUCCESS : Status.STATUS_LOADFAIL);
        if(mStatus == Status.STATUS_LOADSUCCESS) {
            mFrameBitmap = Bitmap.createBitmap(mDimens[0], mDimens[1], Bitmap.Config.ARGB_8888);
        } else {
            destory();
        }
        postCallbackOnUIThread();
    }

    public void loadGE(Context context, final String fileName, LoadListener listener) {
        if (mDestoryRequested) {
            return;
        }

        mLoadListener = listener;
        if(mStatus == Status.STATUS_LOADSUCCESS) {
            postCallbackOnUIThread();
            return;
        }

        //不支持jni的
        if(!sJniSupport) {
            mStatus = Status.STATUS_NOTSUPPORTED;
            postCallbackOnUIThread();
            return;
        }

        // Crash count from CrashCounter; the increment and decrement calls around nativeInit feed
        // it.
        int nativeCrashTimes = CrashCounter.getInstance(context).getCrashTimes();
        if(nativeCrashTimes >= sMaxCrashLimit){ //超过crash上限，在此次gif界面禁止
            mStatus = Status.STATUS_EXCEED_MAXCRASH;
            postCallbackOnUIThread();
            return ;
        }
        boolean bSchedule = false;
        // The check and the increment share one lock, so two threads can't both take the last
        // slot.
        synchronized (BitmapProvider.class) {
            bSchedule = sDecodingCount.get() >= 2;
            if (!bSchedule) {
                sDecodingCount.getAndIncrement();
            }
        }

        // A pending provider gets no listener call here; the caller must retry, for example from a
        // NativeDecodeCallback.
        if(bSchedule) {
            //延迟等待
            mStatus = Status.STATUS_PENDING;
            return;
        }
        mStatus = Status.STATUS_LOADING;
        CrashCounter.getInstance(context).incrementCrashTimes();
        mReadWriteLock.writeLock().lock();

        mNativeInstance = nativeInit(fileName, mDimens);
        sNativeInstanceCount.incrementAndGet();
        mReadWriteLock.writeLock().unlock();

        CrashCounter.getInstance(context).decrementCrashTimes();
        // Frees the slot right after nativeInit, before the frame count is read, and wakes one
        // waiter.
        notifyCallbackIfNeeded();
        if (mDestoryRequested) {
            destory();
            return;
        }

        mReadWriteLock.readLock().lock();
        mTotalIndex = nativeGetTotalIndex(mNativeInstance) - 1;
        mReadWriteLock.readLock().unlock();
        mDegreeRange[1] = 360 / 18.0f;

        mStatus = (mTotalIndex > 0 ? Status.STATUS_LOADSUCCESS : Status.STATUS_LOADFAIL);
        if(mStatus == Status.STATUS_LOADSUCCESS) { //load success
            mFrameBitmap = Bitmap.createBitmap(mDimens[0], mDimens[1], Bitmap.Config.ARGB_8888);
        } else {
            destory();
        }

        postCallbackOnUIThread();
    }

    private void notifyCallbackIfNeeded() {
        synchronized (BitmapProvider.class) {
            sDecodingCount.decrementAndGet();
            if (!sNativeDecodeCallbacks.isEmpty()) {
                // Only one waiter is woken per freed slot; the callback runs while the class lock
                // is held.
                NativeDecodeCallback callback = sNativeDecodeCallbacks.pop();
                if (callback != null) {
                    callback.onDecodeReady();
                }
            }
        }
    }

    /**
     * mStatus is read when the runnable runs on the main thread, not when it is posted, so a later
     * status change is what gets reported.
     */
    private void postCallbackOnUIThread(){
        sUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if(mLoadListener != null){
                    mLoadListener.onLoadFinished (mStatus == Status.STATUS_LOADSUCCESS);
                }
            }
        });
    }

    /**
     * Calls the listener directly on the caller's thread rather than posting it.
     */
    private void postOnLoadProgress(final Bitmap bitmap, final int index){
        if(mLoadListener != null) {
            mLoadListener.onLoadProgress(bitmap, index);
        }
    }

    public boolean isNativeInitPedding() {
        return mStatus == Status.STATUS_PENDING ? true : false;
    }

    public boolean isNativeInitSucess() {
        return mStatus == Status.STATUS_LOADSUCCESS ? true : false;
    }

    public float getMinDegree() {
        return mDegreeRange[0];
    }

    public float getMaxDegree() {
        return mDegreeRange[1];
    }

    public int getMaxIndex() {
        return mTotalIndex;
    }

    public Status getStatus(){ return  mStatus;}

    /**
     * Clamps index to 0..mTotalIndex, so out-of-range requests return the first or last frame.
     */
    public Bitmap getBitmapByIndex(int index) {
        if(index < 0) {
            index = 0;
        }else if (index > mTotalIndex) {
            index = mTotalIndex;
        }

        mReadWriteLock.readLock().lock();
        // The read lock keeps destory from freeing the instance while this frame is decoded.
        nativeGetBitmap(mNativeInstance, index, mFrameBitmap);
        mReadWriteLock.readLock().unlock();
        return mFrameBitmap;
    }

    /**
     * Same clamping as above, but decodes into the caller's bitmap, so the shared mFrameBitmap is
     * left untouched.
     */
    public void getBitmapByIndex(int index, Bitmap outputBitmap){
        if(index < 0) {
            index = 0;
        }else if (index > mTotalIndex) {
            index = mTotalIndex;
        }
        mReadWriteLock.readLock().lock();
        nativeGetBitmap(mNativeInstance, index, outputBitmap);
        mReadWriteLock.readLock().unlock();
    }

    public void getBitmapByDegree(float degres, Bitmap outputBitmap) {
        if(degres < mDegreeRange[0]) {
            degres = mDegreeRange[0];
        }else if ( degres > mDegreeRange[1]){
            degres = mDegreeRange[1];
        }
        // Maps the angle to a frame in proportion to the range: with range 0..20 and mTotalIndex
        // 35, 10 degrees gives 35*10/20 = 17.5, truncated to 17.
        int index = (int) (mTotalIndex * degres /  (mDegreeRange[1] - mDegreeRange[0]));
        getBitmapByIndex(index, outputBitmap);
    }

    public  Bitmap getBitmapByDegree(float degres){
        if(degres < mDegreeRange[0]) {
            degres = mDegreeRange[0];
        }else if ( degres > mDegreeRange[1]){
            degres = mDegreeRange[1];
        }

        int index = (int) (mTotalIndex * degres /  (mDegreeRange[1] - mDegreeRange[0]));
        return getBitmapByIndex(index);
    }

    /**
     * Safe to call before loading: it only records the request. After init it frees the native
     * instance once and zeroes the handle, so a second call takes the early return.
     */
    public void destory() {
        if(mNativeDecodeCallback != null) {
            removeNativeDecodeCallback(mNativeDecodeCallback);
            mNativeDecodeCallback = null;
        }

        mReadWriteLock.writeLock().lock();
        if (mNativeInstance == 0) {
            mDestoryRequested = true;
            mReadWriteLock.writeLock().unlock();
            return;
        }

        // Taking the write lock waits for any frame reads still in progress before the native
        // instance is freed.
        nativeDestory(mNativeInstance);
        mNativeInstance = 0;
        sNativeInstanceCount.decrementAndGet();
        mReadWriteLock.writeLock().unlock();
    }
}
