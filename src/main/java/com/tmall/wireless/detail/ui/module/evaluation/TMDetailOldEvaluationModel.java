/*
 * Drives a product's paged review list with a header of filter tags above it. The constructor
 * stores the first page of data. init wires the list, header and scroll handling once, then calls
 * notifyDataChanged to render that page. notifyDataChanged rebuilds the tag list, builds the
 * header on the first call only, feeds rows to the adapter and picks the footer state. Tag taps,
 * the picture and append filters, and scrolling to the bottom all go through onTrigger, which
 * starts a LoadEvaluationTask; the task's result comes back into notifyDataChanged. The mIsLoading
 * flag keeps one load in flight, and curEvaluationPage and the cur* filters carry paging state
 * between loads.
 */
package com.tmall.wireless.detail.ui.module.evaluation;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.detail.datatype.rate.TMEvaluationOldData;
import com.tmall.wireless.detail.datatype.rate.TMRateTag;
import com.tmall.wireless.detail.ui.base.TMDetailBaseFragment;
import com.tmall.wireless.detail.ui.module.gallery.TMGalleryModel;
import com.tmall.wireless.detail.util.ExceptionMonitor;
import com.tmall.wireless.executor.task.TMAsyncTask;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.mui.TMIconFontTextView;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.TriggerResult;
import unnamed.DensityUtil;
import unnamed.ResourceIds;
import unnamed.GalleryLauncher;
import unnamed.EvaluationRequest;
import unnamed.EvaluationResponse;
import unnamed.ErrorReporter;
import unnamed.AbExperimentRunner;
import unnamed.ClickThrottleListener;
import unnamed.TrackingUtils;
import unnamed.ErrorLogger;
import unnamed.ListViewUtils;
import unnamed.AppContext;

/**
 * Every message is handled inside onTrigger, which always returns null; no message yields a
 * TriggerResult.
 */
public class TMDetailOldEvaluationModel extends TMDetailBaseEvaluationModel implements ITMUIEventListener {
    public static final String EVALUATION_VERSION = "1.0";
    /**
     * Negative ids mark the synthetic tags added by buildApendEvaluationBar. onTrigger turns
     * APPEND_ID and HAVE_PIC_ID into the request's append and picture flags, and buildTagView
     * preselects the ALL_ID tag.
     */
    public static final int ALL_ID = -1;
    public static final int APPEND_ID = -2;
    public static final int HAVE_PIC_ID = -3;
    public static final int MSG_CLICK_EVALUATION_PIC = 1;
    /**
     * Resolved once when the class loads, so AppContext must already hold application resources by
     * then.
     */
    public static final int TAG_NORMAL_FG = AppContext.getAppResources().getColor(ResourceIds.Color.detail_tabwidget);
    /**
     * Collapsed height of the tag scroll area, loaded from the header min-height dimension. Tag
     * content at least this tall gets the expand icon and can animate between this height and
     * contentHeight.
     */
    public int MAX_HEADER_HEIGHT = 0;
    public boolean isTagsOpened = false;
    public TMRateTag tagSelected = null;
    public View tagsView;
    /**
     * Measured height of the whole tag block, set in the layout listener registered by
     * updateHeadview; openTags uses it as the expanded height.
     */
    public int contentHeight;
    public TMDetailEvaluationAdapter adapter;
    private View footerView;
    public TMDetailBaseFragment.Callback mLoadingListener;
    private LayoutInflater inflater;
    public LinearLayout headContainer;
    public ScrollView headScrollView;
    public LinearLayout headRoot;
    public LinearLayout headLiearLayout;
    public TMIconFontTextView tmIconFontTextView;
    public int iconHeight;

    public static final int MSG_FILTER_TAG = 10;
    public static final int MSG_LOAD_MORE = 20;
    public static final int MSG_FILTER_APPEND = 30;
    public static final int MSG_FILTER_HAVE_PIC = 40;

    /**
     * Rebuilt on each notifyDataChanged call. It holds the synthetic tags first, then up to
     * TOTAL_EVALUATION_COUNT tags chosen by adjustTags.
     */
    private ArrayList<TMRateTag> tags = new ArrayList<TMRateTag>();
    /**
     * When non-empty, used instead of the tags in the response. adjustTags sorts this list in
     * place and removes from it the entries it picks in its first two passes.
     */
    public ArrayList<TMRateTag> detailTags = new ArrayList<TMRateTag>();
    private long appendCount = 0;
    private long havePicCount = 0;

    private boolean havePicSelected = false;
    private boolean appendSelected = false;

