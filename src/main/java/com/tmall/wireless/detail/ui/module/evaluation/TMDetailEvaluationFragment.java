/*
 * Hosts the review list on the product detail page. The review model is set up through one of two
 * paths. If launch arguments carry an item id, onViewCreated initializes the model at once.
 * Otherwise init(NodeBundle) takes the ids and review tags from page data, and onDelayLoad later
 * starts the model with them. isLoaded stops the second path from running once the first has, and
 * isInit ensures onDelayLoad starts the model only once. The model reports loading through the
 * callback, which drives loadingView.
 */
package com.tmall.wireless.detail.ui.module.evaluation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.detail.datatype.rate.TMRateTag;
import com.tmall.wireless.detail.ui.base.TMDetailBaseActivity;
import com.tmall.wireless.detail.ui.base.TMDetailBaseFragment;
import com.tmall.wireless.detail.widget.DetailPullToRefreshListView;
import com.tmall.wireless.detail.widget.TMDetailLoadingView;

import java.util.ArrayList;

import unnamed.DelayLoadPage;
import unnamed.ErrorLogger;
import unnamed.NodeBundle;
import unnamed.ListViewUtils;
import unnamed.PerfTrace;
import unnamed.ResourceIds;
import unnamed.StringUtils;

/**
 * Description:详情评论
 */
public class TMDetailEvaluationFragment extends TMDetailBaseFragment<TMDetailEvaluationModel>
        implements DelayLoadPage {
    public TMDetailLoadingView loadingView;
    private DetailPullToRefreshListView evaluationList;

    private String mItemId;
    private long mSellerId;

    private ArrayList<TMRateTag> detailTags = new ArrayList<>();
    private boolean isLoaded = false;
    private boolean isInit = false;

    /**
     * Passed to the model in createModelDelegate, so the model shows and hides the spinner. The
     * null checks cover calls made before the view exists.
     */
    private Callback loading = new Callback() {
        @Override
        public void onShow() {
            if (loadingView != null) {
                loadingView.showLoading();
            }
        }

        @Override
        public void onHide() {
            if (loadingView != null) {
                loadingView.endLoading();
            }
        }
    };

    /**
     * Seller and item ids travel in the arguments Bundle so they are kept if the fragment is
     * recreated. onCreate reads them back under the same keys.
     */
    public static TMDetailEvaluationFragment newInstance(String itemId, long sellerId) {
        TMDetailEvaluationFragment fragment = new TMDetailEvaluationFragment();

        Bundle args = new Bundle();
        args.putString("key_intent_item_id", itemId);
        args.putLong("key_intent_seller_id", sellerId);
        fragment.setArguments(args);

        return fragment;
    }

    public static TMDetailEvaluationFragment newInstance() {
        return new TMDetailEvaluationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mItemId = getArguments().getString("key_intent_item_id");
            mSellerId = getArguments().getLong("key_intent_seller_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace.switchTimer(null, "TMDetailEvaluationFragment.onCreateView");
        View v = inflater.inflate(ResourceIds.Layout.tm_detail_evaluation, container, false);
        PerfTrace.switchTimer("TMDetailEvaluationFragment.onCreateView", null);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PerfTrace.switchTimer(null, "TMDetailEvaluationFragment.onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        loadingView = (TMDetailLoadingView) view.findViewById(ResourceIds.id.loading_view);

        // Loading is shown before any check, so it stays visible until the model hides it through
        // the callback.
        loadingView.showLoading();

        // With no model, or no item id from the arguments, setup is left to init and onDelayLoad.
        if (model == null || StringUtils.isEmpty(mItemId)) {
            PerfTrace.switchTimer("TMDetailEvaluationFragment.onViewCreated", null);
            return;
        }

        if (model != null & !isLoaded) {
            model.init(view, mItemId, String.valueOf(mSellerId));
            isLoaded = true;
        }
        PerfTrace.switchTimer("TMDetailEvaluationFragment.onViewCreated", null);
    }

    @Override
    public void init(NodeBundle data) {

        // Does nothing once isLoaded is set, whether onViewCreated already started the model or
        // this method ran before.
        if (model == null || isLoaded || data == null) {
            return;
        }
        try {
            // If the seller id fails to parse, the error is logged and the earlier mSellerId is
            // kept, 0 if none was set.
            mSellerId = Long.parseLong(data.sellerNode.userId);
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }

        if (data.itemNode != null) {
            // Converts the numeric item id to text by appending "".
            mItemId = data.itemNode.itemId + "";
        }

        if (null != data.rate && null != data.rate.keywords) {
            detailTags = TMRateTag.createTMRateTagArray(data.rate.keywords);
        }

        isLoaded = true;
        model.setItemDetail(data);
    }

    @Override
    public void onDelayLoad() {
        // Starts the model only once, and only if an item id was found. Tags saved by init are
        // handed over right after model.init.
        if (!isInit && !TextUtils.isEmpty(mItemId)) {
            model.init(getView(), mItemId, String.valueOf(mSellerId));
            if (null != detailTags && detailTags.size() > 0) {
                model.setDetailTags(detailTags);
            }
            isInit = true;
        }
    }


    @Override
    public void createModelDelegate(TMDetailBaseActivity act) {
        // Must run before onViewCreated, init or onDelayLoad use model, since they either check it
        // for null or call it directly.
        model = new TMDetailEvaluationModel(act, loading);
    }

    @Override
    public boolean isAtTop() {
        // The list view is looked up on first use and then cached. getView() must be non-null
        // here, so the view has to exist.
        if (evaluationList == null) {
            evaluationList = (DetailPullToRefreshListView) getView().findViewById(ResourceIds.Id.tm_detail_evaluation_list);
        }
        return ListViewUtils.isListAtTop(evaluationList);
    }

    @Override
    public void backToTop() {
        super.backToTop();
        if (evaluationList == null) {
            evaluationList = (DetailPullToRefreshListView) getView().findViewById(ResourceIds.Id.tm_detail_evaluation_list);
        }

        // Jumps to the first row only when the list has items.
        if (evaluationList != null && evaluationList.getCount() > 0) {
            evaluationList.setSelection(0);
        }
    }
}
