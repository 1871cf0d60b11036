/*
 * Hosts one video view with a player controller, a network notice controller and a close button,
 * and routes playback, fullscreen switching and tracking events through them. The constructors
 * call init, which builds the child views, keeps the screen on, and registers the container for
 * activity lifecycle callbacks, connectivity broadcasts and the video view's player events;
 * destroy undoes most of this. startVideo may send the URL through a local caching proxy and, when
 * global debug is on, attaches surface and proxy listeners that feed registered debug listeners.
 * The context must be an Activity, because screen-on and fullscreen code cast it to one.
 */
package com.taobao.avplayer.view;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.gesture.GestureOverlayView;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.taobao.avplayer.IDWConfigAdapter;
import com.taobao.avplayer.IDWUserTrackAdapter;
import com.taobao.avplayer.IDWVideoPlayerLifecycleListener;
import com.taobao.avplayer.cache.library.HttpProxyCacheServer;
import com.taobao.avplayer.cache.library.HttpProxyCacheServer.INetworkSpeedListener;
import com.taobao.avplayer.controller.DWPlayerController;
import com.taobao.avplayer.debug.IOnDWDebugInfoListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.DWGlobalConfig;
import unnamed.DWNoticeController;
import unnamed.ProxyCacheProvider;
import unnamed.R;
import unnamed.TimeFormatter;
import unnamed.VideoLoadInfo;
import unnamed.DensityUtil;
import unnamed.AppContext;

/**
 * Acts as application-wide activity lifecycle callbacks so it can pause when its own activity
 * stops, and as a player lifecycle listener so each player event becomes a tracking commit.
 */
public class DWContainer extends GestureOverlayView implements Application.ActivityLifecycleCallbacks, IDWVideoPlayerLifecycleListener {
    public Context mContext;
    
    private IDWUserTrackAdapter mUTAdapter;
    private Map<String, String> mUTParams;
    private IDWConfigAdapter mConfigAdapter;
    public DWPlayerController mPlayController;
    private DWNoticeController mDWNoticeViewController;//网络提示控制器
    public BaseVideoView mVideoView;
    private ImageView mCloseImgV;// 关闭按钮
    public boolean mIsFullScreen;
    protected String mVideoUrl;
    /**
     * Holds x, y, width and height in the left, top, right and bottom slots rather than a true
     * rectangle; toNormalScreen reads them back the same way.
     */
    protected final Rect mVideoPosition = new Rect();
    /**
     * Saved margins of the parent, in left, top, right, bottom order, restored when leaving
     * fullscreen.
     */
    protected final Rect mParentParamsRect = new Rect();
    
    private float mLastMotionX;
    private float mLastMotionY;
    /**
     * Movement in pixels, in MotionEvent coordinates, beyond which a press on either axis stops
     * counting as a tap.
     */
    private int mThreshold = 20;
    private boolean mIsClick;
    
    /**
     * Defaults to true; startVideo also checks the config adapter, so both must allow caching.
     */
    private boolean mUseVideoCache = true;
    
    /**
     * Created on the first registration; while null, every debug notification does nothing.
     */
    private ArrayList<IOnDWDebugInfoListener> mDebugInfoListeners;
    
    

    public DWContainer(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public DWContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }
    
    public void setUTParams(Map<String, String> params) {
        mUTParams = params;
    }
    
    public void setUTAdapter(IDWUserTrackAdapter adapter) {
        mUTAdapter = adapter;
    }
    
    public void setConfigAdapter(IDWConfigAdapter adapter) {
        mConfigAdapter = adapter;
    }
    
    public IDWConfigAdapter getConfigAdapter() {
    	return mConfigAdapter;
    }
    
    /**
     * Delegates to the video view that initView creates, so it needs init to have run.
     */
    public int getCurrentPosition() {
    	return mVideoView.getCurrentPosition();
    }
    
    public int getVideoWidth() {
    	return mVideoView.getVideoWidth();
    }
    
    public int getVideoHeight() {
    	return mVideoView.getVideoHeight();
    }