    /**
     * Set by buildTagView only when there is more than one tag. The scroll listener checks it
     * before showing the header again.
     */
    public boolean isNeedAddHead = false;
    /**
     * Height of the blank list header headLiearLayout: the tag area height plus padding_height,
     * plus iconHeight when the expand icon shows. It is reset to 0 when there is no tag content.
     */
    public int total_height = 0;
    public int padding_height = 0;
    /**
     * Keeps updateHeadview to a single run, so the header and its blank list header are added only
     * once.
     */
    private boolean isHasShowHeader = false;
    /**
     * Stays 0 until the first layout pass is measured; selectTag checks it so it only expands a
     * header that has a size.
     */
    int headHeigh = 0;

    /**
     * The filters passed to the latest LoadEvaluationTask. MSG_LOAD_MORE reuses them so the next
     * page keeps the same filter.
     */
    public boolean curAppend = false;
    public TMRateTag curTag = null;
    public boolean curHavePic = false;
    /**
     * True until the first notifyDataChanged finishes. While true, the request asks for tags and
     * notifyDataChanged builds the header.
     */
    public boolean firstRequest;
    /**
     * Once set, it is never cleared, and MSG_FILTER_APPEND is ignored from then on.
     */
    private boolean isAppendEmpty = false;
    /**
     * 0 marks a fresh filter, which shows and hides the loading indicator. Requests ask for this
     * value plus 1, and each response overwrites it with its currPage.
     */
    public long curEvaluationPage = 0;
    public TMEvaluationOldData mEvaluationData;

    public TMDetailOldEvaluationModel(TMActivity activity, TMDetailBaseFragment.Callback loadingListener, TMEvaluationOldData evaluationOldData) {
        super(activity);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mLoadingListener = loadingListener;
        firstRequest = true;
        MAX_HEADER_HEIGHT = activity.getResources().getDimensionPixelSize(ResourceIds.DimenIds.tm_activity_evaluate_header_min_height);
        iconHeight = activity.getResources().getDimensionPixelSize(ResourceIds.DimenIds.tm_activity_evaluate_header_icon_height);
        // Two mui_m1 margins are added around the tag area when working out total_height.
        this.padding_height = activity.getResources().getDimensionPixelSize(ResourceIds.DimenIds.mui_m1) * 2;
        mEvaluationData = evaluationOldData;
    }

    public void setEvaluationData(TMEvaluationOldData data) {
        mEvaluationData = data;
        // Renders right away, so the view must already have gone through init, which creates
        // adapter.
        notifyDataChanged();
    }

