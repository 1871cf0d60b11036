/*
 * Shows a store's 360-degree panorama with tappable hotspots, an optional floating video window
 * and side panels for products and other store panoramas. onCreate reads the intent ids and calls
 * loadData. The PanoramaLoadTask callback passes a successful response to showUI, which stores the
 * response fields and starts the image load on a TMDetailAsyncTask worker. That worker reads the
 * image from PanoramaCache or downloads it, decodes it, builds the Panorama and queues hotspot
 * icon loads. mHandler then moves the result back to the UI thread. Picking a teleport hotspot or
 * a list entry calls loadData again, so the whole chain reruns for the new scene.
 */
package com.tmall.wireless.detail.vr;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.panoramagl.PLManager;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.util.TMNetworkUtil;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.detail.task.taskEngine.TMDetailAsyncTask;
import com.tmall.wireless.detail.ui.base.TMDetailBaseActivity;
import com.tmall.wireless.detail.util.DetailPerformanceTrack;
import com.tmall.wireless.detail.util.TMDetailPanoramaActionBarNaviMenu;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.widget.media.IjkVideoView;

import unnamed.PanoramaConstants;
import unnamed.PanoramaBitmap;
import unnamed.Panorama;
import unnamed.HotSpot;
import unnamed.HotSpotEvents;
import unnamed.BitmapUtil;
import unnamed.Navigator;
import unnamed.FloatWindow;
import unnamed.IntentUtil;
import unnamed.R;
import unnamed.ErrorPageHelper;
import unnamed.PanoramaCache;
import unnamed.PanoramaShareHelper;
import unnamed.EnvUtil;
import unnamed.PanoramaUtil;
import unnamed.HttpDownloader;
import unnamed.ErrorLogger;
import unnamed.ActionBarMenuController;
import unnamed.PanoramaPriceFormatter;
import unnamed.PanoramaViewSetup;
import unnamed.StoreActivityResponse;
import unnamed.PanoramaResponse;
import unnamed.PanoramaLoadTask;
import unnamed.StoreLoadTask;
import unnamed.ResultCallback;
import unnamed.ScreenUtils;
import unnamed.SdkInitializer;
import unnamed.ComponentInitializer;
import unnamed.DialogHelper;

/**
 * One activity holds the panorama state, the video player state and the click handling. Fields
 * written by worker threads (panorama, scale, hotspots) are read later by UI callbacks, so the
 * order of steps in loadImageData matters.
 */
