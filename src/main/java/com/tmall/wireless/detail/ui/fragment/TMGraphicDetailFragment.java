/*
 * Shows an item's graphic description in one of two forms: a native layout driven by
 * TMGraphicDetailModel, or an H5 page posted into a web view that is created on first need.
 * createModelDelegate has to run before the view is built so that the model and the activity's
 * TMItemDetailsModel exist. onViewCreated then wires the views and buttons, and onDelayLoad picks
 * the first form once, using the "mobileDesc" ext flag. cur_type records which form is showing and
 * steers the back-to-top button, the label toggle and the progress bar. Once created, the web view
 * is kept and follows the fragment's resume, pause and destroy.
 */
package com.tmall.wireless.detail.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.tmall.wireless.detail.core.TMDetailJsPlugin;
import com.tmall.wireless.detail.datatype.TMItemDetail;
import com.tmall.wireless.detail.ui.TMDetailBaseActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;
import com.tmall.wireless.detail.util.ExceptionMonitor;
import com.tmall.wireless.detail.widget.TMDetailLoadingView;
import com.tmall.wireless.detail.widget.TMVerticalViewPager;
import com.tmall.wireless.util.TMStaUtil;

import org.apache.http.util.EncodingUtils;

import unnamed.ServiceLocator;
import com.tmall.wireless.bridge.tminterface.webview.ITMWebViewProvider;
import unnamed.DetailPage;
import unnamed.R;
import com.tmall.wireless.bridge.tminterface.webview.uccore.ITMUCWebViewAgent;
import unnamed.ModelActivity;

/**
 * 图文详情Fragment。
 *
 */
public class TMGraphicDetailFragment extends TMDetailBaseFragment implements DetailPage {

    private static final int GRAPHIC_TYPE_PC = 1; /* 非简易的图文详情。 */
    private static final int GRAPHIC_TYPE_MOBILE = 2; /* 简易的图文详情。 */

    /**
     * Only change2NativeGraphicDetail and change2PcGraphicDetail write this, so until onDelayLoad
     * runs it reads PC even though nothing is loaded yet.
     */
    private int cur_type = GRAPHIC_TYPE_PC; // 当前展示详情的类型，默认为pc端

    private TMVerticalViewPager tmVerticalViewPager;
    private ViewGroup mHeadView;
    private FrameLayout mWebViewContainer;
    private ITMWebViewProvider tmDetailWebView;
    private ImageView label;
    private ImageView mProcessBar;
    private int screenWith;
    /**
     * Together with images, read from the arguments in onCreate; it stays 0 (and images stays
     * null) when the no-argument newInstance is used.
     */
    private long itemId; // 当前详情的id
    private String[] images;
    private View nativeGraphViewGroup;
    private boolean isContainHeader = false;
    private FrameLayout bottomCloudContainer;
    private TMDetailLoadingView loadingLayout;

    /**
     * Set by onDelayLoad after its first full pass, so the initial native-or-PC choice is made
     * only once.
     */
    private boolean isInit = false;
    private TMItemDetailsModel detailModel;

    private static boolean sdkInit = false;

    /**
     * Forwards to loadingLayout only once onViewCreated has assigned it; createModelDelegate hands
     * it to the model, and the PC path and the page progress callback use it as well.
     */
    private TMDetailBaseFragment.LoadingListener loading = new TMDetailBaseFragment.LoadingListener() {

        @Override
        public void showLoading() {
              if (loadingLayout != null) {
                  loadingLayout.showLoading();
              }
        }

        @Override
        public void hideLoading() {
            if (loadingLayout != null) {
                loadingLayout.hideLoading();
            }
        }
    };

