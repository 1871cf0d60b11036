/*
 * Shows an area picker as a translucent dialog with no title bar and passes the chosen area back
 * to a listener. onCreateView inflates the layout and wires an AreaSelectorPresenter to an
 * AreaPresenter, which is given newSkuModel, started, and asked to load data. Of the SkuMainView
 * callbacks, only requestClose and setArea do anything.
 */
package com.tmall.wireless.detail.ui.module.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.entity.dto.NotifyActionModel;
import com.taobao.tao.sku.entity.dto.SkuImageVO;
import com.tmall.wireless.detail.ui.module.sku.TaoSkuHelper;

import unnamed.AreaPresenter;
import unnamed.AreaSelectorPresenter;
import unnamed.ResourceIds;
import unnamed.SkuMainView;

public class TMAreaListFragment extends DialogFragment implements SkuMainView {
    public static final String TAG = "TMAreaListFragment";
    private Context mContext;
    private TaoSkuHelper.SkuEventListener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Kept because prepareArea, run from onCreateView after onCreate, needs it.
        mContext = getContext();
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceIds.Layout.arealist_layout_main, container, false);
        if (view instanceof ViewGroup) {
            prepareArea((ViewGroup) view);
        }
        return view;
    }

    /**
     * Must be set before the view is created, because prepareArea hands it to the presenter only
     * once.
     */
    public NewSkuModel newSkuModel;

    private void prepareArea(ViewGroup parent) {
        AreaSelectorPresenter areaView = new AreaSelectorPresenter(parent, mContext);
        // Both links back to this fragment are set before the presenter exists; the presenter is
        // then attached, given the model, started, and finally asked to load.
        areaView.setMainView(this);
        areaView.areaListFragment = this;
        AreaPresenter areaPresenter = new AreaPresenter(areaView);
        areaView.setPresenter(areaPresenter);
        areaPresenter.setSkuModel(newSkuModel);
        areaPresenter.start();
        areaPresenter.loadData(mContext);
    }

    @Override
    public void viewLargeImage(SkuImageVO skuImageVO) {

    }

    @Override
    public void naviToCart() {

    }

    @Override
    public void naviToBuy() {

    }

    @Override
    public void finishSku() {

    }

    @Override
    public void requestClose() {
        super.dismiss();
    }

    @Override
    public void setArea(String cityName) {
        // Without a listener the selection is dropped; otherwise the city name is sent under the
        // key areaId with event code 6.
        if (mListener != null) {
            final Bundle bundle = new Bundle();
            bundle.putString("areaId", cityName);
            mListener.onSkuEvent(6, bundle);
        }
    }

    @Override
    public void naviToRecommend() {

    }

    @Override
    public void onAction(NotifyActionModel notifyActionModel) {

    }

    public void setListener(TaoSkuHelper.SkuEventListener mListener) {
        this.mListener = mListener;
    }
}
