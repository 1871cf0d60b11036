/*
 * Concrete SKU panel that binds the base class's views and model to a SkuController and turns user
 * actions into numbered notifications for the outside listener. The controller is created on the
 * first loadData call, which the base class schedules 300 ms after view creation. Until then,
 * setSkuModel and setDisplayDTO only store their values, and the controller picks them up when it
 * is built. Buy, cart, finish, area, recommend and action requests reach the listener as codes 1,
 * 2, 4, 6, 7 and 8; the first three carry a SkuTradeDTO snapshot of the current model. One
 * large-image popup is built on first use, paused and resumed as visibility changes, and released
 * on destroy.
 */
package com.taobao.tao.sku.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.entity.dto.DisplayDTO;
import com.taobao.tao.sku.entity.dto.NotifyActionModel;
import com.taobao.tao.sku.entity.dto.SkuImageVO;
import com.taobao.tao.sku.entity.dto.SkuTradeDTO;
import com.taobao.tao.sku.view.base.BaseSkuFragment;

import unnamed.SkuMainView;
import unnamed.SkuController;
import unnamed.SkuResources;
import unnamed.ImageScalePopup;

/**
 * 最外层的Fragment，主要负责界面事件响应。
 */
public class MainSkuFragment extends BaseSkuFragment implements SkuMainView {

    /**
     * Null until loadData first runs, so every method that forwards to it checks for null first.
     */
    SkuController mController;

    //大图浏览界面
    private ImageScalePopup mScalePop = null;
    /**
     * Captured in onViewCreated and handed to the image popup, so viewLargeImage depends on the
     * view having been created.
     */
    private Application mApp;
    public static final String TAG = "MainSkuFragment";
    View mDialogView;

    /**
     * Inflates the layout with no parent, so the fragment owns its view before it is attached;
     * onCreateView then reuses this view instead of inflating a second one.
     */
    public static MainSkuFragment newDialogInstance(Context context) {
        MainSkuFragment fragment = new MainSkuFragment();
        fragment.mDialogView = LayoutInflater.from(context).inflate(SkuResources.LayoutIds.taosku_fragment_main, null, false);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A pre-inflated view may still sit in the container of an earlier creation; a View can
        // have only one parent, so it must be detached before being returned again.
        if (mDialogView != null) {
            ViewGroup parent = (ViewGroup) mDialogView.getParent();
            if (parent != null) {
                parent.removeView(mDialogView);
            }
        } else {
            // Without newDialogInstance the layout is inflated against the container without
            // attaching, and the fragment manager adds it.
            mDialogView = inflater.inflate(SkuResources.LayoutIds.taosku_fragment_main, container, false);
        }
        return mDialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored for the image popup, which is built later with the application context rather
        // than the activity.
        mApp = getActivity().getApplication();
    }

    /*****************************************  界面初始化  ****************************************************/

    /**
     * 初始化界面，并绑定Sku模型
     */
    @Override
    public void loadData() {
        //初始化界面
        if (mController == null) {
            // bindViews runs only once, with the views and DisplayDTO the base class set up; later
            // loadData calls only rebind the model.
            mController = new SkuController(this);
            mController.bindViews(mDisplayDTO, mSkuContentView, mAreaList);
        }
        mController.bindModel(mSkuModel);
    }

    @Override
    public void setDisplayDTO(DisplayDTO ExposureTracker) {
        // The base class stores the DTO first, so a controller built later still receives it in
        // bindViews; an existing controller is updated directly.
        super.setDisplayDTO(ExposureTracker);
        if (mController!=null) {
            mController.updateDisplayDTO(ExposureTracker);
        }
    }

    /*****************************************  界面生命周期事件回调  ****************************************************/

    @Override
    public void onStart() {
        // Resumes the popup before the base class runs its own start logic; reloadImage acts only
        // while the popup is showing.
        reloadImage();
        super.onStart();
    }

    @Override
    public void onStop() {
        flushImage();
        super.onStop();
    }

    /*****************************************  界面直接事件回调  ****************************************************/

