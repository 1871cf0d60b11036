/*
 * Evaluation page for one item. It hands its view, the item id and the seller id to a
 * TMDetailEvaluateModel created in createModelDelegate. The ids come either from the arguments set
 * by newInstance or, when the fragment was built without them, from a TMItemDetail passed to init.
 * The isLoaded flag limits model initialisation to one call per instance, made by whichever of
 * onViewCreated or init gets there first. The model receives the loading listener, which starts
 * and stops the TMDetailLoadingView.
 */
package com.tmall.wireless.detail.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.detail.datatype.TMItemDetail;
import com.tmall.wireless.detail.ui.TMDetailBaseActivity;
import com.tmall.wireless.detail.widget.TMDetailLoadingView;

import unnamed.DetailPage;
import unnamed.R;
import unnamed.StringUtils;

public class TMDetailEvaluationFragment extends TMDetailBaseFragment implements DetailPage{

    /**
     * The ids are stored as arguments, which survive fragment recreation, and are read back in
     * onCreate.
     */
    public static TMDetailEvaluationFragment newInstance (String itemId, long sellerId) {
        TMDetailEvaluationFragment fragment = new TMDetailEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_intent_item_id", itemId);
        bundle.putLong("key_intent_seller_id", sellerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no arguments, mItemId stays null and onViewCreated skips model setup, so init must
     * supply the ids.
     */
    public static TMDetailEvaluationFragment newInstance() {
        TMDetailEvaluationFragment fragment = new TMDetailEvaluationFragment();
        return fragment;
    }

    private String mItemId;
    private long mSellerId;

    private boolean isLoaded = false;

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
        View view = inflater.inflate(R.layout.tm_detail_evaluate, container, false);

        return view;
    }

    private TMDetailLoadingView loadingView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingView = (TMDetailLoadingView)view.findViewById(R.id.loading_view);
        // The spinner starts on every view creation and is stopped only through the loading
        // listener's hideLoading.
        loadingView.startLoading();

        if(model != null && !StringUtils.isEmpty(mItemId) &&
                model != null & !isLoaded) {
            ((TMDetailEvaluateModel)model).init(view, mItemId, mSellerId);//viewpager切换下场景
            isLoaded = true;
        }
    }

    @Override
    public void init(TMItemDetail itemDetail) {
        // The numeric item id is turned into a String by appending "", and the seller id is read
        // from the detail's seller info.
        if(model != null && !isLoaded) {
            ((TMDetailEvaluateModel)model).init(getView(), itemDetail.getBaseInfo().getId() + "" ,itemDetail.getSellerInfo().getUserId());//viewpager切换下场景
            isLoaded = true;
        }
    }

    @Override
    public void onDelayLoad() {
    }

    @Override
    public void refresh(TMItemDetail itemDetail) {
    }

    @Override
    public void createModelDelegate(TMDetailBaseActivity act) {
        // Called from onAttach, which runs before onCreate. The listener field is already set at
        // construction, but loadingView stays null until onViewCreated finds it.
        model = new TMDetailEvaluateModel(act, loading);
    }

    private LoadingListener loading = new LoadingListener() {
        @Override
        public void showLoading() {
            // The null checks cover listener calls that arrive before onViewCreated has looked up
            // the view.
            if (loadingView != null) {
                loadingView.startLoading();
            }
        }

        @Override
        public void hideLoading() {
            if (loadingView != null) {
                loadingView.stopLoading();
            }
        }
    };
}
