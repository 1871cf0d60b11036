/*
 * Bottom-bar holder for a flash sale: one button whose text and enabled state follow the model's
 * start time and stock, plus control of the shared SeckillClient. A click only posts a
 * SeckillClickEvent; separately, a SeckillDataEvent, subscribed under id 20008, stores the sale
 * data and triggers refreshSeckill, which shows the loader mask and either starts the sale or goes
 * through a login check. SeckillRequestCallback forwards integer result codes to this holder's
 * Handler, so handleMessage dismisses the mask and updates the button or shows a toast. HTTP, MTOP
 * and payment work go to an injected SecKillListener.
 */
package com.taobao.android.detail.kit.view.holder.bottombar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taobao.android.detail.kit.activity.SecKillAnswerActivity;
import com.taobao.android.detail.kit.inject.definition.ILoaderMask;
import com.taobao.android.detail.kit.utils.LoginChecker;
import unnamed.EventResult;
import unnamed.EventSubscriber;
import com.taobao.android.trade.event.ThreadMode;
import com.taobao.sdk.seckill.StringEasyCallback;
import com.taobao.sdk.seckill.bean.DetailSecKillOrderBean;
import com.taobao.sdk.seckill.mtop.ApiParams;

import java.lang.ref.WeakReference;

import mtopsdk.mtop.global.SDKUtils;

import unnamed.BottomBarSeckillViewModel;
import unnamed.HandleResult;
import unnamed.DetailGlobals;
import unnamed.DetailKitInjector;
import unnamed.DetailLog;
import unnamed.EventBusProvider;
import unnamed.BaseViewHolder;
import unnamed.EventCenter;
import unnamed.R;
import unnamed.SeckillCallback;
import unnamed.SeckillClickEvent;
import unnamed.SeckillClient;
import unnamed.SeckillData;
import unnamed.SeckillDataEvent;

/**
 * 底部操作栏秒杀视图。
 *
 */
public class BottomBarSeckillViewHolder extends BaseViewHolder<BottomBarSeckillViewModel> implements Handler.Callback, EventSubscriber<SeckillDataEvent> {

    private Activity activity;
    /**
     * Built with this holder as its callback; it receives both SeckillClient result codes and the
     * internal login code 4.
     */
    private Handler handler;
    private ILoaderMask loaderMask;
    private SecKillListener seckillListener;
    /**
     * Passed to SeckillClient in initSeckill; it holds this holder, the Handler and the listener
     * only weakly.
     */
    private SeckillRequestCallback seckillCallback;
    /**
     * Latest data from a SeckillDataEvent; while null, refreshSeckill only dismisses the mask.
     */
    private SeckillData seckillData;

    private SeckillClient seckillClient;
    private View spikeView;
    private TextView spikeButton;

    /**
     * 初始化
     */
    public BottomBarSeckillViewHolder(Activity activity) {
        super(activity);
        this.activity = activity;
        handler = new Handler(this);

        // The mask may be null; every use below checks it first.
        loaderMask = DetailKitInjector.provider.getLoaderMask(activity);
        SecKillListener secKillListener= DetailKitInjector.provider.getSeckillProvider(activity);
        initSeckill(secKillListener);

        EventCenter mEventCenter = EventBusProvider.getEventCenter(this.activity);
        // Subscribes to event id 20008 so SeckillDataEvent reaches handleEvent on the main thread,
        // as getThreadMode requests.
        mEventCenter.register(20008, this);
    }

    private void initSeckill(SecKillListener listener){
        seckillListener=listener;
        seckillCallback = new SeckillRequestCallback(activity.getApplication().getApplicationContext(),
                handler, this,seckillListener);
        // The client is a shared instance cast from getInstance; configuring it here replaces
        // whatever callback it had.
        seckillClient = (SeckillClient) SeckillClient.getInstance();

        // A failing init is only logged; setEnable(true) runs either way.
        try {
            seckillClient.init(activity, seckillCallback, DetailGlobals.getInitParam());
        } catch (Exception e) {
            DetailLog.printException(e);
        }
        seckillClient.setEnable(true);
    }

