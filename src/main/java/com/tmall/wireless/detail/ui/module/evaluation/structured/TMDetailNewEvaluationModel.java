/*
 * Drives a paged list of structured product reviews. Above the list sits a header with filter
 * tags, a location chooser, a delivery-time line and ring-chart statistic options; the adapter
 * fills the rows below it. Each filter change (header tag, statistic option, sub-tag, location)
 * sets mQueryString, resets mPageNum to the first page and calls startGetRateTask, and scrolling
 * to the footer does the same after incrementing the page. The task callbacks toggle mIsLoading
 * and, on success, store the response in mStructuredEvaluation and call notifyDataChanged. That
 * method rebuilds the header only while mIsUpdatedAll is set, then replaces or appends list rows
 * by page. init creates the adapter and header views that the other methods use.
 */
package com.tmall.wireless.detail.ui.module.evaluation.structured;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.detail.datatype.rate.structured.TMEvaluation;
import com.tmall.wireless.detail.datatype.rate.structured.TMEvaluationStatisticItem;
import com.tmall.wireless.detail.datatype.rate.structured.TMEvaluationTag;
import com.tmall.wireless.detail.task.TMGetEvaluationTask;
import com.tmall.wireless.detail.task.taskEngine.TMTaskUIInterface;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.base.TMDetailBaseFragment;
import com.tmall.wireless.detail.ui.module.evaluation.TMDetailBaseEvaluationModel;
import com.tmall.wireless.detail.ui.module.gallery.TMGalleryModel;
import com.tmall.wireless.detail.widget.TMRingView;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;
import java.util.List;

import unnamed.AbExperimentRunner;
import unnamed.ClickThrottleListener;
import unnamed.DensityUtil;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.EvaluationResponse;
import unnamed.GalleryLauncher;
import unnamed.LocationPicker;
import unnamed.ResourceIds;
import unnamed.TrackingUtils;
import unnamed.TriggerResult;

public class TMDetailNewEvaluationModel extends TMDetailBaseEvaluationModel implements ITMUIEventListener{


	
	
	/**
	 * Replaces the cached evaluation and redraws at once; the header is rebuilt only if
	 * mIsUpdatedAll is still set, and rows are replaced or appended according to the evaluation's
	 * own current page.
	 */
	public void setStructuredEvaluation(TMEvaluation mStructuredEvaluation) {
		this.mStructuredEvaluation = mStructuredEvaluation;
        notifyDataChanged();
	}

    /**
     * Message code handled by onTrigger; its payload must be a TMGalleryModel.PicArgs or the cast
     * there throws.
     */
    public static final int MSG_CLICK_EVALUATION_PIC = 1;
    /**
     * Sent as the last argument of every request built in startGetRateTask.
     */
    public static final String EVALUATION_VERSION = "2.0";
    public static final int FIRST_PAGE_NUM = 1;
    private View mFooterView;
    private View mHeadView;
    public TMDetailNewEvaluationAdapter mAdapter;
    /**
     * Rate query sent with each request; empty means no tag filter, and a location change clears
     * it back to empty.
     */
    public String mQueryString = "";
    /**
     * Page for the next request; incremented before loading more, and overwritten by the server's
     * current page once a result is bound.
     */
    public int mPageNum = FIRST_PAGE_NUM;
    public TMEvaluation mStructuredEvaluation;
    /**
     * When true, the next notifyDataChanged rebuilds the header. It starts true and is set again
     * only when a new location is picked, so tag or option filtering keeps the current header.
     */
    public boolean mIsUpdatedAll = true;
    public TMDetailBaseFragment.Callback mLoadingListener;
    public TMDetailNewEvaluationModel(TMActivity activity, TMDetailBaseFragment.Callback loadingListener, TMEvaluation evaluation) {
        super(activity);
        mLoadingListener = loadingListener;
        mStructuredEvaluation = evaluation;
    }