public class TMDetailPanoramaPicActivity extends TMDetailBaseActivity implements View.OnClickListener, TMNetworkUtil.a, IMediaPlayer.OnErrorListener, IMediaPlayer.OnPreparedListener {
    public static final String PAGE_NAME = "aliPanorama";
    private TMDetailPanoramaActivityAdapter activityAdapter;
    private ListView activityListView;
    private ViewStub activityViewStub;
    private Pair<Float, Float> defaultUVLocation;
    private ActionBarMenuController detailNavigation;
    private String itemId;
    private ImageView itemList;
    private View itemView;
    private ImageView mActivityIcon;
    private View mActivityView;
    private TextView mBackView;
    private View mDashLineView;
    private FloatWindow mFloat;
    private String mLivePlayUrl;
    private ProgressBar mLoaddingView;
    private TextView mMoreView;
    private ArrayList<PanoramaResponse.PoiInfo> mPoiItems;
    private TextView mShareView;
    private TextView mTitleView;
    private View mTopBar;
    private View mVideoClickPanel;
    private View mVideoCloseBtn;
    private View mVideoContainerView;
    private String mVideoDefaultImgUrl;
    private TMImageView mVideoDefaultImgView;
    private View mVideoPlayBtn;
    private String mVideoUrl;
    private IjkVideoView mVideoView;
    private List<StoreActivityResponse.PanoramaItem> panoramaActivityItems;
    private String panoramaId;
    private PanoramaItemListFragment.ItemListener panoramaListener;
    private String panoramaPic;
    private String panoramaSmallPic;
    private PLManager plManager;
    private ViewStub recommendView;
    private PanoramaResponse responseData;
    private String sellerId;
    private String shareDesc;
    private String sharePic;
    private String shareTitle;
    private String shopName;
    private String storeId;
    private ImageView video;
    /**
     * Decode limits for the panorama bitmap. showUI replaces all four with sizes from the response
     * before any image is loaded, so these initial numbers apply only if no response has been
     * shown yet.
     */
    private int MAX_WIDTH = 4096;
    private int MAX_HEIGHT = 2048;
    private int SMALL_MAX_WIDTH = 2048;
    private int SMALL_MAX_HEIGHT = 1024;
    /**
     * Ratio of MAX_WIDTH to the decoded bitmap width. createHotSpot divides POI coordinates by it
     * to turn them into pixels of the decoded bitmap.
     */
    private float scale = 1.0f;
    /**
     * True while this activity is registered with TMNetworkUtil. It keeps onResume from
     * registering twice and onPause from unregistering when nothing was registered.
     */
    private boolean mRegistBroadcast = false;
    /**
     * videoIsOpen tracks whether the user wants the video panel shown. videoIsStart becomes true
     * on the first playVideo and never resets. videoIsPlaying is cleared by closeVideo and set
     * again by playVideo or openVideo.
     */
    private boolean videoIsOpen = true;
    private boolean videoIsStart = false;
    private boolean videoIsPlaying = false;
    private Panorama panorama = null;
    /**
     * Copy-on-write because worker threads in loadHotSpotImage add to it while the UI thread
     * iterates it in panoramaListener.onClose.
     */
    private List<HotSpot> hotspots = new CopyOnWriteArrayList<HotSpot>();
    /**
     * Float.MAX_VALUE marks "no saved camera view". initPanoramaEnv checks for it to choose
     * between the saved view and the response's default location.
     */
    private float pitch = Float.MAX_VALUE;
    private float yaw = Float.MAX_VALUE;
    private float fov = Float.MAX_VALUE;
    /**
     * Handler built with the no-arg constructor, bound to the thread that creates the activity.
     * loadImageData runs on a worker thread and posts here so the spinner and toast are touched
     * only on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 means the image could not be loaded or decoded: hide the spinner and show a
            // failure toast. loadImageData sends 0 on success.
            switch (msg.what) {
                case 1:
                    if (TMDetailPanoramaPicActivity.this.mLoaddingView != null) {
                        TMDetailPanoramaPicActivity.this.mLoaddingView.setVisibility(View.GONE);
                    }
                    Toast.makeText(TMDetailPanoramaPicActivity.this, "加载图片失败", Toast.LENGTH_SHORT).show();
                    return;
                // Any other code, including the success code 0, only hides the spinner.
                default:
                    if (TMDetailPanoramaPicActivity.this.mLoaddingView != null) {
                        TMDetailPanoramaPicActivity.this.mLoaddingView.setVisibility(View.GONE);
                        return;
                    }
                    return;
            }
        }
    };

    /**
     * Window feature and themes are set before super.onCreate, because a window feature must be
     * requested before content is attached. The init calls then run in a fixed order: initParam
     * fills the ids that initData defaults and sends, and initView looks up mTitleView before
     * setTitle writes to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setResult(RESULT_OK) is set up front, so the caller receives OK however this screen is
        // left.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setResult(RESULT_OK);
        setTheme(R.style.TMDetailBackBlack);
        setTheme(R.style.DetailActivityTheme);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        super.onCreate(savedInstanceState);
        this.plManager = new PLManager(this);
        this.plManager.a(R.layout.tm_detail_activity_holder);
        this.plManager.w();
        // Global SDK and component setup runs before any view or network work.
        initProcess();
        initProcessEnv();
        initParam();
        initView();
        setTitle();
        initData();
    }

    private void initProcessEnv() {
        // Chooses the STAGE app environment when EnvUtil reports a staging build, otherwise
        // PRODUCT.
        if (EnvUtil.isStage()) {
            HashMap<String, String> overlayBiz = new HashMap<>();
            overlayBiz.put("debug_api_url", "http://records.example/online/UploadRecords.do");
            overlayBiz.put("debug_key", "DEBUG_KEY_PLACEHOLDER");
            overlayBiz.put("debug_sampling_option", "true");
            EnvUtil.setEnvironment(ITMConfigurationManager.AppEnvironment.STAGE);
            return;
        }
        EnvUtil.setEnvironment(ITMConfigurationManager.AppEnvironment.PRODUCT);
    }

    /**
     * Looks up the chrome views and wires their listeners. The spinner is made visible here and
     * stays up until mHandler or a load callback hides it.
     */
    private void initView() {
        this.mLoaddingView = (ProgressBar) findViewById(R.id.tm_detail_holder_loading_view);
        this.itemList = (ImageView) findViewById(R.id.tm_detail_panorama_item_list);
        this.itemList.setOnClickListener(this);
        this.video = (ImageView) findViewById(R.id.tm_detail_panorama_video);
        this.video.setOnClickListener(this);
        initVideoView();
        this.mLoaddingView.setVisibility(View.VISIBLE);
        this.recommendView = (ViewStub) findViewById(R.id.tm_detail_panorama_recommend);
        this.activityViewStub = (ViewStub) findViewById(R.id.tm_detail_panorama_change_activity);
        this.mTopBar = findViewById(R.id.tm_detail_panorama_indicator);
        this.mBackView = (TextView) findViewById(R.id.tm_detail_panorama_back);
        this.mTitleView = (TextView) findViewById(R.id.tm_detail_panorama_title);
        this.mShareView = (TextView) findViewById(R.id.tm_detail_panorama_share);
        this.mMoreView = (TextView) findViewById(R.id.tm_detail_panorama_more);
        this.mActivityIcon = (ImageView) findViewById(R.id.tm_detail_panorama_activity);
        setTopBarBackground();
        this.mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TMDetailPanoramaPicActivity.this.onBackPressed();
            }
        });
        // An empty click listener on the top bar makes it consume taps.
        this.mTopBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Share uses the same ShareInfo that showNavMore builds, filled from the current response
        // fields.
        this.mShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PanoramaShareHelper.ShareInfo info = TMDetailPanoramaPicActivity.this.initShareInfo();
                if (info != null) {
                    DetailPerformanceTrack.trackItemControl("Button-Panorama-Share", null, null);
                    PanoramaShareHelper.share(TMDetailPanoramaPicActivity.this, info);
                }
            }
        });
        this.mMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TMDetailPanoramaPicActivity.this.showNavMore();
            }
        });
        // The store's panorama list is fetched lazily. The first tap, or any tap while the list is
        // null or empty, shows the spinner and loads it; StoreLoadTask's callback then opens the
        // panel.
        this.mActivityIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TMDetailPanoramaPicActivity.this.panoramaActivityItems == null || TMDetailPanoramaPicActivity.this.panoramaActivityItems.size() == 0) {
                    TMDetailPanoramaPicActivity.this.mLoaddingView.setVisibility(View.VISIBLE);
                    TMDetailPanoramaPicActivity.this.loadPanoramaActivity(TMDetailPanoramaPicActivity.this.storeId);
                    return;
                }
                TMDetailPanoramaPicActivity.this.showActivityView();
            }
        });
    }

    /**
     * Routes the player, play button, close button and tap panel to onClick, and sends player
     * errors and prepare events to this activity.
     */
    private void initVideoView() {
        this.mVideoView = (IjkVideoView) findViewById(R.id.videoView);
        this.mVideoView.setOnClickListener(this);
        this.mVideoView.setOnErrorListener(this);
        this.mVideoView.setOnPreparedListener(this);
        this.mVideoPlayBtn = findViewById(R.id.detail_video_btn_play);
        this.mVideoCloseBtn = findViewById(R.id.detail_video_btn_close);
        this.mVideoPlayBtn.setOnClickListener(this);
        this.mVideoCloseBtn.setOnClickListener(this);
        this.mVideoContainerView = findViewById(R.id.video_container);
        this.mDashLineView = findViewById(R.id.dashLine);
        this.mVideoDefaultImgView = (TMImageView) findViewById(R.id.detail_video_default_img);
        this.mVideoClickPanel = findViewById(R.id.detail_video_clk_panel);
        this.mVideoClickPanel.setOnClickListener(this);
    }

    public void initAndoridActionBar() {
    }

    /**
     * Top bar fades from opaque black at the top to transparent at the bottom (color 0 is fully
     * transparent).
     */
    private void setTopBarBackground() {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.BLACK, 0});
        this.mTopBar.setBackgroundDrawable(drawable);
    }

    /**
     * Runs on the worker thread after loadImageData has set scale and created a new Panorama. It
     * sets the image, starts one async icon load per POI and only then hands the panorama to
     * plManager.
     */
    private void initPanoramaImage(Bitmap bp) {
        PanoramaBitmap bitmap = new PanoramaBitmap(bp, false);
        this.panorama.setImage(bitmap);
        int width = bp.getWidth();
        int height = bp.getHeight();
        // getScale returns 0 when MAX_WIDTH is 0 (for example, the response sent width 0).
        // Resetting to 1 avoids dividing hotspot coordinates by zero.
        if (this.scale == 0.0f) {
            this.scale = 1.0f;
        }
        // Hotspot indexes start at 1 and follow the order of poiList, e.g. three POIs get indexes
        // 1, 2 and 3.
        if (this.mPoiItems != null && this.mPoiItems.size() > 0) {
            int index = 0;
            for (PanoramaResponse.PoiInfo currentPoiItem : this.mPoiItems) {
                index++;
                loadHotSpotImage(width, height, index, currentPoiItem);
            }
        }
        this.plManager.setPanorama(this.panorama);
    }

    /**
     * Each icon loads on its own worker task, so hotspots can join the panorama after it has been
     * handed to plManager, and in any order.
     */
    private void loadHotSpotImage(final int width, final int height, final int index, final PanoramaResponse.PoiInfo poiItem) {
        if (poiItem != null) {
            TMDetailAsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // getHotSpotBitmapFromUrl falls back to the bundled location drawable on an
                    // empty URL or a failed download, so a hotspot still appears without its own
                    // icon.
                    Bitmap hotspotBMap = TMDetailPanoramaPicActivity.this.getHotSpotBitmapFromUrl(poiItem.icon);
                    if (hotspotBMap != null && !hotspotBMap.isRecycled()) {
                        final HotSpot hotspot = TMDetailPanoramaPicActivity.this.createHotSpot(width, height, index, poiItem, hotspotBMap);
                        // The selected-state icon is optional. A missing or failed second image
                        // leaves the hotspot with only its normal bitmap.
                        if (!TextUtils.isEmpty(poiItem.iconSelected)) {
                            Bitmap hotspotSelectedBMap = TMDetailPanoramaPicActivity.this.getHotSpotBitmapFromUrl(poiItem.iconSelected);
                            if (!(hotspotSelectedBMap == null || hotspotSelectedBMap.isRecycled())) {
                                hotspot.setSelectedBitmap(hotspotSelectedBMap);
                            }
                        }
                        // Added both to the local list, which onClose uses to clear selection, and
                        // to the panorama, which draws it.
                        TMDetailPanoramaPicActivity.this.hotspots.add(hotspot);
                        TMDetailPanoramaPicActivity.this.panorama.addHotSpot(hotspot);
                    }
                }
            });
        }
    }

    /**
     * A URL without an http or https scheme gets "http:" prepended, which turns a scheme-relative
     * "//..." value into a full URL. The fetch and decode then run off the UI thread.
     */
    private void loadBigImage(String pic_url) {
        final String url;
        if (pic_url.startsWith("http://") || pic_url.startsWith("https://")) {
            url = pic_url;
        } else {
            url = "http:" + pic_url;
        }
        TMDetailAsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                TMDetailPanoramaPicActivity.this.loadImageData(url);
            }
        });
    }

    /**
     * Worker-thread load of the panorama. It prefers a cached copy whose stored length matches,
     * otherwise downloads. It decodes within MAX_WIDTH x MAX_HEIGHT, builds the panorama, sets the
     * camera, signals mHandler and finally caches freshly downloaded bytes.
     */
    private void loadImageData(String url) {
        byte[] bytes;
        boolean useCache;
        String file = PanoramaUtil.getFileName(url);
        String fileLength = PanoramaUtil.getFileName(url) + "_length";
        int length = 0;
        // The length entry holds the byte count as decimal text. A missing or unparsable entry
        // leaves length at 0, which forces a fresh download below.
        try {
            length = Integer.parseInt(new String(PanoramaCache.load(fileLength)));
        } catch (Throwable th) {
        }
        // Example: the cached file has 1,000,000 bytes and the length entry reads "1000000", so
        // the cache is used. If the entry reads "999999", a partial or stale file is assumed and
        // the image is downloaded again.
        byte[] cachedBytes = PanoramaCache.load(file);
        // the cached image is used only when its stored length matches
        if (cachedBytes == null || cachedBytes.length == 0 || length == 0 || length != cachedBytes.length) {
            bytes = HttpDownloader.download(url);
            if (bytes != null) {
                length = bytes.length;
            }
            useCache = false;
        } else {
            bytes = cachedBytes;
            useCache = true;
        }
        // Download failure posts code 1 so the UI thread hides the spinner and shows the failure
        // toast.
        if (bytes == null) {
            this.mHandler.sendEmptyMessage(1);
            return;
        }
        // The image is decoded against MAX_WIDTH and MAX_HEIGHT whether the large or the small URL
        // was loaded.
        Bitmap pBmap = convert2Bitmap(bytes, this.MAX_WIDTH, this.MAX_HEIGHT);
        if (pBmap == null || pBmap.isRecycled()) {
            this.mHandler.sendEmptyMessage(1);
            return;
        }
        int width = pBmap.getWidth();
        int height = pBmap.getHeight();
        // Example: MAX_WIDTH 4096 and a decoded width of 2048 give scale 2, so POI coordinates are
        // halved in createHotSpot.
        this.scale = getScale(width, height);
        this.panorama = new Panorama();
        initPanoramaImage(pBmap);
        initPanoramaEnv();
        this.mHandler.sendEmptyMessage(0);
        // Bytes are written to the cache only after a successful decode, so a corrupt download is
        // not stored. The length entry is written before the data.
        if (bytes != null && !useCache) {
            PanoramaCache.save(fileLength, ("" + length).getBytes());
            PanoramaCache.save(file, bytes);
        }
    }

    /**
     * Applies either the saved view or the response's default location to the new panorama's
     * camera.
     */
    private void initPanoramaEnv() {
        // If any of the three values is still the sentinel, the default UV location is used.
        // Without a default location the camera is left as the Panorama created it.
        if (this.pitch == Float.MAX_VALUE || this.yaw == Float.MAX_VALUE || this.fov == Float.MAX_VALUE) {
            if (this.defaultUVLocation != null) {
                this.pitch = this.defaultUVLocation.first.floatValue();
                this.yaw = this.defaultUVLocation.second.floatValue();
                // Maps a UV value in 0..1 to degrees around the centre. Example: UV (0.75, 0.25)
                // gives pitch (0.25 × 180) = 45 and yaw (−0.25 × 90) = −22.5, with fov set to 0.
                this.pitch = (this.pitch - 0.5f) * 180.0f;
                this.yaw = (this.yaw - 0.5f) * 90.0f;
                this.fov = 0.0f;
                this.panorama.getCamera().a(this.pitch, this.yaw, this.fov, false);
            }
            return;
        }
        // All three values were saved in onPause and not reset since, so the previous view is
        // restored.
        this.panorama.getCamera().a(this.pitch, this.yaw, this.fov, false);
    }

    /**
     * Video resumes only if it had started and was not closed by the user. Network registration
     * happens at most once per resume/pause cycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.plManager.x();
        if (this.videoIsStart && this.videoIsPlaying) {
            resumeVideo();
        }
        if (!this.mRegistBroadcast) {
            this.mRegistBroadcast = true;
            TMNetworkUtil.a((Context) this);
            TMNetworkUtil.a((TMNetworkUtil.a) this);
        }
    }

    /**
     * The camera values read from T, U and e are stored in pitch, yaw and fov before plManager.y()
     * runs, for initPanoramaEnv to reuse.
     */
    @Override
    protected void onPause() {
        if (!(this.panorama == null || this.panorama.getCamera() == null)) {
            this.pitch = this.panorama.getCamera().T();
            this.yaw = this.panorama.getCamera().U();
            this.fov = this.panorama.getCamera().e();
        }
        this.plManager.y();
        if (this.videoIsStart && this.videoIsPlaying) {
            pauseVideo();
        }
        // Unregisters in the reverse order of onResume, and only if onResume registered.
        if (this.mRegistBroadcast) {
            TMNetworkUtil.b((TMNetworkUtil.a) this);
            TMNetworkUtil.b((Context) this);
            this.mRegistBroadcast = false;
        }
        super.onPause();
    }

    /**
     * Returns 1 when the decoded size is zero, otherwise MAX_WIDTH divided by the decoded width.
     * Height does not enter the result.
     */
    private float getScale(int width, int height) {
        float scale = 1.0f;
        if (!(width == 0 || height == 0)) {
            scale = (this.MAX_WIDTH * 1.0f) / width;
        }
        return scale;
    }

    /**
     * Ids are read only when the intent has data and targets the "aliPanorama" page. If parsing
     * throws, fields read before the failure keep their values and the rest stay null.
     */
    private void initParam() {
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null && IntentUtil.matchesPage(intent, "aliPanorama")) {
            try {
                this.itemId = IntentUtil.getParam(intent, "itemId");
                this.sellerId = IntentUtil.getParam(intent, "sellerId");
                this.storeId = IntentUtil.getParam(intent, "storeId");
                this.panoramaId = IntentUtil.getParam(intent, "panoramaId");
                this.shopName = IntentUtil.getParam(intent, "shopName");
            } catch (Exception e) {
                ErrorLogger.log("parse json fail", e);
            }
        }
    }

    /**
     * Missing ids become "0" so the request always carries four non-empty ids, and parseId in
     * initShareInfo later turns "0" into 0.
     */
    private void initData() {
        if (TextUtils.isEmpty(this.sellerId)) {
            this.sellerId = "0";
        }
        if (TextUtils.isEmpty(this.itemId)) {
            this.itemId = "0";
        }
        if (TextUtils.isEmpty(this.panoramaId)) {
            this.panoramaId = "0";
        }
        if (TextUtils.isEmpty(this.storeId)) {
            this.storeId = "0";
        }
        loadData(this.itemId, this.storeId, this.sellerId, this.panoramaId, "");
        // Shared listener for the product list fragment and the single-product card. An item click
        // opens the detail page, and closing clears the selected state of every hotspot.
        this.panoramaListener = new PanoramaItemListFragment.ItemListener() {
            @Override
            public void onItemClick(String id) {
                if (!TextUtils.isEmpty(id)) {
                    TMDetailPanoramaPicActivity.this.gotoDetail(id);
                }
            }

            @Override
            public void onClose() {
                if (TMDetailPanoramaPicActivity.this.hotspots != null && TMDetailPanoramaPicActivity.this.hotspots.size() != 0) {
                    for (HotSpot hospot : TMDetailPanoramaPicActivity.this.hotspots) {
                        hospot.setSelected(false);
                    }
                }
            }
        };
    }

    /**
     * Initial load with no previous panorama id.
     */
    private void loadData(String goalItemId, String goalStoreId, String goalSellerId, String goalPanoramaId, String defaultInfo) {
        loadData(goalItemId, goalStoreId, goalSellerId, goalPanoramaId, "", defaultInfo);
    }

    /**
     * Asks PanoramaLoadTask for a scene. preLPanoramaId carries the scene being left, which is
     * empty on first load, and defaultInfo carries a hotspot's params. A successful response goes
     * to showUI; a null or unsuccessful one hides the spinner and shows a network error toast.
     */
    private void loadData(String goalItemId, String goalStoreId, String goalSellerId, String goalPanoramaId, String preLPanoramaId, String defaultInfo) {
        new PanoramaLoadTask(new ResultCallback<PanoramaResponse>() {
            @Override
            public void onResult(PanoramaResponse responValue) {
                handleResponse(responValue);
            }

            public void handleResponse(PanoramaResponse value) {
                if (value != null) {
                    TMDetailPanoramaPicActivity.this.responseData = value;
                    if (TMDetailPanoramaPicActivity.this.responseData.success) {
                        TMDetailPanoramaPicActivity.this.showUI(TMDetailPanoramaPicActivity.this.responseData);
                    } else {
                        if (TMDetailPanoramaPicActivity.this.mLoaddingView != null && TMDetailPanoramaPicActivity.this.mLoaddingView.getVisibility() == View.VISIBLE) {
                            TMDetailPanoramaPicActivity.this.mLoaddingView.setVisibility(View.GONE);
                        }
                        Toast.makeText(TMDetailPanoramaPicActivity.this, "网络异常,请检查网络是否已连接", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (TMDetailPanoramaPicActivity.this.mLoaddingView != null && TMDetailPanoramaPicActivity.this.mLoaddingView.getVisibility() == View.VISIBLE) {
                        TMDetailPanoramaPicActivity.this.mLoaddingView.setVisibility(View.GONE);
                    }
                    Toast.makeText(TMDetailPanoramaPicActivity.this, "网络异常,请检查网络是否已连接", Toast.LENGTH_SHORT).show();
                }
            }
        }).execute(goalItemId, goalStoreId, goalSellerId, goalPanoramaId, preLPanoramaId, defaultInfo);
    }

    /**
     * Fetches the store's panorama list once a store id exists. Failure hides the spinner and
     * toasts; success stores the list and opens the panel.
     */
    private void loadPanoramaActivity(String goalStoreId) {
        if (!TextUtils.isEmpty(goalStoreId)) {
            new StoreLoadTask(new ResultCallback<StoreActivityResponse>() {
                @Override
                public void onResult(StoreActivityResponse responValue) {
                    handleResponse(responValue);
                }

                public void handleResponse(StoreActivityResponse value) {
                    if (value == null || !value.success) {
                        if (TMDetailPanoramaPicActivity.this.mLoaddingView != null && TMDetailPanoramaPicActivity.this.mLoaddingView.getVisibility() == View.VISIBLE) {
                            TMDetailPanoramaPicActivity.this.mLoaddingView.setVisibility(View.GONE);
                        }
                        Toast.makeText(TMDetailPanoramaPicActivity.this, "网络异常,请检查网络是否已连接", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The list may be null or empty; showActivityView then does nothing, and the
                    // next icon tap fetches again.
                    TMDetailPanoramaPicActivity.this.panoramaActivityItems = value.panoramaList;
                    if (TMDetailPanoramaPicActivity.this.mLoaddingView != null && TMDetailPanoramaPicActivity.this.mLoaddingView.getVisibility() == View.VISIBLE) {
                        TMDetailPanoramaPicActivity.this.mLoaddingView.setVisibility(View.GONE);
                    }
                    TMDetailPanoramaPicActivity.this.showActivityView();
                }
            }).execute(goalStoreId);
        }
    }

    /**
     * Copies a successful response into fields and toggles the icons the response allows. It
     * resets the saved camera view, takes the new image size limits and POIs, applies the view
     * limits and then starts the image load.
     */
    private void showUI(PanoramaResponse response) {
        if (!TextUtils.isEmpty(response.shopTitle)) {
            this.shopName = response.shopTitle;
            setTitle();
        }
        if (response.hasItemsListIcon) {
            this.itemList.setVisibility(View.VISIBLE);
        } else {
            this.itemList.setVisibility(View.GONE);
        }
        if (response.hasSwitchCameraIcon) {
            this.mActivityIcon.setVisibility(View.VISIBLE);
        } else {
            this.mActivityIcon.setVisibility(View.GONE);
        }
        if (response.hasPlayVideoIcon) {
            this.video.setVisibility(View.VISIBLE);
            this.mVideoUrl = response.playVideoUrl;
            this.mVideoDefaultImgUrl = response.playVideoPic;
            this.mLivePlayUrl = response.tmallLivePlayerUrl;
            // The video panel appears only when there is a video URL and the user has not closed
            // the panel (videoIsOpen).
            if (!TextUtils.isEmpty(this.mVideoUrl)) {
                if (this.videoIsOpen) {
                    this.mVideoContainerView.setVisibility(View.VISIBLE);
                    this.mDashLineView.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(this.mVideoDefaultImgUrl)) {
                    this.mVideoDefaultImgView.setImageUrl(this.mVideoDefaultImgUrl);
                }
            }
        } else {
            this.video.setVisibility(View.GONE);
        }
        this.panoramaPic = response.panoramaPic;
        this.storeId = response.storeId;
        this.sellerId = response.sellerId;
        this.panoramaId = response.panoramaId;
        this.shareTitle = response.shareTitle;
        this.shareDesc = response.shareDesc;
        this.sharePic = response.sharePic;
        this.panoramaSmallPic = response.panoramaSmallPic;
        this.defaultUVLocation = response.defLocationUV;
        // Resetting to the sentinel makes each new scene start at its own default location instead
        // of the previous scene's view.
        this.pitch = Float.MAX_VALUE;
        this.yaw = Float.MAX_VALUE;
        this.fov = Float.MAX_VALUE;
        // From here decode size, scale and hotspot placement follow the response. A zero width
        // leads to scale 1 through initPanoramaImage.
        this.MAX_WIDTH = response.panoramaPicWidth;
        this.MAX_HEIGHT = response.panoramaPicHeight;
        this.SMALL_MAX_WIDTH = response.panoramaSmallPicWidth;
        this.SMALL_MAX_HEIGHT = response.panoramaSmallPicHeight;
        this.mPoiItems = response.poiList;
        // Passes the pitch limits and fov setting from the response to PanoramaViewSetup before
        // the image arrives.
        PanoramaViewSetup.applyDefaults(response.pitchMinRange, response.pitchMaxRange, response.fovLine);
        loadImageUrl();
    }

    /**
     * Shows the spinner and picks the image by network type: the large picture on Wi-Fi, otherwise
     * the small one. An empty URL for the chosen type posts the failure code instead of trying the
     * other one.
     */
    private void loadImageUrl() {
        if (!(this.mLoaddingView == null || this.mLoaddingView.getVisibility() == View.VISIBLE)) {
            this.mLoaddingView.setVisibility(View.VISIBLE);
        }
        if (PanoramaUtil.isWifi(this)) {
            if (!TextUtils.isEmpty(this.panoramaPic)) {
                loadBigImage(this.panoramaPic);
            } else {
                this.mHandler.sendEmptyMessage(1);
            }
        } else if (!TextUtils.isEmpty(this.panoramaSmallPic)) {
            loadBigImage(this.panoramaSmallPic);
        } else {
            this.mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Title follows shopName, which showUI may replace with the response's shop title.
     */
    private void setTitle() {
        if (!TextUtils.isEmpty(this.shopName)) {
            this.mTitleView.setText(this.shopName);
        } else {
            this.mTitleView.setText("");
        }
    }

    /**
     * Records a back event and an item click with the item id, then opens the "itemDetail" page
     * with the item id plus the spm arguments from ErrorPageHelper.
     */
    private void gotoDetail(String goalItemId) {
        String[] backArray = {"Button-Panorama-Item"};
        DetailPerformanceTrack.trackControlKeyValues("Button-Back", backArray);
        HashMap<String, Object> keys = new HashMap<>();
        keys.put("itemId", goalItemId);
        DetailPerformanceTrack.trackControlWithArgs("Button-Panorama-Item", keys);
        HashMap<String, String> params = new HashMap<>();
        params.put("itemId", goalItemId);
        params.putAll(ErrorPageHelper.buildSpmArgs(this, null, 0));
        TMBaseIntent intent = IntentUtil.createIntent(this, "itemDetail", params);
        startActivity(intent);
    }

    @Override
    public String createPageSpmB() {
        return "8097474";
    }

    /**
     * Stops the player only if playback was ever started, removes the floating window and then
     * calls plManager.v().
     */
    @Override
    protected void onDestroy() {
        if (this.videoIsStart) {
            this.mVideoView.stopPlayback();
        }
        if (this.mFloat != null) {
            this.mFloat.hide();
        }
        this.plManager.v();
        super.onDestroy();
    }

    /**
     * Builds a hotspot sized relative to the panorama and sets its selection behaviour. It returns
     * null for a null POI or bitmap, or a zero panorama size.
     */
    private HotSpot createHotSpot(int width, int height, int index, final PanoramaResponse.PoiInfo poiItem, Bitmap bMap) {
        if (poiItem == null || bMap == null || width == 0 || height == 0) {
            return null;
        }
        int left = 0;
        int top = 0;
        if (!(poiItem == null || poiItem.location == null)) {
            // POI coordinates are divided by scale to land on the decoded bitmap. Example:
            // location (2000, 800) with scale 2 gives left 1000 and top 400.
            left = (int) (((float) poiItem.location.first.intValue()) / this.scale);
            top = (int) (((float) poiItem.location.second.intValue()) / this.scale);
        }
        // Teleport hotspots are drawn at twice the relative height of product hotspots (0.04
        // against 0.02).
        float nH = 0.02f;
        if (poiItem != null && poiItem.teleport) {
            nH = 0.04f;
        }
        // Width follows the icon's aspect ratio. Example: a 64×32 icon gives wH 2, so a product
        // hotspot gets nW 0.04 for nH 0.02.
        float wH = (1.0f * ((float) bMap.getWidth())) / ((float) bMap.getHeight());
        float nW = nH * wH;
        final HotSpot hotspotRef = new HotSpot(index, new PanoramaBitmap(bMap, false), left, top, nH, nW, width, height);
        hotspotRef.setListener(new HotSpotEvents.Listener() {
            @Override
            public void onSelected() {
                // The selection callback may come from outside the UI thread, so the work is
                // posted with runOnUiThread before views are touched.
                TMDetailPanoramaPicActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (poiItem != null) {
                            hotspotRef.setSelected(true);
                            // Teleport: plays the fov animation and loads the target scene. The
                            // current panoramaId is passed as the previous one and the POI's
                            // params as defaultInfo.
                            if (poiItem.teleport) {
                                DetailPerformanceTrack.trackItemControl("Button-Panorama-NextScene", null, null);
                                TMDetailPanoramaPicActivity.this.changePanoramaAnimation();
                                TMDetailPanoramaPicActivity.this.loadData(TMDetailPanoramaPicActivity.this.itemId, TMDetailPanoramaPicActivity.this.storeId, TMDetailPanoramaPicActivity.this.sellerId, poiItem.goalPanoramaId, TMDetailPanoramaPicActivity.this.panoramaId, poiItem.params);
                            } else if (poiItem.teleport || poiItem.single) {
                                if (poiItem.itemList.size() > 0) {
                                    DetailPerformanceTrack.trackItemControl("Button-Panorama-HotspotItem", null, null);
                                    TMDetailPanoramaPicActivity.this.showProductItem(poiItem.itemList.get(0));
                                }
                            } else {
                                // A group POI opens the list fragment with all its items. An empty
                                // list records the click but opens nothing.
                                DetailPerformanceTrack.trackItemControl("Button-Panorama-HotspotGroup", null, null);
                                if (poiItem.itemList.size() > 0) {
                                    PanoramaItemListFragment.startFragment(TMDetailPanoramaPicActivity.this, poiItem.itemList, TMDetailPanoramaPicActivity.this.panoramaListener);
                                }
                            }
                        }
                    }
                });
            }
        });
        return hotspotRef;
    }

    /**
     * A Timer thread runs the task every 30 ms. Step 0 fixes the start fov and step size, steps 0
     * through 9 each pass currentFov + fovStep to the camera's t, and the eleventh run cancels the
     * timer.
     */
    private void changePanoramaAnimation() {
        // steps the camera fov ten times, 30 ms apart
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            int step = 0;
            float startFov = 0.0f;
            float fovStep = 10.0f;

            @Override
            public void run() {
                if (this.step < 10) {
                    float currentFov = TMDetailPanoramaPicActivity.this.plManager.getCamera().e();
                    // If the camera is at DEFAULT_FOV, it is first set to ZOOM_FOV through b, and
                    // the animation runs from there back toward DEFAULT_FOV. Otherwise it starts
                    // from the current fov.
                    if (this.step == 0) {
                        if (currentFov == PanoramaConstants.DEFAULT_FOV) {
                            TMDetailPanoramaPicActivity.this.plManager.getCamera().b(PanoramaConstants.ZOOM_FOV);
                            this.startFov = PanoramaConstants.ZOOM_FOV;
                        } else {
                            this.startFov = currentFov;
                        }
                        // The step is a tenth of the gap. For steps 1–9 currentFov is re-read from
                        // the camera, so each step adds fovStep to whatever value the camera now
                        // reports.
                        this.fovStep = (PanoramaConstants.DEFAULT_FOV - this.startFov) / 10.0f;
                        currentFov = this.startFov;
                    }
                    TMDetailPanoramaPicActivity.this.plManager.getCamera().t(currentFov + this.fovStep);
                    this.step++;
                    return;
                }
                // The eleventh run stops the Timer so its thread ends.
                timer.cancel();
            }
        }, 0, 30);
    }

    /**
     * Two-pass decode: a bounds-only pass reads the image size, calculateInSampleSize picks a
     * power from that size, and the second pass decodes. Empty data returns null.
     */
    private Bitmap convert2Bitmap(byte[] data, int width, int height) {
        if (data.length != 0) {
            try {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, opts);
                opts.inSampleSize = calculateInSampleSize(opts, width, height);
                opts.inJustDecodeBounds = false;
                return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            } catch (Throwable t) {
                // retry with a smaller target size
                if (width == 0 || height == 0) {
                    return null;
                }
                // Each failure (including an out-of-memory error, since Throwable is caught)
                // shrinks the target to 80%, e.g. 4096×2048 becomes 3276×1638. A zero target size,
                // as hotspot icons pass, returns null instead.
                return convert2Bitmap(data, (int) (((double) width) * 0.8d), (int) (((double) height) * 0.8d));
            }
        } else {
            return null;
        }
    }

    /**
     * Returns the sample factor for BitmapFactory. It is 1 if either requested side is 0 or the
     * image fits; otherwise it is the smaller of the two rounded side ratios.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        if (!(reqWidth == 0 || reqHeight == 0)) {
            if (height > reqHeight || width > reqWidth) {
                int heightRatio = Math.round(((float) height) / ((float) reqHeight));
                int widthRatio = Math.round(((float) width) / ((float) reqWidth));
                // Using the smaller ratio keeps the result at or above the requested size on one
                // side. Example: 10000×3000 against 4096×2048 gives ratios 1 and 2, so 1 is used
                // and the image decodes at full size.
                if (heightRatio < widthRatio) {
                    inSampleSize = heightRatio;
                } else {
                    inSampleSize = widthRatio;
                }
            }
        }
        return inSampleSize;
    }

    private void initProcess() {
        SdkInitializer.init(this);
        ComponentInitializer.init(this);
    }

    /**
     * Shows one product card, inflating the ViewStub on first use and reusing the inflated view
     * afterwards. Listeners and content are rebound on each call so they refer to the current
     * item.
     */
    private void showProductItem(final PanoramaResponse.ItemInfo item) {
        if (this.itemView == null) {
            this.itemView = this.recommendView.inflate();
        } else {
            this.itemView.setVisibility(View.VISIBLE);
        }
        final String itemId2 = item.itemId;
        View button = this.itemView.findViewById(R.id.detail_recommend_item);
        ImageView close = (ImageView) this.itemView.findViewById(R.id.tm_detail_panorama_item_close);
        TMImageView recommendItemImage = (TMImageView) this.itemView.findViewById(R.id.detail_recommend_pic);
        TextView recommendItemTitle = (TextView) this.itemView.findViewById(R.id.detail_recommend_title);
        TextView recommendNewTitle = (TextView) this.itemView.findViewById(R.id.detail_recommend_is_new_item);
        TextView recommendPrice = (TextView) this.itemView.findViewById(R.id.detail_recommend_price);
        TextView recommendSales = (TextView) this.itemView.findViewById(R.id.detail_recommend_sales);
        recommendItemImage.setImageUrl(item.itemPic);
        recommendItemTitle.setText(item.itemName);
        // Without a tag the title may use two lines and the tag label is hidden. With a tag, the
        // label is shown and the title keeps its line settings.
        if (TextUtils.isEmpty(item.itemTag)) {
            recommendItemTitle.setSingleLine(false);
            recommendItemTitle.setLines(2);
            recommendNewTitle.setVisibility(View.GONE);
        } else {
            recommendNewTitle.setText(item.itemTag);
            recommendNewTitle.setVisibility(View.VISIBLE);
        }
        recommendPrice.setText(PanoramaPriceFormatter.formatPrice(String.valueOf(item.itemPrice)));
        recommendSales.setText(item.itemSalesDesc);
        // The close button and a tap on the card background both clear hotspot selection and hide
        // the card.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TMDetailPanoramaPicActivity.this.panoramaListener.onClose();
                TMDetailPanoramaPicActivity.this.itemView.setVisibility(View.GONE);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> keys = new HashMap<>();
                keys.put("itemId", itemId2);
                DetailPerformanceTrack.trackItemControl("Button-Panorama-HotspotItem-ItemClick", null, keys);
                TMDetailPanoramaPicActivity.this.gotoDetail(itemId2);
            }
        });
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TMDetailPanoramaPicActivity.this.panoramaListener.onClose();
                TMDetailPanoramaPicActivity.this.itemView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns a hotspot icon as an ARGB_8888 bitmap, falling back to the bundled location drawable
     * when the URL is empty or the download or decode fails. It uses the same length-checked cache
     * scheme as loadImageData.
     */
    private Bitmap getHotSpotBitmapFromUrl(String url) {
        byte[] bytes;
        boolean useCache;
        if (TextUtils.isEmpty(url)) {
            return BitmapUtil.getDefaultBitmap(this, R.drawable.location);
        }
        String url2 = url;
        // Only a scheme-relative "//" URL gets "http:" added. Other values are used as given.
        if (url2.startsWith("//")) {
            url2 = "http:" + url2;
        }
        String file = PanoramaUtil.getFileName(url2);
        String fileLength = PanoramaUtil.getFileName(url2) + "_length";
        int length = 0;
        try {
            length = Integer.parseInt(new String(PanoramaCache.load(fileLength)));
        } catch (Throwable th) {
        }
        byte[] cachedBytes = PanoramaCache.load(file);
        if (cachedBytes == null || cachedBytes.length == 0 || length == 0 || length != cachedBytes.length) {
            bytes = HttpDownloader.download(url2);
            if (bytes != null) {
                length = bytes.length;
            }
            useCache = false;
        } else {
            bytes = cachedBytes;
            useCache = true;
        }
        if (bytes == null) {
            return BitmapUtil.getDefaultBitmap(this, R.drawable.location);
        }
        // Target size 0 makes calculateInSampleSize return 1, so icons decode at full size, and a
        // decode failure returns null with no smaller retry.
        Bitmap pBmap = convert2Bitmap(bytes, 0, 0);
        if (pBmap == null || pBmap.isRecycled()) {
            return BitmapUtil.getDefaultBitmap(this, R.drawable.location);
        }
        // The icon is converted to ARGB_8888 before being returned.
        Bitmap mBitmap = BitmapUtil.convertConfig(pBmap, Bitmap.Config.ARGB_8888);
        // Only freshly downloaded bytes that decoded successfully are written to the cache.
        if (!(bytes == null || useCache)) {
            PanoramaCache.save(fileLength, ("" + length).getBytes());
            PanoramaCache.save(file, bytes);
        }
        return mBitmap;
    }

    /**
     * All touch events go to plManager.b, and its result becomes the activity's return value.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.plManager.b(event);
    }

    /**
     * The menu controller is built once with the share info of that moment, and later calls reuse
     * it. The menu's own share entry is hidden, and the menu is placed at the top right below the
     * status bar plus the offset from EnvUtil.getActivityOffset.
     */
    private void showNavMore() {
        PanoramaShareHelper.ShareInfo shareInfo = initShareInfo();
        if (this.detailNavigation == null) {
            this.detailNavigation = new ActionBarMenuController(this, shareInfo);
        }
        this.detailNavigation.menu.hideMenuItem(TMDetailPanoramaActionBarNaviMenu.MenuItem.MENU_SHARE);
        DetailPerformanceTrack.trackItemControl("Button-More", this.model, null);
        this.detailNavigation.showMenuAt(Gravity.TOP | Gravity.RIGHT, 0, EnvUtil.getActivityOffset(this) + ScreenUtils.getStatusBarHeight((Context) this));
    }

    /**
     * Builds share data from the current fields. Numeric ids go through parseId, so a non-numeric
     * or null id becomes 0, and the picture list holds only sharePic.
     */
    private PanoramaShareHelper.ShareInfo initShareInfo() {
        PanoramaShareHelper.ShareInfo shareInfo = new PanoramaShareHelper.ShareInfo();
        shareInfo.bizLogo = "";
        shareInfo.source = "panorama";
        shareInfo.shareTitle = this.shopName;
        shareInfo.sellerId = parseId(this.sellerId);
        shareInfo.itemId = parseId(this.itemId);
        shareInfo.storeId = this.storeId;
        shareInfo.panoramaId = this.panoramaId;
        shareInfo.shareText = this.shareTitle;
        shareInfo.shareTextOverride = this.shareDesc;
        shareInfo.allowCopy = false;
        shareInfo.picPaths = new String[]{this.sharePic};
        return shareInfo;
    }

    /**
     * Example: "12345" gives 12345, while "abc" or null gives 0.
     */
    private static long parseId(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * First call: starts the stream, then moves the video container out of btn_container into a
     * FloatWindow with the same size and position, and sets the flags. Later calls only restart
     * playback. With no video URL, nothing happens.
     */
    private void playVideo() {
        if (!this.videoIsStart) {
            if (!TextUtils.isEmpty(this.mVideoUrl)) {
                this.videoIsStart = true;
                this.mVideoView.setVideoPath(this.mVideoUrl);
                this.mVideoView.start();
                this.mVideoView.setOnClickListener(this);
                ViewGroup parent = (ViewGroup) findViewById(R.id.btn_container);
                // Position and size are read before removeView, so the floating window opens where
                // the container sat in the layout.
                int left = this.mVideoContainerView.getLeft();
                int top = this.mVideoContainerView.getTop();
                int width = this.mVideoContainerView.getWidth();
                int height = this.mVideoContainerView.getHeight();
                parent.removeView(this.mVideoContainerView);
                this.mVideoPlayBtn.setVisibility(View.GONE);
                this.mDashLineView.setVisibility(View.GONE);
                this.mVideoContainerView.getLeft();
                this.videoIsPlaying = true;
                // move the video container into a floating window at its current position
                this.mFloat = FloatWindow.create(this, this.mVideoContainerView).setSize(width, height).setPosition(left, top).setAnchor(Gravity.NO_GRAVITY);
                this.mFloat.show();
                return;
            }
            return;
        }
        resumeVideo();
    }

    private void pauseVideo() {
        this.mVideoView.pause();
    }

    private void resumeVideo() {
        this.mVideoView.start();
    }

    /**
     * Shows the panel and floating window again. Playback restarts only if the video had already
     * been started once; otherwise the play button stays for the user.
     */
    private void openVideo() {
        this.mVideoContainerView.setVisibility(View.VISIBLE);
        this.video.setImageResource(R.drawable.tm_detail_panorama_video_close_icon);
        if (this.mFloat != null) {
            this.mFloat.show();
        }
        if (this.videoIsStart) {
            this.mVideoPlayBtn.setVisibility(View.GONE);
            this.mVideoView.start();
            this.videoIsPlaying = true;
        }
    }

    /**
     * Pauses playback, clears videoIsPlaying and hides the panel and floating window. The play
     * button is made visible so playback can be restarted from it.
     */
    private void closeVideo() {
        pauseVideo();
        this.videoIsPlaying = false;
        this.mVideoPlayBtn.setVisibility(View.VISIBLE);
        this.mVideoContainerView.setVisibility(View.GONE);
        this.mDashLineView.setVisibility(View.GONE);
        if (this.mFloat != null) {
            this.mFloat.hide();
        }
        this.video.setImageResource(R.drawable.tm_detail_panorama_video_open_icon);
    }

    /**
     * One handler for all video and item-list views, chosen by identity. The video icon toggles
     * videoIsOpen, while the panel's own close button only closes.
     */
    @Override
    public void onClick(View view) {
        if (this.video == view) {
            if (!this.videoIsOpen) {
                this.videoIsOpen = true;
                openVideo();
            } else {
                this.videoIsOpen = false;
                closeVideo();
            }
            DetailPerformanceTrack.trackItemControl("Button-Panorama-Video", null, null);
        } else if (this.mVideoView == view || this.mVideoClickPanel == view) {
            if (this.videoIsPlaying) {
                Navigator.navigate(this, this.mLivePlayUrl);
                DetailPerformanceTrack.trackItemControl("Button-Panorama-VideoWindow-ZhiboClick", null, null);
            }
        } else if (this.mVideoPlayBtn == view) {
            DetailPerformanceTrack.trackItemControl("Button-Panorama-VideoWindow-Play", null, null);
            playVideo();
        } else if (this.mVideoCloseBtn == view) {
            this.videoIsOpen = false;
            DetailPerformanceTrack.trackItemControl("Button-Panorama-VideoWindow-Close", null, null);
            closeVideo();
        } else if (this.itemList == view) {
            HashMap<String, String> params = new HashMap<>();
            params.put("storeId", this.storeId);
            params.put("panoramaId", this.panoramaId);
            TMBaseIntent itemListIntent = IntentUtil.createIntent(this, "aliPanoramaItems", params);
            startActivity(itemListIntent);
            DetailPerformanceTrack.trackItemControl("Button-Panorama-ItemList", null, null);
        }
    }

    /**
     * Hides the placeholder image once the stream is ready to play.
     */
    public void onPrepared(IMediaPlayer mp) {
        if (this.mVideoDefaultImgView.getVisibility() != View.GONE) {
            this.mVideoDefaultImgView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false for every error and takes no other action.
     */
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        return false;
    }

    /**
     * Called by TMNetworkUtil while registered. On losing Wi-Fi during playback, the video pauses
     * and a dialog asks whether to continue. Item 1 resumes, item 0 only dismisses and leaves it
     * paused.
     */
    @Override
    public void onWifiStatusChange(boolean statusOK) {
        if (!statusOK && this.videoIsPlaying) {
            pauseVideo();
            DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(this);
            builder.setMessage("是否使用流量播放视频").setItems(new String[]{"取消", "确定"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismiss();
                            return;
                        case 1:
                            TMDetailPanoramaPicActivity.this.resumeVideo();
                            dialog.dismiss();
                            return;
                        default:
                            return;
                    }
                }
            });
            builder.show();
        }
    }

    /**
     * Opens the store panorama panel only when a list is loaded. The stub is inflated once, and
     * the adapter is created once and afterwards only told the current panoramaId so it can
     * refresh.
     */
    private void showActivityView() {
        if (this.panoramaActivityItems != null && this.panoramaActivityItems.size() != 0) {
            if (this.mActivityView == null) {
                this.mActivityView = this.activityViewStub.inflate();
            } else {
                this.mActivityView.setVisibility(View.VISIBLE);
            }
            animationUpIn(this.mActivityView);
            this.activityListView = (ListView) this.mActivityView.findViewById(R.id.tm_detail_panorama_listview);
            TextView activityView = (TextView) this.mActivityView.findViewById(R.id.tm_detail_panorama_activity_title);
            View close = this.mActivityView.findViewById(R.id.tm_detail_panorama_activity_close);
            if (this.activityAdapter == null) {
                this.activityAdapter = new TMDetailPanoramaActivityAdapter(getApplicationContext(), this.panoramaActivityItems, this.panoramaId);
                this.activityListView.setAdapter(this.activityAdapter);
            } else {
                this.activityAdapter.setmPanoramaId(this.panoramaId);
                this.activityAdapter.notifyDataSetChanged();
            }
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TMDetailPanoramaPicActivity.this.animationDownOut(TMDetailPanoramaPicActivity.this.mActivityView);
                }
            });
            activityView.setText(this.shopName);
            // Choosing an entry closes the panel and loads that scene with the current panoramaId
            // as the previous one. The index and id are checked before use.
            this.activityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    TMDetailPanoramaPicActivity.this.animationDownOut(TMDetailPanoramaPicActivity.this.mActivityView);
                    if (TMDetailPanoramaPicActivity.this.panoramaActivityItems != null && TMDetailPanoramaPicActivity.this.panoramaActivityItems.size() > position) {
                        String panoramaId = TMDetailPanoramaPicActivity.this.panoramaActivityItems.get(position).panoramaId;
                        if (!TextUtils.isEmpty(panoramaId)) {
                            TMDetailPanoramaPicActivity.this.loadData(TMDetailPanoramaPicActivity.this.itemId, TMDetailPanoramaPicActivity.this.storeId, TMDetailPanoramaPicActivity.this.sellerId, panoramaId, TMDetailPanoramaPicActivity.this.panoramaId, "");
                        }
                    }
                }
            });
        }
    }

    /**
     * Makes the view visible if needed before starting the slide-in animation.
     */
    private void animationUpIn(View view) {
        if (view != null) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tm_detail_up_in));
        }
    }

    /**
     * Back first closes the store panorama panel if it is showing; otherwise it leaves the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (this.mActivityView == null || this.mActivityView.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        } else {
            animationDownOut(this.mActivityView);
        }
    }

    /**
     * Hides the view only when the slide-out animation ends, so the animation stays visible while
     * it runs.
     */
    private void animationDownOut(final View view) {
        if (view != null) {
            Animation bottomOut = AnimationUtils.loadAnimation(this, R.anim.tm_detail_down_out);
            bottomOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(bottomOut);
        }
    }
}