    // 初始化容器
    protected void init() {
        // A disabled GestureOverlayView does not process gesture strokes, so touches are handled
        // by onTouchEvent below as plain taps and drags.
        super.setEnabled(false);
        // Must run first: it creates mVideoView and the notice controller, which the listener
        // registration and the network receiver both use.
        initView();
        keepScreenOn();
        registerActivityLifecycleCallbacks(this);
        registerNetworkReceiver();
        if (mVideoView != null) {
            // The container registers itself so its onVideo callbacks below receive the player's
            // events.
            mVideoView.registerIVideoPlayerLifeListener(this);
        }
        setBackgroundColor(Color.BLACK);
    }
    
    /**
     * Called from startVideo only when debug is enabled, after proxy has been set, so the speed
     * listener attaches to the proxy in use.
     */
    private void initDebugInfo() {
    	if (proxy != null) {
    		proxy.a(mINetworkSpeedListener);
    	}
    	if (mVideoView != null) {
        	mVideoView.registerSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
    			
    			@Override
    			public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    				notifyVideoFrameUpdateForDebug(surface);
    			}
    			
    			@Override
    			public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width,
    					int height) {
    				
    			}
    			
    			@Override
    			public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    				return false;
    			}
    			
    			@Override
    			public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
    					int height) {
    				if (DWGlobalConfig.isDebugEnabled()) {
    					VideoLoadInfo info = new VideoLoadInfo();
    					// Load time runs from the startTime set in startVideo until the surface
    					// becomes available.
    					info.loadTime = System.currentTimeMillis() - startTime;
    					info.height = height;
    					info.width = width;
    					info.scale = 1.0f;
    					info.url = mVideoUrl;
    					if (mVideoUrl != null) {
    						// Keeps the dot, so a URL ending in "/a.mp4" yields ".mp4".
    						info.extension = mVideoUrl.substring(mVideoUrl.lastIndexOf("."));
    					}
    					notifyVideoLoadForDebug(info);
    				}
    			}
            });
        }
    }
    
    // 注册网络广播，为了获取当前的网络状态。
    private BroadcastReceiver mNetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(android.net.ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isAvailable()) {
                    if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        // 已经是WiFi状态了
                    } else if (netInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                        // 已经是Ethernet状态了
                    } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // 4G等移动网络状态
                        // 通知用户
                        mDWNoticeViewController.showMobileNetworkNotice();
                    }
                }
            }
        }
    };
    
    private void registerNetworkReceiver() {
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mNetReceiver, mFilter);
    }
    
    private void unregisterNetworkReceiver() {
        // The field is cleared after unregistering, so a second destroy does not unregister again.
        if (mNetReceiver != null) {
            mContext.unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
    }
    
    public void registerIVideoPlayerLifeListener(IDWVideoPlayerLifecycleListener lifecycleListener) {
        // Null listeners are ignored; others are added on the video view next to the container
        // itself.
        if (lifecycleListener == null) return;
        if (mVideoView != null) {
            mVideoView.registerIVideoPlayerLifeListener(lifecycleListener);
        }
    }


    /**
     * Casts the context, so a non-Activity context throws ClassCastException here during
     * construction.
     */
    private void keepScreenOn() {
        ((Activity) mContext).getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    
    private void keepScreenOff() {
        ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        // Always registers the container itself, whatever callback is passed in.
        AppContext.getApplication().registerActivityLifecycleCallbacks(this);
    }
    
    protected void unRegisterActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        AppContext.getApplication().unregisterActivityLifecycleCallbacks(this);
    }
    
    /**
     * Start time of the latest startVideo call, read by the surface-available debug callback.
     */
    long startTime;
    public void startVideo(String videoUrl) {
        // An empty URL or a missing video view shows the video error notice and starts nothing.
        if (TextUtils.isEmpty(videoUrl) || mVideoView == null) {
            mDWNoticeViewController.showNotice(mContext.getResources().getString(R.string.tbavsdk_videoerror));
            return;
        }
        mVideoUrl = videoUrl;
        startTime = System.currentTimeMillis();
        String proxyUrl = videoUrl;
        // Caching is used when mUseVideoCache is true and the adapter is absent or returns true;
        // after useVideoCache(false) the raw URL is played even if the adapter returns true.
        if (mUseVideoCache && (mConfigAdapter != null && mConfigAdapter.useVideoCache() || mConfigAdapter == null)) {
        	proxy = ProxyCacheProvider.get(mContext);
            // The player receives the URL returned by the proxy instead of the original; the proxy
            // is kept for debug listeners and destroy.
            proxyUrl = proxy.a(videoUrl);
        }
        if (DWGlobalConfig.isDebugEnabled()) {
        	initDebugInfo();
        }
        mVideoView.setVideoPath(Uri.parse(proxyUrl));
        mVideoView.startVideo();
    }
    
    public void restartVideo() {
        // Replays the last URL; if startVideo never succeeded it is null and the error notice path
        // is taken.
        startVideo(mVideoUrl);
    }

    public void playVideo() {
        if (mVideoView != null) {
            mVideoView.playVideo();
        }
    }

    public void pauseVideo() {
        if (mVideoView != null) {
            mVideoView.pauseVideo(false);
        }
    }

    public void closeVideo() {
        if (mVideoView != null) {
            mVideoView.closeVideo();
        }
    }

    public void setVideoMode(int mode) {
        // No null check; relies on the controller created in initView.
        mPlayController.setVideoMode(mode);
    }

    public DWPlayerController.ControllerHolder getPlayControllerHolder() {
        return mPlayController.getControllerHolder();
    }

    public void hideCloseView() {
        if (mCloseImgV != null) {
            mCloseImgV.setVisibility(View.GONE);
        }
    }

    public void showPlayController() {
        if (mPlayController != null) {
            mPlayController.showController();
        }
    }

    public void hidePlayController() {
        if (mPlayController != null) {
            mPlayController.hideController();
        }
    }

    public void showCloseView() {
        // The button is created and added once, then reused; later calls only reattach the click
        // listener and make it visible.
        if (mCloseImgV == null) {
            mCloseImgV = new ImageView(getContext());
            mCloseImgV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            mCloseImgV.setImageResource(R.drawable.tbavsdk_video_close);
			mCloseImgV.setBackgroundResource(R.drawable.tbavsdk_close_img);
            // 25 dp square; the 25 and 20 margins below are raw pixels, not dp.
            int videowidth = DensityUtil.dpToPx(getContext(), 25);
            FrameLayout.LayoutParams lp3 = new FrameLayout.LayoutParams(
                    videowidth, videowidth, Gravity.END | Gravity.TOP);
			lp3.topMargin = 25;
			lp3.rightMargin = 20;
            addView(mCloseImgV, lp3);
        }
        mCloseImgV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closing the video also hides the button until showCloseView is called again.
                closeVideo();
                hideCloseView();
            }
        });
        mCloseImgV.setEnabled(true);
        mCloseImgV.setClickable(true);
        mCloseImgV.setFocusable(true);
        mCloseImgV.setVisibility(View.VISIBLE);
    }
    
    public View getView() {
        return this;
    }

    // 初始化videoview,获取视频控件。
    protected void initView() {
        
        setClickable(false);

        // The video view is added first so the close button added later in showCloseView draws
        // above it.
        mVideoView = new DefaultVideoView(mContext);
        addView(mVideoView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setFocusable(true);
        setFocusableInTouchMode(true);
        // The controller is built from both the container and the video view, so it must come
        // after the video view exists.
        mPlayController = new DWPlayerController(this, mVideoView);
        mDWNoticeViewController = new DWNoticeController(mContext,this);
        showCloseView();
    }

    /**
     * 打开或者关闭缓存
     * @param used 默认打开缓存
     */
    public void useVideoCache(boolean used) {
        mUseVideoCache = used;
    }

    /**
     * Switches between fullscreen and normal layout based on mIsFullScreen before it is flipped.
     */
    public void toggleScreen() {
        //设置全屏
        ViewGroup overlayLayout = (ViewGroup) ((Activity)mContext).getWindow().getDecorView();
        int statusKey = overlayLayout.getSystemUiVisibility();
        // System UI flags are changed only above API 18, since the immersive flag needs API 19;
        // older devices rely on the window flag set in toFullScreen.
        if( Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
	        if(!mIsFullScreen){
	            // Entering fullscreen ORs in the hide-navigation, fullscreen and immersive flags;
	            // leaving masks exactly these three out and keeps other bits.
	            statusKey = statusKey | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_IMMERSIVE;
	            overlayLayout.setSystemUiVisibility(statusKey);
	        }else{
	            statusKey = statusKey & ~SYSTEM_UI_FLAG_HIDE_NAVIGATION & ~SYSTEM_UI_FLAG_FULLSCREEN & ~SYSTEM_UI_FLAG_IMMERSIVE; 
	            overlayLayout.setSystemUiVisibility(statusKey);
	        }
        }
        if(mIsFullScreen){
            toNormalScreen();
        }else{
            toFullScreen();
        }
    }

    protected void toFullScreen() {
        if (mVideoView != null) {
        	hideCloseView();
            mIsFullScreen = true;
            // Save the current position
            mVideoPosition.set((int)getX(), (int)getY(), getWidth(), getHeight());

            ((Activity)mContext).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Parent margins are zeroed only when the parent has margin layout params; the
            // originals are stored in mParentParamsRect first.
            if (getParent() != null && ((ViewGroup)getParent()).getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams lp = (MarginLayoutParams)((ViewGroup)getParent()).getLayoutParams();
                mParentParamsRect.set(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
                lp.leftMargin = 0;
                lp.topMargin = 0;
                lp.rightMargin = 0;
                lp.bottomMargin = 0;
            }
            // Moves the container to the top-left and makes it fill its parent before forcing
            // landscape.
            setX(0);
            setY(0);
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.MATCH_PARENT;
            
            ((Activity)mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mVideoView.playOnFullScreen();
        }
    }

    protected void toNormalScreen() {
        if (mVideoView != null) {
        	// The close button is shown only in normal mode and hidden in toFullScreen.
        	showCloseView();
        	mIsFullScreen = false;
            WindowManager.LayoutParams attrs =  ((Activity)mContext).getWindow().getAttributes();  
            // Clears FLAG_FULLSCREEN through the attributes, then also clears
            // FLAG_LAYOUT_NO_LIMITS.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);  
            ((Activity)mContext).getWindow().setAttributes(attrs);  
            ((Activity)mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            
            if (getParent() != null && ((ViewGroup)getParent()).getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams lp = (MarginLayoutParams)((ViewGroup)getParent()).getLayoutParams();
                lp.leftMargin = mParentParamsRect.left;
                lp.topMargin = mParentParamsRect.top;
                lp.rightMargin = mParentParamsRect.right;
                lp.bottomMargin = mParentParamsRect.bottom;
            }
            // Restores the position and size saved by toFullScreen; before any fullscreen switch
            // the saved values are all zero.
            ViewGroup.LayoutParams lp = getLayoutParams();
            setX(mVideoPosition.left);
            setY(mVideoPosition.top);
            lp.width = mVideoPosition.right;
            lp.height = mVideoPosition.bottom;
            
            ((Activity)mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mVideoView.playOnNormalScreen();
        }
    }
    
    public void destroy() {
        // Unregisters the receiver and callbacks, releases the view and controller, then detaches
        // the speed listener from the proxy if one was used.
        unregisterNetworkReceiver();
        unRegisterActivityLifecycleCallbacks(this);
        if (mVideoView != null) {
            mVideoView.destroy();
        }
        if (mPlayController != null) {
            mPlayController.destroy();
        }
        if (mINetworkSpeedListener != null && proxy != null) {
            proxy.b(mINetworkSpeedListener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        
    }

    @Override
    public void onActivityPaused(Activity activity) {
        
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only the stop of the activity hosting this container pauses playback, passing true where
        // pauseVideo passes false.
        if (activity == getContext()) {
            if (mVideoView != null) {
                mVideoView.pauseVideo(true);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Stops the application from calling into this view once its own activity is gone.
        if (activity == getContext()) {
            unRegisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onVideoStart() {
        if (mUTAdapter != null) {
            // Each tracking commit uses the same module and control names with a distinct event
            // name, plus the caller's mUTParams.
            mUTAdapter.commit("DWVideo", "Button",
                    "videoFirstPlay", mUTParams, null);
        }
        // Playback sets the screen-on flag again after onVideoComplete cleared it.
        keepScreenOn();
    }

    @Override
    public void onVideoPause(boolean isAuto) {
        if (mUTAdapter != null) {
            Map<String, String> params = new HashMap<String, String>();
            if (mVideoView != null) {
				// Records the current position formatted by TimeFormatter; the map stays empty
				// without a video view.
				params.put("pauseTime", TimeFormatter.format(mVideoView.getCurrentPosition()) );
            }
            // Automatic and user pauses are reported under different event names.
            if (isAuto) {
                mUTAdapter.commit("DWVideo", "Button",
                        "videoPauseAuto", mUTParams, params);
            } else {
                mUTAdapter.commit("DWVideo", "Button",
                        "videoPause", mUTParams, params);
            }
        }
    }

    @Override
    public void onVideoPlay() {
        if (mUTAdapter != null) {
            mUTAdapter.commit("DWVideo", "Button",
                    "videoPlay", mUTParams, null);
        }
        keepScreenOn();
    }

    @Override
    public void onVideoSeekTo(int currentPosition) {
        if (mUTAdapter != null) {
            mUTAdapter.commit("DWVideo", "Button",
                    "videoProgress", mUTParams, null);
        }
    }
    
    @Override
    public void onVideoPrepared(Object mp) {
        
    }

    @Override
    public void onVideoError(Object mp, int what, int extra) {
        
        
    }

    @Override
    public void onVideoComplete() {
        if (mUTAdapter != null) {
            mUTAdapter.commit("DWVideo", "Button",
                    "videoComplete", mUTParams, null);
        }
        // The screen may sleep again once the video finishes.
        keepScreenOff();
    }

    @Override
    public void onVideoTimeChanged(int currentPosition) {
        
    }

    @Override
    public void onVideoInfo(Object mp, int what, int extra) {
        
    }

    @Override
    public void onVideoClose() {
        if (mUTAdapter != null) {
            Map<String, String> params = new HashMap<String, String>();
            if (mVideoView != null) {
                // Close events carry the position at which the video was closed.
                params.put("closeTime", TimeFormatter.format(mVideoView.getCurrentPosition()));
            }
            mUTAdapter.commit("DWVideo", "Button",
                    "videoClose", mUTParams, params);
        }
    }

    @Override
    public void onVideoFullScreen() {
        if (mUTAdapter != null) {
            mUTAdapter.commit("DWVideo", "Button",
                    "videoFullScreen", mUTParams, null);
        }
    }

    @Override
    public void onVideoNormalScreen() {
        if (mUTAdapter != null) {
            mUTAdapter.commit("DWVideo", "Button",
                    "videoWindow", mUTParams, null);
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = x;
                mLastMotionY = y;
                mIsClick = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mLastMotionX;
                float deltaY = y - mLastMotionY;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);
                if (mIsClick && (absDeltaX > mThreshold || absDeltaY > mThreshold)) {
                    mIsClick = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mIsClick) {
                    if (mPlayController.isVisible()) {
                        mPlayController.hideController();
                    } else {
                        mPlayController.showController();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;
        }
        // Always consumes the event so the container keeps receiving the rest of the gesture.
        return true;
    }
    
	/**
	 * Null listeners and duplicates are ignored; the list is created on first use.
	 */
	public void registerDebugInfoListener(IOnDWDebugInfoListener listener) {
		if (listener != null) {
			if (mDebugInfoListeners == null) {
				mDebugInfoListeners = new ArrayList<IOnDWDebugInfoListener>();
			}
			if (!mDebugInfoListeners.contains(listener)) {
				mDebugInfoListeners.add(listener);
			}
		}
	}
    
	public void notifyVideoLoadForDebug(VideoLoadInfo info) {
		// Null info is not forwarded.
		if (mDebugInfoListeners != null && info != null) {
			for(IOnDWDebugInfoListener l : mDebugInfoListeners) {
				l.onVideoLoad(info);
			}
		}
	}
	
	public void notifyVideoDownloadingForDebug(int downloadedSize, long downloadedTime) {
		if (mDebugInfoListeners != null) {
			for(IOnDWDebugInfoListener l : mDebugInfoListeners) {
				l.onVideoDownloading(downloadedSize, downloadedTime);
			}
		}
	}
	
	public void notifyVideoFrameUpdateForDebug(SurfaceTexture surface) {
		if (mDebugInfoListeners != null) {
			for(IOnDWDebugInfoListener l : mDebugInfoListeners) {
				l.onVideoFrameUpdate(surface);
			}
		}
	}
	
	/**
	 * Set by startVideo only when caching is used; otherwise null, and debug and destroy skip it.
	 */
	private HttpProxyCacheServer proxy;
	/**
	 * Forwards the proxy's download progress to debug listeners; attached in initDebugInfo and
	 * removed in destroy.
	 */
	private INetworkSpeedListener mINetworkSpeedListener = new INetworkSpeedListener() {
		
		@Override
		public void onDownloading(int downloadedSize, long downloadedTime) {
			notifyVideoDownloadingForDebug(downloadedSize, downloadedTime);
		}
	};
}
