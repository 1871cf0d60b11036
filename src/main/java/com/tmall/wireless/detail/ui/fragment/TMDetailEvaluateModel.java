/*
 * Drives a paged list of item ratings: it fetches pages in the background, offers filter chips,
 * and keeps a collapsible chip header in sync with the list. init starts the first load, which
 * must happen after construction. After that, onTrigger turns chip taps, the append and picture
 * filters, and scrolling to the list end into new RateLoadTask runs. Each task reads the shared
 * page counter, marks a fetch in progress, and in onPostExecute updates the adapter, the chip list
 * and its footer status. The chip header is built once, after the first successful load; it is
 * measured after layout and can be expanded or collapsed with a height animation. onDestroy sets a
 * flag so that results arriving later are ignored.
 */
package com.tmall.wireless.detail.ui.fragment;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.detail.datatype.rate.TMRateTag;
import com.tmall.wireless.detail.ui.TMDetailBaseActivity;
import com.tmall.wireless.detail.ui.gallery.TMGalleryActivity;
import com.tmall.wireless.detail.ui.gallery.TMGalleryModel;
import com.tmall.wireless.detail.util.ExceptionMonitor;
import com.tmall.wireless.detail.widget.DetailPullToRefreshListView;
import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.util.TMStaUtil;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.TriggerResult;
import unnamed.DensityUtil;
import unnamed.R;
import unnamed.EvaluateRequest;
import unnamed.EvaluateResponse;
import unnamed.EvaluateAdapter;
import unnamed.ConfigUtils;
import unnamed.ClickThrottleListener;
import unnamed.TextMeasureUtil;
import com.tmall.wireless.detail.ui.base.TMBaseDetailModel;

public class TMDetailEvaluateModel extends TMBaseDetailModel implements ITMUIEventListener {

    /* * 显示评论图片大图*/
	public static final int MSG_CLICK_EVALUATION_PIC          = 0x1;
	/**通过标签查询评价*/
	public static final int MSG_FILTER_TAG 					  = 0xa;    //10
	/**请求下一页*/
	public static final int MSG_LOAD_MORE        			  = 0x14;   //20
	/**追评*/
	public static final int MSG_FILTER_APPEND          		  = 0x1e;   //30
	/**带图片*/
	public static final int MSG_FILTER_HAVE_PIC        		  = 0x28;   //40

	/**
	 * Ids given to the synthetic chips built in buildApendEvalutionBar; onTrigger uses HAVE_PIC_ID
	 * and APPEND_ID to decide which request flags to set.
	 */
	public static final int APPEND_ID = -2;
	public static final int HAVE_PIC_ID = -3;
	public static final int ALL_ID = -1;
    /* * 当前页数量*/
    private static final int curPageSize = 10;
    
    /**
     * adjustTags first takes up to two positive and two non-positive tags, then fills up to eight
     * tags in total.
     */
    private final int MIN_EVALUATION_COUNT = 2;
    private final int TOTAL_EVALUATION_COUNT = 8;
    
    private boolean havePicSelected = false;    //查看评价中是否已经被选中
    private boolean appendSelected = false;      //查看追评按钮是否被选中
    /**
     * These hold the filter of the most recently created RateLoadTask; MSG_LOAD_MORE reuses them
     * so the next page keeps the same filter.
     */
    private boolean curAppend = false;
    private TMRateTag curTag = null;
    private boolean curHavePic = false;
    
    /**
     * Height cap of the chip scroll view in pixels; taller content is clipped to it, and the
     * expand icon is shown.
     */
    private int MAX_HEADER_HEIGHT = 0;
    private boolean isOpenHead = false;

	private long sellerID = 0;
	private long itemID = 0;
	/**
	 * Set in onDestroy; while it is true, onPostExecute skips all view and adapter work.
	 */
	private boolean bReleased = false;
    
	private DetailPullToRefreshListView evaluaionList;

	private TMRateTag tagSelected = null;
    
