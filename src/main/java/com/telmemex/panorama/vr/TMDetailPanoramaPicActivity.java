/*
 * Shows one store scene as a 360-degree panorama with tappable hotspots, plus a floating video
 * window, a sheet listing other scenes, a product card and share/more actions. onCreate reads ids
 * from the launch intent and asks PanoramaLoader for the scene. showUI copies the response into
 * fields and picks the full or small image depending on Wi-Fi. A worker thread loads the image
 * from a length-checked cache or downloads it, decodes it within MAX_WIDTH x MAX_HEIGHT, builds a
 * Panorama and starts one more background task per POI to add its hotspot. Selecting a hotspot
 * loads the next scene through loadData, opens an item list or shows a product card; scale and the
 * pitch/yaw/fov fields carry state between these steps.
 */
package com.telmemex.panorama.vr;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.panoramagl.PLManager;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.util.TMNetworkUtil;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.util.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.widget.media.IjkVideoView;

import unnamed.ActivityLoader;
import unnamed.ActivityResponse;
import unnamed.ActivityResponse.ActivityItem;
import unnamed.BaseResult;
import unnamed.BitmapUtil;
import unnamed.CacheUtil;
import unnamed.ComponentInitializer;
import unnamed.ConfigCenter;
import unnamed.DetailNavigationMenu;
import unnamed.DialogHelper;
import unnamed.EnvUtil;
import unnamed.FloatWindow;
import unnamed.HotSpot;
import unnamed.HotSpotEvents;
import unnamed.HttpDownloader;
import unnamed.IntentUtil;
import unnamed.Panorama;
import unnamed.PanoramaBitmap;
import unnamed.PanoramaConstants;
import unnamed.PanoramaLoader;
import unnamed.PanoramaResponse;
import unnamed.PanoramaResponse.PoiItem;
import unnamed.PanoramaResponse.ProductItem;
import unnamed.PanoramaUtil;
import unnamed.PriceUtil;
import unnamed.R;
import unnamed.ResultCallback;
import unnamed.SdkInitializer;
import unnamed.ShareHelper;
import unnamed.ShareHelper.ShareInfo;
import unnamed.StatsUtil;
import unnamed.ThreadUtil;
import unnamed.TrackUtil;

/**
 * Acts as the click listener for the video, item-list and video-control views, pauses playback
 * through the Wi-Fi listener and hides the video placeholder image through the player's prepared
 * callback.
 */
