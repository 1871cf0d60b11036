/*
 * Base for SKU panels that can be shown either as an embedded fragment or as a translucent dialog,
 * with custom show and hide paths that play enter and exit animators on the content view. onCreate
 * builds the Handler that runs delayed work and fills in default animators. onViewCreated finds
 * the shared views, plays the background fade and slide-in, hooks the dialog back key, and posts
 * message 10 so the subclass's loadData runs 300 ms later. dialogAdded and dialogShow track
 * whether the dialog has been added and whether it should be visible, and onStart and onStop
 * restore that state. Taps on the top area, the back key and onBackPressed all ask the listener to
 * close with code 3 instead of closing directly.
 */
package com.taobao.tao.sku.view.base;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.entity.dto.DisplayDTO;

import android.support.v4.app.FragmentManager;
import unnamed.SkuResources;
import unnamed.SkuAnimator;
import unnamed.SkuEnterAnimation;
import unnamed.SkuExitAnimation;
import unnamed.SkuNotifyListener;

/**
 * Fragment基类。主要进行了类似Dialog的一些逻辑改造，主要功能如下：
 * 1、支持两种方式展现，作为Fragment(Activity)展示和作为Dialog展示；
 * 2、改造原生的show&hide方法，支持动画展示；
 * 3、默认点击半透明区域及返回键关闭。
 *
 */
public abstract class BaseSkuFragment extends DialogFragment implements Handler.Callback{

    /**
     * Tag under which showAsDialog adds the fragment to the manager.
     */
    public static final String TAG = "SKU_FRAGMENT";
	//回调所在的Handler
    private Handler mHandler;

    //Sku模型，作为数据的载体
    public NewSkuModel mSkuModel;

    //监听
    public SkuNotifyListener mListener;

    /**
     * Root layout that receives the dimmed background fade; the image popup in subclasses is
     * anchored to it.
     */
    public View mRootView;
    public ViewGroup mAreaList;
    public ViewGroup mSkuContentView;
    public DisplayDTO mDisplayDTO;

    /**
     * Set once showAsDialog has added the fragment and cleared in onDismiss, so the next
     * showAsDialog adds it again.
     */
    protected boolean dialogAdded;
    /**
     * Wanted dialog visibility, set by showAsDialog and hideAsDialog before any animation starts
     * and read in onStart and onStop.
     */
    protected boolean dialogShow;

    /**
     * SKU的入场动画,
     * 该动画做用于mSkuContentView
     */
    private SkuAnimator mAnimatorIn;

    /**
     * SKU的出场动画
     * 该动画做用于mSkuContentView
     */
    private SkuAnimator mAnimatorOut;

    /**
     * 设置SKU的入场和出场动画
     * @param in 入场动画
     * @param out 出场动画
     */
    public void setAnimator(SkuAnimator in, SkuAnimator out) {
        mAnimatorIn = in;
        mAnimatorOut = out;
    }

    /**
     * 设置Sku模型
     * @param model
     */
    public void setSkuModel(NewSkuModel model) {
        // Assigning the same model again does nothing; a replaced model has this fragment
        // unregistered as its listener.
        if (mSkuModel != model) {
            if (mSkuModel != null) {
                mSkuModel.unRegisterListener(this);
            }
            mSkuModel = model;
        }
    }

    /**
     * 设置外部侦听器
     * @param skuOutsideNotifyListener
     */
    public void setSkuOutsideNotifyListener(SkuNotifyListener skuOutsideNotifyListener) {
        mListener = skuOutsideNotifyListener;
    }

    /**
     * 首次加载数据
     */
    public abstract void loadData();