    /**
     * Guarded by isInit so a repeated call does not add a second header or footer; header and
     * footer are added before setAdapter, which older ListView versions require.
     */
    @Override
    public void init(View root, String itemID, String sellerID) {
        if(!isInit){
            super.init(root, itemID, sellerID);
            mAdapter = new TMDetailNewEvaluationAdapter(mContext);
            mFooterView = mAdapter.getFootView();
            mHeadView = View.inflate(mContext, ResourceIds.Layout.tm_detail_evaluation_structured_header, null);
            initHeaderView(mHeadView);
            mEvaluationList.addHeaderView(mHeadView);
            mEvaluationList.setDivider(null);
            mEvaluationList.addFooterView(mFooterView);
            mEvaluationList.setAdapter(mAdapter);
            mEvaluationList.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int i) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Position 0 is the header, so the back button shows once the first review row
                    // has also scrolled off the top.
                    if (firstVisibleItem > 1) {
                        mBack.setVisibility(View.VISIBLE);
                    } else {
                        mBack.setVisibility(View.GONE);
                    }
                    // load the next page when the footer shows "load more" (1) or "load failed" (16)
                    if (!mIsLoading
                            && (mAdapter.getLoadFLag() == TMDetailNewEvaluationAdapter.LOAD_MORE
                            || mAdapter.getLoadFLag() == TMDetailNewEvaluationAdapter.ERROR)
                            && visibleItemCount + firstVisibleItem == totalItemCount
                            && totalItemCount > 0) {
                        // Setting LOADING right away makes the flag check above fail on the
                        // following onScroll calls, before OnPreExe has set mIsLoading. The check
                        // above needs the last item visible, e.g. first 8 plus 5 visible equals a
                        // total of 13.
                        mAdapter.setLoadFLag(TMDetailNewEvaluationAdapter.LOADING);
                        mAdapter.notifyDataSetChanged();
                        TMStaUtil.trackEvent("Button-RateDetail-QueryNextPage-Cross",null);
                        // The page advances before the request; if it fails, handleResult steps it
                        // back so the next scroll asks for the same page.
                        mPageNum++;
                        startGetRateTask();
                    }
                }
            });
            isInit = true;
            // Binds the evaluation passed to the constructor, if there was one.
            notifyDataChanged();
        }

    }

    /**
     * Only stores the value; it is sent with the next request started by startGetRateTask.
     */
    public void setProvince(String province) {
        mLocation = province;
    }

    @Override
    public TriggerResult onTrigger( int msg, Object obj) {
        switch (msg) {
            case MSG_CLICK_EVALUATION_PIC:
                GalleryLauncher.open(activity, (TMGalleryModel.PicArgs)obj);
                TMStaUtil.trackEvent("MoreReview_pic_click",null);
                break;
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter = null;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    //////////////////////////////////////新评价UI/////////////////////////////////////


    public int mLocationIndex;
    private View mGuideView;
    private View mEvaluationLocationContainer;
    public TextView mEvaluationLocation;
    public LinearLayout mDataTagContainer;
    private LinearLayout mHeaderTagContainer;
    private TextView mEvaluationDuration;
    private LinearLayout mDataContainer;



    public String mLocation;
    /**
     * Tag view drawn as selected, in either the header tag row or the sub-tag row; it stays null
     * when no header tags were built.
     */
    public View mSelectedTag;
    private LocationPicker mPickerFragment;
    /**
     * Root of the highlighted statistic option; reset to null when a header tag is chosen instead.
     */
    public View mLastSelectedOptionView;
    private void initHeaderView(View root) {
        mEvaluationLocationContainer = root.findViewById(ResourceIds.Id.tm_detail_evaluation_location_container);
        mHeaderTagContainer = (LinearLayout) root.findViewById(ResourceIds.Id.tm_detail_evaluation_tag);
        mEvaluationDuration = (TextView) root.findViewById(ResourceIds.Id.tm_detail_evaluation_duration);
        mEvaluationLocation = (TextView) root.findViewById(ResourceIds.Id.tm_detail_evaluation_location);
        mDataContainer = (LinearLayout) root.findViewById(ResourceIds.Id.tm_detail_evaluation_data);
        mDataTagContainer = (LinearLayout) root.findViewById(ResourceIds.Id.tm_detail_evaluation_data_tag);
        int mScreenWidth = DensityUtil.getScreenWidth();
        int mWidth = DensityUtil.dipToPx(104.0F) * 3;
        // Centers three 104dp options: on a 1080px screen at density 3, three options take 936px,
        // so each side gets (1080 - 936) / 2 = 72px.
        int padding = (mScreenWidth - mWidth)/2;
        mDataContainer.setPadding(padding, 0, padding, 0);
    }

    private void bindHeaderView(final TMEvaluation evaluation) {
        // Returning early when mIsUpdatedAll is false keeps a page or filter reload from resetting
        // the header selection.
        if (evaluation == null || !mIsUpdatedAll){
            return;
        }
        // The old selection is cleared first. After the rebuild the first tag, if any, becomes
        // selected; with no tags getChildAt(0) is null and refreshTagView ignores it.
        refreshTagView(mSelectedTag, false);
        buildTagsView(mHeaderTagContainer, evaluation.tagList);
        mSelectedTag = mHeaderTagContainer.getChildAt(0);
        refreshTagView(mSelectedTag, true);

        //展示“地点”模块
        if (evaluation.locationList != null && evaluation.locationList.length > 0 && evaluation.locationIndex < evaluation.locationList.length) {
            mLocationIndex = evaluation.locationIndex;
            String location = evaluation.locationList[evaluation.locationIndex];
            mEvaluationLocation.setText(location);
            mEvaluationLocationContainer.setVisibility(View.VISIBLE);
            mEvaluationLocationContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPickerDialog(evaluation);
                    TrackingUtils.trackControlValues("rate_citychange",new String[0]);
                }
            });
        }

        //展示“时效”模块
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Both label and value are required; the value gets the detail_tmall_red color so it
        // stands apart from the label.
        if (!TextUtils.isEmpty(evaluation.logisticTimeCostLabel) && !TextUtils.isEmpty(evaluation.logisticTimeCost)) {
            stringBuilder.append(evaluation.logisticTimeCostLabel);
            SpannableString timeCost = new SpannableString(evaluation.logisticTimeCost);
            ForegroundColorSpan fontColorSpan = new ForegroundColorSpan(
                    mContext.getResources().getColor(ResourceIds.Color.detail_tmall_red));
            timeCost.setSpan(fontColorSpan, 0, timeCost.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(timeCost);
        }
        // The line is hidden whenever either piece was empty, so no bare label is shown.
        if (stringBuilder.length() > 0) {
            mEvaluationDuration.setText(stringBuilder);
            mEvaluationDuration.setVisibility(View.VISIBLE);
        } else {
            mEvaluationDuration.setVisibility(View.GONE);
        }

        //展示”数据化“模块
        if (evaluation.structuredRateStatisticItems != null) {
            mDataContainer.setVisibility(View.VISIBLE);
            mDataContainer.removeAllViews();
            for (TMEvaluationStatisticItem item : evaluation.structuredRateStatisticItems) {
                View view = getOptionView(item);
                if (view != null) {
                    mDataContainer.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }

            // The show event, carrying the item id, is sent only when at least one option view was
            // built.
            if (mDataContainer.getChildCount() > 0) {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("auction_id", itemID);
                TrackingUtils.trackRadarEvent(((TMActivity)mContext).getPageName(),(TMItemDetailsActivity) getTMActivity(),
                        "Light_Rate_Circle_Show",null,params);
            }
        }
    }





    //设置“评价标签”
    public void buildTagsView(LinearLayout layout, List<TMEvaluationTag> list) {
        // A null list leaves the layout untouched. Otherwise tags with a count of zero or less are
        // skipped, and if none remain the row is hidden and an empty-tag error is reported with
        // the item id.
        if (list != null) {
            layout.removeAllViews();
            for (TMEvaluationTag tag : list) {
                if (tag != null && tag.count > 0) {
                    buildTagView(layout, tag);
                }
            }
            if (layout.getChildCount() > 0) {
                layout.setVisibility(View.VISIBLE);
            } else {
                layout.setVisibility(View.GONE);
                ErrorReporter.reportError("comment_post",itemID,"comment_post_error_tag_empty", "评价标签展示为空");
            }
        }
    }

    /**
     * Returns null for a null item; bindHeaderView then skips it. Otherwise builds one ring option
     * whose click filters the list by that statistic.
     */
    private View getOptionView(final TMEvaluationStatisticItem item) {
        if (item != null) {
            View root = View.inflate(mContext, ResourceIds.Layout.tm_detail_evaluation_option, null);
            final TMRingView view = (TMRingView) root.findViewById(ResourceIds.Id.tm_detail_evaluation_ringview);
            try {
                // The first two characters are dropped and "#" added, so "0xFF5000" parses as
                // "#FF5000". Any failure, including a null or short string, falls back to the
                // detail_tmall_red resource and is logged.
                view.setCricleProgressColor(Color.parseColor("#" + item.displayColor.substring(2)));
            } catch (Exception e) {
                view.setCricleProgressColor(mContext.getResources().getColor(ResourceIds.Color.detail_tmall_red));
                ErrorLogger.log(e);
            }
            view.setProgress(item.displayPercentage);
            TextView subTitle = (TextView) root.findViewById(ResourceIds.Id.tm_detail_evaluation_subtitle);
            TextView title = (TextView) root.findViewById(ResourceIds.Id.tm_detail_evaluation_title);
            TextView tip = (TextView) root.findViewById(ResourceIds.Id.tm_detail_evaluation_tip);
            if (!TextUtils.isEmpty(item.displayLabel)) {
                title.setText(item.displayLabel);
            }
            if (!TextUtils.isEmpty(item.displayPercentageLabel)) {
                subTitle.setText(item.displayPercentageLabel);
            }
            if (item.optionList != null) {
                // The tip shows the total count over the option's sub-tags, e.g. counts 3, 5 and
                // 12 give 20, prefixed by displayLocation when it is set.
                int sum = 0;
                for (TMEvaluationTag evaluationTag : item.optionList) {
                    sum += evaluationTag.count;
                }

                if(!TextUtils.isEmpty(item.displayLocation)){
                    tip.setText(item.displayLocation + String.format(mContext.getString(ResourceIds.StringIds.tm_detail_evaluation_sum), sum));
                }else {
                    tip.setText(String.format(mContext.getString(ResourceIds.StringIds.tm_detail_evaluation_sum), sum));
                }

            }
            root.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Clicking the highlighted option again, or one without a usable first
                    // sub-tag, does nothing; otherwise the list reloads from page one using the
                    // first sub-tag's query.
                    if (v != mLastSelectedOptionView && item != null && item.optionList != null && item.optionList.size() > 0 && item.optionList.get(0) != null) {
                        refreshOptionView(mLastSelectedOptionView, false);
                        mLastSelectedOptionView = v;
                        // refreshOptionView also hides the sub-tag row, so it has to run before
                        // buildTagsView below shows that row again.
                        refreshOptionView(mLastSelectedOptionView, true);
                        mPageNum = FIRST_PAGE_NUM;
                        mQueryString = item.optionList.get(0).rateQuery;
                        startGetRateTask();

                        // The header selection is cleared and the sub-tags replace
                        // mDataTagContainer's children. The first sub-tag is marked selected to
                        // match the query just sent.
                        refreshTagView(mSelectedTag, false);
                        buildTagsView(mDataTagContainer, item.optionList);
                        if (mDataTagContainer.getChildCount() > 0) {
                            TrackingUtils.trackControlValues("rate_circle_subTag_show",new String[0]);
                            mSelectedTag = mDataTagContainer.getChildAt(0);
                            refreshTagView(mSelectedTag, true);
                        }
                        TrackingUtils.trackControlValues("rate_circle_click",new String[0]);
                    }
                }
            });
            return root;
        }
        return null;
    }





    /**
     * Selected options get a 10dp ring and a visible arrow, others a 2dp ring and no arrow. A null
     * view or one without a ring is ignored; either state hides the sub-tag row.
     */
    public void refreshOptionView(View v, boolean isselect) {
        if (v != null) {
            TMRingView ringView = (TMRingView) v.findViewById(ResourceIds.Id.tm_detail_evaluation_ringview);
            if (ringView != null) {
                if (isselect) {
                    ringView.setRoundWidth(DensityUtil.dipToPx(10.0F));
                    v.findViewById(ResourceIds.Id.tm_detail_evaluation_arrow).setVisibility(View.VISIBLE);
                } else {
                    ringView.setRoundWidth(DensityUtil.dipToPx(2.0F));
                    v.findViewById(ResourceIds.Id.tm_detail_evaluation_arrow).setVisibility(View.GONE);
                }
                mDataTagContainer.setVisibility(View.GONE);
            }
        }
    }
    private void buildTagView(final LinearLayout layout, TMEvaluationTag tag) {
        // Builds one chip showing "label(count)", e.g. "Good(12)", with 12dp side and 6dp vertical
        // padding. The tag object is stored on the view so the click handler can read its query.
        int p = DensityUtil.dipToPx(12.0F);
        final TextView tagView = new TextView(mContext);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(ResourceIds.DimenIds.evaluation_tag_textsize));
        tagView.setGravity(Gravity.CENTER);
        tagView.setTextColor(mContext.getResources().getColor(ResourceIds.Color.tm_detail_color_051B28));
        tagView.setBackgroundResource(ResourceIds.Drawable.tm_detail_evaluation_tag_bg);
        tagView.setPadding(p, p / 2, p, p / 2);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, DensityUtil.dipToPx(9.0F), 0);
        tagView.setLayoutParams(params);
        tagView.setText(tag.label + "(" + tag.count + ")");
        tagView.setTag(tag);
        tagView.setOnClickListener(new ClickThrottleListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Tapping the already selected tag sends no request.
                if (v == mSelectedTag) {
                    return;
                }
                refreshTagView(mSelectedTag, false);
                TMEvaluationTag tag = (TMEvaluationTag) v.getTag();
                mQueryString = tag.rateQuery;
                mPageNum = FIRST_PAGE_NUM;
                startGetRateTask();
                mSelectedTag = v;
                refreshTagView(mSelectedTag, true);

                // layout tells which row was tapped. A header tag clears the option highlight and
                // hides the sub-tag row, while a sub-tag leaves its parent option selected.
                if (layout != mDataTagContainer) {
                    refreshOptionView(mLastSelectedOptionView, false);
                    mDataTagContainer.setVisibility(View.GONE);
                    mLastSelectedOptionView = null;
                    // Only these three queries get their own tracking event; other header tags are
                    // tracked by none.
                    if ("all".equals(tag.rateQuery)) {
                        TrackingUtils.trackControlValues("rate_tag_all",new String[0]);
                    } else if ("append:1".equals(tag.rateQuery)) {
                        TrackingUtils.trackControlValues("rate_tag_append",new String[0]);
                    } else if ("haspic:1".equals(tag.rateQuery)) {
                        TrackingUtils.trackControlValues("rate_tag_haspic",new String[0]);
                    }
                } else {
                    TrackingUtils.trackControlValues("rate_circle_subTag_click",new String[0]);
                }
            }
        }));

        layout.addView(tagView);
    }

    public void refreshTagView(View v, boolean isselect) {
        // A null view or a non-TextView, such as an option root, passes through unchanged.
        if (v != null && v instanceof TextView) {
            TextView tagView = (TextView) v;
            if (isselect) {
                tagView.setBackgroundResource(ResourceIds.Drawable.tm_detail_evaluation_tag_bg_selected);
                tagView.setTextColor(Color.WHITE);
            } else {
                tagView.setTextColor(mContext.getResources()
                        .getColor(ResourceIds.Color.tm_detail_color_051B28));
                tagView.setBackgroundResource(ResourceIds.Drawable.tm_detail_evaluation_tag_bg);
            }
        }
    }



    /**
     * OnPreExe runs before the request and OnPostExe receives its result, which is cast to
     * EvaluationResponse.
     */
    TMTaskUIInterface mTaskUIInterface = new TMTaskUIInterface() {
        @Override
        public void OnPostExe(Object result) {
            handleResult((EvaluationResponse) result);
        }

        @Override
        public void OnPreExe() {
            // mIsLoading stops startGetRateTask from sending more requests until handleResult
            // clears it. The loading listener is shown only for the first page; later pages rely
            // on the footer flag.
            mIsLoading = true;
            mAdapter.setLoadFLag(TMDetailNewEvaluationAdapter.LOADING);
            mAdapter.notifyDataSetChanged();
            if (mLoadingListener != null && mPageNum == FIRST_PAGE_NUM) {
                mLoadingListener.onShow();
            }
        }

        // mIsLoading is cleared before the mReleased check, so a released model drops the result
        // without leaving the flag stuck.
        public void handleResult(EvaluationResponse result) {
            mIsLoading = false;
            if (mReleased) {
                return;
            }
            if (mLoadingListener != null) {
                mLoadingListener.onHide();
            }
            // A null response on page one empties the rows. The page always steps back, e.g. a
            // failed page 3 leaves mPageNum at 2, and ERROR lets the footer scroll retry page 3.
            if (result == null || result.structuredEvaluation == null) {
                if (mPageNum == FIRST_PAGE_NUM) {
                    mAdapter.clearCommentList();
                }
                mPageNum--;
                mAdapter.setLoadFLag(TMDetailNewEvaluationAdapter.ERROR);
                mAdapter.notifyDataSetChanged();
                return;
            } else {
                // mIsUpdatedAll is untouched here, so the header is rebuilt only if a location
                // change set it.
                mStructuredEvaluation = result.structuredEvaluation;
            }
            notifyDataChanged();

        }
    };
    /**
     * Does nothing while a request is in flight. Each request asks for 10 rows, the same size
     * notifyDataChanged uses to detect the last page.
     */
    public void startGetRateTask() {
        if (!mIsLoading) {
            TMGetEvaluationTask task = new TMGetEvaluationTask(mTaskUIInterface);
            task.execute(itemID, sellerID, mLocation, String.valueOf(mPageNum), String.valueOf(10), mQueryString, EVALUATION_VERSION);
        }
    }

    /**
     * The picker is created once and keeps the list of the evaluation it was first opened with;
     * later calls only reselect mLocationIndex and show it.
     */
    public void showPickerDialog(final TMEvaluation evaluation) {
        if (mPickerFragment == null) {
            mPickerFragment = LocationPicker.create(mContext,
                    mContext.getString(ResourceIds.StringIds.tm_detail_evaluation_location_select),
                    new LocationPicker.PickerListener() {

                        @Override
                        public void onSelected(int index) {
                            // Negative, out-of-range or null entries are ignored. A valid pick
                            // resets page and query and sets mIsUpdatedAll, so the response
                            // rebuilds the whole header for the new location.
                            if (index >= 0 && evaluation.locationList != null
                                    && evaluation.locationList.length > index
                                    && evaluation.locationList[index] != null) {
                                mLocationIndex = index;
                                mLocation = evaluation.locationList[mLocationIndex];
                                mEvaluationLocation.setText(mLocation);//选定地点
                                mPageNum = FIRST_PAGE_NUM;
                                mQueryString = "";
                                mIsUpdatedAll = true;
                                refreshTagView(mSelectedTag, false);
                                refreshOptionView(mLastSelectedOptionView, false);
                                startGetRateTask();
                            }
                        }
                    });
            mPickerFragment.setItems(evaluation.locationList, mLocationIndex);
        }
        mPickerFragment.setSelected(mLocationIndex);
        mPickerFragment.show();
    }


    /**
     * Looks the guide up in the footer and shows it; once found, later calls do nothing.
     */
    public void noEvaluationGuide(){
        if (mFooterView != null && mGuideView == null) {
            mGuideView = ((LinearLayout)mFooterView).findViewById(ResourceIds.Id.tmall_evaluate_no_data_guide);
            if (mGuideView != null) {
                mGuideView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void notifyDataChanged() {
        if (mReleased) {
            return;
        }
        if (mLoadingListener != null && mPageNum == 0) {
            mLoadingListener.onHide();
        }
        if (mStructuredEvaluation != null) {
            // The header is bound once per mIsUpdatedAll, then the flag is cleared so later pages
            // leave it alone.
            if (mIsUpdatedAll) {
                bindHeaderView(mStructuredEvaluation);
                mIsUpdatedAll = false;
            }
            // The server's page number replaces the local counter, so appending below follows what
            // was actually returned.
            mPageNum = mStructuredEvaluation.getCurrentPage();
            // a page with fewer than 10 entries is the last one
            if (mStructuredEvaluation.getLastPage() == mPageNum
                    ||    mStructuredEvaluation.rateList == null
                    ||    mStructuredEvaluation.rateList.size() < 10) {
                mAdapter.setLoadFLag(TMDetailNewEvaluationAdapter.NO_MORE);
            } else {
                mAdapter.setLoadFLag(TMDetailNewEvaluationAdapter.LOAD_MORE);
            }
            // Page one or lower replaces the rows, for a new filter or location; higher pages are
            // appended.
            if (mPageNum <= FIRST_PAGE_NUM) {
                mAdapter.setCommentListData(mStructuredEvaluation.rateList);
            } else {
                mAdapter.appendCommentListData(mStructuredEvaluation.rateList);
            }
        }

        mAdapter.notifyDataSetChanged();

        // No rows at all switches the footer to EMPTY. The guide is offered only when the header
        // tag row is not visible and the experiment picks bucket A; an empty-result error is
        // reported either way.
        if (mAdapter.getCommentListData().size() == 0){
            mAdapter.setLoadFLag(TMDetailNewEvaluationAdapter.EMPTY);
            mAdapter.setnoMoreVisibility();
            if (mHeaderTagContainer.getVisibility() != View.VISIBLE){
                AbExperimentRunner.runBucket(new AbExperimentRunner.AbTestCallback("TmallAppAbTest_RateTabNoDataOptimize") {
                    @Override
                    public void onBucketA() {
                        noEvaluationGuide();
                    }
                });
            }

            ErrorReporter.reportError("comment_post",itemID,"comment_post_error_evaluation_empty", "评价查询为空");
        }

        // A fresh first page scrolls back to the top, while appended pages keep the current scroll
        // position.
        if (mPageNum == FIRST_PAGE_NUM) {
            mEvaluationList.setSelection(0);
        }

    }
}