    /**
     * True from a task's onPreExecute until its onPostExecute; while it is set, every filter and
     * load-more event in onTrigger is dropped.
     */
    private boolean gettingRate = false;
    private EvaluateAdapter adapter;
    /**
     * onPreExecute copies this into the task and clears it; it is set back to true only when a
     * first load fails.
     */
    private boolean firstRequest = true;
    private View footerView;
    private LayoutInflater inflater;
    private ArrayList<TMRateTag> tags = new ArrayList<TMRateTag>();
    private long appendCount = 0;
    private long  havePicCount = 0;
    private LinearLayout headRoot;
    private LinearLayout headContainer;
    private View tagsView;
    private LinearLayout headLinearLayout;
    private ProgressDialog mLoadingDialog;
    private Context mContext;
    private TMDetailBaseActivity  mActivity;
    private LinearLayout headLiearLayout;
    private RadioButton hasPicCheckBtn;
    private RadioButton isappendcheckView;
    private ScrollView headScrollView;
    private TMIconFontTextView tmIconFontTextView;
    /**
     * Set when a successful response reports zero appended ratings; from then on,
     * MSG_FILTER_APPEND is ignored.
     */
    private boolean isAppendEmpty = false;
    private boolean isHavePicEmpty = false;
    private LinearLayout backBtn;
    /**
     * True only when more than one chip exists; it controls whether the header is added and
     * whether it is shown again on scrolling up.
     */
    private boolean isNeedAddHead = false;
    int headHeigh = 0;
    /**
     * contentHeight is the measured chip height; total_height is the height of the blank list
     * header, which includes the icon and the padding.
     */
    private int contentHeight;
    private int total_height = 0;
    private int padding_height = 0;
    private int iconHeight;
    
    private TMDetailBaseFragment.LoadingListener mLoadingListener;
    
    public TMDetailEvaluateModel(TMDetailBaseActivity activity, TMDetailBaseFragment.LoadingListener listener) {
        super(activity);
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = activity;
        mActivity = activity;
        mLoadingListener = listener;
        
        // getDimensionPixelSize converts these dimensions to whole pixels, so every height
        // comparison below is done in pixels.
        MAX_HEADER_HEIGHT = activity.getResources().getDimensionPixelSize(R.dimen.tm_activity_evaluate_header_min_height);
        iconHeight = activity.getResources().getDimensionPixelSize(R.dimen.tm_activity_evaluate_header_icon_height);
        // Covers padding at the top and the bottom of the header, which is why the value is
        // doubled.
        padding_height = activity.getResources().getDimensionPixelSize(R.dimen.mui_m1) * 2;
    }
     