    /**
     * 设置展示数据
     *
     * @param ExposureTracker
     */
    public void setDisplayDTO(DisplayDTO ExposureTracker) {
        this.mDisplayDTO = ExposureTracker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mHandler == null) {
            mHandler = new Handler(this);
        }
        // Fills in default animators only where none were set, so animators passed to setAnimator
        // before creation are kept.
        initAnimation();
        // The translucent, title-less theme lets the dimmed root show through when the panel is a
        // dialog.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //设置根元素可获取焦点
        view.setFocusable(true);
        // A focusable root can take the focus requested by message 11.
        view.setFocusableInTouchMode(true);
        // Tapping the top area above the content asks the listener to close; the fragment itself
        // does not hide here.
        View emptyView = view.findViewById(SkuResources.ViewIds.skucard_top);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestClose();
            }
        });

        mRootView = view.findViewById(SkuResources.ViewIds.skucardcard_all);
        mAreaList = (ViewGroup)view.findViewById(SkuResources.ViewIds.skucardcard_arealist);
        mSkuContentView = (ViewGroup) view.findViewById(SkuResources.ViewIds.skucard_content);

        //背景闪入效果
        final ObjectAnimator bgAnimator = ObjectAnimator.ofInt(mRootView, "backgroundColor", 0, 0xCC000000);
        // Fades the root from fully transparent to 0xCC000000 over 300 ms; ArgbEvaluator blends
        // each colour channel, where plain int interpolation would mix the packed channels.
        bgAnimator.setEvaluator(new ArgbEvaluator());
        bgAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        bgAnimator.setDuration(300);
        bgAnimator.start();

        // Slides the content from one full height of itself below its place up into place, in step
        // with the background fade.
        TranslateAnimation translate = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF,
                0f, TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f);

        translate.setDuration(300);
        mSkuContentView.startAnimation(translate);

        // getDialog is null when the fragment is not shown as a dialog, so the back-key hook
        // applies only in dialog mode and fragment mode relies on onBackPressed.
        initDialog();
        // Delays loadData by 300 ms, the length of both entrance animations.
        Message message = mHandler.obtainMessage(10);
        mHandler.sendMessageDelayed(message, 300);

    }

    /**
     * Intercepts only in fragment mode while visible; in dialog mode the dialog's key listener
     * handles back, so this returns false.
     */
    public boolean onBackPressed() {
        boolean intercept = false;
        if (!getShowsDialog() && isVisible()) {
            requestClose();
            intercept = true;
        }
        return intercept;
    }

    public void requestClose() {
        if (mListener != null) {
            mListener.notify(3,null);
        }
    }

    public void show(FragmentManager manager) {
        // Without an enter animator the show is committed at once; with one, FragmentShowListener
        // commits it when the animation starts and calls onVisible when it ends.
        if (!isVisible()) {
            if (mAnimatorIn == null) {
                if (manager != null) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.show(this).commit();
                    onVisible();
                }
            } else {
                FragmentShowListener listener = new FragmentShowListener(manager);
                startEnterAnim(listener);
            }
        }
    }

    public void showAsDialog(FragmentManager manager) {
        // Ignored while either animator runs, so repeated calls cannot start overlapping
        // transitions.
        if (isAnimationRunning()) {
            return;
        }
        dialogShow = true;
        // The first call adds the fragment through DialogFragment.show, which also shows the
        // dialog; later calls reuse the existing dialog.
        if (!dialogAdded && !isAdded()) {
            this.show(manager, TAG);
            dialogAdded = true;
        } else if (mAnimatorIn == null) {
            // Nothing is shown once the manager has saved its state or when there is no dialog.
            if (manager != null && !manager.isStateSaved() && getDialog() != null) {
                getDialog().show();
                onVisible();
            }
        } else {
            DialogShowListener listener = new DialogShowListener(manager);
            startEnterAnim(listener);
        }
    }

    public void hide(FragmentManager manager) {
        hide(manager,null);
    }

    public void hide(FragmentManager manager,Animator.AnimatorListener listener) {
        if (!isHidden()) {
            // An open area list is closed first, so one hide call dismisses only that layer and a
            // second call hides the panel.
            if (mAreaList != null && mAreaList.getVisibility() == View.VISIBLE) {
                mAreaList.setVisibility(View.GONE);
            } else if (null == mAnimatorOut) {
                if (manager != null) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.hide(this).commit();
                    onInVisible();
                }
            } else {
                // A listener passed in replaces FragmentHideListener, so committing the hide is
                // then left to that listener.
                if (listener == null) {
                    listener = new FragmentHideListener(manager);
                }
                startExitAnim(listener);
            }
        }
    }

    public void hideAsDialog(FragmentManager manager) {
        if (isAnimationRunning()) {
            return;
        }
        dialogShow = false;
        if (mAnimatorOut == null) {
            if (manager != null && !manager.isStateSaved() && getDialog() != null) {
                // With the area list open the dialog stays up, yet onInVisible still runs.
                if (mAreaList == null || mAreaList.getVisibility() != View.VISIBLE) {
                    getDialog().hide();
                }
                onInVisible();
            }
        } else {
            //区域选择层显示时不执行隐藏动画
            if (mAreaList != null && mAreaList.getVisibility() == View.VISIBLE) {
                onInVisible();
                return;
            }
            DialogHideListener listener = new DialogHideListener(manager);
            startExitAnim(listener);
        }
    }

    protected void startEnterAnim(Animator.AnimatorListener listener) {
        // Does nothing when the content view is missing or the animator is already running, and
        // the listener is then never called.
        if (mAnimatorIn != null && mSkuContentView !=null && !mAnimatorIn.isRunning()) {
            mAnimatorIn.target(mSkuContentView)
                       .setInterpolator(new AccelerateDecelerateInterpolator())
                       .setDuration(300)
                       .setListener(listener)
                       .start();
        }
    }

    protected void startExitAnim(Animator.AnimatorListener listener) {
        if (mAnimatorOut != null && mSkuContentView !=null && !mAnimatorOut.isRunning()) {
            mAnimatorOut.target(mSkuContentView)
                    .setInterpolator(new AccelerateInterpolator())
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean handled = true;
        // Codes 2 and 3 take an optional FragmentManager in msg.obj; a missing or wrongly typed
        // object yields a null manager, and the listeners then skip their transaction.
        switch (msg.what) {
            case 1:
                initAnimation();
                break;
            case 2:
                FragmentManager manager = null;
                if (msg.obj  instanceof FragmentManager) {
                    manager = (FragmentManager)msg.obj;
                }
                Animator.AnimatorListener listener = new FragmentShowListener(manager);
                startEnterAnim(listener);
                break;
            case 3:
                FragmentManager m = null;
                if (msg.obj  instanceof FragmentManager) {
                    m = (FragmentManager)msg.obj;
                }
                Animator.AnimatorListener l = new FragmentHideListener(m);
                startExitAnim(l);
                break;
            case 10:
                loadData();
                break;
            case 11:
                // Runs 200 ms after onVisible; the content view asks for focus last, so it ends up
                // holding focus when present.
                if (getView() != null) {
                    getView().requestFocus();
                    getView().requestFocusFromTouch();
                }
                if (mSkuContentView != null) {
                    mSkuContentView.requestFocus();
                    mSkuContentView.requestFocusFromTouch();
                }
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared so the next showAsDialog adds the fragment again instead of reusing a dismissed
        // dialog.
        dialogAdded = false;
    }

    class FragmentShowListener implements Animator.AnimatorListener {

        FragmentManager manager;

        public FragmentShowListener(FragmentManager manager) {
            this.manager = manager;
        }
        @Override
        public void onAnimationStart(Animator animation) {
            // The show is committed as the animation starts so the content is visible while it
            // slides in; after state is saved the commit is skipped, but onVisible still runs at
            // the end.
            if (manager != null && !manager.isStateSaved()) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.show(BaseSkuFragment.this).commit();
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            onVisible();
        }

        @Override
        public void onAnimationCancel(Animator animation) {}

        @Override
        public void onAnimationRepeat(Animator animation) {}
    }

    class DialogShowListener implements Animator.AnimatorListener {

        FragmentManager manager;

        public DialogShowListener(FragmentManager manager) {
            this.manager = manager;
        }
        @Override
        public void onAnimationStart(Animator animation) {
            if (manager != null && !manager.isStateSaved()) {
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.show();
                }
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            onVisible();
        }

        @Override
        public void onAnimationCancel(Animator animation) {}

        @Override
        public void onAnimationRepeat(Animator animation) {}
    }

    class FragmentHideListener implements Animator.AnimatorListener {

        FragmentManager manager;

        public FragmentHideListener(FragmentManager manager) {
            this.manager = manager;
        }
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The hide waits for the end of the exit animation so the content stays visible while
            // it animates out.
            if (manager != null && !manager.isStateSaved()) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.hide(BaseSkuFragment.this).commit();
                onInVisible();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {}

        @Override
        public void onAnimationRepeat(Animator animation) {}
    }

    class DialogHideListener implements Animator.AnimatorListener {

        FragmentManager manager;

        public DialogHideListener(FragmentManager manager) {
            this.manager = manager;
        }
        @Override
        public void onAnimationStart(Animator animation) {}

        @Override
        public void onAnimationEnd(Animator animation) {
            // The dialog is hidden only after the exit animation ends; with saved state or no
            // dialog, neither the hide nor onInVisible runs.
            if (manager != null && !manager.isStateSaved() && getDialog() != null) {
                getDialog().hide();
                onInVisible();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {}

        @Override
        public void onAnimationRepeat(Animator animation) {}
    }

    private void initAnimation() {
        if (mAnimatorIn == null) {
            mAnimatorIn = new SkuEnterAnimation();
        }
        if (mAnimatorOut == null) {
            mAnimatorOut = new SkuExitAnimation();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        onVisible();
        // Starting a DialogFragment shows its dialog, so a dialog meant to be hidden is hidden
        // again here.
        if (!dialogShow && getShowsDialog() && getDialog() != null) {
            getDialog().hide();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        onInVisible();
        // DialogFragment hides its dialog on stop; when dialogShow is set it is shown again here.
        if (dialogShow && getShowsDialog() && getDialog() != null) {
            getDialog().show();
        }
    }

    /**
     * Posts message 11 200 ms later, so focus is requested after the view has settled; subclasses
     * extend this hook.
     */
    public void onVisible() {
        if (mHandler != null) {
            Message message = mHandler.obtainMessage(11);
            mHandler.sendMessageDelayed(message, 200);
        }
    }

    /**
     * Empty hook for subclasses, called wherever the panel becomes hidden.
     */
    public void onInVisible() {}

    private void initDialog() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    boolean intercept = false;
                    // Only the key release is acted on, so one back press sends one close request;
                    // consuming it stops the dialog from cancelling itself.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        requestClose();
                        intercept = true;
                    }
                    return intercept;
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Removing every pending message stops a delayed loadData or focus request from
            // running on a destroyed fragment.
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mAnimatorIn != null && mAnimatorIn.isRunning()) {
            mAnimatorIn.cancel();
        }

        if (mAnimatorOut != null && mAnimatorOut.isRunning()) {
            mAnimatorOut.cancel();
        }
        super.onDestroy();
    }

    private boolean isAnimationRunning() {
        return (mAnimatorIn != null && mAnimatorIn.isRunning()) || (mAnimatorOut != null && mAnimatorOut.isRunning());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 marks a property-selection result; any other code is left to the
        // framework.
        switch (requestCode) {
            case 12:
                updatePropertyView(resultCode, data);
                break;
            default:
                break;
        }
    }

    /**
     * 属性选择页面回调
     * @param resultCode 标志属性页面属性点击后结果
     * @param data 回调值
     */
    public void updatePropertyView(int resultCode, Intent data) {}
}
