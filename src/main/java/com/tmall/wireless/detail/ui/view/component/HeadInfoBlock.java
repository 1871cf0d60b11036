/*
 * Builds and drives the header of an item detail screen: a square picture pager with a page
 * indicator and zoom offsets, an optional video, a strip of colour thumbnails, the title with an
 * optional icon, and several price layouts. The constructor looks up and wires the fixed views.
 * setData stores the item, and bindData then reads the international flags before calling
 * bindItemInfo, bindColors and the picture pager, because price formatting reads those flags.
 * Price text comes from bindPeriodicOrder or bindPriceModel, or from the public bindJhsPrice,
 * bindWanrentuan and bindPrice, and every path ends in setPriceText or a direct setText. Clicks
 * reach onClick and become controller messages, screen launches, or local colour and video
 * toggles, and release drops many view references.
 */
package com.tmall.wireless.detail.ui.view.component;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.squareup.picasso.Picasso;
import com.tmall.wireless.detail.datatype.Entry;
import com.tmall.wireless.detail.datatype.PriceItemModel;
import com.tmall.wireless.detail.datatype.PriceModel;
import com.tmall.wireless.detail.datatype.TMDetailPrice;
import com.tmall.wireless.detail.datatype.TMInternational;
import com.tmall.wireless.detail.datatype.TMItemDetail;
import com.tmall.wireless.detail.datatype.TMItemDetailBase;
import com.tmall.wireless.detail.datatype.TMJhsInfo;
import com.tmall.wireless.detail.datatype.TMPeriodicOrder;
import com.tmall.wireless.detail.datatype.TMPeriodicOrderItem;
import com.tmall.wireless.detail.datatype.TMPropValue;
import com.tmall.wireless.detail.datatype.TMProps;
import com.tmall.wireless.detail.datatype.TMWanrentuanInfo;
import com.tmall.wireless.detail.ui.TMDetailMulColorActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;
import com.tmall.wireless.detail.ui.gallery.TMGalleryModel;
import com.tmall.wireless.detail.widget.DetailPullToZoomListView;
import com.tmall.wireless.detail.widget.PullToRefreshViewPager;
import com.tmall.wireless.detail.widget.TMGalleryViewPager;
import com.tmall.wireless.detail.widget.indicator.CirclePageIndicator;
import com.tmall.wireless.detail.widget.indicator.IconPageIndicator;
import com.tmall.wireless.detail.widget.library.PullToRefreshBase;
import com.tmall.wireless.ui.feature.ITMImageLoadFeature;
import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.util.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppContext;
import unnamed.AnimUtil;
import unnamed.BitmapTarget;
import unnamed.TokenParamStore;
import unnamed.DetailBlock;
import unnamed.DetailController;
import unnamed.R;
import unnamed.FlipAnimation;
import unnamed.ImageEngine;
import unnamed.PicPagerAdapter;
import unnamed.RoundedBackgrounds;
import unnamed.DensityUtil;
import unnamed.ClickThrottleListener;
import unnamed.ShareHelper;
import unnamed.AudioSupport;
import unnamed.TextHelper;
import unnamed.TextFormatUtils;

/**
 * Acts as its own click handler so one onClick can dispatch by view id. Every listener registered
 * here that leads to onClick is a ClickThrottleListener wrapping this block.
 */
public class HeadInfoBlock extends DetailBlock implements View.OnClickListener {
    /**
     * Created by controlVideo on the first play or pause request that has a video URL, then added
     * to videoBgLayout. It stays null until then.
     */
    private VideoView videoView;

    // 头图多颜色
    private View shareBtn, selectedColorView;
    /**
     * Looked up in bindColors, not in the constructor, so it is null until bindColors runs.
     * setPanelAlpha fades it together with colorPickerLine.
     */
    private LinearLayout ltHeadBtn;
    private LinearLayout colorPickerLine;

    private TextView titleView, originalPriceView, originalInterPriceView, tagPriceView;
    private TextView tagInterPriceView;

    private TextView originalPriceNameView;
    private TextView originalInterPriceNameView;
    private LinearLayout originalInterPriceLayout;

    /**
     * States of the header video. videoState holds the last action applied, and STOP means the
     * next PLAY must set the source or rewind it.
     */
    enum VIDEO_ACTION {
        PLAY, PAUSE, STOP
    };

    private TextView promotionPriceView, arriveNextDayView;

    private TextView buyAddConditionView;
    private View headerView;
    private LinearLayout priceAddLayout;
    private HorizontalScrollView priceScroller;
    private LinearLayout priceScrollerLayout;

    private TextView extraInfoView; // 一口价下面的文字
    private ImageView extraDividerLine, colorsBtn;

    private TextView subtitleView, subtitleView2;

    /**
     * Set by setData and read by every bind method. Most of those methods assume it is non-null.
     */
    private TMItemDetail itemDetail;

    /**
     * Pull-to-refresh wrapper around galleryPager. Only its pull handling is used; sizing,
     * adapters and indicators all work on galleryPager.
     */
    private PullToRefreshViewPager imagePager;
    private TMGalleryViewPager galleryPager;

    private LinearLayout indicatorContainer;
    private FrameLayout imageBgLayout;
    private TMImageView hangyeTagPic;
    private ImageView videoBtn;
    private View videoProgressBar;
    private View colorsBtnLayout;

    private LinearLayout videoBgLayout;
    private ImageView colorsCloseBtn;

    private View originalPriceLine;

    private DetailPullToZoomListView zoomListView;
    private TMInternational international;
    /**
     * Updated only when bindData finds base info, so otherwise it keeps its previous value.
     * applyPriceText and bindPriceModel branch on it.
     */
    private boolean isInternational;

    private View indicatorView;
    private View rootView;
    private AnimationDrawable loadingAnim;
    /**
     * Set by onPause only when loadingAnim was running. This lets onResume restart only an
     * animation that the pause itself stopped.
     */
    boolean animPaused = false;

    /**
     * Passed to toggleColors by the colour close button and then inverted. True selects the
     * slide-in animation, and both bindColors and release reset it to true.
     */
    private boolean colorsExpanded = true;
    /**
     * STOP at the start, so the first PLAY in controlVideo goes through source setup.
     */
    private VIDEO_ACTION videoState = VIDEO_ACTION.STOP;

    /**
     * Shared throttled wrapper around onClick, reused for most header views. The share button and
     * the gallery pager each get an instance of their own.
     */
    ClickThrottleListener clickListener = new ClickThrottleListener(this);

    private DetailController viewController;

    /**
     * Looks up every fixed view under rootView, so rootView must already hold the header layout.
     * The colour views are looked up later, in bindColors. The pager is made square by resizeViews
     * before zoomListView receives it as its controller view.
     */
    public HeadInfoBlock(View rootView, DetailPullToZoomListView listView, DetailController viewControler) {
        super();
        this.viewController = viewControler;
        this.rootView = rootView;
        this.zoomListView = listView;

        originalPriceLine = rootView.findViewById(R.id.original_price_line);

        shareBtn = rootView.findViewById(R.id.item_share);
        shareBtn.setOnClickListener(new ClickThrottleListener(this));

        titleView = (TextView) rootView.findViewById(R.id.item_title);

        originalPriceView = (TextView) rootView.findViewById(R.id.original_price);
        originalInterPriceView = (TextView) rootView.findViewById(R.id.original_inter_price);
        tagPriceView = (TextView) rootView.findViewById(R.id.tag_price);

        tagInterPriceView = (TextView) rootView.findViewById(R.id.tag_inter_price);

        originalPriceNameView = (TextView) rootView.findViewById(R.id.original_price_name);
        originalInterPriceNameView = (TextView) rootView.findViewById(R.id.original_inter_price_name);
        originalInterPriceLayout = (LinearLayout) rootView.findViewById(R.id.original_inter_price_layout);
        promotionPriceView = (TextView) rootView.findViewById(R.id.promotion_price);
        arriveNextDayView = (TextView) rootView.findViewById(R.id.arrive_next_day_content);
        buyAddConditionView = (TextView) rootView.findViewById(R.id.buy_add_condition);

        priceAddLayout = (LinearLayout) rootView.findViewById(R.id.detail_price_add_linear);
        priceScroller = (HorizontalScrollView) rootView.findViewById(R.id.detail_price_scroller);

        priceScrollerLayout = (LinearLayout) rootView.findViewById(R.id.detail_price_scroller_linear);

        extraInfoView = (TextView) rootView.findViewById(R.id.extra_info_content);

        extraDividerLine = (ImageView) rootView.findViewById(R.id.tm_detail_extracontent_divieder_line);

        imagePager = (PullToRefreshViewPager) rootView.findViewById(R.id.detail_image_viewpager);
        // Only a pull past the last picture triggers anything. onPullFromEnd logs a control event
        // and moves the detail fragment to page 1.
        imagePager.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        imagePager.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<TMGalleryViewPager>() {
            @Override
            public void onPullFromStart(PullToRefreshBase<TMGalleryViewPager> refreshView) {}

            @Override
            public void onPullFromEnd(PullToRefreshBase<TMGalleryViewPager> refreshView) {
                TMStaUtil.commitCtrlEvent("Button-ItemDetail3", null);
                ((TMItemDetailsActivity) activity).detailFragment.switchToPage(1, true);
            }
        });