    /**
     * Stores the id and the picture list under the same keys that onCreate reads back.
     */
    public static TMGraphicDetailFragment newInstance(String[] images, long itemId) {
        TMGraphicDetailFragment fragment = new TMGraphicDetailFragment();
        Bundle args = new Bundle();
        args.putLong("key_intent_item_id", itemId);
        args.putStringArray("key_intent_pics", images);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments, onCreate leaves itemId at 0 and images null, and onViewCreated skips the
     * model's early init.
     */
    public static TMGraphicDetailFragment newInstance() {
        TMGraphicDetailFragment fragment = new TMGraphicDetailFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to 0 when the key is absent.
            itemId = getArguments().getLong("key_intent_item_id", 0);
            images = getArguments().getStringArray("key_intent_pics");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tm_activity_grapic_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        mWebViewContainer = (FrameLayout) view.findViewById(R.id.detail_webview_ft);
        this.loadingLayout = (TMDetailLoadingView) view.findViewById(R.id.graphic_loading_view);
        // The spinner stays up until the page progress reaches 100 or the model hides it through
        // the loading listener.
        loadingLayout.showLoading();
        // Width in pixels, used to scale the top progress bar in proportion to page load.
        screenWith = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        this.nativeGraphViewGroup = view.findViewById(R.id.native_grapic_detail);
        // This early init runs only when createModelDelegate has already produced a model and
        // arguments were supplied; otherwise it is skipped.
        if (model != null && getArguments() != null) {
            ((TMGraphicDetailModel) model).init(view, itemId, images, detailModel, bottomCloudContainer);
        }
        // In native mode the model scrolls its own content to the top; in PC mode the web view is
        // moved to its origin. Any failure is reported as minor and not rethrown.
        view.findViewById(R.id.graphic_detail_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (model != null) {
                        if (cur_type == GRAPHIC_TYPE_MOBILE) {
                            TMStaUtil.commitClickEvent("Button-DescInfoTab-BackToTop", null);
                            ((TMGraphicDetailModel) model).autoScroll2Top();
                        } else {
                            if (tmDetailWebView != null) {
                                ((View) tmDetailWebView).scrollTo(0, 0);

                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    ExceptionMonitor.reportMinor(ExceptionMonitor.moduleDetailMain, "failed to click R.id.graphic_detail_back", e);
                }
            }
        });
        label = (ImageView) view.findViewById(R.id.graphic_detail_label);
        // Toggles between forms. From PC it first resets the web view scroll and then switches to
        // native. From native it scrolls to the top, and when a pager was set it posts the switch
        // to PC 10 ms later on the container's queue instead of running it at once.
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (cur_type == GRAPHIC_TYPE_PC) {
                        if (tmDetailWebView != null) {
                            ((View) tmDetailWebView).scrollTo(0, 0);
                        }
                        change2NativeGraphicDetail(detailModel.getDetailData());
                    } else {
                        if (tmVerticalViewPager != null) {
                            ((TMGraphicDetailModel) model).autoScroll2Top();
                            mWebViewContainer.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    TMStaUtil.commitClickEvent("Button-WirelessDesc-PcDescIconClick", null);
                                    change2PcGraphicDetail(detailModel.getDetailData());
                                }
                            }, 10);
                        } else {
                            TMStaUtil.commitClickEvent("Button-WirelessDesc-PcDescIconClick", null);
                            change2PcGraphicDetail(detailModel.getDetailData());
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    ExceptionMonitor.reportMinor(ExceptionMonitor.moduleDetailMain, "failed to click R.id.graphic_detail_label", e);
                }
            }
        });
        initEvent();
    }

    /**
     * Must be set before onViewCreated or change2NativeGraphicDetail for the container to reach
     * the model; otherwise null is passed.
     */
    public void setCloudeViewContainer(FrameLayout cloudeView) {
        this.bottomCloudContainer = cloudeView;
    }

    @Override
    public void init(TMItemDetail itemDetail) {

    }

    private void initEvent() {
    }

    private void initView(View graphicBody) {
        mHeadView = (ViewGroup) graphicBody.findViewById(R.id.tm_graphic_header_fl);
    }

    /**
     * When mobileDesc is true, the native form is shown. Otherwise the PC page is loaded and the
     * label is hidden, so there is no way to switch to native. Failures are reported as major, and
     * isInit stays false.
     */
    @Override
    public void onDelayLoad() {
        try {
            if (model != null && !isInit) {
                if (hasSimpleNativeGraphicDetail(detailModel.getDetailData())) {
                    change2NativeGraphicDetail(detailModel.getDetailData());
                } else {
                    change2PcGraphicDetail(detailModel.getDetailData());
                    label.setVisibility(View.GONE);
                }
                this.isInit = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionMonitor.reportMajor(ExceptionMonitor.moduleDetailMain, "failed to delay load Graphic Detail", e);
        }
    }

    /**
     * Re-inits the model with the id and images from the item's base info, not from the fragment
     * arguments, and switches the label icon to the PC one.
     */
    private void change2NativeGraphicDetail(TMItemDetail itemDetail) {
        try {
            cur_type = GRAPHIC_TYPE_MOBILE;
            label.setImageResource(R.drawable.icon_pc_detail);
            mWebViewContainer.setVisibility(View.GONE);
            nativeGraphViewGroup.setVisibility(View.VISIBLE);
            ((TMGraphicDetailModel) model).init(getView(), itemDetail.getBaseInfo().getId(),
                    itemDetail.getBaseInfo().getImages(), detailModel, bottomCloudContainer);
        } catch (Throwable e) {
            e.printStackTrace();
            ExceptionMonitor.reportMajor(ExceptionMonitor.moduleDetailMain, "failed to change to Native Graphic Detail", e);
        }
    }

    /**
     * injectWebView must come first, because loadH5GraphDetail does nothing while tmDetailWebView
     * is null. The loading view is shown before the request is posted.
     */
    private void change2PcGraphicDetail(TMItemDetail itemDetail) {
        try {
            injectWebView();
            cur_type = GRAPHIC_TYPE_PC;
            label.setImageResource(R.drawable.icon_phone_detail);
            mWebViewContainer.setVisibility(View.VISIBLE);
            nativeGraphViewGroup.setVisibility(View.GONE);
            loading.showLoading();
            loadH5GraphDetail(itemDetail);
        } catch (Throwable e) {
            e.printStackTrace();
            ExceptionMonitor.reportMajor(ExceptionMonitor.moduleDetailMain, "failed to change to Pc Graphic Detail", e);
        }
    }

    /**
     * Re-posts the page only while the PC form is showing and item data is available.
     */
    public void reloadH5() {
        if (cur_type == GRAPHIC_TYPE_PC && detailModel != null && detailModel.getDetailData() != null) {
            loadH5GraphDetail(detailModel.getDetailData());
        }
    }

    /**
     * Builds the web view and progress bar once; later calls skip that block, but the JS plugin
     * registration at the end runs on every call.
     */
    private void injectWebView() {
        if (tmDetailWebView == null) {
            ITMUCWebViewAgent webViewAgent = ServiceLocator.get(ITMUCWebViewAgent.class);
            tmDetailWebView = webViewAgent.createWebView(getActivity());
            tmDetailWebView.setLoadStyle(12);
            tmDetailWebView.setPageLoadProgressListener(new ITMWebViewProvider.PageLoadProgressListener() {
                @Override
                public void onProgressChanged(ITMWebViewProvider view, int newProgress) {
                    // Progress is ignored while the native form is showing, so the bar stays
                    // hidden.
                    if (cur_type == GRAPHIC_TYPE_MOBILE) {
                        return;
                    }
                    // For example, a progress of 45 on a 1080-pixel-wide screen gives a ratio of
                    // 0.45 and a bar 486 pixels wide.
                    float ratio = newProgress / 100.0f;

                    if (!mProcessBar.isShown()) {
                        mProcessBar.setVisibility(View.VISIBLE);
                    }

                    mProcessBar.getLayoutParams().width = (int) (screenWith * ratio);
                    mProcessBar.requestLayout();

                    // At 100 the spinner is hidden, and 200 ms later the bar is hidden and its
                    // width reset to 0, so the next load starts from empty.
                    if (newProgress == 100) {
                        loading.hideLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mProcessBar.setVisibility(View.GONE);
                                mProcessBar.getLayoutParams().width = 0;
                            }
                        }, 200);
                    }
                }
            });
            ((View) tmDetailWebView).setBackgroundColor(Color.parseColor("#FFFFFF"));

            // Assumes the provider object is itself a WebView; if it is not, the cast throws and
            // change2PcGraphicDetail's catch reports it.
            WebView detailWebView = (WebView) tmDetailWebView;

            detailWebView.setLayerType(View.LAYER_TYPE_NONE, null);
            detailWebView.getSettings().setBuiltInZoomControls(true);
            // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
            detailWebView.getSettings().setDisplayZoomControls(false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
            // The web view is added before the bar; FrameLayout draws later children on top, so
            // the bar overlays the page.
            mWebViewContainer.addView((View) tmDetailWebView, lp);
            // 顶部的页面加载进度条
            mProcessBar = new ImageView(getActivity());
            mProcessBar.setBackgroundColor(Color.parseColor("#dd2727"));
            // The bar starts 0 wide and 4 px tall, pinned to the top-left corner; its width grows
            // with load progress.
            FrameLayout.LayoutParams lpImg = new FrameLayout.LayoutParams(0, 4);
            lpImg.gravity = Gravity.TOP | Gravity.LEFT;
            mWebViewContainer.addView(mProcessBar, lpImg);


        }
        tmDetailWebView.registerPlugin("TMDetailNativeAPI", TMDetailJsPlugin.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The web view exists only after the PC form has been shown once, so the lifecycle calls
        // are forwarded only when it is non-null.
        if (tmDetailWebView != null) {
            tmDetailWebView.onResume();
        }
    }

    /**
     * Each part is pushed to the model only when present; the qualification pictures are also
     * skipped when the list is empty.
     */
    @Override
    public void refresh(TMItemDetail itemDetail) {
        if (itemDetail.getRecommend() != null) {
            ((TMGraphicDetailModel) model).setRecommendList(itemDetail.getRecommend().getItems());
        }
        if (itemDetail.getBaseInfo() != null) {
            ((TMGraphicDetailModel) model).setTitle(itemDetail.getBaseInfo().subTitle);
        }
        if (itemDetail.getQualifications() != null && itemDetail.getQualifications().size() > 0) {
            ((TMGraphicDetailModel) model).setPictureList(itemDetail.getQualifications());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (tmDetailWebView != null) {
            tmDetailWebView.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tmDetailWebView != null) {
            tmDetailWebView.onDestroy();
        }
    }

    /**
     * The POST body is "mainImgs=" followed by a JSON array of the image paths, e.g.
     * mainImgs=["a.jpg","b.jpg"], or just "mainImgs=" when there are no images. The page comes
     * from itemDescUrl when it is non-empty, otherwise from a fixed address built with the item
     * id. Nothing happens when the detail, its base info or the web view is missing.
     */
    private void loadH5GraphDetail(TMItemDetail detail) {
        if (detail != null && detail.getBaseInfo() != null && tmDetailWebView != null) {
            try {
                String param = "";

                if (detail.getBaseInfo().getImages() != null) {
                    JSONArray ja = new JSONArray();
                    for (String path : detail.getBaseInfo().getImages()) {
                        ja.add(path);
                    }
                    param = ja.toString();
                }
                String wapUrl = detail.getBaseInfo().itemDescUrl;
                if (!TextUtils.isEmpty(wapUrl)) {
                    ((WebView) tmDetailWebView).postUrl(wapUrl, EncodingUtils.getBytes("mainImgs=" + param, "BASE64"));
                } else {
                    ((WebView) tmDetailWebView).postUrl("http://www.tmall.com/go/rgn/detail/pc-desc.php?id=" + detail.getBaseInfo().getId(),
                        EncodingUtils.getBytes("mainImgs=" + param, "BASE64"));
                }
            } catch (Throwable e) {
                e.printStackTrace();
                ExceptionMonitor.reportMajor(ExceptionMonitor.moduleDetailMain, "failed to load H5 GraphDetail", e);
            }
        }
    }

    /**
     * Returns true only for a Boolean true stored under "mobileDesc"; a missing key, false, or a
     * non-Boolean value such as the string "true" all give false.
     */
    private boolean hasSimpleNativeGraphicDetail(TMItemDetail itemDetail) {
        if (itemDetail.getExt() != null) {
            Object has = itemDetail.getExt().get("mobileDesc");
            if (has != null && has instanceof Boolean && (Boolean) has == true) {
                return true;
            }
        }
        return false;
    }

    /**
     * detailModel is taken from the activity only when it is a ModelActivity; otherwise it stays
     * null.
     */
    @Override
    public void createModelDelegate(TMDetailBaseActivity act) {
        this.model = new TMGraphicDetailModel(act);
        ((TMGraphicDetailModel)this.model).setLoadingListener(this.loading);
        if (act instanceof ModelActivity) {
            detailModel = (TMItemDetailsModel) ((ModelActivity)act).getTMModel();
        }
    }


    /**
     * Whether a pager is set only decides if the label's switch to PC is delayed.
     */
    public void setTmVerticalViewPager(TMVerticalViewPager tmVerticalViewPager) {
        this.tmVerticalViewPager = tmVerticalViewPager;
    }
}
