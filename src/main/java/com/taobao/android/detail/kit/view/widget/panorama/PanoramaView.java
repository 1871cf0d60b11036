/*
 * Shows a panorama inside a RelativeLayout made of a GEView, a one-time guide image, a
 * placeholder/cover image, and a bottom-right rotate icon with a count label. setPanoramaUrl
 * starts loading through AppConfigHelper. The GEView then reports back through the LoadCallback
 * methods, which swap the placeholder out for the panorama on success or back in on error. When a
 * load succeeds with needCountRotate set, the view listens to device motion, counts back-and-forth
 * swings in onMotionDetected, and shows the server count plus the local swings. Local swings are
 * sent to the server in onStop or on a bus event, and onStart reloads the URL that onStop
 * released.
 */
package com.taobao.android.detail.kit.view.widget.panorama;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.sdk.model.network.panorama.GetRotateCountNumModel;
import com.taobao.android.detail.sdk.model.network.panorama.IncreaseRotateCountNumModel;
import com.taobao.android.detail.sdk.request.panorama.GetRotateCountNumClient;
import com.taobao.android.detail.sdk.request.panorama.IncreaseRotateCountNumClient;
import com.taobao.android.goldeneye.library.GEView;
import com.taobao.android.goldeneye.library.motion.MotionDetector;
import com.taobao.android.trade.event.ThreadMode;

import java.util.Locale;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.AppConfigHelper;
import unnamed.AppContext;
import unnamed.AppResources;
import unnamed.EventBusProvider;
import unnamed.IEventCallback;
import unnamed.EventResult;
import unnamed.EventSubscriber;
import unnamed.Event;
import unnamed.ExperimentGate;
import unnamed.GetRotateCountNumParams;
import unnamed.HandleResult;
import unnamed.ImageLoader;
import unnamed.IncreaseRotateCountNumParams;
import unnamed.LibLoader;
import unnamed.MtopCallback;
import unnamed.PhotoViewGestureHandler;
import unnamed.RotateInfoRequestEvent;
import unnamed.RotateInfoResult;
import unnamed.TraceLog;