        // The ViewPager inside the pull wrapper. Picture adapters, the indicator and applyPicScale
        // all work on this view.
        galleryPager = (TMGalleryViewPager) imagePager.getRefreshableView();
        galleryPager.setOnPagerScroller(new TMGalleryViewPager.PagerScrollListener() {});
        galleryPager.setOnClickListener(new ClickThrottleListener(this));

        indicatorContainer = (LinearLayout) rootView.findViewById(R.id.indicator_container);

        imageBgLayout = (FrameLayout) rootView.findViewById(R.id.lt_image_bg);
        imageBgLayout.setOnClickListener(clickListener);
        imageBgLayout.setVisibility(View.VISIBLE);

        hangyeTagPic = (TMImageView) rootView.findViewById(R.id.tm_detail_hangye_tag_pic);
        videoBtn = (ImageView) rootView.findViewById(R.id.tm_detail_video_btn);
        videoBtn.setOnClickListener(clickListener);
        videoProgressBar = rootView.findViewById(R.id.tm_video_progressBar);

        videoBgLayout = (LinearLayout) rootView.findViewById(R.id.detail_video_bg);

        colorsCloseBtn = (ImageView) rootView.findViewById(R.id.tm_detail_colors_close_btn);
        colorsCloseBtn.setOnClickListener(clickListener);
        // Hidden at the start. bindColors hides it again whenever thumbnails exist, and only the
        // flip animation in toggleColors swaps it with colorsBtn.
        colorsCloseBtn.setVisibility(View.GONE);

        colorsBtnLayout = rootView.findViewById(R.id.tm_detail_colors_btn_layout);

        // Must run after galleryPager, videoBgLayout and videoProgressBar are found, because it
        // reads and writes their layout params.
        resizeViews();