public class TMDetailPanoramaPicActivity extends TMPanoramaBaseActivity implements OnClickListener,TMNetworkUtil.WifiStatusListener ,IMediaPlayer.OnErrorListener ,
    IMediaPlayer.OnPreparedListener {
    public static final String PAGE_NAME ="aliPanorama";
    private ArrayList<PoiItem> mPoiItems;
    /**
     * Decode limits for the panorama image and the width that scale is measured against; showUI
     * replaces both with the response's maxWidth and maxHeight before each image load.
     */
    private int MAX_WIDTH = 4096;
    private int MAX_HEIGHT = 2048;

    /**
     * Equals MAX_WIDTH divided by the decoded image width, so POI coordinates given for a
     * MAX_WIDTH-wide image can be mapped onto the bitmap actually loaded.
     */
    private float scale = 1f;//比例系数

    private TextView mTitleView;
    private ImageView itemList, video, mActivityIcon;
    private ViewStub recommendView, activityViewStub;
    private View mTopBar;
    private TextView mShareView;
    private TextView mBackView;

    private View mVideoContainerView;

    public View itemView, mActivityView;
    public ProgressBar mLoaddingView;

    private ListView activityListView;
    private TMDetailPanoramaActivityAdapter activityAdapter;

    public PLManager plManager;

    public String itemId;// 商品id
    public String sellerId;// 商家id
    public String storeId;// 店铺id
    public String panoramaId;// 场景id
    private String shopName;// 名称
    private String panoramaPic;// 大图url
    private String panoramaSmallPic;// 小图url
    private String shareTitle;// 分享标题
    private String shareDesc;// 分享描述
    private String sharePic;// 分享大图

    public PanoramaItemListFragment.Listener panoramaListener;
    public PanoramaResponse responseData;
    public List<ActivityItem> panoramaActivityItems; //当前店铺下的场景底部入口的通用数据
    public Panorama panorama;
    public List<HotSpot> hotspots;

    private Pair<Float, Float> defaultUVLocation; //默认UV定位, Range(0, 1)
    /**
     * Float.MAX_VALUE marks that no camera angle is saved; onPause stores the live camera values
     * here, and showUI resets all three so a newly loaded scene starts from its default UV
     * location.
     */
    private float pitch = Float.MAX_VALUE;
    private float yaw = Float.MAX_VALUE;
    private float fov = Float.MAX_VALUE;

    /**
     * Makes registration of the network receiver and Wi-Fi listener happen at most once per
     * resume, paired with the removal in onPause.
     */
    private boolean mRegistBroadcast = false;
    /**
     * The user's show/hide choice for the video window; it starts true, so the window appears as
     * soon as a response carries a video URL.
     */
    private boolean videoIsOpen = true;
    /**
     * Set on the first playVideo call and never cleared; later play taps resume instead of
     * rebuilding the floating window.
     */
    private boolean videoIsStart = false;
    /**
     * Stays true while the Wi-Fi prompt holds playback paused, so onResume and the tap-to-live
     * handler still treat the video as playing.
     */
    private boolean videoIsPlaying = false;

    /**
     * Created in a field initializer, so it binds to the main looper; worker threads send 0 for a
     * loaded image and 1 for a failed load, and every case hides the spinner.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (mLoaddingView != null) {
                        mLoaddingView.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    if (mLoaddingView != null) {
                        mLoaddingView.setVisibility(View.GONE);
                    }
                    Toast.makeText(TMDetailPanoramaPicActivity.this, "加载图片失败", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    if (mLoaddingView != null) {
                        mLoaddingView.setVisibility(View.GONE);
                    }
                    break;
            }
        };
    };
    private DetailNavigationMenu detailNavigation;
    private FloatWindow mFloat;
    private View mVideoClickPanel;
    private TextView mMoreView;
    private IjkVideoView mVideoView;
    private View mVideoPlayBtn;
    private View mVideoCloseBtn;

    private String mVideoDefaultImgUrl;
    private String mVideoUrl;
    private TMImageView mVideoDefaultImgView;
    private View mDashLineView;
    /**
     * Live-stream target opened by tapping the playing video, taken from the scene response.
     */
    private String mLivePlayUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // A window feature has to be requested before any content view is installed, so this runs
        // ahead of super.onCreate and the plManager layout calls.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setResult(Activity.RESULT_OK);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        super.onCreate(savedInstanceState);
        plManager = new PLManager(this);

        plManager.a(R.layout.tm_detail_activity_holder);
        plManager.w();

        // SDK and environment setup run first; initView must come before setTitle, which writes to
        // mTitleView, and initData runs last because it starts the network load whose callback
        // touches the views.
        initProcess();
        initProcessEnv();

        initParam();
        initView();
        setTitle();
        initData();
    }

    /**
     * Makes the configuration environment match the build: STAGE when EnvUtil reports a staging
     * build, otherwise PRODUCT; it only writes when the current value differs.
     */
    private void initProcessEnv() {
        if (EnvUtil.isStage()) {
                if (!ITMConfigurationManager.AppEnvironment.STAGE.equals(ConfigCenter.getEnvManager().getEnvironment())) {
                    ConfigCenter.getEnvManager().setEnvironment(ITMConfigurationManager.AppEnvironment.STAGE);
                }
        } else {
            if (!ITMConfigurationManager.AppEnvironment.PRODUCT.equals(ConfigCenter.getEnvManager().getEnvironment())) {
                ConfigCenter.getEnvManager().setEnvironment(ITMConfigurationManager.AppEnvironment.PRODUCT);
            }
        }
    }

    private void initView() {
        mLoaddingView = (ProgressBar) findViewById(R.id.tm_detail_holder_loading_view);
        itemList = (ImageView) findViewById(R.id.tm_detail_panorama_item_list);
        itemList.setOnClickListener(this);
        video = (ImageView) findViewById(R.id.tm_detail_panorama_video);
        video.setOnClickListener(this);
        initVideoView();
        // The spinner stays visible until mHandler or a loader callback hides it.
        mLoaddingView.setVisibility(View.VISIBLE);
        recommendView = (ViewStub) findViewById(R.id.tm_detail_panorama_recommend);
        activityViewStub = (ViewStub) findViewById(R.id.tm_detail_panorama_change_activity);
        mTopBar = findViewById(R.id.tm_detail_panorama_indicator);
        mBackView = (TextView) findViewById(R.id.tm_detail_panorama_back);
        mTitleView = (TextView) findViewById(R.id.tm_detail_panorama_title);

        mShareView = (TextView) findViewById(R.id.tm_detail_panorama_share);
        mMoreView = (TextView) findViewById(R.id.tm_detail_panorama_more);

        mActivityIcon = (ImageView) findViewById(R.id.tm_detail_panorama_activity);
        setTopBarBackground();
        mBackView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The empty listener still makes the bar clickable, so taps on it are consumed there.
        mTopBar.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        mShareView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // initShareInfo always returns a new object, so a share is attempted even when the
                // scene has not loaded yet and its share fields are null.
                final ShareInfo shareInfo = initShareInfo();
                if(shareInfo!=null) {
                    TrackUtil.trackEvent("Button-Panorama-Share",null,null);
                    ShareHelper.share(TMDetailPanoramaPicActivity.this,shareInfo);
                }

            }
        });

        mMoreView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
               showNavMore();
            }
        });

        mActivityIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity list is fetched only on the first tap, or after a fetch that
                // returned no items; loadPanoramaActivity's callback then opens the sheet itself.
                if (panoramaActivityItems == null || panoramaActivityItems.size() == 0) {
                    mLoaddingView.setVisibility(View.VISIBLE);
                    loadPanoramaActivity(storeId);
                } else {
                    showActivityView();
                }
            }
        });
    }

    /**
     * Binds the inline video player and its controls; this activity handles the player's clicks,
     * errors and prepared events.
     */
    private void initVideoView() {
        mVideoView = (IjkVideoView) findViewById(R.id.videoView);
        mVideoView.setOnClickListener(this);
        mVideoView.setOnErrorListener(this);
        mVideoView.setOnPreparedListener(this);
        mVideoPlayBtn = findViewById(R.id.detail_video_btn_play);
        mVideoCloseBtn = findViewById(R.id.detail_video_btn_close);
        mVideoPlayBtn.setOnClickListener(this);
        mVideoCloseBtn.setOnClickListener(this);
        mVideoContainerView = findViewById(R.id.video_container);
        mDashLineView = findViewById(R.id.dashLine);
        mVideoDefaultImgView = (TMImageView) findViewById(R.id.detail_video_default_img);

        mVideoClickPanel = findViewById(R.id.detail_video_clk_panel);
        mVideoClickPanel.setOnClickListener(this);
    }
    public void initAndoridActionBar(){}

    private void setTopBarBackground() {
        // Vertical gradient from opaque black at the top to fully transparent at the bottom, so
        // the title and buttons stay readable over the panorama.
        GradientDrawable gradientDrawable = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] {
                0xff000000, 0 });
        mTopBar.setBackgroundDrawable(gradientDrawable);
    }

    /**
     * Runs on the worker thread started by loadBigImage. The panorama is handed to plManager
     * before any hotspot exists; each hotspot is added later, when its own download task finishes.
     */
    private void initPanoramaImage(Bitmap bp) {
        // add pic
        panorama.setImage(new PanoramaBitmap(bp, false));
        int index = 0;
        int width = bp.getWidth();
        int height = bp.getHeight();
        // scale is 0 only when MAX_WIDTH is 0, for example when the response has a maxWidth of 0;
        // resetting it to 1 keeps createHotSpot from dividing POI coordinates by zero.
        if (scale == 0) {
            scale = 1;
        }
        if(mPoiItems!=null&&mPoiItems.size()>0){
		// Hotspot indexes start at 1 and follow the order of the response's POI list.
		for (PoiItem poiItem : mPoiItems) {
		    index++;
		    // add hotspots
		    loadHotSpotImage(width, height, index, poiItem);
		}
        }
        plManager.setPanorama(panorama);
    }

    /**
     * Downloads the hotspot's icon, and its selected-state icon if one is given, on a pool thread,
     * then adds the hotspot to both hotspots and the live panorama.
     */
    private void loadHotSpotImage(final int width, final int height, final int index, final PoiItem poiItem) {
        if (poiItem != null) {
            ThreadUtil.execute(new Runnable() {

                @Override
                public void run() {
                    // getHotSpotBitmapFromUrl falls back to a bundled default icon, so this early
                    // return only triggers when that fallback itself is null or recycled.
                    Bitmap hotspotBitmap = getHotSpotBitmapFromUrl(poiItem.imageUrl);
                    if (hotspotBitmap == null||hotspotBitmap.isRecycled()) {
                        return;
                    }
                    // new hotspot
                    HotSpot hotspot = createHotSpot(width, height, index, poiItem, hotspotBitmap);
                    //选中状态图片
                    if (!TextUtils.isEmpty(poiItem.selectedImageUrl)) {
                        Bitmap hotspotSelectedBitmap = getHotSpotBitmapFromUrl(poiItem.selectedImageUrl);
                        if (hotspotSelectedBitmap != null&&!hotspotSelectedBitmap.isRecycled()) {
                            hotspot.setSelectedBitmap(hotspotSelectedBitmap);
                        }
                    }
                    // hotspots is a CopyOnWriteArrayList, so these adds from pool threads can run
                    // while onClose iterates the list on the UI thread without a
                    // ConcurrentModificationException.
                    hotspots.add(hotspot);
                    panorama.addHotSpot(hotspot);
                }
            });
        }
    }

    private void loadBigImage(final String pic_url) {
        final String url;
        if (pic_url.startsWith("http://") || pic_url.startsWith("https://")) {
            url = pic_url;
        } else {
            url = "http:" + pic_url;
        }
        ThreadUtil.execute(new Runnable() {

            @Override
            public void run() {
                loadImageData(url);
            }
        });
    }

    /**
     * Cache lookup, download, decode and Panorama setup all happen on the calling worker thread;
     * only the spinner and toast updates go through mHandler.
     */
    public void loadImageData(String url) {

        int pano_length = 0;
        String fileName = PanoramaUtil.getFileName(url);
        // 图片大小用来判断缓存是否完整
        String fileNameLength = PanoramaUtil.getFileName(url) + "_length";
        // A "_length" entry stores the byte count written for the image; a missing or unparseable
        // entry counts as 0, which forces a download.
        try {
            String lengthStr = new String(CacheUtil.readCache(fileNameLength));
            pano_length = Integer.parseInt(lengthStr);
        } catch (Throwable e) {
            pano_length = 0;
        }

        byte[] data = CacheUtil.readCache(fileName);
        boolean fromCache = true;

        // The cached bytes are used only when the recorded length is non-zero and equals the
        // cached data length, so a partly written cache file is downloaded again.
        if (data == null || data.length == 0 || pano_length == 0 || pano_length != data.length) {
            data = HttpDownloader.download(url);
            if (data != null) {
                pano_length = data.length;
            }
            fromCache = false;
        }

        if (data == null) {
            mHandler.sendEmptyMessage(1);
        } else {
            // Decoding is bounded by MAX_WIDTH x MAX_HEIGHT; convert2Bitmap retries smaller limits
            // if decoding throws.
            Bitmap bitmap = convert2Bitmap(data, MAX_WIDTH, MAX_HEIGHT);
            // 异常图片处理
            if (bitmap == null||bitmap.isRecycled()) {
                mHandler.sendEmptyMessage(1);
            } else {
                int image_width = bitmap.getWidth();
                int image_height = bitmap.getHeight();
                // With MAX_WIDTH 4096 and a bitmap decoded to 2048 pixels wide, scale is 2.0, so a
                // POI at (1000, 400) lands at (500, 200) in createHotSpot.
                scale = getScale(image_width, image_height);
                panorama = new Panorama();
                initPanoramaImage(bitmap);
                initPanoramaEnv();
                mHandler.sendEmptyMessage(0);
                // Both cache entries are written only after a successful decode, and the length
                // entry first, so bytes that fail to decode never reach the cache.
                if (data != null && !fromCache) {
                    CacheUtil.writeCache(fileNameLength, (pano_length + "").getBytes());
                    CacheUtil.writeCache(fileName, data);
                }
            }
        }
    }

    /**
     * Restores the camera angles saved in onPause if all three are set; otherwise it converts the
     * scene's UV location into angles. A UV of (0.5, 0.5), also used when none is given, gives
     * pitch 0 and yaw 0; a UV of (1.0, 0.25) gives pitch 90 and yaw -22.5, with fov passed as 0.
     */
    private void initPanoramaEnv() {
        if (pitch != Float.MAX_VALUE && yaw != Float.MAX_VALUE && fov != Float.MAX_VALUE) {
            panorama.getCamera().a(pitch, yaw, fov, false);
        } else {
            if (defaultUVLocation != null) {
                pitch = defaultUVLocation.first;
                yaw = defaultUVLocation.second;
            } else {
                pitch = 0.5f;
                yaw = 0.5f;
            }
            pitch = (pitch - 0.5f) * 180.0f;
            yaw = (yaw - 0.5f) * 90.0f;
            fov = 0.0f;
            panorama.getCamera().a(pitch, yaw, fov, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        plManager.x();
        // Playback resumes only if it was running when onPause paused it.
        if (videoIsStart&&videoIsPlaying)
            resumeVideo();
        // Network and Wi-Fi callbacks are registered only while the activity is in the foreground.
        if (!mRegistBroadcast) {
            mRegistBroadcast = true;
            TMNetworkUtil.registerNetworkReceiver(this);
            TMNetworkUtil.addWifiStatusListener((TMNetworkUtil.WifiStatusListener)this);
        }

    }

    @Override
    protected void onPause() {
        // Saves the camera values so initPanoramaEnv can restore the same view if the image is
        // rebuilt.
        if (panorama != null && panorama.getCamera() != null) {
            pitch = panorama.getCamera().T();
            yaw = panorama.getCamera().U();
            fov = panorama.getCamera().e();
        }
        plManager.y();
        if (videoIsStart&&videoIsPlaying)
            pauseVideo();
        if(mRegistBroadcast) {
            TMNetworkUtil.removeWifiStatusListener((TMNetworkUtil.WifiStatusListener)this);
            TMNetworkUtil.unregisterNetworkReceiver(this);
            mRegistBroadcast = false;
        }
        super.onPause();
    }

    /**
     * Returns 1 when either dimension is 0, otherwise MAX_WIDTH over the image width; the height
     * is checked but does not affect the ratio.
     */
    private float getScale(int image_width, int image_height) {
        float scale = 1f;
        if (image_width != 0 && image_height != 0) {
            scale = 1.0f * MAX_WIDTH / image_width;
        }
        return scale;
    }

    /**
     * Ids are read only from a data URI that passes the scheme check for PAGE_NAME; any exception
     * leaves the ids read so far and null for the rest, and initData later replaces empty ones.
     */
    private void initParam() {
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            if (IntentUtil.checkScheme(intent,PAGE_NAME)) {
                try {
                    itemId = IntentUtil.getParam(intent, "itemId");
                    sellerId = IntentUtil.getParam(intent, "sellerId");
                    storeId = IntentUtil.getParam(intent, "storeId");
                    panoramaId = IntentUtil.getParam(intent, "panoramaId");
                    shopName = IntentUtil.getParam(intent, "shopName");
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Defaults the ids, starts the first scene request and creates the listener shared by the
     * item-list fragment and the product card.
     */
    private void initData() {
        hotspots = new CopyOnWriteArrayList<HotSpot>();
        // Empty ids become "0".
        if (TextUtils.isEmpty(sellerId)) {
            sellerId = "0";
        }
        if (TextUtils.isEmpty(itemId)) {
            itemId = "0";
        }
        if (TextUtils.isEmpty(panoramaId)) {
            panoramaId = "0";
        }
        if (TextUtils.isEmpty(storeId)) {
            storeId = "0";
        }

        // 首次加载
        loadData(itemId, storeId, sellerId, panoramaId, "");

        // 所见即所得内容列表关闭回调
        panoramaListener = new PanoramaItemListFragment.Listener() {

            @Override
            public void onItemSelected(String itemId) {
                if (!TextUtils.isEmpty(itemId)) {
                    gotoDetail(itemId);
                }
            }

            @Override
            public void onClose() {
                if (hotspots == null || hotspots.size() == 0) {
                    return;
                }
                for (HotSpot hotspot : hotspots) {
                    hotspot.setSelected(false);
                }
            }
        };
    }

    /**
     * First load of a scene: no previous panorama id is sent.
     */
    private void loadData(String item_id, String store_id, String seller_id, String panorama_id, String params) {
        loadData(item_id, store_id, seller_id, panorama_id, "", params);
    }

    /**
     * Each call requests a scene; on success showUI reloads the whole panorama, and on failure or
     * a null response the spinner is hidden and a network toast is shown.
     */
    public void loadData(String item_id, String store_id, String seller_id, String panorama_id,
            String pre_panorama_id, String params) {
        new PanoramaLoader(new ResultCallback<PanoramaResponse>() {

                @Override
                public void onResult(PanoramaResponse response) {
                    if(response!=null) {
                       responseData = response;
                       if(((BaseResult) responseData).success){
                        showUI(responseData);
                       }else{
                          if(mLoaddingView!=null&&mLoaddingView.getVisibility() == View.VISIBLE){
       				         mLoaddingView.setVisibility(View.GONE);
       			          }
       			        Toast.makeText(TMDetailPanoramaPicActivity.this, "网络异常,请检查网络是否已连接", Toast.LENGTH_SHORT).show();
                       }
                    } else {
                        if(mLoaddingView!=null&&mLoaddingView.getVisibility() == View.VISIBLE){
	                        mLoaddingView.setVisibility(View.GONE);
                        }
                        Toast.makeText(TMDetailPanoramaPicActivity.this, "网络异常,请检查网络是否已连接", Toast.LENGTH_SHORT).show();
                    }
                }
            }).execute(item_id, store_id, seller_id, panorama_id, pre_panorama_id, params);
    }
    /**
     * Does nothing for an empty store id. On success it caches the items and opens the sheet; on
     * failure the items stay unset, so the next icon tap fetches again.
     */
    public void loadPanoramaActivity(final String store_id){
        if(!TextUtils.isEmpty(store_id)) {
            new ActivityLoader(new ResultCallback<ActivityResponse>(){

                @Override
                public void onResult(ActivityResponse response) {
                    if(response!=null&& ((BaseResult) response).success) {
                        panoramaActivityItems = response.activityItems;
                        if(mLoaddingView!=null&&mLoaddingView.getVisibility() == View.VISIBLE){
        				mLoaddingView.setVisibility(View.GONE);
                        }
                        showActivityView();
                    }else{
                        if(mLoaddingView!=null&&mLoaddingView.getVisibility() == View.VISIBLE){
        				mLoaddingView.setVisibility(View.GONE);
                        }
        			Toast.makeText(TMDetailPanoramaPicActivity.this, "网络异常,请检查网络是否已连接", Toast.LENGTH_SHORT).show();
                    }
                    
                }
            }).execute(store_id);
        }
    }

    /**
     * Applies a scene response: shows or hides the entry icons, copies the ids, share text, image
     * URLs, decode limits and POIs into fields, then starts the image load.
     */
    public void showUI(PanoramaResponse responseData) {
        if(!TextUtils.isEmpty(responseData.shopName)) {
            shopName = responseData.shopName;
            setTitle();
        }
        if(responseData.hasItemList) {
            itemList.setVisibility(View.VISIBLE);
        } else {
            itemList.setVisibility(View.GONE);
        }
        if(responseData.hasActivity) {
            mActivityIcon.setVisibility(View.VISIBLE);
        } else {
            mActivityIcon.setVisibility(View.GONE);
        }
        
        if(responseData.hasVideo){
            video.setVisibility(View.VISIBLE);
            mVideoUrl = responseData.videoUrl;
            mVideoDefaultImgUrl = responseData.videoDefaultImgUrl;
            mLivePlayUrl = responseData.livePlayUrl;
            // The video window and the dashed line are shown only when a URL exists and the user
            // has not closed the video.
            if(!TextUtils.isEmpty(mVideoUrl)){
                if(videoIsOpen){
                    mVideoContainerView.setVisibility(View.VISIBLE);
                    mDashLineView.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(mVideoDefaultImgUrl)) {
                    mVideoDefaultImgView.setImageUrl(mVideoDefaultImgUrl);
                }
            }

        }else{
            video.setVisibility(View.GONE);
        }
        panoramaPic = responseData.panoramaPic;
        storeId = responseData.storeId;
        sellerId = responseData.sellerId;
        panoramaId = responseData.panoramaId;
        shareTitle = responseData.shareTitle;
        shareDesc = responseData.shareDesc;
        sharePic = responseData.sharePic;
        panoramaSmallPic =responseData.panoramaSmallPic;
        defaultUVLocation = responseData.defaultUvLocation;
        // Clears any camera angle saved for the previous scene so the new scene starts from its
        // own defaultUVLocation.
        pitch = yaw = fov = Float.MAX_VALUE;
        // These limits apply to the next decode and, through getScale, to the hotspot coordinate
        // mapping.
        MAX_WIDTH = responseData.maxWidth;
        MAX_HEIGHT = responseData.maxHeight;
        mPoiItems = responseData.poiItems;
        StatsUtil.report(responseData.statsA, responseData.statsB, responseData.statsC);
        loadImageUrl();
    }

	/**
	 * On Wi-Fi the full panoramaPic is loaded, otherwise panoramaSmallPic; a missing URL for the
	 * chosen case goes straight to the failure message, without trying the other image.
	 */
	private void loadImageUrl() {
     if(mLoaddingView!=null&&mLoaddingView.getVisibility() != View.VISIBLE){
		mLoaddingView.setVisibility(View.VISIBLE);
		}
	       boolean isWifi = PanoramaUtil.isWifi(this);
	       if(isWifi) {
	            if(!TextUtils.isEmpty(panoramaPic)) {
	            	loadBigImage(panoramaPic);
	            } else {
	                mHandler.sendEmptyMessage(1);
	            }
	        } else {
	            if(!TextUtils.isEmpty(panoramaSmallPic)) {
	            	loadBigImage(panoramaSmallPic);
	            } else {
	                mHandler.sendEmptyMessage(1);
	            }
	        }
	}

    /**
     * An empty or null shop name clears the title instead of keeping the previous text.
     */
    private void setTitle(){
        if(!TextUtils.isEmpty(shopName)) {
            mTitleView.setText(shopName);
        }else{
            mTitleView.setText("");
        }
    }
    /**
     * Records two tracking events, then opens the item detail page with the item id and this
     * page's spm parameter.
     */
    public void gotoDetail(String itemId) {
        TrackUtil.trackEvent("Button-Back",new String[]{"Button-Panorama-Item"});
        HashMap<String, Object> param = new HashMap<>();
        param.put("itemId", itemId);
        TrackUtil.trackEvent("Button-Panorama-Item", param);
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("itemId", itemId);
        params.putAll(getSpmParams(this, null, 0));
        TMBaseIntent intent = IntentUtil.createIntent(this, "itemDetail",params);
        startActivity(intent);
    }

    @Override
    public String createPageSpmB() {
        return "8097474";
    }

    /**
     * The floating window is hidden and playback stopped before plManager is released and the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mFloat != null) {
            mFloat.hide();
        }
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        plManager.v();
        super.onDestroy();
    }

    /**
     * Returns null unless the POI, the icon and both image dimensions are present. imageWidth and
     * imageHeight are the decoded panorama size, not the icon size.
     */
    public HotSpot createHotSpot(final int imageWidth, final int imageHeight, final int index,
            final PoiItem poiItem, Bitmap bitmap) {
        HotSpot hotspot = null;
        if (poiItem != null && bitmap != null && imageWidth != 0 && imageHeight != 0) {
            int minWidth = 0;
            int minHeight = 0;
            if (poiItem != null && poiItem.location != null) {
                // A POI without a location is placed at (0, 0).
                minWidth = (int) (poiItem.location.first / this.scale);
                minHeight = (int) (poiItem.location.second / this.scale);
            }
            
            //单个热点默认放大比例
            float percent_y = 0.02f;
            //场景跳转放大比例
            if(poiItem!=null && poiItem.isNextScene){
                percent_y = 0.04f;
            }
            // The icon's horizontal share keeps its aspect ratio: a 64x32 icon gives picDensity 2,
            // so a regular hotspot uses percent_y 0.02 and percent_x 0.04.
            float picDensity = bitmap.getWidth() * 1.0f / bitmap.getHeight();
            float percent_x = percent_y * picDensity;
            hotspot = new HotSpot(index, new PanoramaBitmap(bitmap, false), minWidth, minHeight, percent_y,
                    percent_x, imageWidth, imageHeight);
            final HotSpot hotSpotRef = hotspot;
            hotspot.setListener(new HotSpotEvents.Listener() {

                @Override
                public void onSelected() {
                    // The selection callback may arrive off the UI thread, so the reaction, which
                    // can show views or open a fragment, is posted to it.
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if (poiItem != null) {
                                hotSpotRef.setSelected(true);
                                // A scene-jump POI loads the next scene and passes the current
                                // panoramaId as the previous one. A group POI opens the list
                                // fragment, and a POI that is neither a jump nor a group shows
                                // only its first product.
                                if (poiItem.isNextScene) {
                                    TrackUtil.trackEvent("Button-Panorama-NextScene", null, null);
                                    changePanoramaAnimation();
                                    loadData(itemId, storeId, sellerId, poiItem.nextPanoramaId, panoramaId,
                                            poiItem.params);
                                } else if (!poiItem.isNextScene && poiItem.isGroup) {
                                    // 热点组展开
                                    TrackUtil.trackEvent("Button-Panorama-HotspotGroup", null, null);
                                    if (poiItem.items.size() > 0)
                                        PanoramaItemListFragment.startFragment(TMDetailPanoramaPicActivity.this,
                                                poiItem.items, panoramaListener);
                                } else {
                                    if (poiItem.items.size() > 0) {
                                        TrackUtil.trackEvent("Button-Panorama-HotspotItem", null, null);
                                        showProductItem(poiItem.items.get(0));
                                    }
                                }
                            }
                        }
                    });
                }
            });
        }
        return hotspot;

    }

    /**
     * Runs on a Timer thread every 30 ms. The first run records the starting fov, the next ten
     * runs move it in equal steps to DEFAULT_FOV, and the eleventh run cancels the timer.
     */
    public void changePanoramaAnimation() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            int timerStep = 0;
            float timerStartFov = 0;
            float timerFovStep = 10f;

            @Override
            public void run() {
                if (timerStep < 10) {
                    final float cur_fov = plManager.getCamera().e();
                    if (timerStep == 0) {
                        // When the camera already sits at DEFAULT_FOV, the animation starts from
                        // ZOOM_FOV instead, so there is still a visible step before the next scene
                        // loads.
                        if (cur_fov == PanoramaConstants.DEFAULT_FOV) {
                            plManager.getCamera().b(PanoramaConstants.ZOOM_FOV);
                            timerStartFov = PanoramaConstants.ZOOM_FOV;
                        } else {
                            timerStartFov = cur_fov;
                        }
                        // With a start of 90 and a DEFAULT_FOV of 60 the step is 3, so the values
                        // passed are 87, 84 and so on down to exactly 60 on the tenth step.
                        timerFovStep = (timerStartFov - PanoramaConstants.DEFAULT_FOV) / 10f;
                    }

                    plManager.getCamera().t(timerStartFov - timerFovStep * (timerStep + 1));
                    timerStep++;
                } else {
                    timer.cancel();
                }
            }
        }, 0, 30L);

    }

    /**
     * A first pass with inJustDecodeBounds reads only the image size, and the second pass decodes
     * with the computed sample size. Empty data returns null. Limits of 0, as used for hotspot
     * icons, decode at full size and skip the retry.
     */
    private Bitmap convert2Bitmap(byte[] data, int maxWidth, int maxHeight) {
        Bitmap bm = null;
        if (data.length != 0) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
                options.inJustDecodeBounds = false;
                bm = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            }catch(Throwable e){
                // A decode failure with non-zero limits, including running out of memory, retries
                // with both limits cut to 80%. For example, 4096x2048 becomes 3276x1638.
                if (maxWidth > 0 && maxHeight > 0) {
                    bm = convert2Bitmap(data, (int) (maxWidth * 0.8), (int) (maxHeight * 0.8));
                }
            }
            
            
        }
        return bm;
    }

    /**
     * Returns 1 when either requested size is 0 or the image already fits. Otherwise it takes the
     * smaller rounded ratio: 8000x4000 against 4096x2048 gives round(1.95) = 2 for both, so the
     * image decodes at 4000x2000. A 5000x2000 image gives a width ratio of round(1.22) = 1 and is
     * decoded at full size.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (reqWidth != 0 && reqHeight != 0 && (height > reqHeight || width > reqWidth)) {

            // Calculate ratios of height and width to requested height and
            // width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value, this will
            // guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        // BitmapFactory rounds a sample size that is not a power of two down to one, so a result
        // of 3 decodes like 2.
        return inSampleSize;
    }

    /**
     * Initializes the SDKs and components that the loaders and helpers used later depend on.
     */
    private void initProcess() {
        SdkInitializer.init(this);
        ComponentInitializer.init(this);
    }

    /**
     * The card is inflated from its ViewStub only once, because a stub can be inflated a single
     * time; later calls make the same view visible again and rebind it to the new item.
     */
    public void showProductItem(final ProductItem item) {
        if (itemView == null) {
            itemView = recommendView.inflate();
        } else {
            itemView.setVisibility(View.VISIBLE);
        }
        final String itemId = item.itemId;
        View contentView = itemView.findViewById(R.id.detail_recommend_item);
        ImageView close = (ImageView) itemView.findViewById(R.id.tm_detail_panorama_item_close);
        TMImageView pic = (TMImageView) itemView.findViewById(R.id.detail_recommend_pic);
        TextView title = (TextView) itemView.findViewById(R.id.detail_recommend_title);
        TextView tag = (TextView) itemView.findViewById(R.id.detail_recommend_is_new_item);
        TextView price = (TextView) itemView.findViewById(R.id.detail_recommend_price);
        TextView sales = (TextView) itemView.findViewById(R.id.detail_recommend_sales);

        pic.setImageUrl(item.picUrl);
        title.setText(item.title);
        // Without a tag the title may wrap to two lines and the tag label is hidden.
        if (TextUtils.isEmpty(item.tag)) {
            title.setSingleLine(false);
            title.setLines(2);
            tag.setVisibility(View.GONE);
        } else {
            tag.setText(item.tag);
            tag.setVisibility(View.VISIBLE);
        }
        price.setText(PriceUtil.formatPrice(String.valueOf(item.price)));
        sales.setText(item.sales);

        // Both the close button and a tap on the card's background call onClose, which clears the
        // hotspot highlight, and then hide the card. A tap on the content area is handled by its
        // own listener and opens the item detail.
        close.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                panoramaListener.onClose();
                itemView.setVisibility(View.GONE);
            }
        });

        contentView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                HashMap<String,Object> map = new HashMap<>();
                map.put("itemId",itemId);
                TrackUtil.trackEvent("Button-Panorama-HotspotItem-ItemClick",null,map);
                gotoDetail(itemId);
            }
        });

        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                panoramaListener.onClose();
                itemView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Never returns null by its own logic: an empty URL, a failed download or a failed decode all
     * fall back to the bundled location icon. It uses the same length-checked cache as
     * loadImageData.
     */
    public Bitmap getHotSpotBitmapFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return BitmapUtil.getDefaultBitmap(this, R.drawable.location);
        } else {
            // Only protocol-relative URLs get a scheme added here; other URLs without a scheme are
            // used as given.
            if (url.startsWith("//")) {// 双斜杠url
                url = "http:" + url;
            }

            int length = 0;
            String fileName = PanoramaUtil.getFileName(url);
            // 图片大小用来判断缓存是否完整
            String fileNameLength = PanoramaUtil.getFileName(url) + "_length";
            try {
                String lengthStr = new String(CacheUtil.readCache(fileNameLength));
                length = Integer.parseInt(lengthStr);
            } catch (Throwable e) {
                length = 0;
            }

            byte[] data = CacheUtil.readCache(fileName);
            boolean fromCache = true;
            if (data == null || data.length == 0 || length == 0 || length != data.length) {
                data = HttpDownloader.download(url);
                if (data != null) {
                    length = data.length;
                }
                fromCache = false;
            }

            if (data == null) {
                return BitmapUtil.getDefaultBitmap(this, R.drawable.location);
            } else {
                // Icons are decoded at full size, since both limits are 0.
                Bitmap bitmap = convert2Bitmap(data, 0, 0);
                if (bitmap == null||bitmap.isRecycled()) {
                    return BitmapUtil.getDefaultBitmap(this, R.drawable.location);
                } else {
                    // The icon is converted to ARGB_8888 before use; the cache is written only
                    // after this succeeds.
                    bitmap = BitmapUtil.convertConfig(bitmap, Config.ARGB_8888);
                    if (data != null && !fromCache) {
                        CacheUtil.writeCache(fileNameLength, (length + "").getBytes());
                        CacheUtil.writeCache(fileName, data);
                    }
                    return bitmap;
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch that reaches the activity is passed to plManager, and its boolean result is
        // returned as the consumed flag.
        return plManager.b(event);
    }
    
    public void showNavMore() {
        ShareInfo shareInfo = initShareInfo();
        // The menu is built on the first call with that call's ShareInfo and reused afterwards;
        // the share entry is hidden on every show.
        if(detailNavigation == null) {
            detailNavigation = new DetailNavigationMenu(this,shareInfo);
        }
        detailNavigation.popupWindow.hideMenuItem(TMDetailPanoramaActionBarNaviMenu.MenuItem.MENU_SHARE);
        TrackUtil.trackEvent("Button-More", model, null);
        detailNavigation.show(53, 0,EnvUtil.getActivityOffset(this)+EnvUtil.getStatusBarHeight(this));
    }
    public ShareInfo initShareInfo() {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.text = "";
        shareInfo.type = "panorama";
        shareInfo.shopName = shopName;
        // A missing or non-numeric id is shared as 0. initData makes empty ids "0" and showUI
        // overwrites sellerId from the response.
        shareInfo.sellerId = parseId(sellerId);
        shareInfo.itemId = parseId(itemId);
        shareInfo.storeId = storeId;
        shareInfo.panoramaId = panoramaId;
        shareInfo.title = shareTitle;
        shareInfo.desc = shareDesc;
        shareInfo.forceWeb = false;
        String[] imageStr = {sharePic};
        shareInfo.imageUrls = imageStr; 
        return shareInfo;
    }

    /**
     * Returns 0 for null or non-numeric input, since Long.parseLong throws NumberFormatException
     * for both.
     */
    private static long parseId(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
    /**
     * The first call starts the stream and moves the video container out of its layout into a
     * floating window; any later call only resumes playback.
     */
    private void playVideo() {
        if (!videoIsStart) {
            if (!TextUtils.isEmpty(mVideoUrl)) {
                videoIsStart = true;
                mVideoView.setVideoPath(mVideoUrl);
                mVideoView.start();
                mVideoView.setOnClickListener(this);
                ViewGroup btnContainer = (ViewGroup) findViewById(R.id.btn_container);
                // The container's position and size are read before it is detached, so the
                // floating window can be placed exactly where the inline view was.
                int vL = mVideoContainerView.getLeft();
                int vT = mVideoContainerView.getTop();
                int vW = mVideoContainerView.getWidth();
                int vH = mVideoContainerView.getHeight();
                btnContainer.removeView(mVideoContainerView);
                mVideoPlayBtn.setVisibility(View.GONE);
                mDashLineView.setVisibility(View.GONE);
                mVideoContainerView.getLeft();
                videoIsPlaying = true;
                mFloat = FloatWindow.create(this, mVideoContainerView).setSize(vW, vH)
                        .setPosition(vL, vT).setAnchor(Gravity.NO_GRAVITY);
                mFloat.show();
            }
        } else {
            resumeVideo();
        }
    }

    private void pauseVideo() {
        mVideoView.pause();
    }

    public void resumeVideo() {
        mVideoView.start();
    }

    /**
     * Shows the container and switches the toolbar icon to "close"; playback restarts only if it
     * had already been started once.
     */
    private void openVideo() {
        mVideoContainerView.setVisibility(View.VISIBLE);
        video.setImageResource(R.drawable.tm_detail_panorama_video_close_icon);
        if(mFloat != null){
            mFloat.show();
        }
        if(videoIsStart){
            mVideoPlayBtn.setVisibility(View.GONE);
            mVideoView.start();
            videoIsPlaying = true;
        }

    }

    /**
     * Pauses and hides the video but keeps the floating window, so openVideo can show it again
     * without rebuilding it.
     */
    private void closeVideo(){
        pauseVideo();
        videoIsPlaying = false;
        mVideoPlayBtn.setVisibility(View.VISIBLE);
        mVideoContainerView.setVisibility(View.GONE);
        mDashLineView.setVisibility(View.GONE);

        if(mFloat != null){
            mFloat.hide();
        }
        video.setImageResource(R.drawable.tm_detail_panorama_video_open_icon);
    }

    /**
     * Dispatches by view identity. The toolbar icon toggles videoIsOpen; a tap on the video or its
     * panel opens the live page only while playing; play and close use the overlay buttons; the
     * item-list icon opens the store's item list for the current scene.
     */
    @Override
    public void onClick(View v) {
        if(video == v){
            if(!videoIsOpen){
                videoIsOpen = true;
                openVideo();
            }else{
                videoIsOpen = false;
                closeVideo();
            }
            TrackUtil.trackEvent("Button-Panorama-Video",null,null);
        }else if(mVideoView == v||mVideoClickPanel == v) {
            if (videoIsPlaying) {
                navigateTo(TMDetailPanoramaPicActivity.this ,mLivePlayUrl,null);
                TrackUtil.trackEvent("Button-Panorama-VideoWindow-ZhiboClick",null,null);
            }
        }else if(mVideoPlayBtn == v){
            TrackUtil.trackEvent("Button-Panorama-VideoWindow-Play",null,null);
            playVideo();
        }else if(mVideoCloseBtn == v){
            videoIsOpen = false;
            TrackUtil.trackEvent("Button-Panorama-VideoWindow-Close",null,null);
            closeVideo();
        }else if(itemList == v){
            HashMap<String,String> params = new HashMap<>();
            params.put("storeId",storeId);
            params.put("panoramaId",panoramaId);
            TMBaseIntent intent = IntentUtil.createIntent(this,"aliPanoramaItems",params);
            startActivity(intent);
            TrackUtil.trackEvent("Button-Panorama-ItemList",null,null);
        }
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // The placeholder image is hidden once the player is prepared, so the video shows through.
        if(mVideoDefaultImgView.getVisibility() != View.GONE) {
            mVideoDefaultImgView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        return false;
    }
    @Override
    public void onWifiStatusChange(boolean on) {
        // Only losing Wi-Fi during playback triggers the prompt; "取消" at index 0 leaves the video
        // paused and "确定" at index 1 resumes it on mobile data.
        if(!on&&videoIsPlaying){
            pauseVideo();
            DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(this);
            builder.setMessage("是否使用流量播放视频").setItems(new String[]{"取消","确定"},new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch(which){
                        case 0:
                            dialog.dismiss();
                            break;
                        case 1:
                            resumeVideo();
                            dialog.dismiss();
                            break;
                    }
                }
            });
            builder.show();
        }
    }
    /**
     * Does nothing until activity items are loaded. The sheet is inflated on the first call and
     * reused afterwards.
     */
    public void showActivityView() {
        if (panoramaActivityItems == null || panoramaActivityItems.size() == 0)
            return;

        if (mActivityView == null) {
            mActivityView = activityViewStub.inflate();
        } else {
            mActivityView.setVisibility(View.VISIBLE);
        }

        animationUpIn(mActivityView);

        activityListView = (ListView) mActivityView.findViewById(R.id.tm_detail_panorama_listview);
        TextView activityTitle = (TextView) mActivityView.findViewById(R.id.tm_detail_panorama_activity_title);
        View closeView = mActivityView.findViewById(R.id.tm_detail_panorama_activity_close);

        // The adapter is created once with the first item list; later calls only pass it the
        // current panoramaId and refresh the rows.
        if(activityAdapter==null) {
            activityAdapter = new TMDetailPanoramaActivityAdapter(getApplicationContext(), panoramaActivityItems,panoramaId);
            activityListView.setAdapter(activityAdapter);
        }else {
            activityAdapter.setmPanoramaId(panoramaId);
            activityAdapter.notifyDataSetChanged();
        }
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                animationDownOut(mActivityView);
            }
        });
        activityTitle.setText(shopName);

        activityListView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                animationDownOut(mActivityView);
                // The bounds check covers a list that changed between the row being drawn and the
                // tap; a row without a panorama id closes the sheet without loading anything.
                if (panoramaActivityItems != null && panoramaActivityItems.size() > position) {
                    final String goalPanoramaId = panoramaActivityItems.get(position).panoramaId;
                    if (!TextUtils.isEmpty(goalPanoramaId)) {
                        TrackUtil.trackEvent("Button-Panorama-NextScene",null,null);
                        // Loads the chosen scene and sends the current panoramaId as the previous
                        // one, as a hotspot scene jump does.
                        loadData(itemId, storeId, sellerId, goalPanoramaId, panoramaId, "");
                    }
                }
            }
        });
    }

    /**
     * Makes the view visible before the slide-in starts, so the animation is not run on a hidden
     * view.
     */
    private void animationUpIn(View view) {
        if (view != null) {
            if(view.getVisibility() != View.VISIBLE){
                view.setVisibility(View.VISIBLE);
            }
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tm_detail_up_in));
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the activity sheet if it is showing; only a second press leaves the
        // page.
        if (mActivityView != null && mActivityView.getVisibility() == View.VISIBLE) {
            animationDownOut(mActivityView);
        }else{
            super.onBackPressed();
        }
    }

    /**
     * The view stays visible while it slides out and is set to GONE only when the animation ends.
     */
    public void animationDownOut(final View view) {
        if (view != null) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.tm_detail_down_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if(view != null){
                        view.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            view.startAnimation(animation);
        }
    }

    /**
     * Does nothing for a null context or an empty target; the intent gets FLAG_ACTIVITY_NEW_TASK
     * before it is started.
     */
    private void navigateTo(Context context, String activity, Bundle params) {
        if (context == null || TextUtils.isEmpty(activity)) {
            return;
        }

        TMBaseIntent intent = IntentUtil.createIntent(context, activity);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Builds a map with a single "spm" entry from the given activity's createPageSpmB value;
     * gotoDetail merges it into the item-detail parameters.
     */
    public static HashMap<String, String> getSpmParams(TMActivity activity, String spmC, int spmD) {
        HashMap<String, String> args = new HashMap<String, String>();
        args.put("spm", TMStaUtil.buildSpm(activity.createPageSpmB()));
        return args;
    }
}
