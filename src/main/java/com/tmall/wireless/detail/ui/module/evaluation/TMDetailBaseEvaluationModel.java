/*
 * Shared base for evaluation list modules. init wires the list and a hidden back-to-top button.
 * When there are no evaluations, noEvaluationGuide replaces the list with a guide view built from
 * the item detail. The guide then asks for recommendations by seller, category and item in a
 * background task. On a non-empty result it logs an exposure event and binds the items into the
 * guide. setItemDetail must run first or the guide path does nothing. Subclasses supply
 * notifyDataChanged.
 */
package com.tmall.wireless.detail.ui.module.evaluation;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.detail.datatype.TMNewRecommend;
import com.tmall.wireless.detail.task.TMGetRecommendInfoTask;
import com.tmall.wireless.detail.task.taskEngine.TMTaskUIInterface;
import com.tmall.wireless.detail.ui.base.TMBaseDetailModel;
import com.tmall.wireless.detail.widget.DetailPullToRefreshListView;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;

import unnamed.RemoteDetailConfig;
import unnamed.NodeBundle;
import unnamed.NoEvaluateSection;
import unnamed.RecommendInfoResult;
import unnamed.ResourceIds;
import unnamed.TrackingUtils;

public abstract class TMDetailBaseEvaluationModel extends TMBaseDetailModel implements ITMUIEventListener {
	/** ListView */
	public DetailPullToRefreshListView mEvaluationList;

    /** 回到顶部 */
	public View mBack;
    
	/** 是否正在加载数据 */
	public boolean mIsLoading;
	/** 默认每页大小 */
	public static final int PAGE_SIZE = 10;
	/** 商品ID */
	public String itemID;
	/** 卖家ID */
	public String sellerID;
	/** 根View */
	protected View mRootView;
	protected NodeBundle mItemDetail;
	protected ViewStub noEvaluateGideViewStub;
	protected NoEvaluateSection noEvaluateGuideView = null;
    public Context mContext;
	public boolean isInit = false;
	/** 是否已释放 */
	public boolean mReleased = false;

	public TMDetailBaseEvaluationModel(TMActivity activity) {
		super(activity);
		mContext = activity;
	}

	public void setItemDetail(NodeBundle itemDetail) {
		this.mItemDetail = itemDetail;
	}

	/** 初始化模块 
	 * @param sellerId 卖家ID，获取评价用*/
	public void init(View rootView, String itemId, String sellerId) {
		if(!isInit){
			this.mRootView = rootView;
			this.itemID = itemId;
			this.sellerID = sellerId;
			
			// rootView must contain both ids, since the list and button are used without null
			// checks.
			mEvaluationList = (DetailPullToRefreshListView) rootView.findViewById(ResourceIds.Id.tm_detail_evaluation_list);

			mBack = rootView.findViewById(ResourceIds.Id.detail_evaluation_back);
			// A tap logs a click event, then scrolls the list back to its first row.
			mBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TMStaUtil.commitClickEvent("Button-RateInfoTab-BackToTop", null);
					mEvaluationList.setSelection(0);
				}
			});
			// Starts hidden; this class never shows it again.
			mBack.setVisibility(View.GONE);
		}
	}

	public void setSellerId(String sellerId){
		this.sellerID = sellerId;
	}
	
	public void setItemId(String itemId){
		this.itemID = itemId;
	}

	/**
	 * 更新数据
	 */
	public abstract void notifyDataChanged();

	public void noEvaluationGuide() {
		// Needs the item detail and the remote guide switch; otherwise the list stays visible.
		if (mItemDetail != null && RemoteDetailConfig.getInstance().isUseNoEvaluateGuide()) {
			// The stub is looked up once and cached for later calls.
			if(noEvaluateGideViewStub == null){
				noEvaluateGideViewStub = (ViewStub) mRootView.findViewById(ResourceIds.Id.tm_detail_no_evaluation_guide);
			}

            // A ViewStub can be inflated only once, so the guide view is created on the first call
            // and reused afterwards.
            if (noEvaluateGuideView == null) {
                noEvaluateGuideView = new NoEvaluateSection(activity, noEvaluateGideViewStub.inflate());
            }
            noEvaluateGuideView.bindNodeBundle(mItemDetail);
            getNoEvaluateRecommend();
            // The list is hidden right away; recommendations fill the guide later, when the task
            // returns.
            mEvaluationList.setVisibility(View.GONE);
		}
	}

	protected void getNoEvaluateRecommend() {
		// All three nodes are needed because the request uses the seller, category and item ids;
		// if any is missing, no request is sent.
		if (mItemDetail != null && mItemDetail.sellerNode != null && mItemDetail.itemNode != null) {
			String sellerId = mItemDetail.sellerNode.userId;
			String categoryId = mItemDetail.itemNode.categoryId;
			String itemId = mItemDetail.itemNode.itemId;
			TMGetRecommendInfoTask task = new TMGetRecommendInfoTask(new TMTaskUIInterface() {
						@Override
						public void OnPreExe() {

						}

						@Override
						public void OnPostExe(Object obj) {
							// A null response or an empty item list skips both tracking and
							// binding.
							RecommendInfoResult respone = (RecommendInfoResult) obj;
							TMNewRecommend res = null;
							if (respone != null) {
								 res = respone.getRecommend();
							}
							if (res != null && res.items != null && res.items.size() > 0) {
								HashMap<String,Object> clickStaData = new HashMap<String,Object>();
								// The response's acm and scm values go with the exposure event.
								clickStaData.put("acm", res.acm);
								clickStaData.put("scm", res.scm);
				                TrackingUtils.trackControlWithModel("Button-Expose-Recommend",activity.getModel(), clickStaData);
								// Guards calls to this method made before any guide view was
								// inflated.
								if(noEvaluateGuideView != null){
			                        noEvaluateGuideView.bindRecommend(res);
								}
							}
						}
					});
			// Arguments go in the order item id, seller id, category id.
			task.execute(itemId, sellerId, categoryId);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Set after the superclass has done its own cleanup.
		mReleased = true;
	}

}