        zoomListView.setControllerView(galleryPager);
    }

    /**
     * 根据图片的实际大小动态调整视图高宽，以达到实现原图等比例显示的功能
     */
    private void applyPicScale(ImageView view, Drawable d) {
        // Landscape pictures (height below width) fit inside the square pager with no zoom offset.
        // Other pictures are cropped to fill it, and zoomListView gets an offset that centres the
        // scaled picture. Example: an 800x1200 drawable in a 1080x1080 pager scales to cntHeight
        // 1620, giving offset -(810 - 540 - 2) = -268 with height 1620. A square picture scales
        // exactly, so its offset goes back to 0.
        try {
            int iHeight = d.getIntrinsicHeight();
            int iWidth = d.getIntrinsicWidth();

            // Nothing changes if the pager has no layout params yet. Any exception is printed and
            // swallowed, and the previous offset stays in place.
            if (galleryPager.getLayoutParams() != null) {
                if (view != null && iHeight < iWidth) {
                    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    zoomListView.setZoomOffset(0, 0);
                } else {
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    int vHeight = galleryPager.getLayoutParams().height;
                    int vWidth = galleryPager.getLayoutParams().width;
                    int cntHeight = (int) (vWidth / (iWidth + 0.0f) * iHeight);
                    if (iHeight != iWidth) {
                        zoomListView.setZoomOffset(-(cntHeight / 2 - vHeight / 2 - 2), cntHeight);
                    } else {
                        zoomListView.setZoomOffset(0, 0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the pager a square whose side is the screen width. The same LayoutParams object is
     * then given to the video background and the progress bar, so the three views share one params
     * instance.
     */
    private void resizeViews() {
        int screenWidth = DensityUtil.getScreenWidth();
        ViewGroup.LayoutParams dp = galleryPager.getLayoutParams();
        dp.height = screenWidth;
        dp.width = screenWidth;
        galleryPager.setLayoutParams(dp);

        videoBgLayout.setLayoutParams(dp);
        videoProgressBar.setLayoutParams(dp);
    }

    /**
     * Only stores the item. Nothing is shown until bindData runs.
     */
    @Override
    public void setData(TMItemDetail _itemDetailData) {
        this.itemDetail = _itemDetailData;
    }

    /**
     * Reads international and isInternational first, because applyPriceText, reached from
     * bindItemInfo, formats prices from them. Without base info, or with a null image array, the
     * picture step throws. The catch turns that into a long toast, and the title and colours stay
     * bound.
     */
    @Override
    public void bindData() {
        if (itemDetail != null) {
            international = itemDetail.getInternational();
            if (itemDetail.getBaseInfo() != null) {
                isInternational = itemDetail.getBaseInfo().isInternational();
            }
            bindItemInfo();
            bindColors();
            try {
                showPics(buildPicList(itemDetail.getBaseInfo().getImages()));
            } catch (Exception e) {
                Toast.makeText(context, "主图加载异常", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Puts the controller's default picture first when it is non-empty. It then adds, in array
     * order, each image for which AudioSupport.isSame with that default picture returns false. A
     * null array makes the loop throw, and bindData catches that.
     */
    public ArrayList<String> buildPicList(String[] strPics) {
        ArrayList<String> pics = new ArrayList<String>();
        if (!TextUtils.isEmpty(controller.getDefPic())) {
            pics.add(controller.getDefPic());
        }
        for (String pic : strPics) {
            if (!AudioSupport.isSame(controller.getDefPic(), pic)) {
                pics.add(pic);
            }
        }
        return pics;
    }

    /**
     * Rebinds only the title and the price area. Pictures and colour thumbnails keep their current
     * views.
     */
    @Override
    public void refresh() {
        super.refresh();
        bindItemInfo();
    }

    /**
     * Builds a new adapter on every call, which replaces all pages. The indicator is created after
     * setAdapter because createIndicator reads the adapter's page count. With fewer than two
     * pictures the container is just emptied.
     */
    private void showPics(ArrayList<String> pics) {
        int screenWidth = DensityUtil.getScreenWidth();

        ViewGroup.LayoutParams params = galleryPager.getLayoutParams();
        params.height = screenWidth;
        params.width = screenWidth;
        galleryPager.setLayoutParams(params);

        PicPagerAdapter adapter = new PicPagerAdapter(createPicViews(pics));
        galleryPager.setAdapter(adapter);

        if (indicatorContainer.getChildCount() > 0) {
            indicatorContainer.removeAllViews();
        }
        if (pics.size() > 1) {
            indicatorView = createIndicator(galleryPager);
            indicatorContainer.addView(indicatorView);
        }
    }

    /**
     * On each page change, the selected page's drawable runs through applyPicScale again so the
     * zoom offset matches that picture. A page whose drawable has not loaded yet gets offset 0.
     * The page view is looked up only when the adapter is an IconPageIndicator.PageViewAdapter,
     * and any error is printed and ignored.
     */
    private View createIndicator(ViewPager viewPager) {
        CirclePageIndicator circleIndicator = new CirclePageIndicator(AppContext.context);
        circleIndicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                try {
                    if (galleryPager.getAdapter() != null && galleryPager.getAdapter().getCount() > 0
                            && galleryPager.getAdapter() instanceof IconPageIndicator.PageViewAdapter) {
                        View cureView = ((IconPageIndicator.PageViewAdapter) galleryPager.getAdapter())
                                .getPageView(position);
                        if (cureView instanceof TMImageView) {
                            Drawable d = ((TMImageView) cureView).getDrawable();
                            if (d != null) {
                                applyPicScale((TMImageView) cureView, d);
                            } else {
                                zoomListView.setZoomOffset(0, 0);
                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        // Fixed look: 3 dp dots, light grey pages, a red fill for the selected page, centred, and
        // a zero stroke width so no outline is drawn.
        circleIndicator.setPadding(15, 15, 15, 15);
        circleIndicator.setBackgroundColor(0x00000000);
        circleIndicator.setRadius(DensityUtil.dipToPx(3));
        circleIndicator.setPageColor(0xffeeeeee);
        circleIndicator.setFillColor(0xffdd2727);
        circleIndicator.setStrokeColor(0xff000000);
        circleIndicator.setCentered(true);
        circleIndicator.setStrokeWidth(DensityUtil.dipToPx(0));

        // setPageSize takes the adapter's count at this moment, so the adapter must already be
        // set, as showPics ensures.
        circleIndicator.setViewPager(viewPager);
        circleIndicator.setPageSize(viewPager.getAdapter().getCount());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        circleIndicator.setLayoutParams(layoutParams);
        return circleIndicator;
    }

    /**
     * Returns one TMImageView per picture, in list order, and an empty list for no pictures.
     * strPics copies the whole list and is shared by every page's PicSelection. A tap therefore
     * sends message 10138 with the page's own index together with all picture URLs.
     */
    private List createPicViews(ArrayList<String> pics) {
        ArrayList<ImageView> picViews = new ArrayList<ImageView>();
        if (pics.size() == 0) {
        } else {
            final String[] strPics = new String[pics.size()];
            for (int i = 0; i < pics.size(); i++) {
                strPics[i] = pics.get(i);
            }
            if (pics != null && pics.size() > 0) {
                int size = pics.size();
                for (int i = 0; i < size; i++) {
                    final TMImageView imageView = new TMImageView(context);
                    // Only the first page gets special loading. When the screen came from H5 and
                    // the first picture is the default picture with a local copy, the decoded
                    // local bitmap is shown as the background and sizes the zoom at once, before
                    // the real image arrives.
                    if (controller.isFromH5() && pics.get(i).equalsIgnoreCase(controller.getDefPic()) && i == 0
                            && !TextUtils.isEmpty(AudioSupport.getLocalPath(pics.get(i)))) {
                        Bitmap bp = AudioSupport.decodeLocal(AudioSupport.getLocalPath(pics.get(i)));
                        if (bp != null) {
                            imageView.disableDefaultPlaceHold(true);
                            Drawable bd = new BitmapDrawable(bp);
                            imageView.setBackgroundDrawable(bd);
                            applyPicScale(imageView, new BitmapDrawable(bp));
                        }
                    } else if (i == 0 && !TextUtils.isEmpty(controller.getDefPic())) {
                        imageView.disableDefaultPlaceHold(true);
                        if (ImageEngine.getEngine() == ITMImageLoadFeature.Engine.PHENIX) {
                            Drawable bp = null;
                            if (bp == null) {
                                bp = ImageEngine.loadDrawable(AppContext.context, controller.getDefPic());
                            }
                            if (bp != null) {
                                imageView.setImageDrawable(bp);
                                applyPicScale(imageView, bp);
                            }
                        } else {
                            imageView.succBorrowBitmapListener(new ITMImageLoadFeature.BorrowBitmapListener() {
                                @Override
                                public void onBitmapBorrowed(String key, Drawable drawable) {
                                    applyPicScale(imageView, drawable);
                                }
                            });
                        }

                    }
                    // The first page's success listener clears any placeholder background. It then
                    // adjusts the zoom only if the activity is alive and the pager still shows
                    // page 0, so a late load cannot change the offset while another page is shown.
                    if (i == 0) {
                        imageView.setSuccListener(new TMImageView.SuccListener() {
                            @Override
                            public void onSuccess(ImageView view, String url, final Drawable d, boolean immediately) {
                                view.setBackgroundDrawable(null);
                                if (activity == null || activity.isDestroy()) {
                                    return;
                                }
                                if (galleryPager == null || galleryPager.getCurrentItem() != 0) {// 不是第一次显示
                                    return;
                                }
                                if (d != null) {
                                    applyPicScale(view, d);
                                }
                            }
                        });
                    }
                    imageView.setImageUrl(pics.get(i));
                    imageView.setFadeIn(false);

                    final TMGalleryModel.PicSelection gallery = new TMGalleryModel.PicSelection(i, strPics);
                    imageView.setTag(gallery);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            controller.sendMessage(10138, gallery);
                        }
                    });

                    int vWidth = DensityUtil.getScreenWidth();
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    imageView.setLayoutParams(lp);

                    picViews.add(imageView);
                }
            }
        }
        return picViews;
    }

    /**
     * Fills the header from a few values before the full detail data is bound: one picture, the
     * promotion price as plain type-0 text, and the title. An empty price or title leaves the
     * current text in place.
     */
    public void showHeader(String _picUrl, String _title, String _price, int _type) {
        ArrayList<String> pics = new ArrayList<String>();
        pics.add(_picUrl);
        showPics(pics);

        if (!TextUtils.isEmpty(_price)) {
            setPriceText(promotionPriceView, _price, 0);
        }

        if (!TextUtils.isEmpty(_title)) {
            titleView.setText(_title);
        }
    }

    /**
     * The international badge is set before the null check, from the fields bindData stored. After
     * that come the title and its optional icon, the price block, the hangye tag picture and the
     * chima icon. A periodic order takes precedence, so bindPriceModel runs only when the item has
     * none.
     */
    public void bindItemInfo() {
        if (isInternational && international != null) {
            // 代购标志处理
            RoundedBackgrounds.setText(rootView.findViewById(R.id.item_from_icon), international.nationalIcon);
            RoundedBackgrounds.setText(rootView.findViewById(R.id.item_from_text), international.fromName);
            rootView.findViewById(R.id.item_from).setVisibility(View.VISIBLE);
        }

        if (itemDetail == null) {
            return;
        }

        if (itemDetail.getBaseInfo() != null) {
            ArrayList<String> titleIcons = itemDetail.getBaseInfo().getTitleIcon();
            titleView.setText(itemDetail.getBaseInfo().title);
            if (titleIcons != null && !titleIcons.isEmpty()) // Title Icon
            {
                final String titleIconUrl = titleIcons.get(0);
                final String strTitle = itemDetail.getBaseInfo().title;
                // The plain title is set first, so it remains if the icon load fails.
                // loadTitleIcon replaces it with the title plus icon when the bitmap arrives,
                // using only the first icon URL.
                loadTitleIcon(titleIconUrl, strTitle);
            }
        }

        if (itemDetail.getPeriodicOrder() != null) {
            bindPeriodicOrder();
        } else {
            if (itemDetail.getPriceModel() != null) {
                bindPriceModel();
            }
        }

        // Hidden first so that an item without this URL does not keep a previous item's tag
        // picture.
        hangyeTagPic.setVisibility(View.GONE);
        if (itemDetail.getBaseInfo() != null) {
            String hangyeTagUrl = itemDetail.getBaseInfo().hangYeTagPicUrl;
            if (!TextUtils.isEmpty(hangyeTagUrl)) {
                hangyeTagPic.setImageUrl(hangyeTagUrl);
                hangyeTagPic.setVisibility(View.VISIBLE);
            }
        }

        // chima
        TMImageView icon = (TMImageView) rootView.findViewById(R.id.tm_detail_chima_icon);
        icon.setFadeIn(false);
        icon.disableDefaultPlaceHold(true);
        // Hidden first for the same reason. The click listener is attached only when an icon URL
        // exists, so an icon that is never shown never reaches onClick.
        icon.setVisibility(View.GONE);
        if (itemDetail.getBaseInfo() != null) {
            String iconUrl = itemDetail.getBaseInfo().extraServiceIcon;
            if (!TextUtils.isEmpty(iconUrl)) {
                icon.setRawImageUrl(iconUrl);
                icon.setVisibility(View.VISIBLE);
                icon.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * The loaded bitmap is scaled to the title's text height and keeps its aspect ratio. Example:
     * if toPixel gives 40 for the text size and the icon is 120x60, the bounds become 40*120/60 =
     * 80 wide and 40 high. Errors are printed and ignored, and a failed load leaves the plain
     * title.
     */
    private void loadTitleIcon(final String titleIconUrl, final String strTitle) {
        Picasso.a(AppContext.context).a(titleIconUrl).a(new BitmapTarget() {
            @Override
            public void onPrepareLoad(Drawable drawable) {}

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                try {
                    if (!TextUtils.isEmpty(titleIconUrl) && bitmap != null && titleView != null) {
                        BitmapDrawable d = new BitmapDrawable(bitmap);
                        int width = d.getIntrinsicWidth();
                        int height = d.getIntrinsicHeight();
                        d.setBounds(0, 0, TextHelper.toPixel(titleView.getTextSize()) * width / height,
                                (int)TextHelper.toPixel(titleView.getTextSize()));
                        titleView.setText(TextHelper.withIcon(context, strTitle, d));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBitmapFailed(Drawable drawable) {}
        });
    }

    /**
     * Fades the colour line and the head button row together when any of the colour line, video
     * button or colours button is visible. The indicator is faded when it is visible. Exceptions
     * are printed and ignored.
     */
    public void setPanelAlpha(float alpha) {
        try {
            if ((colorPickerLine != null && colorPickerLine.getVisibility() == View.VISIBLE) || (videoBtn != null && videoBtn.getVisibility() == View.VISIBLE) || ( colorsBtn != null && colorsBtn.getVisibility() == View.VISIBLE)) {
                this.colorPickerLine.setAlpha(alpha);
                this.ltHeadBtn.setAlpha(alpha);
            }
            if (indicatorView != null && indicatorView.getVisibility() == View.VISIBLE) {
                indicatorView.setAlpha(alpha);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the colour views on each call and hides the line and the button, so an item without
     * a usable colour property shows neither. Among the SKU properties, the last one whose name
     * contains 颜色 is used, because the loop does not stop at a match. itemDetail must be non-null.
     */
    public void bindColors() {
        HorizontalScrollView colorPicsContainer = (HorizontalScrollView) this.rootView
                .findViewById(R.id.tm_detail_colors_horizontal_container);
        colorPicsContainer.setOnClickListener(clickListener);

        ltHeadBtn = (LinearLayout) this.rootView.findViewById(R.id.tm_detail_lt_head_btn);

        colorPickerLine = (LinearLayout) this.rootView.findViewById(R.id.tm_detail_color_picker_line);
        colorPickerLine.setOnClickListener(clickListener);
        colorPickerLine.setVisibility(View.GONE);

        colorsBtn = (ImageView) this.rootView.findViewById(R.id.tm_detail_colors_btn);
        colorsBtn.setOnClickListener(clickListener);
        colorsBtn.setVisibility(View.GONE);

        if (itemDetail.getSku() != null) {
            ArrayList<TMProps> props = itemDetail.getSku().getProps();
            if (props == null || props.size() == 0) {
            } else {
                TMProps colorProps = null;
                for (int i = 0; i < props.size(); i++) {
                    if (props.get(i).getName().contains("颜色")) {
                        colorProps = props.get(i);
                    }
                }
                if (colorProps == null) {
                } else {
                    if (loadColorPics(colorProps)) {// 需要先完成数据后，再调用本语句，不然colorPicsContainer中可能没有东西而显示分隔线
                        colorPickerLine.setVisibility(View.INVISIBLE);

                        // The colours button is shown and the close button hidden only if at least
                        // one thumbnail was added. Values with empty image URLs add no thumbnail.
                        LinearLayout picsContainer = (LinearLayout) colorPicsContainer.getChildAt(0);
                        colorsBtn.setBackgroundResource(R.drawable.tm_detail_colors_no_open_btn);
                        if (picsContainer.getChildCount() != 0) {
                            colorsBtn.setVisibility(View.VISIBLE);
                            colorsCloseBtn.setVisibility(View.GONE);
                        }
                        // The flag is reset whenever thumbnails are loaded, so the first
                        // close-button tap after a bind slides the line in.
                        colorsExpanded = true;
                    }
                }
            }
        }
    }

    /**
     * Clears and refills the thumbnail row. It returns true when the property has at least two
     * values, even if none of them has an image. At most 10 are taken: 12 values give thumbnails
     * for indexes 0 to 9, while one value returns false with an empty row. All thumbnails share
     * one square LayoutParams of picHeight with equal margins.
     */
    private boolean loadColorPics(TMProps colorProps) {
        boolean re = false;

        ArrayList<TMPropValue> values = colorProps.getValues();
        LinearLayout containerLayout = (LinearLayout) this.rootView.findViewById(R.id.tm_detail_color_pics_container);
        containerLayout.removeAllViews();

        int margin = context.getResources().getDimensionPixelSize(R.dimen.tm_detail_colco_pic_margin);
        int picHeight = context.getResources().getDimensionPixelSize(R.dimen.tm_detail_colco_pic_heigh);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(picHeight, picHeight);
        layoutParams.setMargins(margin, margin, margin, margin);

        if (values == null || values.size() <= 1) {
            re = false;
        } else {
            re = true;
            int size = values.size();
            if (size > 10) {
                size = 10;
            }
            for (int i = 0; i < size; i++) {
                final String url = values.get(i).getImage();
                if (!TextUtils.isEmpty(url)) {
                    final TMImageView image = new TMImageView(context);
                    image.setLayoutParams(layoutParams);
                    image.setTag(url);
                    image.setBackgroundColor(0xffefefef);

                    // 2 dp converted to pixels by the screen density, for example 6 px at density
                    // 3.0. The padding leaves room for the selection border around the picture.
                    int padding = (int) (2 * context.getResources().getDisplayMetrics().density);
                    image.setPadding(padding, padding, padding, padding);
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            // Only one thumbnail is highlighted at a time. The previous one goes
                            // back to transparent before the tapped one gets the border, and then
                            // a control event is logged.
                            if (selectedColorView != null) {
                                selectedColorView.setBackgroundResource(R.drawable.transparent);
                            }
                            selectedColorView = image;
                            selectedColorView.setBackgroundResource(R.drawable.tm_detail_colors_border);

                            controller.commitCtrlEvent("sku_pic_click", null);
                        }
                    });

                    image.setImageUrl(url);
                    containerLayout.addView(image);
                }
            }
        }
        return re;
    }

    /**
     * Restarts the loading animation only if onPause stopped it and it is not already running
     * again.
     */
    @Override
    public void onResume() {
        if (animPaused && loadingAnim != null && !loadingAnim.isRunning()) {
            loadingAnim.start();
        }
    }

    /**
     * Records whether the animation was running, so that onResume does not start one that was
     * never playing.
     */
    @Override
    public void onPause() {
        if (loadingAnim != null && loadingAnim.isRunning()) {
            animPaused = true;
            loadingAnim.stop();
        } else {
            animPaused = false;
        }
    }

    /**
     * Nulls view and data references after the base class releases. galleryPager's background is
     * cleared before its reference is dropped, because afterwards it can no longer be reached.
     */
    @Override
    public void release() {
        super.release();

        rootView = null;
        itemDetail = null;

        originalPriceLine = null;

        headerView = null;
        subtitleView = null;
        subtitleView2 = null;
        titleView = null;

        originalPriceView = null;
        promotionPriceView = null;
        tagPriceView = null;
        originalPriceNameView = null;
        originalInterPriceNameView = null;
        originalInterPriceView = null;
        originalInterPriceLayout = null;
        tagInterPriceView = null;

        buyAddConditionView = null;

        priceAddLayout = null;
        priceScroller = null;
        priceScrollerLayout = null;

        extraInfoView = null;
        extraDividerLine = null;

        galleryPager.setBackgroundResource(0);
        galleryPager = null;

        hangyeTagPic = null;

        colorsBtn = null;
        colorPickerLine = null;

        // Reset to the same starting value that bindColors uses, so a later bind starts from
        // slide-in.
        colorsExpanded = true;
    }

    /**
     * Hides the whole original price line along with the extra text and its divider.
     */
    public void hideExtraInfo() {
        originalPriceLine.setVisibility(View.GONE);

        extraInfoView.setVisibility(View.GONE);
        extraDividerLine.setVisibility(View.GONE);
    }

    /**
     * When the activity price is positive, the default price layout is bound first. The promotion
     * price is then replaced by the activity price with trailing zeros trimmed. A zero or negative
     * price leaves every price view untouched. getJhsInfo must return non-null here.
     */
    public void bindJhsPrice() {
        TMJhsInfo jhsItemInfo = itemDetail.getJhsInfo();
        if (jhsItemInfo.getActivityPrice() > 0) {
            bindDefaultPrice();
            setPriceText(promotionPriceView, TextFormatUtils.trimTrailingZeros("" + jhsItemInfo.getActivityPrice()), 0);
            if (itemDetail.getPrice() != null && itemDetail.getPrice().getDefaultPrice() != null) {
            }
        }
    }

    /**
     * Shows the text and its divider together, matching how the other extra-info writers pair
     * them.
     */
    public void showExtraInfo(String content) {
        extraInfoView.setText(content);
        extraInfoView.setVisibility(View.VISIBLE);
        extraDividerLine.setVisibility(View.VISIBLE);
    }

    /**
     * Applies only when the item has no price model, because a price model owns the price views. A
     * tip made only of spaces hides the text. A positive price replaces the promotion price after
     * the default price layout is bound.
     */
    public void bindWanrentuan(TMWanrentuanInfo wanrentuan) {
        if (itemDetail.getPriceModel() == null) {
            Pair<String, Double> infoPair = buildWanrentuanInfo(wanrentuan);
            String tip = infoPair.first;
            double price = infoPair.second;
            if (tip.trim().length() > 0) {
                extraInfoView.setText(tip);
                extraInfoView.setVisibility(View.VISIBLE);
                extraDividerLine.setVisibility(View.VISIBLE);
            } else {
                extraInfoView.setVisibility(View.GONE);
            }

            if (price > 0) {
                bindDefaultPrice();
                setPriceText(promotionPriceView, String.valueOf(price), 0);
            }
        }
    }

    /**
     * @return Pair first is information, second is price. if there are no phases, second is 0.
     */
    private Pair<String, Double> buildWanrentuanInfo(TMWanrentuanInfo wanrentuan) {
        // A current user amount that does not parse, including null, returns an empty tip and
        // price 0 before anything is built.
        long groupUc = 0;
        try {
            groupUc = Long.parseLong(wanrentuan.getCurrentUserAmount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return new Pair<String, Double>("", 0.0);
        }
        double wanrentuanPrice = 0;

        StringBuilder infoBuilder = new StringBuilder();
        // 1.预付定金
        if (!TextUtils.isEmpty(wanrentuan.getRegionPrice())) {
            infoBuilder.append("预付定金: ￥" + wanrentuan.getRegionPrice());
        }
        // 2.结束剩余
        if (wanrentuan.getStatus() == 2) {
            long remainTime = 0L;
            long curTime = System.currentTimeMillis();
            if (wanrentuan.getEndTime() > curTime) {
                remainTime = wanrentuan.getEndTime() - curTime;
            }
            String string = context.getString(R.string.tm_str_detail_end_remain);

            String s = TextHelper.formatTime(remainTime);
            infoBuilder.append("    ");
            infoBuilder.append(string + s);
        }
        // 3. 分阶段梯度价格
        if (wanrentuan.getPhaseCounts() != null && wanrentuan.getPhasePrices() != null
                && wanrentuan.getPhaseCounts().length > 0
                && wanrentuan.getPhaseCounts().length == wanrentuan.getPhasePrices().length) {
            groupUc ++;
            String stepFormat = context.getString(R.string.tm_str_detail_wanrentuan_step_price);
            for (int index = 0; index < wanrentuan.getPhaseCounts().length; index++) {
                double price = wanrentuan.getPhasePrices()[index] / 100.0;
                if (index == 0) {
                    wanrentuanPrice = price;
                }
                infoBuilder.append("\n");
                infoBuilder.append(String.format(stepFormat, wanrentuan.getPhaseCounts()[index], price));

                // 计算已达到的阶梯价格
                long needCounts = wanrentuan.getPhaseCounts()[index];
                if (needCounts <= groupUc) {
                    wanrentuanPrice = price;
                }
            }
        }

        // 4. 已成团
        if (wanrentuan.getStatus() != 1) {
            infoBuilder.append("\n");
            infoBuilder.append(String.format(context.getString(R.string.tm_str_detail_wanrentuan_group_uc),
                    wanrentuan.getCurrentUserAmount()));
        }
        // 5. 开始开始倒计时
        else if (!itemDetail.isAlarmValid()) { // 如果没有加提醒，则显示开始倒计时
            long remainTime = 0L;
            long curTime = System.currentTimeMillis();
            if (wanrentuan.getStartTime() > curTime) {
                remainTime = wanrentuan.getStartTime() - curTime;
            }
            String string = context.getString(R.string.tm_str_detail_wanrentuan_start_time);

            String s = TextHelper.formatTime(remainTime);
            infoBuilder.append("\n");
            infoBuilder.append(string + s);
        }


        return new Pair<String, Double>(infoBuilder.toString(), wanrentuanPrice);
    }

    /**
     * Dispatches on the view id. Ids without a branch here, such as the image background layout or
     * the colour container, do nothing.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();

        if (id == R.id.detail_image_viewpager) {// 查看大图
            TMStaUtil.commitCtrlEvent("ItemPicture", null);
            // isMobileDesc chooses message 222 over 212. Both carry the whole item detail.
            if (isMobileDesc()) {
                controller.sendMessage(222, itemDetail);// 手机详情，大图浏览
            } else {
                controller.sendMessage(212, itemDetail);// 正常大图浏览
            }
        } else if (id == R.id.tm_detail_chima_icon) {
            if (itemDetail.getBaseInfo() != null) {
                boolean needLogin = itemDetail.getBaseInfo().extraServiceNeedLogin;
                String url = itemDetail.getBaseInfo().extraServiceUrl;
                if (!TextUtils.isEmpty(url)) {
                    // Login is checked only when the service asks for it. A logged-out user gets
                    // message 10130 with the URL, and all other cases get 10128.
                    if (needLogin && !controller.isLogin()) {
                        controller.sendMessage(10130, url);
                    } else {
                        controller.sendMessage(10128, url);
                    }
                }
            }
        } else if (id == R.id.tm_detail_colors_btn) {
            // The item detail is put into TokenParamStore under "key_intent_item_detail" before
            // the colour activity is launched, so it is stored before that screen starts.
            TokenParamStore.getInstance().put("key_intent_item_detail", itemDetail);
            TMDetailMulColorActivity.launch(activity);
        } else if (id == R.id.tm_detail_colors_close_btn) {
            controller.commitCtrlEvent("sku_pic_pull", null);

            // toggleColors receives the current flag, and the flag is then inverted. Taps
            // therefore alternate between slide-in and slide-out, starting with slide-in after
            // bindColors.
            toggleColors(colorsExpanded);
            colorsExpanded = colorsExpanded ? false : true;
        } else if (id == R.id.tm_detail_color_picker_line) {

            // A tap on the colour line always slides it out. The flag is left true afterwards, so
            // the next close-button tap slides the line back in.
            colorsExpanded = false;

            toggleColors(colorsExpanded);
            colorsExpanded = colorsExpanded ? false : true;
        } else if (id == R.id.item_share) {
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            AudioSupport.fillTrackParams(controller.getDetailData(), hashMap);
            TMStaUtil.commitCtrlEvent("Button-TitleShare", hashMap);

            ShareHelper.ShareInfo shareInfo = new ShareHelper.ShareInfo();
            // ShareHelper.share is still called when the controller has no detail data, with a
            // ShareInfo whose item fields were not filled here.
            if (controller != null && controller.getDetailData() != null) {
                TMItemDetailBase itemDetail = controller.getDetailData().getBaseInfo();
                shareInfo.itemId = itemDetail.getId();
                shareInfo.title = itemDetail.title;
                shareInfo.picPaths = itemDetail.images;
            }

            ShareHelper.share(activity, shareInfo);
        } else if (id == R.id.tm_detail_video_btn) {
            // The button toggles between PLAY and PAUSE. From PAUSE, controlVideo resumes without
            // rewinding, because videoState is not STOP.
            if (VIDEO_ACTION.PLAY == videoState) {
                controlVideo(VIDEO_ACTION.PAUSE);
            } else {
                controlVideo(VIDEO_ACTION.PLAY);
            }

        }
    }

    /**
     * Returns true only when the ext map holds a Boolean true under "mobileDesc". A null map, a
     * missing key or a value of another type gives false.
     */
    private boolean isMobileDesc() {
        if (itemDetail.getExt() != null) {
            Object has = itemDetail.getExt().get("mobileDesc");
            return has != null && has instanceof Boolean ? (Boolean) has : false;
        } else {
            return false;
        }
    }

    /**
     * With in true, the slide-in animation runs. The colours button takes its open look at the
     * start, and the line stays invisible until the end, when it becomes visible. With in false,
     * the line slides out, and only at the end is it hidden and the closed look restored. The
     * colours button is disabled while either animation runs. Both branches start a FlipAnimation
     * on colorsBtnLayout, passing half the first view's width for both centre values.
     */
    private void toggleColors(boolean in) {
        if (in) {
            Animation animation = AnimationUtils.loadAnimation(context,
                    R.anim.tm_detail_colors_ainmation_in);
            colorPickerLine.startAnimation(animation);
            rootView.invalidate();
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                    colorsBtn.setEnabled(false);
                    colorPickerLine.setVisibility(View.INVISIBLE);

                    colorsBtn.setBackgroundResource(R.drawable.tm_detail_colors_has_open_btn);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {}

                @Override
                public void onAnimationEnd(Animation arg0) {
                    colorsBtn.setEnabled(true);
                    colorPickerLine.setVisibility(View.VISIBLE);
                }
            });

            FlipAnimation animator = new FlipAnimation(colorsBtn, colorsCloseBtn, colorsBtn.getWidth() / 2,
                    colorsBtn.getWidth() / 2);
            colorsBtnLayout.startAnimation(animator);
        } else {
            Animation animation = AnimationUtils.loadAnimation(context,
                    R.anim.tm_detail_colors_animation_out);
            colorPickerLine.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                    colorsBtn.setEnabled(false);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {}

                @Override
                public void onAnimationEnd(Animation arg0) {
                    colorsBtn.setEnabled(true);
                    colorPickerLine.setVisibility(View.INVISIBLE);

                    colorsBtn.setBackgroundResource(R.drawable.tm_detail_colors_no_open_btn);
                }
            });

            FlipAnimation animator = new FlipAnimation(colorsCloseBtn, colorsBtn, colorsCloseBtn.getWidth() / 2,
                    colorsCloseBtn.getWidth() / 2);
            colorsBtnLayout.startAnimation(animator);
        }
    }

    /**
     * In the default-price flow, the original price gets its label and a strikethrough over its
     * whole formatted text. A seckill display price, when present, replaces the promotion text.
     * That text is set directly, so neither visibility nor any foreign symbol is applied. Without
     * a default price, only the seckill step runs.
     */
    public void bindPrice() {
        TMDetailPrice price = itemDetail.getPrice();
        if (price == null || price.getDefaultPrice() == null) {
        } else {
            originalPriceNameView.setText(R.string.tm_str_detail_original_price_name);
            String originalPrice = price.getDefaultPrice().getPrice();
            if (!TextUtils.isEmpty(originalPrice)) {
                String resultOrigPrice = String.format(context.getString(R.string.tm_str_item_price_format), originalPrice);
                SpannableString ss = new SpannableString(resultOrigPrice);
                ss.setSpan(new android.text.style.StrikethroughSpan(), 0, resultOrigPrice.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                originalPriceView.setText(ss);
                originalPriceLine.setVisibility(View.VISIBLE);
            }
        }

        if (itemDetail.getBaseInfo() == null || TextUtils.isEmpty(itemDetail.getBaseInfo().getSeckillDisplayPrice())) {
        } else {
            String resultPrice = String.format(context.getString(R.string.tm_str_item_price_format), itemDetail
                    .getBaseInfo().getSeckillDisplayPrice());
            promotionPriceView.setText(resultPrice);// 最新价格
        }
    }

    /**
     * Needs both a maximum and a minimum periodic item. Otherwise only the price label is changed
     * and the other views keep their content.
     */
    public void bindPeriodicOrder() {
        TMPeriodicOrder periodicOrder = itemDetail.getPeriodicOrder();
        if (periodicOrder != null) {
            originalPriceNameView.setText(context.getString(R.string.tm_str_detail_original_price_name));

            TMPeriodicOrderItem max = periodicOrder.getMaxPeriodicItem();
            TMPeriodicOrderItem min = periodicOrder.getMinPeriodicItem();
            if (max != null && min != null) {
                // Prices are in hundredths, and each total is unit price times delivery count.
                // Example: with fixed price 5000, a 3-delivery minimum at 4500 and a 6-delivery
                // maximum at 4000, the original price is 150.00~300.00 and the promotion price
                // 135.00~240.00. Equal totals show a single number.
                long minOriPrice = periodicOrder.getFixedPrice() * min.getDeliveryTimes();
                long maxOriPrice = periodicOrder.getFixedPrice() * max.getDeliveryTimes();
                long minPromotionPrice = min.getPrice() * min.getDeliveryTimes();// 期数不等时，原价 = fixed_price * deliveryTimes
                long maxPromotionPrice = max.getPrice() * max.getDeliveryTimes();

                String oriPrice;
                if (minOriPrice != maxOriPrice) {
                    oriPrice = String.format("%.2f", minOriPrice / 100f) + "~"
                            + String.format("%.2f", maxOriPrice / 100f);
                } else {
                    oriPrice = String.format("%.2f", minOriPrice / 100f);
                }

                String promotionPrice;
                if (minPromotionPrice != maxPromotionPrice) {
                    promotionPrice = String.format("%.2f", minPromotionPrice / 100f) + "~"
                            + String.format("%.2f", maxPromotionPrice / 100f);
                } else {
                    promotionPrice = String.format("%.2f", minPromotionPrice / 100f);
                }

                setPriceText(originalPriceView, TextFormatUtils.trimTrailingZeros(oriPrice), 1);
                originalPriceLine.setVisibility(View.VISIBLE);
                // An empty original price text makes the line INVISIBLE, so it keeps its space
                // instead of collapsing.
                if (TextUtils.isEmpty(originalPriceView.getText().toString())) {
                    originalPriceLine.setVisibility(View.INVISIBLE);
                }

                setPriceText(promotionPriceView, TextFormatUtils.trimTrailingZeros(promotionPrice), 0);

                // 显示期数信息
                StringBuilder extInfo = new StringBuilder();
                // Each non-null item adds a line with its saving, (fixed price - item price) x
                // deliveries in hundredths. The 4500 x 3 item above saves 1500, shown as 15.0.
                // Items priced above the fixed price give a negative saving and are left out.
                for (TMPeriodicOrderItem item : periodicOrder.getItems()) {
                    if (item != null) {
                        long savePrice = (periodicOrder.getFixedPrice() - item.getPrice()) * item.getDeliveryTimes();
                        if (savePrice >= 0) {
                            extInfo.append(String.format(
                                    context.getString(R.string.tm_str_detail_periodic_phase_format), item.getName(),
                                    savePrice / 100f, item.getDeliveryTimes(), item.getPrice() / 100f)
                                    + "\n");
                        }
                    }
                }

                // 显示购买人数
                switch (periodicOrder.getState()) {
                case 0: {// 即将开始
                    extInfo.append(String.format(context.getString(R.string.tm_str_detail_period_buyer_amount),
                            periodicOrder.getBuyerAmount()));
                    long currentTime = System.currentTimeMillis();
                    if (periodicOrder.getStartTime() > 0 && periodicOrder.getStartTime() > currentTime) {
                        String leftTimeDesc = TextHelper.formatTime(periodicOrder.getStartTime() - currentTime);
                        extInfo.append(leftTimeDesc + context.getString(R.string.tm_str_wait_for_start_tail));
                    }
                }
                    break;
                case 1: {
                    extInfo.append(String.format(context.getString(R.string.tm_str_detail_period_buyer_amount),
                            periodicOrder.getBuyerAmount()));
                }
                    break;
                case 2: {
                    extInfo.append(context.getString(R.string.tm_str_detail_off_shelf));
                }
                    break;
                default:
                    break;
                }

                // The divider follows the text, so an empty result hides both.
                if (extInfo.length() > 0) {
                    extraInfoView.setText(extInfo);
                    extraInfoView.setVisibility(View.VISIBLE);
                    extraDividerLine.setVisibility(View.VISIBLE);
                } else {
                    extraInfoView.setVisibility(View.GONE);
                    extraDividerLine.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * An empty price hides the view rather than showing a bare currency sign. Hyphens become
     * tildes, so a source value 10-20 shows as 10~20.
     */
    private void setPriceText(TextView tv, String price, int type) {
        if (!TextUtils.isEmpty(price)) {
            tv.setVisibility(View.VISIBLE);
            applyPriceText(tv, price.replace("-", "~"), type);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

	/**
	 * Empty rich text leaves the view as it was, unlike setPriceText, which hides it. The text and
	 * size 26 go to RoundedBackgrounds.setRichText.
	 */
	private void setPriceRich(TextView tv, String rich) {
		if (!TextUtils.isEmpty(rich)) {
			RoundedBackgrounds.setRichText(context, tv, rich, 26);
		}
	}

    /**
     * Type 0 is plain text, and types 1 and 2 get a strikethrough over the whole string.
     * International items take the foreign unit symbol as a direct prefix. Type 2, an empty
     * symbol, or the literal "null" falls back to tm_str_item_price_format, which every other item
     * also uses.
     */
    private void applyPriceText(TextView tv, String price, int type) {
        String s;
        if (isInternational && international != null) {
            if (type == 2) {
                s = String.format(context.getString(R.string.tm_str_item_price_format), price);
            } else {
                if (TextUtils.isEmpty(international.foreignPriceUnitSymbol)
                        || "null".equals(international.foreignPriceUnitSymbol)) { // 代购没有单位，展示￥符号
                    s = String.format(context.getString(R.string.tm_str_item_price_format), price);
                } else {
                    s = international.foreignPriceUnitSymbol + price;
                }
            }

        } else {
            s = String.format(context.getString(R.string.tm_str_item_price_format), price);
        }
        if (type == 1 || type == 2) {// tag价 或 原一口价都有划线效果
            SpannableString ss = new SpannableString(s);
            ss.setSpan(new android.text.style.StrikethroughSpan(), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
        } else {
            tv.setText(s);
        }
    }

    /**
     * Starts with the scroller and the original price line hidden. Each part below shows them
     * again only when it has something to display.
     */
    public void bindPriceModel() {
        priceScroller.setVisibility(View.GONE);
        originalPriceLine.setVisibility(View.GONE);

        // 数据不正常不要显示第一行价格原价
        if (itemDetail == null || itemDetail.getPriceModel() == null) {
        } else {
            PriceModel priceModel = itemDetail.getPriceModel();
            PriceItemModel itemPrice = priceModel.itemPrice;
            if (itemPrice != null) {
                // 配送时效提示
                if (!TextUtils.isEmpty(itemPrice.tip)) {
                    arriveNextDayView.setVisibility(View.VISIBLE);
                    arriveNextDayView.setText(itemPrice.tip);
                } else {
                    arriveNextDayView.setVisibility(View.GONE);
                }

                /** 显示原价 */
                Entry grayPrice;
                // For international items with a tag price, the foreign price block is inflated
                // fresh after its container is cleared. It goes into the range container when the
                // value contains ~, and into the single container otherwise. The international
                // gray price is then used. Without a tag price, the domestic gray price is used.
                if (isInternational) {
                    grayPrice = itemPrice.interGrayPrice;
                    if (itemPrice.interTagPrice != null) {
                        LinearLayout foreign_promotion_price = (LinearLayout) rootView
                                .findViewById(R.id.foreign_promotion_price);
                        LinearLayout foreign_promotion_price_range = (LinearLayout) rootView
								.findViewById(R.id.foreign_promotion_price_range);
                        View includeView;
                        if (itemPrice.interTagPrice.value != null && itemPrice.interTagPrice.value.contains("~")) {
                            foreign_promotion_price.setVisibility(View.GONE);
                            foreign_promotion_price_range.setVisibility(View.VISIBLE);
                            foreign_promotion_price_range.removeAllViews();
                            includeView = LayoutInflater.from(context).inflate(R.layout.tm_detail_international_price,
                                                        foreign_promotion_price_range, true);
                        } else {
                            foreign_promotion_price_range.setVisibility(View.GONE);
                            foreign_promotion_price.setVisibility(View.VISIBLE);
                            foreign_promotion_price.removeAllViews();
                            includeView = LayoutInflater.from(context).inflate(R.layout.tm_detail_international_price,
									foreign_promotion_price, true);
                        }

                        RoundedBackgrounds.setText(includeView.findViewById(R.id.foreign_promotion_price_name),
                                itemPrice.interTagPrice.name);
                        RoundedBackgrounds.setText(includeView.findViewById(R.id.foreign_promotion_price_value),
                                itemPrice.interTagPrice.value);
                        if (international != null) {
                            RoundedBackgrounds.setText(
                                    includeView.findViewById(R.id.foreign_promotion_price_Symbol),
                                    international.foreignPriceUnitSymbol);
                        }
                    } else {
                        grayPrice = itemPrice.grayPrice;
                    }
                } else {// 非代购
                    grayPrice = itemPrice.grayPrice;
                }

                // A missing gray price hides the name, the value and the international layout, but
                // not the whole line, which bindTagPrice may still show.
                if (TextUtils.isEmpty(entryValue(grayPrice))) {
                    originalInterPriceLayout.setVisibility(View.GONE);
                    originalPriceNameView.setVisibility(View.GONE);
                    originalPriceView.setVisibility(View.GONE);
                } else {
                    originalPriceLine.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(entryValue(itemPrice.redPrice))) {
                        priceScroller.setVisibility(View.VISIBLE);
                    }
                    String originalPriceName = entryName(grayPrice);
                    if (TextUtils.isEmpty(originalPriceName)) {
                        originalPriceName = "一口价";
                    }
                    originalPriceNameView.setText(originalPriceName);
                    setPriceText(originalPriceView, entryValue(grayPrice), 1);
                }

                // 降价标签
                bindTagPrice(itemPrice.tagPrice);

                /** 折扣价 */
                if (!TextUtils.isEmpty(entryValue(itemPrice.redPrice))) {
                    priceScroller.setVisibility(View.VISIBLE);
                }
                setPriceRich(promotionPriceView, entryValue(itemPrice.redPrice));

                /** 加点 */
                bindSecPoint(itemPrice);

                /** 收集标签户 */
                bindPriceTags(itemPrice);
                // Measured widths come from the last layout pass. When the tags and prices are
                // wider than the scroller, it is hidden and shown again 200 ms later, and if the
                // content is still too wide it gets a slide animation. The runnable checks the
                // controller and the scroller first, because the screen may be gone by then.
                if (priceScrollerLayout.getMeasuredWidth() > priceScroller.getMeasuredWidth()) {
                    priceScroller.setVisibility(View.INVISIBLE);
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (controller != null && !controller.isDestoryed() && priceScroller != null) {
                                priceScroller.setVisibility(View.VISIBLE);
                                if (priceScrollerLayout.getMeasuredWidth() > priceScroller.getMeasuredWidth()) {
                                    priceScrollerLayout.setAnimation(AnimUtil.createSlide(-1, 0f, 1000));
                                }
                            }
                        }
                    };
                    handler.postDelayed(runnable, 200);
                }
            }
        }
    }

    /**
     * Shows only when both name and value are set. The strikethrough covers just the currency sign
     * and price. With name "AB" and value "99" and no gray price, the text is "AB ￥99" and is
     * struck from index 3. With a gray price it is "   (AB ￥99)", struck from index 7 up to the
     * closing bracket.
     */
    private void bindTagPrice(Entry entry) {
        tagPriceView.setVisibility(View.GONE);
        if (entry != null && !TextUtils.isEmpty(entry.name) && !TextUtils.isEmpty(entry.value)) {
            String tagName = entry.name;
            String tagPrice = entry.value;
            SpannableString ss;
            if(itemDetail.getPriceModel().itemPrice.grayPrice == null) {
                ss = new SpannableString((tagName + " ￥" + tagPrice));
                ss.setSpan(new android.text.style.StrikethroughSpan(), tagName.length() + 1, ss.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ss = new SpannableString("   (" + tagName + " ￥" + tagPrice +")");
                ss.setSpan(new android.text.style.StrikethroughSpan(), tagName.length() + 5, ss.length() - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tagPriceView.setText(ss);
            originalPriceLine.setVisibility(View.VISIBLE);
            tagPriceView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示价格标签；闭售时只显示会员优先购标签
     */
    private void bindPriceTags(PriceItemModel priceItemModel) {
        // Clears the tag row on every call. A closed sale shows one fixed label with a left
        // margin. Otherwise the model's tags are added in order with a right margin, and empty
        // strings are skipped. When the model has no tags, nothing is added, whether or not the
        // red price has a name.
        priceAddLayout.removeAllViews();
        if (controller.isColsedSale()) {
            priceAddLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            TextView tagTv = (TextView) inflater.inflate(R.layout.tm_view_tag_label, null);
            tagTv.setText("天猫会员优先购");
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(context.getResources().getDimensionPixelSize(R.dimen.standard_width0), 0, 0, 0);
            priceAddLayout.addView(tagTv, lp);
        } else {
            List<String> priceTags;
            if (priceItemModel.priceTags != null && priceItemModel.priceTags.size() != 0) {
                priceTags = priceItemModel.priceTags;
            } else {
                if (TextUtils.isEmpty(entryName(priceItemModel.redPrice))) {
                    return;
                } else {
                    priceTags = new ArrayList<String>();
                }
            }

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            for (String tag : priceTags) {
                if (!TextUtils.isEmpty(tag)) {
                    TextView tagTv = (TextView) inflater.inflate(R.layout.tm_view_tag_label, null);
                    tagTv.setText(tag);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.standard_width0), 0);
                    priceAddLayout.addView(tagTv, lp);
                }
            }
        }

    }

    /**
     * Never returns null: a null entry or an empty name gives "", so callers can use TextUtils and
     * string methods directly.
     */
    private String entryName(Entry entry) {
        return entry == null ? "" : TextUtils.isEmpty(entry.name) ? "" : entry.name;
    }

    /**
     * Same rule as entryName, applied to the value.
     */
    private String entryValue(Entry entry) {
        return entry == null ? "" : TextUtils.isEmpty(entry.value) ? "" : entry.value;
    }

    /**
     * Hidden first, and shown only with non-empty text. Both the point count and the point name
     * must be present for the "+" form, for example "10" and "pts" give "+10pts". Otherwise the
     * fallback points text is used as given.
     */
    private void bindSecPoint(PriceItemModel priceItemModel) {
        buyAddConditionView.setVisibility(View.GONE);

        String addStr = "";
        if (!TextUtils.isEmpty(priceItemModel.secPoint) && !TextUtils.isEmpty(priceItemModel.secPointName)) {// 购买加点
            addStr = "+" + priceItemModel.secPoint + priceItemModel.secPointName;
        } else if (!TextUtils.isEmpty(priceItemModel.tmallPoints)) {
            addStr = priceItemModel.tmallPoints;
        }

        if (!TextUtils.isEmpty(addStr)) {
            buyAddConditionView.setText(addStr);
            buyAddConditionView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A festival item type of 1 or 2, combined with festival state 2 or a pre-order, shows the tag
     * price as the struck original price under the tag price name and hides the separate tag
     * label. Otherwise a tag price that is set and not "0" becomes a bracketed label struck over
     * the price only. With a 2-character name and price 199, "(AB 199)" is struck from index 4.
     * The default price then becomes the struck original price.
     */
    private void bindDefaultPrice() {
        TMDetailPrice price = itemDetail.getPrice();

        boolean is1111ItemInSaleOrPreOrder = false;
        if (price != null
                && (price.getFestivalItemType() == 1 || price.getFestivalItemType() == 2)
                && (price.getFestivalState() == 2 || TMItemDetailsModel.isPreOrder(itemDetail))) {
            is1111ItemInSaleOrPreOrder = true;
        }

        if (price != null && price.getDefaultPrice() != null) {
            String tagPrice = "";
            if (!TextUtils.isEmpty(price.getDefaultPrice().getTagPrice())
                    && !price.getDefaultPrice().getTagPrice().equalsIgnoreCase("0")) {
                tagPrice = price.getDefaultPrice().getTagPrice();
            }
            if (!TextUtils.isEmpty(tagPrice)) {
                if (is1111ItemInSaleOrPreOrder) {
                    tagPriceView.setVisibility(View.GONE);
                } else {
					String tagName = context.getString(R.string.tm_str_detail_tag_price);
					SpannableString ss = new SpannableString("(" + tagName + " " + tagPrice + ")");
					ss.setSpan(new android.text.style.StrikethroughSpan(),
							tagName.length() + 2, ss.length() - 1,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					tagPriceView.setText(ss);
					tagPriceView.setVisibility(View.VISIBLE);
                }
            }
            if (is1111ItemInSaleOrPreOrder) {
                setPriceText(originalPriceView, tagPrice, 1);
                originalPriceNameView.setText(context
                        .getString(R.string.tm_str_detail_tag_price));// 更改售价名
            } else {
                setPriceText(originalPriceView, price.getDefaultPrice().getPrice(),
                        1);
                originalPriceNameView.setText(context
						.getString(R.string.tm_str_detail_original_price_name));
            }

            // The line's visibility follows the view's text. An empty text makes it INVISIBLE, so
            // it keeps its height.
            if (TextUtils.isEmpty(originalPriceView.getText().toString())) {
                originalPriceLine.setVisibility(View.INVISIBLE);
            } else {
                originalPriceLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing without a video URL, and the VideoView is created once and kept. PLAY from STOP
     * either sets the path and listeners, when getDuration is -1 because the view is not prepared,
     * or rewinds to 0. PLAY from PAUSE only resumes. PAUSE pauses a playing video but stops one
     * that is not playing, and STOP stops. Every non-play path hides the video and restores the
     * play icon.
     */
    private void controlVideo(VIDEO_ACTION action) {
        if (itemDetail == null || itemDetail.getBaseInfo() == null
                || TextUtils.isEmpty(itemDetail.getBaseInfo().imgVideoUrl)) {
            return;
        }
        if (videoView == null && activity != null) {
            videoView = new VideoView(activity);
            videoBgLayout.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        if (VIDEO_ACTION.PLAY == action) {
            videoBgLayout.setVisibility(View.VISIBLE);
            videoBtn.setBackgroundResource(R.drawable.tm_detail_video_pause);

            if (VIDEO_ACTION.STOP == videoState) {
                if (videoView.getDuration() == -1) {
                    videoProgressBar.setVisibility(View.VISIBLE);
                    videoView.setVideoPath(itemDetail.getBaseInfo().imgVideoUrl);
                    // Completion and error both reset the state to STOP and hide the video, so the
                    // next PLAY starts again from the beginning.
                    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            videoBgLayout.setVisibility(View.GONE);
                            videoBtn.setBackgroundResource(R.drawable.tm_detail_video_play);
                            videoState = VIDEO_ACTION.STOP;
                        }
                    });

                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            videoProgressBar.setVisibility(View.GONE);
                        }
                    });

                    videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            videoProgressBar.setVisibility(View.GONE);
                            videoBgLayout.setVisibility(View.GONE);
                            videoBtn.setBackgroundResource(R.drawable.tm_detail_video_play);
                            videoState = VIDEO_ACTION.STOP;

                            return false;
                        }
                    });

                } else {
                    videoView.seekTo(0);
                }
            }
            videoView.start();
            videoState = action;
        } else {
            if (VIDEO_ACTION.PAUSE == action) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                    videoState = action;
                } else {
                    videoView.stopPlayback();
                    videoState = VIDEO_ACTION.STOP;
                }
            } else {
                videoView.stopPlayback();
                videoState = action;
            }

            videoProgressBar.setVisibility(View.GONE);
            videoBtn.setBackgroundResource(R.drawable.tm_detail_video_play);
            videoBgLayout.setVisibility(View.GONE);
        }
    }
}