    @Override
    public void viewLargeImage(SkuImageVO imageVO) {
        try {
            // The popup is built once, and later calls reuse it by swapping the URL and
            // description before showing it again.
            if (mScalePop == null) {
                mScalePop = new ImageScalePopup(mApp, mRootView, imageVO);
                mScalePop.show();
            } else {
                mScalePop.setImageUrl(imageVO.mImgUrl);
                mScalePop.setDesc(imageVO.mDesc);
                mScalePop.show();
            }
        } catch (Throwable t) {
        }
    }

    /**
     * 释放大图资源
     */
    public void flushImage() {
        if (mScalePop != null) {
            mScalePop.pause();
        }
    }

    /**
     * 重新加载大图资源
     */
    public void reloadImage() {
        try {
            // A popup that is not showing is left paused, so only a visible popup reloads its
            // image.
            if (mScalePop != null && mScalePop.isShowing()) {
                mScalePop.resume();
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void setSkuModel(NewSkuModel model) {
        super.setSkuModel(model);
        if (mController != null) {
            mController.bindModel(mSkuModel);
        }
    }

    /*****************************************  生命周期相关  ****************************************************/

    @Override
    public void onDestroy() {
        // The popup is dismissed if shown, released and cleared, and the controller is released,
        // all before the base class cancels pending messages and animations.
        if (mScalePop != null) {
            if (mScalePop.isShowing()) {
                mScalePop.dismiss();
            }
            mScalePop.release();
            mScalePop = null;
        }

        if (mController != null) {
            mController.release();
        }
        super.onDestroy();
    }

    @Override
    public void naviToBuy() {
        // Sends code 1 with a fresh trade snapshot; nothing is sent when no listener is set.
        if (mListener != null) {
            SkuTradeDTO tradeDTO=getTradeDTO();
            mListener.notify(1, tradeDTO);
        }
    }

    @Override
    public void naviToCart() {
        if (mListener != null) {
            SkuTradeDTO tradeDTO = getTradeDTO();
            mListener.notify(2,tradeDTO);
        }
    }

    @Override
    public void finishSku() {
        if (mListener != null) {
            SkuTradeDTO tradeDTO = getTradeDTO();
            mListener.notify(4,tradeDTO);
        }
    }

    @Override
    public void setArea(String areaId) {
        if (mListener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("areaId", areaId);
            mListener.notify(6, bundle);
        }
    }

    /**
     * Builds a new DTO on each call; with no model its fields stay at their defaults, so listeners
     * can receive an empty trade.
     */
    private SkuTradeDTO getTradeDTO() {
        SkuTradeDTO tradeDTO = new SkuTradeDTO();
        if (mSkuModel!=null) {
            tradeDTO.skuId = mSkuModel.getSkuId();
            tradeDTO.itemId = mSkuModel.getItemId();
            tradeDTO.buyNum = mSkuModel.getBuyNum();
            tradeDTO.serviceIdList = mSkuModel.getCheckedServiceIdList();
        }
        return tradeDTO;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The base onVisible schedules the focus request first; the controller is then told, and
        // the popup is resumed last.
        if (mController != null) {
            mController.onVisible();
        }
        reloadImage();

    }

    @Override
    public void onInVisible() {
        super.onInVisible();
        if (mController != null) {
            mController.onInVisible();
        }
        flushImage();
    }

    @Override
    public boolean onBackPressed() {
        // The controller gets the first chance to consume back; only if handleBackPressed returns
        // false does the base class try to close, e.g. controller true gives true without
        // requestClose.
        return mController == null ? super.onBackPressed() : mController.handleBackPressed() || super.onBackPressed();
    }

    @Override
    public void naviToRecommend() {
        if (mListener != null) {
            mListener.notify(7, null);
        }
    }

    @Override
    public void onAction(NotifyActionModel action) {
        if (mListener != null) {
            mListener.notify(8, action);
        }
    }

    @Override
    public void updatePropertyView(int resultCode, Intent data) {
        // Reached from the base class's onActivityResult for request code 12; a cancelled result
        // or missing data leaves the controller's selection unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String selectedPropValueId = data.getStringExtra("propValueId");
            if (mController != null) {
                mController.onPropValueSelected(selectedPropValueId);
            }
        }
    }
}