    /**
     * Shows the mask, then decides: no data, or a quantity of zero, dismisses it at once; a
     * quantity with no user id or an invalid session posts code 4 for the login check; otherwise
     * the sale starts and the mask stays up until a result code reaches handleMessage.
     */
    private void refreshSeckill() {
        //显示转圈狗狗
        if (loaderMask != null) {
            loaderMask.show();
        }

        if (seckillData != null) {
            // The quantity is converted through its string form, e.g. a quantity of 2 becomes
            // buyCount 2 passed to startSeckill.
            int buyCount = Integer.parseInt(String.valueOf(seckillData.quantity));
            if (buyCount != 0) {
                if (TextUtils.isEmpty(DetailGlobals.getLoginAdapter().getUserId())
                        || !DetailGlobals.getLoginAdapter().checkSessionValid()) {

                    // Posted instead of handled inline, so handleMessage first dismisses the mask
                    // and then runs the login check.
                    handler.sendEmptyMessage(4);
                } else {
                    seckillClient.startSeckill(seckillData.itemId, seckillData.skuId, buyCount);
                }
            } else if (loaderMask != null) {
                loaderMask.dismiss();
            }
        } else if (loaderMask != null) {
            loaderMask.dismiss();
        }
    }

    @Override
    protected View createView(Context context) {
        spikeView = View.inflate(context, R.layout.detail_bottombar_spike, null);
        spikeButton = (TextView) spikeView.findViewById(R.id.spike);
        // The button does not start the sale itself; it only posts a SeckillClickEvent to the
        // activity's event center.
        spikeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusProvider.post(activity,new SeckillClickEvent());
            }
        });
        return spikeView;
    }

    @Override
    protected void fillData(BottomBarSeckillViewModel model) {
        //告诉秒杀模块开始时间
        seckillClient.setStartTime(viewModel.startTime);
        updateButtonState(viewModel.startTime);
    }

    private void updateButtonState(long startTime) {
        if (spikeButton != null) {
            // A start time of zero or less, or zero stock, shows 秒杀结束 with the button disabled.
            if (startTime > 0 && viewModel.stock > 0) {
                // Uses the server-corrected clock. Example: a start 20 minutes ahead gives
                // 1,200,000 ms, above the 900,000 ms limit, so the button reads 即将开始 and is
                // disabled; 10 minutes ahead gives 600,000 ms and an enabled 刷新抢宝, as does any
                // time past the start, where the value is negative.
                long leftDurationMillis = startTime - SDKUtils.getCorrectionTimeMillis();
                //距离开始超过15分钟时按钮不可点
                if (leftDurationMillis > 15 * 60 * 1000) {
                    spikeButton.setText("即将开始");
                    spikeButton.setEnabled(false);
                } else {
                    spikeButton.setText("刷新抢宝");
                    spikeButton.setEnabled(true);
                }
            } else {
                spikeButton.setText("秒杀结束");
                spikeButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler!=null) {
            // A null token removes every pending message, so queued result or login codes are not
            // handled after destruction.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public EventResult handleEvent(SeckillDataEvent event) {
        // Each event replaces the stored data and immediately starts a refresh.
        seckillData = event.data;
        //开始秒杀刷新
        refreshSeckill();
        return HandleResult.SUCCESS;

    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Every code, including unknown ones, dismisses the mask first, ending the wait begun in
        // refreshSeckill.
        if (loaderMask != null) {
            loaderMask.dismiss();
        }

        try {
            switch (msg.what) {
            case 1:
                //跳转到秒杀答题页
                Intent intent = new Intent(activity, SecKillAnswerActivity.class);
                // The client's answer data travels to the answer page as the SEC_KILL_ANSWER
                // extra.
                intent.putExtra("SEC_KILL_ANSWER", seckillClient.getAnswerData());
                activity.startActivity(intent);
                break;
            case 4:
                checkLoginAndRefresh();
                break;
            // Codes -2 and -3 leave the button disabled; -1, -5, -4 and -6 re-enable it so the
            // user can retry.
            case -2:
                //秒杀结束了
                spikeButton.setText("宝贝已秒完");
                spikeButton.setEnabled(false);
                break;
            case -1:
                //还没开始
                DetailGlobals.showToast("秒杀还未开始，请稍后再试");
                spikeButton.setEnabled(true);
                break;
            case -5:
                //重试
                DetailGlobals.showToast("亲，秒的人太多啦，请稍后再试～");
                spikeButton.setEnabled(true);
                break;
            case -6:
            case -4:
                //重试
                DetailGlobals.showToast("系统繁忙，请稍后再试");
                spikeButton.setEnabled(true);
                break;
            case -3:
                //宝贝已秒完
                DetailGlobals.showToast("宝贝已秒完");
                spikeButton.setEnabled(false);
                break;
            default:
                break;
            }

        } catch (Exception e) {
            DetailLog.printException(e);
        }
        // Returning false lets the Handler fall through to its own handleMessage.
        return false;
    }

    private void checkLoginAndRefresh(){
        // The IAim handed to LoginChecker re-runs refreshSeckill from doEvent, which shows the
        // mask again and re-checks the session before starting the sale.
        LoginChecker.checkLogin(new LoginChecker.IAim() {
            @Override
            public void doEvent() {
                if (BottomBarSeckillViewHolder.this != null) {
                    BottomBarSeckillViewHolder.this.refreshSeckill();
                }
            }
        });
    }


    /**
     * Adapter that SeckillClient calls: user id, sid and clock come from DetailGlobals and
     * SDKUtils, network and payment calls go to the listener, and result codes go to the Handler.
     * Everything but the app context is weakly held, so once the holder, Handler or listener is
     * collected, those calls do nothing.
     */
    static class SeckillRequestCallback extends SeckillCallback {
        private Context appContext;
        private WeakReference<Handler> handlerRef;
        private WeakReference<BottomBarSeckillViewHolder> viewHolderRef;
        private WeakReference<SecKillListener> listenerRef;

        public SeckillRequestCallback(Context context, Handler handler,
                                      BottomBarSeckillViewHolder bottomBarView,SecKillListener listener) {
            // Only the application context is kept, not the passed context.
            this.appContext = context.getApplicationContext();
            this.handlerRef = new WeakReference<>(handler);
            this.viewHolderRef = new WeakReference<>(bottomBarView);
            this.listenerRef=new WeakReference<>(listener);
        }

        @Override
        public String getSid() {
            return DetailGlobals.getLoginAdapter().getSid();
        }

        @Override
        public String getUserId() {
            return DetailGlobals.getLoginAdapter().getUserId();
        }

        @Override
        public boolean isDebug() {
            return false;
        }

        @Override
        public long getCurrentTime() {
            return SDKUtils.getCorrectionTimeMillis();
        }

        /**
         * A login demand from the client reuses the same login-and-retry path as code 4.
         */
        @Override
        public void onNeedLogin() {
            BottomBarSeckillViewHolder bottomBarView = viewHolderRef.get();
            if (bottomBarView != null) {
                bottomBarView.checkLoginAndRefresh();
            }
        }

        @Override
        public void toPay(DetailSecKillOrderBean paramCartFromMtopResult) {
            SecKillListener provider = listenerRef.get();
            if (provider != null) {
                provider.toPay(paramCartFromMtopResult);
            }
        }

        @Override
        public void executeHttp(String api,
                StringEasyCallback stringEasyCallback) {
            SecKillListener provider = listenerRef.get();
            if (provider != null) {
                provider.executeHttp(api,stringEasyCallback);
            }

        }

        @Override
        public void executeMtopRequest(ApiParams apiParams, Object o, StringEasyCallback stringEasyCallback) {
            SecKillListener provider = listenerRef.get();
            if (provider != null) {
                provider.executeMtopRequest(apiParams,o,stringEasyCallback);
            }

        }

        /**
         * Posts the code as the Message's what, e.g. -3 lands in handleMessage case -3, and then
         * still calls the superclass.
         */
        @Override
        public void handleMessage(int what) {
            Handler handler = handlerRef.get();
            if (handler != null) {
                handler.sendEmptyMessage(what);
            }
            super.handleMessage(what);
        }

    }



    /**
     * Obtained from DetailKitInjector; SeckillRequestCallback routes HTTP, MTOP requests and
     * payment through these methods.
     */
    public static interface SecKillListener {
        void executeHttp(String url,StringEasyCallback callback);
        void executeMtopRequest(ApiParams params, Object tag, StringEasyCallback cb);
        void toPay(DetailSecKillOrderBean paramsCartFromMtopResult);
    }

}