    /**
     * 初始化view，视图初始化的时候调用
     * @param rootView 视图根布局对象
     */
    public void init(View rootView, String itemId, long sellerId){
        try{
            // A non-numeric id throws here; the activity is then finished, but the rest of init
            // still runs.
            itemID = Long.parseLong(itemId);
            sellerID = sellerId;
        } catch (Exception e){
        	e.printStackTrace();
        	// finish only schedules the close, so the listeners and the first load below are still
        	// set up.
        	mActivity.finish();
        }
        mBack = rootView.findViewById(R.id.detail_evaluation_back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	TMStaUtil.commitClickEvent("Button-RateInfoTab-BackToTop",null);
                // Jumps to the first row; onScroll then sees position 0 and hides this button
                // again.
                evaluaionList.setSelection(0);
            }
        });
        mBack.setVisibility(View.GONE);
        adapter = new EvaluateAdapter(mContext);
        footerView = adapter.getFooterView();
        
        headRoot = (LinearLayout)rootView.findViewById(R.id.tm_detail_evaluation_head_ll);
        headContainer = (LinearLayout) rootView.findViewById(R.id.tm_detail_evaluation_head);
        headScrollView = (ScrollView)rootView.findViewById(R.id.tm_detail_evaluation_head_scroll);
        tmIconFontTextView = (TMIconFontTextView)rootView.findViewById(R.id.tm_detail_evaluation_head_icon);
        evaluaionList = (DetailPullToRefreshListView) rootView.findViewById(R.id.tm_detail_evaluation_list);
        evaluaionList.setDivider(null);
        evaluaionList.addFooterView(footerView);
        
        evaluaionList.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Starts at -1, so the first callback always counts as scrolling down.
            int lastFirstItem = -1;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount){
                // 向下滚动的时候
                if(firstVisibleItem > lastFirstItem && firstVisibleItem == 4 || firstVisibleItem == 5){
                    headRoot.setVisibility(View.GONE);
                    mBack.setVisibility(View.VISIBLE);
                }
                // 向上滚动的时候
                if(firstVisibleItem < lastFirstItem && firstVisibleItem == 2 || firstVisibleItem == 0){
                	if(isNeedAddHead){
                		headRoot.setVisibility(View.VISIBLE);
                	}
                    mBack.setVisibility(View.GONE);
                }
                lastFirstItem = firstVisibleItem;
                // Status 1 is set when more pages remain, and 16 is set after a failed fetch, so
                // reaching the last row loads the next page or retries. mIsLoading stops repeated
                // triggers until onPostExecute clears it.
                if(!mIsLoading && (adapter.getStatus() == 1 || adapter.getStatus() == 16))
                {
                    if((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0)
                    {
                        mIsLoading = true;
                        adapter.setStatus(2);
                        adapter.notifyDataSetChanged();
                        TMStaUtil.commitClickEvent("Button-RateDetail-QueryNextPage-Cross",null);
                        onTrigger(MSG_LOAD_MORE, null);
                    }
                }
            }
        });
        
        tmIconFontTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOpenHead){
                    // When open, it collapses from contentHeight to the cap; otherwise it expands.
                    // isOpenHead flips only when the animation reaches its end value.
                    total_height = MAX_HEADER_HEIGHT + iconHeight + padding_height;
                    changeHeightAnimation(contentHeight, MAX_HEADER_HEIGHT);
                    tmIconFontTextView.setText(Html.fromHtml(mContext.getResources().getString(R.string.iconfont_fanhui4)));
                }else{
                    total_height = contentHeight + iconHeight + padding_height;
                    changeHeightAnimation(MAX_HEADER_HEIGHT, contentHeight);
                    tmIconFontTextView.setText(Html.fromHtml(mContext.getResources().getString(R.string.iconfont_fanhui3)));
                }
            }
        });
        
        // Unfiltered first load; with curEvaluationPage at 0, it requests page 1 and shows the
        // full-page loading indicator.
        RateLoadTask task = new RateLoadTask(false,false, null);
        task.execute();
    }
    
    /**
     * 设置卖家id
     * @param sellerId
     */
    public void setSellerId(long sellerId){
    	sellerID = sellerId;
    }
    
    /**
     * 设置商品id
     * @param itemId
     */
    public void setItemId(long itemId){
    	itemID = itemId;
    }
    
    /**
     *根据评论标签查询点评列表
     * @param data  评论标签
     */
    public void selectTag(TMRateTag data)
    {
    	// With null, the current selection is sent back through MSG_FILTER_TAG. onTrigger sees the
    	// same id and posi and takes its deselect branch, so the selection is cleared and the list
    	// is reloaded unfiltered.
    	if(data==null)
    	{
    		if(tagSelected!=null){
    			onTrigger(MSG_FILTER_TAG, tagSelected);
    		}
    		return;
    	}
    	
    	// Needs tagsView, so this must only run after the first successful load has built the
    	// chips.
    	@SuppressWarnings("unchecked")
		ArrayList<TextView> tagViews = (ArrayList<TextView>) tagsView.getTag();
    	if(tagViews==null)
    	{
    		return;
    	}
    	for(TextView tv : tagViews)
    	{
    		TMRateTag tag = (TMRateTag) tv.getTag();
    		// Matches on both the text and the id, then triggers with the chip's own tag object.
    		// If that chip is already selected, the selection is toggled off.
    		if(tag.getTag().equals(data.getTag()) && tag.getId() == data.getId())
    		{
    			onTrigger(MSG_FILTER_TAG, tag);
    			break;
    		}
    	}
    	
    }

    /**
     * 处理点击图片、标签筛选、加载下一页等事件
     * @param data 事件数据
     */
	@Override
    public TriggerResult onTrigger(int eventId, Object data) {
        switch (eventId) {
            case MSG_CLICK_EVALUATION_PIC: {
                gotoPicGallery((TMGalleryModel.PicSelection) data);
                TMStaUtil.commitClickEvent("MoreReview_pic_click",null);
                break;
            }
            case MSG_FILTER_TAG:
                // Every filter resets curEvaluationPage to 0, so the new request asks for page 1,
                // and onPostExecute treats the response as a fresh first page.
                if(gettingRate)
                	return null;
                curEvaluationPage = 0;
            	TMRateTag tag = (TMRateTag) data;
            	if(tag == null)
            	{
            		return null;
            	}
            	boolean havePicture = false, isAppend = false;
            	appendSelected = false;
            	havePicSelected = false;
            	refreshAppendBar();
            	
            	// The synthetic chips become request flags; the "all" chip and chips from the
            	// response set neither flag. The tag is still passed, so its id and posi are sent
            	// too.
            	if(tag.id == HAVE_PIC_ID){
            		isAppend = false;
            		havePicture = true;
            	}else if(tag.id == APPEND_ID){
            		isAppend = true;
            		havePicture = false;
            	}
            	// A different chip, or no current selection, loads with that tag; tapping the same
            	// id and posi again clears the selection, but the flags derived from that tag are
            	// kept.
            	if(tagSelected==null || (tagSelected.getPosi() != tag.getPosi() || tagSelected.getId() != tag.getId()))
            	{//当前没有选项，或者前后点击的不是同一个选项，则查询点评列表
            		tagSelected = tag;
            		RateLoadTask task = new RateLoadTask(isAppend, havePicture, tag);
            		task.execute();
            	}
            	else if(tagSelected.getPosi() == tag.getPosi() && tagSelected.getId() == tag.getId())
            	{//如果点击的两次是同一个选项，则取消该选项
            		tagSelected = null;
            		RateLoadTask task = new RateLoadTask(isAppend, havePicture, null);
            		task.execute();
            	}
            	refreshTagViews(tagsView);
            	TMStaUtil.commitClickEvent("MoreReview_point_filter",null);
                break;
            case MSG_LOAD_MORE:
                if(gettingRate){
                	return null;
                }
                // The page counter is not reset, so the request is for curEvaluationPage + 1 with
                // the filter of the last task.
                RateLoadTask task2 = new RateLoadTask(curAppend, curHavePic, curTag);
                task2.execute();
                break;
            case MSG_FILTER_APPEND:
            	// data must be a non-null Boolean, or the unboxing below throws. The append filter
            	// clears the chip selection and the picture filter.
            	if(gettingRate || isAppendEmpty){
            		return null;
            	}
                curEvaluationPage = 0;
                appendSelected = (Boolean) data;
                tagSelected = null;
                havePicSelected = false;
                refreshAppendBar();
                refreshTagViews(tagsView);
                RateLoadTask taskappend = new RateLoadTask(appendSelected, havePicSelected, null);
                taskappend.execute();
                TMStaUtil.commitClickEvent("MoreReview_add_filter",null);
               	break;
            case MSG_FILTER_HAVE_PIC:{
            	if(gettingRate){
            		return null;
            	}
            	// This mirrors the append branch: it clears the other filter and the chip
            	// selection before a page-1 load.
            	curEvaluationPage = 0;
            	tagSelected = null;
                appendSelected = false;
                havePicSelected = (Boolean) data;
                refreshAppendBar();
                refreshTagViews(tagsView);
                RateLoadTask taskpic = new RateLoadTask(appendSelected, havePicSelected, null);
                taskpic.execute();
            	TMStaUtil.commitClickEvent("MoreReview_pic_filter",null);
            	break;
            }
        }

        return null;
    }

    /**
     * 进入大图浏览界面
     */
    private void gotoPicGallery(TMGalleryModel.PicSelection gallery) {
        if (gallery != null) {
            TMGalleryActivity.startWithPicUrls(mActivity, gallery.pics, gallery.position, false, false);
        }
    }


    @Override
    public void onDestroy() {
        // Because of the flag, a task still running finds bReleased set and never touches the
        // adapter, which is nulled here.
        bReleased = true;
        adapter = null;
        super.onDestroy();
    }
    
    /**
     * Guards the scroll-triggered load; only the scroll listener sets it, and only onPostExecute
     * clears it.
     */
    private boolean mIsLoading;
    private View mBack;

    /**
     * 当前评论页
     */
    private long curEvaluationPage = 0;
    
    /**
     * 
     *显示评论标签
     */
    private boolean isHasShowHeader = false;
    private void updateHeadview() {
    	// The header is built only once. Later responses refill tags, but they do not rebuild
    	// these views.
    	if(isHasShowHeader){
    		return;
    	}
    	if(tags == null || tags.size() == 0){
    		headRoot.setVisibility(View.GONE);
    	}else{
    		tagsView = buildTagView();
    		if(isNeedAddHead){
        		headRoot.setVisibility(View.VISIBLE);
        		headContainer.addView(tagsView);
                refreshTagViews(tagsView);
	    	}else{
	    		headRoot.setVisibility(View.GONE);
	    	}
    	}
    	isHasShowHeader = true;
    	
    	// Heights are only known after layout, so the sizing waits for the next global layout pass
    	// and removes itself after one call.
    	ViewTreeObserver vto2 = headContainer.getViewTreeObserver();
		vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout(){
			headContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            contentHeight = tagsView.getMeasuredHeight();
            
			// Example: with a cap of 200, an icon of 40 and padding of 16, content of 350 gives a
			// view height of 200 and a total of 256. Content of 120 gives 120, with no icon, and a
			// total of 136.
			if(contentHeight >= MAX_HEADER_HEIGHT) {
			    headHeigh = MAX_HEADER_HEIGHT;
			    total_height = MAX_HEADER_HEIGHT + iconHeight + padding_height;
			    tmIconFontTextView.setVisibility(View.VISIBLE);
			}else{
			    headHeigh = contentHeight;
			    total_height = contentHeight + padding_height;
			    tmIconFontTextView.setVisibility(View.GONE);
			}
			
			// Zero content height would leave only padding, so the spacer collapses to 0 instead.
			if(total_height == padding_height){
			    total_height = 0;
			}
			
            ViewGroup.LayoutParams heigParams = headScrollView.getLayoutParams();
            heigParams.height = headHeigh;
            headScrollView.setLayoutParams(heigParams);
            
            // A blank list header of total_height reserves that much space at the top of the list;
            // changeHeightAnimation resizes it when the header is toggled.
            headLiearLayout = new LinearLayout(mContext);
            headLiearLayout.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, total_height));
            evaluaionList.addHeaderView(headLiearLayout);
		}
		});
    }
    
    /**
     * 调整tag顺序
     */
    private ArrayList<TMRateTag> adjustTags(ArrayList<TMRateTag> tags){
    	ArrayList<TMRateTag> newTags = new ArrayList<TMRateTag>();
    	// This sorts and removes elements of the list passed in, so the caller's list is changed.
    	// The order comes from the natural ordering of TMRateTag.
    	Collections.sort(tags);
    	if(tags != null){
        	ArrayList<TMRateTag> posiTags = new ArrayList<TMRateTag>();
        	ArrayList<TMRateTag> negaTags = new ArrayList<TMRateTag>();
        	// Removing shifts the next element into index i, so i-- makes it be checked too.
        	for(int i = 0; i < tags.size() && posiTags.size() < MIN_EVALUATION_COUNT; i++){
        		if(tags.get(i).getPosi() == 1){
        			posiTags.add(tags.get(i));
        			tags.remove(i);
        			i--;
        		}
        	}
        	for(int i = 0; i < tags.size() && negaTags.size() < MIN_EVALUATION_COUNT; i++){
        		if(tags.get(i).getPosi() != 1){
        			negaTags.add(tags.get(i));
        			tags.remove(i);
        			i--;
        		}
        	}
        	// Remaining tags are taken in sorted order until eight in all. Example: P1 N1 P2 P3 N2
        	// N3 N4 gives P1 P2 P3 N1 N2 N3 N4, with positives first.
        	for(int i = 0; i < tags.size() && posiTags.size() + negaTags.size() < TOTAL_EVALUATION_COUNT; i++){
        		if(tags.get(i).getPosi() == 1){
        			posiTags.add(tags.get(i));
        		}else{
        			negaTags.add(tags.get(i));
        		}
        	}
        	newTags.addAll(posiTags);
        	newTags.addAll(negaTags);
    	}
    	return newTags;
    }
    
    /**
     * 创建标签tag View
     */
    @SuppressWarnings("deprecation")
	private View buildTagView(){
    	ArrayList<TextView> tagViews = new ArrayList<TextView>();
    	LinearLayout tagsContainer = (LinearLayout) inflater.inflate(R.layout.tm_detail_evaluation_tags, null);
    	
    	int defaultMargin = mContext.getResources().getDimensionPixelSize(R.dimen.standard_width1);
    	int defaultPading = mContext.getResources().getDimensionPixelOffset(R.dimen.standard_width1);
    	int edgeMargin = mContext.getResources().getDimensionPixelSize(R.dimen.mui_m3);
    	LinearLayout tagLine = getTagLine(edgeMargin);
    	// Usable line width: for a screen of 1080 and an edge margin of 24, this gives 1076 − 53 =
    	// 1023 pixels.
    	int screenwith = DensityUtil.getScreenWidth() - 4;
    	int unUseWidth = 0;
    	int valueWidth = 0;
    	unUseWidth = screenwith;
		unUseWidth -= 2 * edgeMargin + 5;
		
		// A single chip (only "all") does not justify showing the header.
		if(tags != null && tags.size() > 1){
			isNeedAddHead = true;
		}else{
    		isNeedAddHead = false;
		}
    	if(tags != null && tags.size() > 0){
    		for (int i = 0; i < tags.size(); i++) {
				TMRateTag tag = tags.get(i);
				TextView tagTextView = (TextView) inflater.inflate(R.layout.tm_detail_evaluation_tag, null);

				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
					ConfigUtils.adjustForLegacySdk(tagTextView);
				}
				
				tagViews.add(tagTextView);
				tagTextView.setPadding(defaultPading, defaultPading, defaultPading, defaultPading);
				
				// The measured width plus 10. The layout width subtracts the margin, and half
				// margins are added on each side, so each chip takes about valueWidth
				// horizontally.
				valueWidth = TextMeasureUtil.measureWidth(mContext, tag.getTag() + "(" + tag.getCount() + ")",
                        R.dimen.evaluation_tag_textsize, R.color.sku_item_info_quantity_color,
                        (2 * (defaultMargin / 2 + defaultPading)), 30, screenwith) + 10;
		    	
				LinearLayout.LayoutParams tagLayoutParams = new LinearLayout.LayoutParams(
						valueWidth - defaultMargin, LinearLayout.LayoutParams.WRAP_CONTENT);
				tagLayoutParams.setMargins(defaultMargin/2, defaultMargin/2, defaultMargin/2, defaultMargin/2);
				tagTextView.setLayoutParams(tagLayoutParams);
				String content = tag.getTag() + "(" + tag.getCount() + ")";
				// The "all" chip shows no count and becomes the initial selection, so
				// refreshTagViews highlights it first.
				if (tag.id == ALL_ID){
				    content = tag.getTag();
				    tagSelected = tag;
				}
				tagTextView.setText(content);
				tagTextView.setTag(tag);
				tagTextView.setOnClickListener(new ClickThrottleListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						TMRateTag tag = (TMRateTag) v.getTag();
						// The comparison is by reference, so tapping the chip that is currently
						// selected does nothing here.
						if(tag == null || tagSelected != tag){						
							onTrigger(MSG_FILTER_TAG, v.getTag());
						}
					}
				}));
				// Chips are packed greedily. With 1023 free, chips of 300 leave 723, 423 and 123;
				// the fourth does not fit, so a new line starts with 723 left.
				if (unUseWidth > valueWidth){
					tagLine.addView(tagTextView);
					unUseWidth = unUseWidth - valueWidth;
					if (i == (tags.size() - 1)) {
						tagsContainer.addView(tagLine);
					}
				}else {
					// The full line is committed before a new one starts; the last chip's line is
					// committed when i reaches the end.
					tagsContainer.addView(tagLine);
					tagLine = getTagLine(edgeMargin);
					unUseWidth = screenwith;
					unUseWidth -= 2 * edgeMargin + 5;
					tagLine.addView(tagTextView);
					if (i == (tags.size() - 1)) {
						tagsContainer.addView(tagLine);
					}
						
					unUseWidth = unUseWidth - valueWidth;
				}
				
			}
    	}
    	// The chip views are stored on the container so that selectTag and refreshTagViews can
    	// find them again.
    	tagsContainer.setTag(tagViews);
    	return tagsContainer;
    }
    
    /**
     * 获取标签行布局
     * @param margin 左右边距
     */
    @SuppressWarnings("deprecation")
	private LinearLayout getTagLine(int margin){
    	LinearLayout tagLine = new LinearLayout(mContext);
		tagLine.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The left and right margins keep chips off the screen edges; the top gap is a quarter of
		// that margin.
		lp.topMargin = margin/4;
		lp.leftMargin = margin;
		lp.rightMargin = margin;
		tagLine.setLayoutParams(lp);
		return tagLine;
    }
    
    /**
     * 刷新标签
     */
    @SuppressWarnings("deprecation")
	private void refreshTagViews(View tagView){
    	if(tagView != null){
    		@SuppressWarnings("unchecked")
    		ArrayList<TextView> tagViews = (ArrayList<TextView>) tagsView.getTag();
    		if(tagViews!=null){
	    		for(TextView tv : tagViews){
	    			TMRateTag tag = (TMRateTag) tv.getTag();
	    			// The selected chip is matched by id and posi, not by reference. Its
	    			// background depends on posi, so every synthetic chip (posi 1) uses the
	    			// positive style.
	    			if(tagSelected!=null && (tag.getId() == tagSelected.getId()) && tag.getPosi() == tagSelected.getPosi()){
	    				if(tag.getPosi() == 1){
	    					tv.setBackgroundResource(R.drawable.tm_detail_bg_text_tag_positive_normal_select);
	    					tv.setTextColor(0xfff3f3f3);
	    				}else{
	    					tv.setBackgroundResource(R.drawable.tm_detail_bg_text_tag_negative_normal_select);
	    					tv.setTextColor(0xfff3f3f3);
	    				}
	    			}else{
	    				if(tag.getPosi() == 1){
	    					tv.setBackgroundResource(R.drawable.tm_detail_bg_text_tag_positive_normal);
	    					tv.setTextColor(0x88d00200);
	    				}else{
	    					tv.setBackgroundResource(R.drawable.tm_detail_bg_text_tag_negative_normal);
	    					tv.setTextColor(0x886eb32c);
	    				}
	    			}
	    		}
    		}
    	}
    }
    
	private void refreshAppendBar(){
    }
    
    /**
     * 构建全部、追加、有图标签
     */
    public View buildApendEvalutionBar() {
        View convertView = inflater.inflate(R.layout.tm_detail_group_btn, null, false); 
        TMRateTag all  = new TMRateTag();
        // The synthetic chips are added first, so after adjustTags they come before the response
        // tags. The "all" chip is always present, and the other two only when their counts are
        // above zero.
        all.count = appendCount;
        all.tag = "全部";
        all.posi = 1;
        all.id = ALL_ID;
        tags.add(all);
        
        if(appendCount > 0){
        	 TMRateTag append  = new TMRateTag();
        	 append.count = appendCount;
        	 append.tag = "追加";
        	 append.posi = 1;
        	 append.id = APPEND_ID;
        	 tags.add(append);  	 
        }

    	if(havePicCount > 0){
	       	TMRateTag havePic = new TMRateTag();
	       	havePic.count = havePicCount;
	       	havePic.tag = "有图";
	       	havePic.posi = 1;
	       	havePic.id = HAVE_PIC_ID;
	       	tags.add(havePic);
    	}
    	
        return convertView;
    }
    
    /**
     * 隐藏加载对话框
     */
    private void hideProgressDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
    
    class RateLoadTask extends AsyncTask<String, Void, EvaluateResponse>
    {
    	
    	private TMRateTag selectedTag;
    	private boolean isFirstLoad;
    	private boolean havePicOnly;
    	private boolean appendOnly;
    	
    	/**
    	 * The constructor runs on the caller's thread and records the filter into curAppend,
    	 * curTag and curHavePic, even if the task never executes.
    	 */
    	public RateLoadTask(boolean append, boolean havePic, TMRateTag tag){
    		appendOnly = append;
            curAppend = append;
    		selectedTag = tag;
            curTag = selectedTag;
    		havePicOnly = havePic;
            curHavePic = havePicOnly;
    	}
    	
		@Override
		protected EvaluateResponse doInBackground(String... arg0) {
			EvaluateRequest request = new EvaluateRequest();
			request.itemId = itemID;
			request.sellerId = sellerID;
			// This reads the shared counter when it runs. After page 1 (currentPage 1), the next
			// load asks for page 2; after a filter reset to 0, it asks for page 1.
			request.pageNo = curEvaluationPage + 1;
			request.isAppend = appendOnly;
			request.setHavePic(havePicOnly);
			request.setFirstRequest(true);
			if(selectedTag != null){
				request.tagId = selectedTag.getId();
				request.posi = selectedTag.getPosi();
			}
			request.pageSize = curPageSize;
			request.requestType = 1;
			// This overrides the earlier setFirstRequest(true). Only the first task, or its retry
			// after a failure, sends true.
			if(isFirstLoad){
				request.setFirstRequest(true);
			}else{
				request.setFirstRequest(false);
			}
			return (EvaluateResponse) request.sendRequest();
		}

		@Override
		protected void onPreExecute() {
            // Status 2 is set here and in onScroll before a fetch; it is replaced in
            // onPostExecute.
            adapter.setStatus(2);
            adapter.notifyDataSetChanged();
			gettingRate = true;
			// This is captured on the UI thread before doInBackground reads it, so only the first
			// task, or a retry after it failed, counts as the first load.
			isFirstLoad = firstRequest;
			firstRequest = false;
			// 在第一页评论加载完成之前，对整个评论页面显示加载loading效果
	        if(mLoadingListener != null && curEvaluationPage==0){
	        	mLoadingListener.onLoadingStart();
	        }
			super.onPreExecute();
		}
		@Override
		protected void onPostExecute(EvaluateResponse result) {
            // This is cleared even after release, so the flag never stays set.
            gettingRate = false;
            if(!bReleased)
            {
            	// 第一页评论加载完成后，隐藏加载loading效果
            	 if(mLoadingListener != null && curEvaluationPage==0){
         	        mLoadingListener.onLoadingFinish();
            	 }
            	 
                // 拉取评论后，更新标签、追评选择状态、刷新评论列表
                if(result != null && result.isSuccess())
                {
                	
                	// Tags are rebuilt on every success: the synthetic chips first, then the
                	// adjusted response tags.
                	if(tags != null && tags.size() > 0){
                		tags.clear();
                	}
                	havePicCount = result.getHavePicCount();
                	appendCount = result.getAppendCount();
                	buildApendEvalutionBar();
                	if(result.getTags() != null && result.getTags().size() > 0){
                		ArrayList<TMRateTag> newTags = adjustTags(result.getTags());
                		tags.addAll(newTags);
                	}
                	if(result.getAppendCount() == 0){
                		isAppendEmpty =true;
                	}
                	if(result.getHavePicCount() == 0){
                		isHavePicEmpty = true;
                	}
                	
                	// Only the first load attaches the adapter and builds the header; later loads
                	// just move the page counter.
                	if(isFirstLoad){
                		curEvaluationPage = result.currentPage;
                		evaluaionList.setAdapter(adapter);
                		updateHeadview();
                	}else{
                		curEvaluationPage = result.currentPage;
                	}
                	adapter.appendData(result.rateList);
                    //是否到底标志
                	// 如果当前页数不是最后一页，并且当前结果集不小于每页设置的大小
                    if(result.totalPage != result.currentPage && (result.rateList != null && result.rateList.size() >= curPageSize ))
                    {
                        adapter.setStatus(1);
                    }
                    else
                    {
                        adapter.setStatus(8);
                    }
                    
                    // A filter change resets the counter to 0, so its response is page 1 and
                    // reaches this branch.
                    if(curEvaluationPage <= 1)
                    {
                        adapter.setData(result.rateList,adapter.getStatus());
                    }
                    // No rows at all switches to the empty view with status 4, which onScroll does
                    // not treat as loadable.
                    if(adapter.getData().size()==0)
                	{
                		
                		adapter.setStatus(4);
                		adapter.showEmptyView();
                		
                	}
                }
                // 第一页加载失败的时候，会清空评论列表
                else
                {
                	// Data is cleared only when no page has loaded yet. Status 16 lets the scroll
                	// listener retry when the end of the list is reached.
                	if(curEvaluationPage == 0){
                		adapter.clearData();
                	}
                    adapter.setStatus(16);
                    // Restoring firstRequest makes the retry count as a first load again, so it
                    // can still attach the adapter and build the header.
                    if(isFirstLoad){
                    	firstRequest = true;
                    	evaluaionList.setAdapter(adapter);
                    }
                }
                hideProgressDialog();
                adapter.notifyDataSetChanged();
                // On page 1 the adapter is set again and the list jumps to the top, so a new
                // filter starts from its first row.
                if(curEvaluationPage == 1)
                {
                	evaluaionList.setAdapter(adapter);
                	evaluaionList.setSelection(0);
                }
                mIsLoading = false;
                
                
            }
            
		}
    }
    
    private void changeHeightAnimation(int start,int end) { 
        // IntEvaluator.evaluate is called for every frame, so the override uses it to apply each
        // interpolated height to the scroll view.
        ValueAnimator va = ValueAnimator.ofObject(new IntEvaluator(){ 
            @Override
            public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                int currentHeight = 0;
                try {
                    currentHeight = super.evaluate(fraction, startValue, endValue);
                
                    if(headScrollView == null || headScrollView.getLayoutParams() ==null){
                        return currentHeight;
                    }
                    android.view.ViewGroup.LayoutParams ltParams = headScrollView.getLayoutParams();
                    ltParams.height = currentHeight;
                    
                    // At fraction 1 the value equals end exactly, so the spacer is resized and
                    // isOpenHead flips only once, when the animation finishes.
                    if(currentHeight == end){
                        headLiearLayout.setLayoutParams(new AbsListView.LayoutParams(
                                AbsListView.LayoutParams.MATCH_PARENT, total_height));
                        isOpenHead = !isOpenHead;
                    }
                    headScrollView.setLayoutParams(ltParams);
                } catch (Exception e) {
                    e.printStackTrace();
                    ExceptionMonitor.report(ExceptionMonitor.moduleDetailMain,"failed to load changeHeightAnimation",e);
                }
                return currentHeight;
            } 
        }, start,end);
        // The animation is short (150 ms) and eased at both ends; errors in any frame are reported
        // instead of thrown.
        va.setDuration(150);
        va.setInterpolator(AnimationUtils.loadInterpolator(activity,
                android.R.anim.accelerate_decelerate_interpolator));
        va.start();
    }
}