    @Override
    public void init(View view, String itemID, String shopID) {
        // init may be called more than once; only the first call wires listeners, so listeners are
        // never added twice.
        if (!isInit) {
            super.init(view, itemID, shopID);
            mBack = view.findViewById(ResourceIds.Id.detail_evaluation_back);
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackingUtils.trackControlWithModel("Button-RateInfoTab-BackToTop", activity.getModel(), null);
                    // Jumps back to the first row. The scroll listener then sees item 0, shows the
                    // header again and hides this button.
                    mEvaluationList.setSelection(0);
                }
            });
            mBack.setVisibility(View.GONE);

            adapter = new TMDetailEvaluationAdapter(mContext);
            footerView = adapter.loadFootView();

            headRoot = (LinearLayout) view.findViewById(ResourceIds.Id.tm_detail_evaluation_head_ll);
            headRoot.setVisibility(View.VISIBLE);

            headContainer = (LinearLayout) view.findViewById(ResourceIds.Id.tm_detail_evaluation_head);
            headScrollView = (ScrollView) view.findViewById(ResourceIds.Id.tm_detail_evaluation_head_scroll);
            tmIconFontTextView = (TMIconFontTextView) view.findViewById(ResourceIds.Id.tm_detail_evaluation_head_icon);

            mEvaluationList.setDivider(null);
            // The footer is added before setAdapter, which older Android releases require for
            // footers.
            mEvaluationList.addFooterView(footerView);
            mEvaluationList.setAdapter(adapter);
            mEvaluationList.setOnScrollListener(new AbsListView.OnScrollListener() {
                // Compared with the new first visible item to tell whether the list is scrolling
                // down or up.
                int lastFirstVisiableItem = -1;

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                     int totalItemCount) {
                    // Hides the header once the list scrolls down to item 4, or whenever item 5 is
                    // first; the second case covers jumps that skip item 4.
                    if ((firstVisibleItem > lastFirstVisiableItem && firstVisibleItem == 4)
                            || firstVisibleItem == 5) {
                        headRoot.setVisibility(View.GONE);
                        mBack.setVisibility(View.VISIBLE);
                    }
                    // Shows the header again when the list scrolls up to item 2 or reaches the
                    // top, but only if there is more than one tag.
                    if ((firstVisibleItem < lastFirstVisiableItem && firstVisibleItem == 2)
                            || firstVisibleItem == 0) {
                        if (isNeedAddHead) {
                            headRoot.setVisibility(View.VISIBLE);
                        }
                        mBack.setVisibility(View.GONE);
                    }
                    lastFirstVisiableItem = firstVisibleItem;
                    // Loads the next page when no load is running, the footer is in LOAD_MORE or
                    // ERROR state (ERROR allows a retry), the last item is visible and at least 10
                    // items exist. For example, first 8 plus 5 visible equals a total of 13, so a
                    // load starts.
                    if (!mIsLoading
                            && (adapter.getLoadFLag() == TMDetailEvaluationAdapter.LOAD_MORE || adapter
                            .getLoadFLag() == TMDetailEvaluationAdapter.ERROR)
                            && (visibleItemCount + firstVisibleItem) == totalItemCount && totalItemCount >= 10) {
                        // Switching to LOADING makes the flag test above fail for later scroll
                        // callbacks until notifyDataChanged sets the flag again.
                        adapter.setLoadFLag(TMDetailEvaluationAdapter.LOADING);
                        adapter.notifyDataSetChanged();

                        TrackingUtils.trackControlWithModel("Button-RateDetail-QueryNextPage-Cross", activity.getModel(), null);
                        TMDetailOldEvaluationModel.this.onTrigger(MSG_LOAD_MORE, null);
                    }
                }

            });
            tmIconFontTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // isTagsOpened flips only when the 150 ms animation ends, so a second tap
                    // during the animation runs the same direction again.
                    if (isTagsOpened) {
                        closeTags();
                    } else {
                        openTags();
                    }
                }
            });
            noEvaluateGideViewStub = (ViewStub) view.findViewById(ResourceIds.Id.tm_detail_no_evaluation_guide);

            // Marked before the first render so a later init call does nothing; notifyDataChanged
            // then shows the data passed to the constructor.
            isInit = true;
            notifyDataChanged();
        }
    }

    public void openTags() {
        // Sets total_height before the animation because changeHeightAnimation applies it to the
        // blank list header on the last frame.
        total_height = contentHeight + iconHeight + padding_height;
        changeHeightAnimation(MAX_HEADER_HEIGHT, contentHeight);
        tmIconFontTextView.setText(Html.fromHtml(mContext.getResources().getString(ResourceIds.StringIds.iconfont_fanhui3)));
    }

    public void closeTags() {
        total_height = MAX_HEADER_HEIGHT + iconHeight + padding_height;
        changeHeightAnimation(contentHeight, MAX_HEADER_HEIGHT);
        tmIconFontTextView.setText(Html.fromHtml(mContext.getResources().getString(ResourceIds.StringIds.iconfont_fanhui4)));
    }

    public void selectTag(TMRateTag tag) {
        // Once the header has been measured, it is expanded first so the selected tag is visible.
        if (headHeigh > 0) {
            openTags();
        }
        if (tag == null) {
            // Re-sends the tag that is already selected. onTrigger sees the same posi and id and
            // treats it as deselecting.
            if (tagSelected != null) {
                onTrigger(MSG_FILTER_TAG, tagSelected);
            }
        } else {
            if (tagsView != null) {
                ArrayList<TextView> views = (ArrayList<TextView>) tagsView.getTag();
                if (views != null) {
                    for (TextView t : views) {
                        TMRateTag rateTag = (TMRateTag) t.getTag();
                        // Matches on tag text and id, then sends the view's own tag object so that
                        // later identity checks against tagSelected succeed.
                        if (rateTag.tag.equals(tag.tag) && rateTag.id == tag.id) {
                            onTrigger(MSG_FILTER_TAG, rateTag);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public TriggerResult onTrigger(int what, Object msg) {
        switch (what) {
            case MSG_CLICK_EVALUATION_PIC: { // 查看大图
                TMGalleryModel.PicArgs arg = (TMGalleryModel.PicArgs) msg;
                GalleryLauncher.open(activity, arg);
                TrackingUtils.trackControlWithModel("MoreReview_pic_click", activity.getModel(), null);
                break;
            }
            case MSG_FILTER_TAG: { // 点击tag
                // Each filter change resets the page to 0. The task then requests page 1 and the
                // loading indicator shows.
                if (!mIsLoading) {
                    curEvaluationPage = 0;
                    TMRateTag tag = (TMRateTag) msg;
                    if (tag != null) {
                        appendSelected = false;
                        havePicSelected = false;
                        boolean extend = false;
                        boolean follow = false;
                        // The synthetic tags turn into request flags: HAVE_PIC_ID sets the picture
                        // flag and APPEND_ID sets the append flag. The tag itself still goes along
                        // as the dimension.
                        if (tag.id == HAVE_PIC_ID) {
                            extend = true;
                        } else if (tag.id == APPEND_ID) {
                            follow = true;
                        }

                        // Tapping the selected tag again clears the selection and reloads with no
                        // dimension. The flags were already derived from the tapped tag, so
                        // deselecting the picture tag still asks for picture reviews.
                        if (tagSelected != null && tagSelected.posi == tag.posi && tagSelected.id == tag.id) {
                            //uncheck
                            tagSelected = null;
                            new LoadEvaluationTask(follow, extend, null).execute();
                        } else {
                            // 选中tag
                            tagSelected = tag;
                            new LoadEvaluationTask(follow, extend, tag).execute();
                        }
                        refreshTagViews(tagsView);
                        TrackingUtils.trackControlWithModel("MoreReview_point_filter", activity.getModel(), null);
                    }
                }
                break;
            }
            case MSG_LOAD_MORE: { // 列表滚动到底部
                if (!mIsLoading) {
                    // No page reset here, so the task asks for curEvaluationPage + 1 with the
                    // previous filters.
                    new LoadEvaluationTask(curAppend, curHavePic, curTag).execute();
                }
                break;
            }
            case MSG_FILTER_APPEND: {
                // msg must be a non-null Boolean, since the cast below unboxes it. This filter
                // clears any tag and picture selection.
                if (!mIsLoading && !isAppendEmpty) {
                    curEvaluationPage = 0;

                    appendSelected = (Boolean) msg;
                    tagSelected = null;
                    havePicSelected = false;
                    refreshTagViews(tagsView);
                    new LoadEvaluationTask(appendSelected, havePicSelected, null).execute();
                    TrackingUtils.trackControlWithModel("MoreReview_add_filter", activity.getModel(), null);
                }
                break;
            }
            case MSG_FILTER_HAVE_PIC: {
                if (!mIsLoading) {
                    curEvaluationPage = 0;
                    tagSelected = null;
                    appendSelected = false;

                    // Same rules as the append filter: msg must be a non-null Boolean, and it
                    // clears the tag and append selections.
                    havePicSelected = (Boolean) msg;
                    refreshTagViews(tagsView);
                    new LoadEvaluationTask(appendSelected, havePicSelected, null).execute();
                    TrackingUtils.trackControlWithModel("MoreReview_pic_filter", activity.getModel(), null);
                }
                break;
            }
            default: {
                break;
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the adapter after the base class tears down; later scroll callbacks or renders
        // would find it null.
        adapter = null;
    }

    private void updateHeadview() {
        // The body runs once; later data changes rebuild the tags list but not the header views.
        if (!isHasShowHeader) {
            if (tags == null || tags.size() == 0) {
                headRoot.setVisibility(View.GONE);
                ErrorReporter.reportError("comment_post", itemID, "comment_post_error_tag_empty", "评价标签展示为空");
            } else {
                tagsView = buildTagView();
                if (isNeedAddHead) {
                    headRoot.setVisibility(View.VISIBLE);
                    headContainer.addView(tagsView);
                    refreshTagViews(tagsView);
                } else {
                    headRoot.setVisibility(View.GONE);
                }
            }

            isHasShowHeader = true;
            // Height can only be read after layout, so the sizing waits for the next global
            // layout. The listener removes itself so the sizing runs once.
            ViewTreeObserver vto = headContainer.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    headContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    contentHeight = tagsView.getMeasuredHeight();
                    // With MAX_HEADER_HEIGHT 100 and tag content 160, the scroll area gets 100 and
                    // the icon shows, and total_height is 100 + iconHeight + padding_height. With
                    // content 60, the scroll area gets 60, the icon is hidden and total_height is
                    // 60 + padding_height.
                    if (contentHeight >= MAX_HEADER_HEIGHT) {
                        headHeigh = MAX_HEADER_HEIGHT;
                        total_height = MAX_HEADER_HEIGHT + iconHeight + padding_height;
                        tmIconFontTextView.setVisibility(View.VISIBLE);
                    } else {
                        headHeigh = contentHeight;
                        total_height = contentHeight + padding_height;
                        tmIconFontTextView.setVisibility(View.GONE);
                    }

                    // With a single tag the tag block is never attached, so it measures 0. The
                    // blank list header then gets height 0 instead of bare padding.
                    if (total_height == padding_height) {
                        total_height = 0;
                    }
                    ViewGroup.LayoutParams lm = headScrollView.getLayoutParams();
                    lm.height = headHeigh;
                    headScrollView.setLayoutParams(lm);

                    headLiearLayout = new LinearLayout(mContext);
                    headLiearLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, total_height));
                    mEvaluationList.addHeaderView(headLiearLayout);
                }
            });
        }
    }

    /**
     * Sorts with TMRateTag's own ordering, then fills the result positives first: the first two
     * tags with posi 1, the first two others from what is left, then the remaining tags in order
     * up to TOTAL_EVALUATION_COUNT. For sorted P1 N1 P2 P3 N2 N3 P4 N4 P5, the result is P1 P2 P3
     * P4 N1 N2 N3 N4.
     */
    private ArrayList<TMRateTag> adjustTags(ArrayList<TMRateTag> tags) {
        ArrayList<TMRateTag> newTags = new ArrayList<TMRateTag>();

        Collections.sort(tags);
        if (tags != null) {
            ArrayList<TMRateTag> positive = new ArrayList<TMRateTag>();
            ArrayList<TMRateTag> negetive = new ArrayList<TMRateTag>();

            for (int i = 0; i < tags.size(); i++) {
                if (positive.size() < 2) {
                    if (tags.get(i).posi == 1) {
                        positive.add(tags.get(i));
                        // Removes the picked tag so the later passes skip it; i-- stays on the
                        // element that slid into this index.
                        tags.remove(i);
                        i--;
                    }
                } else {
                    break;
                }
            }

            for (int i = 0; i < tags.size(); i++) {
                if (negetive.size() < 2) {
                    if (tags.get(i).posi != 1) {
                        negetive.add(tags.get(i));
                        tags.remove(i);
                        i--;
                    }
                } else {
                    break;
                }
            }

            // This pass does not remove anything and stops once 8 tags in total are picked; tags
            // after that point are dropped.
            for (int i = 0; i < tags.size(); i++) {
                if (positive.size() + negetive.size() < TOTAL_EVALUATION_COUNT) {
                    if (tags.get(i).posi == 1) {
                        positive.add(tags.get(i));
                    } else {
                        negetive.add(tags.get(i));
                    }
                } else {
                    break;
                }
            }

            newTags.addAll(positive);
            newTags.addAll(negetive);
        }

        return newTags;
    }

    private final int MIN_EVALUATION_COUNT = 2;
    private final int TOTAL_EVALUATION_COUNT = 8;

    @SuppressWarnings("unchecked")
    private View buildTagView() {
        ArrayList<TextView> tagViews = new ArrayList<TextView>();
        LinearLayout tagsContainer = new LinearLayout(mContext);
        tagsContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tagsContainer.setOrientation(LinearLayout.VERTICAL);
        tagsContainer.setGravity(Gravity.CENTER_VERTICAL);
        int defaultMargin = mContext.getResources().getDimensionPixelSize(ResourceIds.DimenIds.standard_width1);
        int defaultPading = mContext.getResources().getDimensionPixelOffset(ResourceIds.DimenIds.standard_width1);
        int edgeMargin = mContext.getResources().getDimensionPixelSize(ResourceIds.DimenIds.mui_m3);
        LinearLayout tagLine = getTagLine(edgeMargin);
        int screenwith = DensityUtil.getScreenWidth() - 4;

        // Width left for tags in one row: screen width minus 4, minus both edge margins, minus 5.
        int unUseWidth = screenwith - edgeMargin * 2 - 5;

        // With a single tag the header stays hidden, because there is nothing to filter.
        isNeedAddHead = (tags != null && tags.size() > 1) ? true : false;//只有一个标签就不需要显示了。
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                TMRateTag tag = tags.get(i);

                TextView tagTextView = new TextView(mContext);
                tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        mContext.getResources().getDimensionPixelSize(ResourceIds.DimenIds.evaluation_tag_textsize));
                tagTextView.setGravity(Gravity.CENTER);
                tagTextView.setSingleLine(true);
                tagTextView.setTextColor(mContext.getResources().getColor(ResourceIds.Color.mui_c4));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    AppContext.adjustViewsForOldSdk(new View[]{tagTextView});
                }
                tagViews.add(tagTextView);
                tagTextView.setPadding(defaultPading, defaultPading, defaultPading, defaultPading);
                int valueWidth = ListViewUtils.measureTextWidth(mContext, tag.tag + "(" + tag.count + ")",
                        ResourceIds.DimenIds.evaluation_tag_textsize, ResourceIds.Color.sku_item_info_quantity_color,
                        (defaultMargin / 2 + defaultPading) * 2, 30, screenwith);
                // The row budget uses the padded width, but each view is laid out defaultMargin
                // narrower, leaving room for its half-margins on each side.
                valueWidth = valueWidth + 10;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(valueWidth - defaultMargin,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(defaultMargin / 2, defaultMargin / 2, defaultMargin / 2, defaultMargin / 2);
                tagTextView.setLayoutParams(lp);
                String ss = tag.tag + "(" + tag.count + ")";
                // The ALL_ID tag shows no count and becomes the selection while the views are
                // built, so it starts highlighted.
                if (tag.id == TMDetailOldEvaluationModel.ALL_ID) {
                    ss = tag.tag;
                    tagSelected = tag;
                }
                tagTextView.setText(ss);
                tagTextView.setTag(tag);
                tagTextView.setOnClickListener(new ClickThrottleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TMRateTag rateTag = (TMRateTag) v.getTag();
                        // Taps on the tag object that is already selected are ignored, so a tapped
                        // selected tag is not reloaded from here.
                        if (rateTag == null || tagSelected != rateTag) {
                            TMDetailOldEvaluationModel.this.onTrigger(MSG_FILTER_TAG, v.getTag());
                        }
                    }
                }));

                //如果一行的内容满了，就重新开行
                if (unUseWidth > valueWidth) {
                    tagLine.addView(tagTextView);
                    unUseWidth -= valueWidth;
                    // The final row is attached only when the last tag is placed, whichever branch
                    // places it.
                    if (i == tags.size() - 1) {
                        tagsContainer.addView(tagLine);
                    }
                } else {
                    tagsContainer.addView(tagLine);
                    tagLine = getTagLine(edgeMargin);
                    unUseWidth = screenwith - edgeMargin * 2 - 5;
                    tagLine.addView(tagTextView);
                    if (i == tags.size() - 1) {
                        tagsContainer.addView(tagLine);
                    }
                    unUseWidth -= valueWidth;
                }
            }
        }
        tagsContainer.setTag(tagViews);
        return tagsContainer;
    }

    private LinearLayout getTagLine(int edgeMargin) {
        LinearLayout tagLine = new LinearLayout(mContext);
        tagLine.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each row sits a quarter edge margin below the previous one and keeps the full edge
        // margin on both sides.
        lp.topMargin = edgeMargin / 4;
        lp.leftMargin = edgeMargin;
        lp.rightMargin = edgeMargin;
        tagLine.setLayoutParams(lp);
        return tagLine;
    }

    /**
     * Recolours every tag view. The selected one is matched by id and posi and gets the selected
     * background for its polarity with light text; all the others get TAG_NORMAL_FG and the normal
     * background for their polarity.
     */
    private void refreshTagViews(View head) {
        if (head != null) {
            @SuppressWarnings("unchecked")
            ArrayList<TextView> views = (ArrayList<TextView>) tagsView.getTag();
            if (views != null) {
                for (TextView v : views) {
                    TMRateTag rateTag = (TMRateTag) v.getTag();
                    if (tagSelected != null && rateTag.id == tagSelected.id && rateTag.posi == tagSelected.posi) {
                        if (rateTag.posi == 1) {// 正面反馈
                            v.setBackgroundResource(ResourceIds.Drawable.tm_detail_bg_text_tag_positive_normal_select);
                            v.setTextColor(0xFFF3F3F3);
                        } else {
                            v.setBackgroundResource(ResourceIds.Drawable.tm_detail_bg_text_tag_negative_normal_select);
                            v.setTextColor(0xFFF3F3F3);
                        }
                    } else {
                        v.setTextColor(TAG_NORMAL_FG);
                        if (rateTag.posi == 1) {// 正面反馈
                            v.setBackgroundResource(ResourceIds.Drawable.detail_rate_tag_positive_bg);
                        } else {
                            v.setBackgroundResource(ResourceIds.Drawable.detail_rate_tag_negative_bg);
                        }
                    }
                }
            }
        }
    }

    // 查看 全部追评 有图
    public View buildApendEvaluationBar() {
        // The inflated view is returned, but its effect here is filling tags with synthetic
        // entries. An ALL_ID tag is always added, an APPEND_ID tag only when appendCount > 0, and
        // a HAVE_PIC_ID tag only when havePicCount > 0. All have posi 1, so they are styled as
        // positive.
        View view = inflater.inflate(ResourceIds.Layout.tm_detail_group_btn, null, false);
        TMRateTag tag = new TMRateTag();
        // The ALL_ID tag carries appendCount, but buildTagView never shows a count for that tag.
        tag.count = appendCount;
        tag.tag = "\u5168\u90e8";
        tag.posi = 1;
        tag.id = TMDetailOldEvaluationModel.ALL_ID;
        tags.add(tag);
        if (appendCount > 0) {
            TMRateTag tag1 = new TMRateTag();
            tag1.count = appendCount;
            tag1.tag = "\u8ffd\u52a0";
            tag1.posi = 1;
            tag1.id = TMDetailOldEvaluationModel.APPEND_ID;
            tags.add(tag1);
        }
        if (havePicCount > 0) {
            TMRateTag tag1 = new TMRateTag();
            tag1.count = havePicCount;
            tag1.tag = "\u6709\u56fe";
            tag1.posi = 1;
            tag1.id = TMDetailOldEvaluationModel.HAVE_PIC_ID;
            tags.add(tag1);
        }
        return view;
    }

    private void changeHeightAnimation(int from, int to) {
        // The resize happens inside the evaluator: each frame it writes the interpolated height
        // into the scroll area's layout params. On the last frame it applies total_height to the
        // blank list header and flips isTagsOpened. Any exception is logged and reported, and the
        // interpolated value is still returned.
        IntEvaluator intEvaluator = new IntEvaluator() {
            @Override
            public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                int num = 0;
                try {
                    num = super.evaluate(fraction, startValue, endValue);
                    if (headScrollView == null || headScrollView.getLayoutParams() == null) {
                        return num;
                    }
                    ViewGroup.LayoutParams ltParams = headScrollView.getLayoutParams();
                    ltParams.height = num;//ValueAnimator动画中的值
                    if (fraction == 1) {
                        if (headLiearLayout != null) {
                            headLiearLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, total_height));
                        }
                        isTagsOpened = !isTagsOpened;
                    }
                    headScrollView.setLayoutParams(ltParams);
                } catch (Exception e) {
                    ErrorLogger.error("TMDetailEvaluateModel", e);
                    ExceptionMonitor.reportCritical(ExceptionMonitor.moduleEvaluation, "failed to load changeHeightAnimation", e);
                }
                return num;
            }
        };

        ValueAnimator valueAnimator = ValueAnimator.ofObject(intEvaluator, from, to);
        // Runs for 150 ms with accelerate-decelerate easing; the resize only happens while the
        // animator keeps evaluating frames.
        valueAnimator.setDuration(150).setInterpolator(AnimationUtils.loadInterpolator(activity, android.R.anim.accelerate_decelerate_interpolator));

        valueAnimator.start();
    }

    /**
     * 评价界面刷新数据
     */
    @Override
    public void notifyDataChanged() {

        if (mReleased) {
            // 已经销毁,不更新界面
            return;
        }
        // 加载完成，去除加载转圈圈
        if (null != mLoadingListener && curEvaluationPage == 0) {
            mLoadingListener.onHide();
        }

        if (null != mEvaluationData) {
            // Starts from an empty list on each call so synthetic and adjusted tags are not added
            // twice.
            if (tags != null && tags.size() > 0) {
                tags.clear();
            }

            havePicCount = mEvaluationData.getHavePicCount();
            appendCount = mEvaluationData.appendCount;
            buildApendEvaluationBar();

            // Tags kept in detailTags take precedence; the response's tags are used only when
            // detailTags is empty.
            if (detailTags != null && detailTags.size() != 0) {
                tags.addAll(adjustTags(detailTags));
            } else {
                /*默认不展示这个模块 ，判断是否为空*/
                if (mEvaluationData.tags != null && mEvaluationData.tags.size() > 0) {
                    tags.addAll(adjustTags(mEvaluationData.tags));
                }
            }

            if (mEvaluationData.appendCount == 0) {
                isAppendEmpty = true;
            }
            // Only the first render resets the adapter and builds the header; later calls just
            // record the current page.
            if (firstRequest) {
                curEvaluationPage = mEvaluationData.currPage;
                mEvaluationList.setAdapter(adapter);
                updateHeadview();
            } else {
                curEvaluationPage = mEvaluationData.currPage;
            }

            adapter.appendCommentListData(mEvaluationData.rateList);
            // No further pages when the last page is reached, the page has no rows, or it holds
            // fewer than the page size of 10. For example, 7 rows means NO_MORE.
            if (mEvaluationData.lastPage == mEvaluationData.currPage || mEvaluationData.rateList == null
                    || mEvaluationData.rateList.size() < 10) {
                adapter.setLoadFLag(TMDetailEvaluationAdapter.NO_MORE);
            } else {
                adapter.setLoadFLag(TMDetailEvaluationAdapter.LOAD_MORE);
            }
            if (curEvaluationPage <= 1) {
                adapter.setCommentListData(mEvaluationData.rateList, adapter.getLoadFLag());
            }
        } else {
            // Without data, the list is cleared only on a fresh load. The ERROR flag lets the
            // scroll listener retry when the bottom is reached.
            if (curEvaluationPage == 0) {
                adapter.clearCommentList();
            }
            adapter.setLoadFLag(TMDetailEvaluationAdapter.ERROR);
        }

        // An empty result hides the header, sets the footer to EMPTY and reports the error. Only
        // experiment bucket A shows the no-review guide.
        if (adapter.getCommentListData().size() == 0) {
            adapter.setLoadFLag(TMDetailEvaluationAdapter.EMPTY);
            adapter.setnoMoreVisibility();
            headRoot.setVisibility(View.GONE);
            // 无评价
            AbExperimentRunner.runBucket(new AbExperimentRunner.AbTestCallback("TmallAppAbTest_RateTabNoDataOptimize") {

                @Override
                public void onBucketA() {//显示为新的样式
                    noEvaluationGuide();
                }
            });

            ErrorReporter.reportError("comment_post", itemID, "comment_post_error_evaluation_empty", "评价查询为空");
        }
        adapter.notifyDataSetChanged();

        // After the first page of a new filter, the adapter is set again and the list jumps to the
        // top.
        if (curEvaluationPage == 1) {
            mEvaluationList.setAdapter(adapter);
            mEvaluationList.setSelection(0);
        }
        // Later requests stop asking for tags, and clearing mIsLoading lets onTrigger and the
        // scroll listener start the next load.
        firstRequest = false;
        mIsLoading = false;

    }

    /**
     * Runs one page request off the UI thread, and its result always goes back through
     * notifyDataChanged.
     */
    class LoadEvaluationTask extends TMAsyncTask<String, Integer, EvaluationResponse> {

        private boolean append;
        private TMRateTag tag;
        private boolean havePic;

        public LoadEvaluationTask(boolean append, boolean havePic, TMRateTag tag) {
            this.append = append;
            // The filters are copied into the outer cur* fields when the task is created, so a
            // later load-more repeats them.
            curAppend = append;
            this.tag = tag;
            curTag = tag;
            this.havePic = havePic;
            curHavePic = havePic;
        }

        @Override
        protected void onPreExecute() {
            // Set before the request starts so that taps and scroll callbacks arriving meanwhile
            // are ignored.
            mIsLoading = true;
            adapter.setLoadFLag(TMDetailEvaluationAdapter.LOADING);
            adapter.notifyDataSetChanged();
            if (null != mLoadingListener && curEvaluationPage == 0) {
                mLoadingListener.onShow();
            }
            super.onPreExecute();
        }

        @Override
        protected EvaluationResponse doInBackground(String... params) {
            EvaluationRequest req = new EvaluationRequest();
            req.itemId = TMDetailOldEvaluationModel.this.itemID;
            req.sellerId = TMDetailOldEvaluationModel.this.sellerID;
            // Reads the outer page counter when the request is built: 0 asks for page 1, and after
            // page 3 it asks for page 4.
            req.pageNum = String.valueOf(curEvaluationPage + 1);
            req.isAppend = append;
            req.version = "1.0";
            req.picComment = havePic;
            req.needTags = true;
            // A dimension and position are sent only for a tag filter; append and picture use
            // their own flags.
            if (tag != null) {
                req.dimId = tag.id;
                req.position = tag.posi;
            }
            req.pageSize = String.valueOf(10);
            req.source = 1;
            // Replaces the needTags value set above, so only the first request asks for tags.
            if (firstRequest) {
                req.needTags = true;
            } else {
                req.needTags = false;
            }

            return req.sendRequest();
        }

        @Override
        protected void onPostExecute(EvaluationResponse data) {
            if (null != data) {
                mEvaluationData = data.getOldEvaluation();
            }
            // Runs even for a null response, which keeps the previous mEvaluationData;
            // notifyDataChanged is what clears mIsLoading.
            notifyDataChanged();
        }

    }
}