@SuppressWarnings("deprecation")
public class PanoramaView extends RelativeLayout implements GEView.LoadCallback,
        MotionDetector.Listener, EventSubscriber<Event> {
    /**
     * Minimum change in frame index, exclusive, that counts as one swing in onMotionDetected.
     */
    private static final int SHAKE_LIMIT = 10;

    public static final String TAG = "PANORAMA";

    protected GEView mGEView;
    private AliImageView mHolderView;
    public ImageView mGuideView;

    /**
     * Current url of panorama which is displayed.
     */
    private String currentUrl;

    private ImageView mRotateIcon;
    private boolean needLogo;
    private int mLogoIconRes;

    private int mHolderRes;

    private PanoramaCallback mCallback;
    public boolean isPanoramaLoading;

    /**
     * panorama configKey (slot key)
     */
    public String configKey;

    protected LinearLayout mRotateLayout;
    protected TextView mRotateCountTextView;

    /**
     * Swings counted locally since the last server fetch or successful submit; both reset it to 0.
     */
    protected int increaseCount = 0;
    /**
     * Count reported by the server; -1 means unknown, which makes the label text empty.
     */
    protected int initialCount = -1;

    public String fileId;
    public String itemId;
    public String sellerId;

    /**
     * States of the swing counter: START has no direction yet, FORWARD was entered by a rise in
     * frame index and BACKWARD by a drop.
     */
    enum GEViewStatus{
        PANO_SHAKE_MODE_START,
        PANO_SHAKE_MODE_FORWARD,
        PANO_SHAKE_MODE_BACKWARD,
    }

    public GEViewStatus geViewStatus = GEViewStatus.PANO_SHAKE_MODE_START;

    /**
     * Frame index that swings are measured from; -1 means not yet set.
     */
    public int lastIndex = -1;
    /**
     * Read only in onLoadSuccess; when true, a successful load starts motion counting.
     */
    public boolean needCountRotate = false;

    /**
     * Loaded from the needPanoramaGuide preference in init, default true, and cleared once the
     * guide has been shown.
     */
    public boolean needGuide;

    private MtopCallback<GetRotateCountNumModel> getRotateCountNumListener = new RotateCountListener();

    private MtopCallback<IncreaseRotateCountNumModel> increaseRotateCountNumListener = new IncreaseRotateCountListener();

    /**
     * Motion counting starts first, so the count request goes out as soon as the panorama is
     * ready. The guide is shown only when needGuide is set and is hidden again after 8000 ms. The
     * preference is written false, so views created later, which read it in init, skip the guide.
     * mGuideView is always created in addSubViews, so it is set here.
     */
    @Override
    public void onLoadSuccess() {
        if(needCountRotate) {
            startCountRotate();
        }
        if (mHolderView != null) {
            mHolderView.setVisibility(View.GONE);
        }
        if (mRotateIcon != null) {
            mRotateIcon.setVisibility(needLogo ? View.VISIBLE : View.GONE);
        }
        if(needGuide){
            mGuideView.setVisibility(VISIBLE);
            mGEView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(null != mGuideView){
                        mGuideView.setVisibility(GONE);
                    }
                }
            }, 8000);

            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(AppContext.getApplication());
            mPrefs.edit().putBoolean("needPanoramaGuide", false ).apply();

            needGuide = false;
        }else{
            mGuideView.setVisibility(GONE);
        }
        if (mCallback != null) {
            mCallback.onLoadSuccess();
        }
        isPanoramaLoading = false;
    }

    private boolean isPanoramaFeatureEnable() {
        Context context = getContext();
        return LibLoader.getInstance(context).ensureLoaded();
    }

    /**
     * Restores the placeholder and hides the rotate icon, then clears the loading flag after the
     * callback has run.
     */
    @Override
    public void onLoadError() {
        if (mHolderView != null) {
            mHolderView.setVisibility(View.VISIBLE);
        }
        if (mRotateIcon != null) {
            mRotateIcon.setVisibility(View.GONE);
        }

        if (mCallback != null) {
            mCallback.onLoadError();
        }
        isPanoramaLoading = false;
    }

    /**
     * Any progress report means frames are arriving, so the placeholder is hidden before success
     * is reported.
     */
    @Override
    public void onLoadProgress(int progress) {
        if (mHolderView != null) {
            mHolderView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInteractEvent(long interactTime) {
    }

    /**
     * Reloads currentUrl through setPanoramaUrl; with a null or empty URL nothing loads.
     */
    public void onStart() {
        //onStop释放了全景资源，重新start的时候需要重新加载
        if(mGEView != null) {
            this.setPanoramaUrl(currentUrl);
        }
    }

    /**
     * Runs only when the native library loads, the same condition under which setPanoramaUrl loads
     * anything. The order matters: the pending count is submitted while fileId, sellerId and
     * itemId are still set. Motion is then unregistered so no swings arrive after release, and
     * releasePanorama frees the GEView resources that onStart reloads.
     */
    public void onStop() {
        if(mGEView != null && isPanoramaFeatureEnable()) {
            //释放之前先将累计的旋转次数提交服务器
            mRotateCountTextView.setVisibility(GONE);
            mRotateIcon.setVisibility(GONE);
            increasedRotateCountNum();
            mGEView.unregisterMotionDetectorListener(this);

            AppConfigHelper.getInstance(getContext()).releasePanorama(mGEView,currentUrl);
        }
    }

    /**
     * Maps the motion degree on the given axis to a frame index as totalFrames * degree /
     * (maxDegree - minDegree). Example with 36 frames over a 360 degree range: 110 degrees gives
     * index 11, so from a baseline of 0 that change of 11 frames counts one swing.
     */
    @Override
    public void onMotionDetected(MotionDetector.Offset motionOffset, MotionDetector.Axis axis) {
        int totalIndex = mGEView.getTotalFrameCount();

        float[] outRange = new float[2];
        mGEView.getDegreeRange(outRange);

        float degree  = motionOffset.getValue(axis);

        //当第一次发现有滑动的时候，会初始化lastIndex
        if (-1 == lastIndex) {
            // On the first event this expression evaluates to frame 0, so the baseline starts at
            // the frame for 0 degrees.
            lastIndex = (int) (totalIndex * 0  / (outRange[1] - outRange[0]));
        }

        //当前抖称坐标
        int currentIndex = (int) (totalIndex * degree/ (outRange[1] - outRange[0]));

        // Each counted swing increments increaseCount, refreshes the label and moves lastIndex to
        // the current frame. From START either direction counts, and the direction taken decides
        // which one is needed next. Example: baseline 15 and current 3 is a drop of 12, which is
        // more than 10. The count becomes 1, the state becomes BACKWARD and lastIndex becomes 3,
        // so the next count needs an index above 13.
        switch (geViewStatus){
            case PANO_SHAKE_MODE_START:
                if (lastIndex - currentIndex > SHAKE_LIMIT) {
                    //add one
                    increaseCount ++;
                    mRotateCountTextView.setText(getRotateCountTextViewValue(increaseCount));
                    //注意，这里状态发生了改变
                    geViewStatus = GEViewStatus.PANO_SHAKE_MODE_BACKWARD;
                    lastIndex = currentIndex;

                } else if (currentIndex - lastIndex > SHAKE_LIMIT) {
                    //add one
                    increaseCount ++;
                    mRotateCountTextView.setText(getRotateCountTextViewValue(increaseCount));
                    //注意，这里状态发生了改变
                    geViewStatus = GEViewStatus.PANO_SHAKE_MODE_FORWARD;
                    lastIndex = currentIndex;
                }
                break;
            // BACKWARD was entered by a drop in index, so the next count needs a rise. Drops pull
            // lastIndex down so the rise is measured from the lowest point.
            case PANO_SHAKE_MODE_BACKWARD:
                if (currentIndex - lastIndex > SHAKE_LIMIT) {
                    //add one
                    increaseCount ++;
                    mRotateCountTextView.setText(getRotateCountTextViewValue(increaseCount));

                    lastIndex = currentIndex;
                    //注意，这里状态发生了改变
                    geViewStatus = GEViewStatus.PANO_SHAKE_MODE_FORWARD;
                } else if (currentIndex < lastIndex) {
                    //当currentIndex反向变化的时候，更新lastIndex
                    lastIndex = currentIndex;
                }
                break;
            // Mirror of BACKWARD: entered by a rise, the next count needs a drop. Rises pull
            // lastIndex up so the drop is measured from the highest point.
            case PANO_SHAKE_MODE_FORWARD:
                if (lastIndex - currentIndex > SHAKE_LIMIT) {
                    //add one
                    increaseCount ++;
                    mRotateCountTextView.setText(getRotateCountTextViewValue(increaseCount));
                    lastIndex = currentIndex;
                    //注意，这里状态发生了改变
                    geViewStatus = GEViewStatus.PANO_SHAKE_MODE_BACKWARD;
                } else if (lastIndex < currentIndex) {
                    //当currentIndex反向变化的时候，更新lastIndex
                    lastIndex = currentIndex;
                }
                break;
        }
    }

    /**
     * Submits only a positive local count, together with the three ids. On success
     * IncreaseRotateCountListener clears increaseCount and resets initialCount to -1. On failure
     * both are kept, so a later call resubmits the accumulated total.
     */
    protected void increasedRotateCountNum(){
        if(increaseCount > 0){
            IncreaseRotateCountNumClient client = new IncreaseRotateCountNumClient();

            IncreaseRotateCountNumParams param = new IncreaseRotateCountNumParams(fileId, sellerId, itemId, increaseCount);
            client.execute(param, increaseRotateCountNumListener, AppContext.getRequestTag());
        }
    }

    /**
     * Builds the label from initialCount + increaseCount; it is empty while initialCount or the
     * sum is negative. 0 to 999999 print as plain digits. 1000000 to 99990000 print in units of 万
     * (10,000) with a + when the value was truncated, so 2000000 gives 200万 and 1234567 gives
     * 123万+. Anything above 99990000 prints as 9999万+.
     */
    protected String getRotateCountTextViewValue(int increaseCount) {
        int currentRotateNum = initialCount + increaseCount;
        String text = "";
        if (initialCount < 0) {
            text = "";
        } else{
            if (currentRotateNum >= 0 && currentRotateNum <= 999999) {
                //个
                text = String.format(Locale.CHINA, "%d", currentRotateNum);
            } else if(1000000 <= currentRotateNum && currentRotateNum <= 99990000) {
                //万
                if (currentRotateNum % 10000 == 0) {
                    text = String.format(Locale.CHINA, "%d万", currentRotateNum / 10000);
                } else {
                    text = String.format(Locale.CHINA, "%d万+", currentRotateNum / 10000);
                }
            } else if(currentRotateNum > 99990000){
                //大于9999w
                text = "9999万+";
            }
        }
        return text;
    }

    /**
     * Requests the stored count only when all three ids are non-null, and the reply goes to
     * RotateCountListener; otherwise nothing is requested.
     */
    protected void getCurrentRotateCountNumberFromServer() {
        GetRotateCountNumClient getRotateCountNumClient = new GetRotateCountNumClient();

        if(fileId != null && itemId != null && sellerId != null){
            GetRotateCountNumParams getRotateCountNumParam = new GetRotateCountNumParams(fileId, sellerId, itemId);
            getRotateCountNumClient.execute(getRotateCountNumParam, getRotateCountNumListener, AppContext.getRequestTag());
        }
    }

    public PanoramaView(Context context){
        super(context);
        init(context);
    }

    public PanoramaView(Context context,AttributeSet attrs){
        super(context,attrs);
        init(context);
    }

    /**
     * Only this constructor subscribes to bus event 20028, which is delivered to handleEvent.
     */
    public PanoramaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EventBusProvider.getInstance(context).subscribe(20028, this);
        init(context);
    }

    /**
     * addSubViews must run first because it creates mGEView, and subclasses override it and call
     * up. The guide preference is read per instance, so a view created after another has shown the
     * guide skips it.
     */
    protected void init(Context context){
        addSubViews();

        mGEView.setGELoadCallback(this);

        needGuide = PreferenceManager.getDefaultSharedPreferences(AppContext.getApplication()).getBoolean("needPanoramaGuide", true);
    }

    /**
     * Adds the children in z-order: the panorama at the bottom, the guide at its bottom right, the
     * placeholder covering both, and the rotate icon with its count label on top.
     * getPlaceHolderView is overridable, so subclasses choose the placeholder type.
     */
    protected void addSubViews() {
        Context context = getContext();

        // Add GEView
        mGEView = new GEView(context);
        LayoutParams gvLp 
                = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        gvLp.addRule(CENTER_IN_PARENT);
        mGEView.setFlags(GEView.FLAG_MOTION_DETECT);
        mGEView.setNeedLoading(false);
        // This id anchors the guide and the rotate layout through their ALIGN_RIGHT and
        // ALIGN_BOTTOM rules.
        mGEView.setId(AppResources.ViewIds.richview_panorama);
        addView(mGEView, gvLp);

        // Add Guide
        mGuideView = new ImageView(context);
        mGuideView.setVisibility(View.GONE);
        // If the drawable lookup fails, the guide is left without an image and construction
        // carries on.
        try{
            mGuideView.setImageResource(AppResources.DrawableIds.detail_panorama_guide);
        } catch (Throwable t) {}

        LayoutParams guideLp 
                = new LayoutParams(AppContext.dp2px(242), AppContext.dp2px(59));
        guideLp.rightMargin = AppContext.dp2px(10);
        guideLp.bottomMargin = AppContext.dp2px(40);
        guideLp.addRule(ALIGN_RIGHT, mGEView.getId());
        guideLp.addRule(ALIGN_BOTTOM, mGEView.getId());
        addView(mGuideView, guideLp);

        // Add Holder
        mHolderView = getPlaceHolderView();
        LayoutParams holdeLp 
                = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        holdeLp.addRule(CENTER_IN_PARENT);
        holdeLp.addRule(CENTER_IN_PARENT);
        mHolderView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mHolderView, holdeLp);
        // When reached from init during construction, mHolderRes is still 0, so the load-fail
        // drawable is used until setPlaceHolderRes is called.
        setPlaceHolderRes(mHolderRes != 0
                ? mHolderRes
                : AppResources.DrawableIds.detail_img_load_fail);

        // Add Logo icon
        mRotateLayout = new LinearLayout(context);
        LinearLayout.LayoutParams lp;
        mRotateLayout.setOrientation(LinearLayout.HORIZONTAL);

        LayoutParams rlLp
                = new LayoutParams(LayoutParams.WRAP_CONTENT, AppContext.dp2px(30));
        rlLp.bottomMargin = AppContext.dp2px(12);
        rlLp.rightMargin = AppContext.dp2px(15);
        rlLp.addRule(ALIGN_BOTTOM, mGEView.getId());
        rlLp.addRule(ALIGN_RIGHT, mGEView.getId());
        
        // mRotateIcon does not exist yet, so this only records needLogo; the icon's visibility is
        // applied when a load succeeds.
        showPanoramaLogo(true);
        mRotateIcon = new ImageView(context);
        // mLogoIconRes is still 0 here, so the default rotate drawable is stored and applied.
        setLogoIconRes(mLogoIconRes);
        lp = new LinearLayout.LayoutParams(
                AppContext.dp2px(25), AppContext.dp2px(25));
        mRotateLayout.addView(mRotateIcon, lp);

        mRotateCountTextView = new TextView(context);
        mRotateCountTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        mRotateCountTextView.setGravity(Gravity.CENTER|Gravity.RIGHT);
        mRotateCountTextView.setTextColor(Color.WHITE);
        mRotateCountTextView.setShadowLayer(5, 0, 1, 0x4d000000);
        mRotateCountTextView.setVisibility(GONE);
        mRotateCountTextView.setPadding(AppContext.dp2px(4), 0, 0, 0);
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AppContext.dp2px(30));
        lp.gravity = Gravity.CENTER;
        mRotateLayout.addView(mRotateCountTextView, lp);

        addView(mRotateLayout, rlLp);
    }

    /**
     * Returns true only when a load was started, and currentUrl is stored in every case for
     * onStart. An empty URL does nothing. If the experiment gate refuses or the library is
     * unavailable, onLoadError is posted to the message queue, so the error callback arrives after
     * this method returns.
     */
    public boolean setPanoramaUrl(String panoramaUrl) {
        boolean succ = false;
        currentUrl = panoramaUrl;
        if (!TextUtils.isEmpty(panoramaUrl)) {
            if (ExperimentGate.isPanoramaAllowed(configKey) && isPanoramaFeatureEnable()) {
                if (null != mHolderView) {
                    mHolderView.setVisibility(View.VISIBLE);
                }

                if (null != mRotateIcon) {
                    mRotateIcon.setVisibility(View.GONE);
                }

                AppConfigHelper.getInstance(getContext()).loadPanorama(getContext(), mGEView, panoramaUrl);
                isPanoramaLoading = true;
                succ = true;
            } else {
                post(new Runnable() {
                    @Override
                    public void run() {
                        onLoadError();
                    }
                });
            }
        }
        return succ;
    }

    public void setPanoramaCallback(PanoramaCallback cb) {
        mCallback = cb;
    }

    /**
     * Stores the resource even when the placeholder does not exist yet; a resource that cannot be
     * applied is ignored.
     */
    public void setPlaceHolderRes(int holderRes) {
        mHolderRes = holderRes;
        if(null != mHolderView) {
            try{
                mHolderView.setBackgroundResource(mHolderRes);
            } catch (Exception e) {
            }
        }
    }

    /**
     * The cover goes into the placeholder, so it stays visible until load progress or success
     * hides it.
     */
    public void setCoverImageUrl(final String coverImageUrl) {
        if (!TextUtils.isEmpty(coverImageUrl)) {
            ImageLoader.getInstance(getContext()).loadImage(mHolderView, coverImageUrl);
        }
    }

    public void setCoverImageBitmap(final Bitmap bitmap) {
        if (null != mHolderView) {
            mHolderView.setImageBitmap(bitmap);
        }
    }

    public void setCoverImageRes(final int res) {
        if(null != mHolderView){
            try{
                mHolderView.setImageResource(res);
            }
            catch(Exception e){
            }
        }
    }

    public void setZoomable(boolean zoomable) {
        mGEView.setZoomable(zoomable);
    }

    /**
     * Records the choice and applies it now if the icon exists; onLoadSuccess applies it again
     * after each load.
     */
    public void showPanoramaLogo(boolean need) {
        needLogo = need;
        if (mRotateIcon != null) {
            mRotateIcon.setVisibility(needLogo ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A value of 0 selects the default rotate drawable.
     */
    public void setLogoIconRes(int resId) {
        mLogoIconRes = resId == 0 ? AppResources.DrawableIds.detail_icon_rotate : resId;
        
        // Apply it when mRotateIcon is available.
        if(mRotateIcon != null){
            try{
                mRotateIcon.setBackgroundResource(mLogoIconRes);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Registers for motion first, then asks the bus for fileId, itemId and sellerId. If any id is
     * missing or empty, the label is hidden and motion is unregistered. Otherwise the stored count
     * is fetched, and swings counted before the reply arrives are discarded when it does.
     */
    private void startCountRotate(){
        mGEView.registerMotionDetectorListener(this);
        EventBusProvider.request(getContext(), new RotateInfoRequestEvent(), new IEventCallback<RotateInfoResult>() {
            @Override
            public void onResult(RotateInfoResult gyroscopeRespond, EventSubscriber eventSubscriber) {
                Bundle bundle = gyroscopeRespond.getData();
                fileId = bundle.getString("fileId");
                itemId = bundle.getString("itemId");
                sellerId = bundle.getString("sellerId");
                if (fileId == null || itemId == null || sellerId == null
                        || "".equals(fileId) || "".equals(itemId) || "".equals(sellerId)) {
                    mRotateCountTextView.setVisibility(GONE);
                    mGEView.unregisterMotionDetectorListener(PanoramaView.this);
                } else {
                    getCurrentRotateCountNumberFromServer();
                }
            }

            @Override
            public void onFailure(EventSubscriber eventSubscriber) {
                mRotateCountTextView.setVisibility(GONE);
            }
        });
    }

    public void setPanoramaViewOnClickListener(final View.OnClickListener listener) {
        mGEView.setOnClickListener(new GuideClickListener(listener));
    }

    public void setPanoramaPicTapListener(final PhotoViewGestureHandler.OnPhotoTapListener listener) {
        mGEView.setOnPhotoTapListener(listener);
    }

    public void setHolderViewOnclickListener(final View.OnClickListener listener) {
        mHolderView.setOnClickListener(listener);
    }

    /**
     * Wraps the caller's click listener so that a tap also dismisses a visible guide before being
     * passed on.
     */
    class GuideClickListener implements View.OnClickListener{
        private View.OnClickListener listener;

        public GuideClickListener(View.OnClickListener listener){
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            if(mGuideView.getVisibility() == View.VISIBLE){
                mGuideView.setVisibility(GONE);
            }
            if(listener != null){
                listener.onClick(view);
            }
        }
    }

    protected AliImageView getPlaceHolderView() {
        return new AliImageView(getContext());
    }

    /**
     * While initialCount is -1, this returns increaseCount - 1.
     */
    public int getCurrentRotateNum(){
        return initialCount + increaseCount;
    }

    /**
     * Handles the fetch reply: any failure, a null model or a negative result stops motion
     * counting and hides the label.
     */
    class RotateCountListener implements MtopCallback<GetRotateCountNumModel>{

        @Override
        public void onFailure(MtopResponse mtopResponse) {
            handleRotateCountFailure(mtopResponse);
        }

        @Override
        public void onSystemFailure(MtopResponse mtopResponse) {
            mGEView.unregisterMotionDetectorListener(PanoramaView.this);
            mRotateCountTextView.setVisibility(GONE);
        }

        @Override
        public void onSuccess(GetRotateCountNumModel getRotateCountNumModel) {
            handleRotateCountResult(getRotateCountNumModel);
        }

        public void handleRotateCountResult(GetRotateCountNumModel getRotateCountNumModel){
            if (getRotateCountNumModel == null || getRotateCountNumModel.result < 0) {
                mRotateCountTextView.setVisibility(GONE);
                mGEView.unregisterMotionDetectorListener(PanoramaView.this);
                return;
            }

            // A valid count restarts the state machine with a baseline of frame 15 instead of -1,
            // so the first-event setup in onMotionDetected is skipped. Swings counted before the
            // reply are discarded.
            geViewStatus = GEViewStatus.PANO_SHAKE_MODE_START;
            lastIndex = 15;
            initialCount = getRotateCountNumModel.result;
            increaseCount = 0;

            if (initialCount >= 0) {
                mRotateCountTextView.setVisibility(VISIBLE);
                mRotateCountTextView.setText(getRotateCountTextViewValue(0));
            }
        }

        public void handleRotateCountFailure(MtopResponse mtopResponse){
            mGEView.unregisterMotionDetectorListener(PanoramaView.this);
            mRotateCountTextView.setVisibility(GONE);
        }
    }

    /**
     * Handles the submit reply; only success clears the counts, while both failure paths just log.
     */
    class IncreaseRotateCountListener implements MtopCallback<IncreaseRotateCountNumModel> {
        @Override
        public void onFailure(MtopResponse mtopResponse) {
            handleIncreaseFailure(mtopResponse);
        }

        @Override
        public void onSuccess(IncreaseRotateCountNumModel increaseRotateCountNumModel) {
            handleIncreaseSuccess(increaseRotateCountNumModel);
        }

        @Override
        public void onSystemFailure(MtopResponse mtopResponse) {
            TraceLog.log(TAG, "System Failure on increase rotate count num");
        }

        public void handleIncreaseSuccess(IncreaseRotateCountNumModel increaseRotateCountNumModel){
            increaseCount = 0;
            initialCount = -1;
        }

        public void handleIncreaseFailure(MtopResponse mtopResponse){
            TraceLog.log(TAG, "Failure on increase rotate count num");
        }
    }

    /**
     * Reached for the subscribed bus event: flushes the pending count and stops motion counting,
     * but does not release the panorama.
     */
    @Override
    public EventResult handleEvent(Event event) {
        increasedRotateCountNum();
        mGEView.unregisterMotionDetectorListener(PanoramaView.this);
        return HandleResult.SUCCESS;
    }

    /**
     * Asks the bus to deliver events on the main thread, since handleEvent touches the GEView.
     */
    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    public static interface PanoramaCallback {
        void onLoadSuccess();

        void onLoadError();
    }
}
