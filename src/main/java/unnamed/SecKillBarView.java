/*
 * Drives the seckill button: its label and enabled state come from the start time and quantity,
 * and purchase requests go through a shared SecKillManager. A SecKillEvent from the bus stores
 * trade parameters and starts a request, which needs the login values from ToastUtil and
 * otherwise routes through LoginChecker before retrying. The manager reports outcomes through
 * SecKillCallback, which holds only weak references and posts result codes to this view's Handler.
 * handleMessage turns each code into a toast, a button change or the answer screen, and network
 * and payment work is passed to the injected SecKillListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taobao.android.detail.kit.activity.SecKillAnswerActivity;
import com.taobao.android.detail.kit.utils.LoginChecker;
import com.taobao.android.trade.event.ThreadMode;
import com.taobao.sdk.seckill.StringEasyCallback;
import com.taobao.sdk.seckill.bean.DetailSecKillOrderBean;
import com.taobao.sdk.seckill.mtop.ApiParams;

import java.lang.ref.WeakReference;

public class SecKillBarView extends BaseViewHolder<SeckillViewModel> implements Handler.Callback, EventSubscriber<SecKillEvent> {
    private SecKillCallback callback;
    private SeckillClient secKillManager;
    private TradeParams secKillInfo;
    /**
     * Uses this view as its Callback, so every code posted by SecKillCallback or requestSecKill
     * ends up in handleMessage.
     */
    private Handler handler;
    public Activity activity;
    private View bottomView;
    private TextView spikeButton;
    private SecKillListener listener;
    private SecKillService secKillService;

    @Override
    public EventResult handleEvent(Event event) {
        return handleSecKillEvent((SecKillEvent) event);
    }

    public SecKillBarView(Activity activity) {
        super(activity);
        this.activity = activity;
        handler = new Handler(this);
        secKillService = InjectedModules.seckill.getSecKillService(activity);
        SecKillListener secKillProvider = InjectedModules.seckill.getSecKillListener(activity);
        setupManager(secKillProvider);

        EventCenter eventCenter = EventBusProvider.getEventCenter(this.activity);
        // Registers for 20008 with an EventThrottle only when eventCenter.isRegistered(20008) is
        // false, so several views on one activity do not register twice.
        if (!eventCenter.isRegistered(20008)) {
            eventCenter.subscribe(20008, this, new EventThrottle());
        }
    }

    private void setupManager(SecKillListener provider) {
        listener = provider;
        callback = new SecKillCallback(activity.getApplication().getApplicationContext(), handler, this, listener);
        secKillManager = SeckillClient.getInstance();
        // Any exception from the manager's setup is caught and ignored, and setEnable(true) still
        // runs afterwards.
        try {
            secKillManager.init(activity, callback, ToastUtil.getTtid());
        } catch (Exception e) {
        }
        secKillManager.setEnable(true);
    }

    public void requestSecKill() {
        if (secKillInfo != null) {
            // quantity goes through its string form, so its text must parse as an int; a quantity
            // of zero sends no request.
            int quantity = Integer.parseInt(String.valueOf(secKillInfo.quantity));
            if (quantity == 0) return;

            // Sends the order only when ToastUtil.getAccountManager().getUserId() is non-empty and
            // checkSessionValid() holds; otherwise code 4 goes through the handler and the login
            // path retries this method.
            if (!TextUtils.isEmpty(ToastUtil.getAccountManager().getUserId()) && ToastUtil.getAccountManager().checkSessionValid()) {
                secKillManager.startSeckill(secKillInfo.itemId, secKillInfo.skuId, quantity);
            } else {
                handler.sendEmptyMessage(4);
            }
        }
    }

    @Override
    protected View createView(Context context) {
        bottomView = View.inflate(context, AppResources.LayoutIds.detail_bottombar_spike, null);
        spikeButton = (TextView) bottomView.findViewById(AppResources.ViewIds.spike);

        spikeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does not order directly; it posts a ReserveCancelEvent and leaves the rest
                // to whoever handles it.
                EventBusProvider.post(activity, new ReserveCancelEvent());
            }
        });

        return bottomView;
    }

    @Override
    protected void bindViewModel(SeckillViewModel viewModel) {
        secKillManager.setStartTime(data.startTime);
        updateButtonState(data.startTime);
    }

    private void updateButtonState(long seckllTime) {
        if (spikeButton != null) {
            // A positive start time and quantity give a live label. Starting more than 900000 ms
            // (15 minutes) away disables it; for example, 20 minutes away gives 1200000 > 900000,
            // so it stays disabled. The label is computed only on bind.
            if (seckllTime > 0 && data.quantity > 0) {
                long time = TimeUtil.getServerTimeMillis();
                if (seckllTime - time > 1000 * 60 * 15) {
                    spikeButton.setText("\u5373\u5c06\u5f00\u59cb");
                    spikeButton.setEnabled(false);
                } else {
                    spikeButton.setText("\u5237\u65b0\u62a2\u5b9d");
                    spikeButton.setEnabled(true);
                }
            } else {
                spikeButton.setText("\u79d2\u6740\u7ed3\u675f");
                spikeButton.setEnabled(false);
            }
        }
    }

    @Override
    public void recycle() {
        super.recycle();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public EventResult handleSecKillEvent(SecKillEvent event) {
        secKillInfo = event.tradeParams;
        requestSecKill();
        return HandleResult.SUCCESS;
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public boolean handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 1:
                    Intent intent = new Intent(activity, SecKillAnswerActivity.class);
                    intent.putExtra("SEC_KILL_ANSWER", secKillManager.getAnswerData());
                    activity.startActivity(intent);
                    break;

                // -6, -4, -5 and -1 show a toast and re-enable the button so the user can try
                // again; -3 disables it.
                case -6:
                    ToastUtil.show("\u7cfb\u7edf\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    spikeButton.setEnabled(true);
                    break;

                case -3:
                    ToastUtil.show("\u5b9d\u8d1d\u5df2\u79d2\u5b8c");
                    spikeButton.setEnabled(false);
                    break;

                case -4:
                    ToastUtil.show("\u7cfb\u7edf\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    spikeButton.setEnabled(true);
                    break;

                case -5:
                    ToastUtil.show("\u4eb2\uff0c\u79d2\u7684\u4eba\u592a\u591a\u5566\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff5e");
                    spikeButton.setEnabled(true);
                    break;

                // -2 puts its message on the button itself rather than in a toast, and disables
                // it.
                case -2:
                    spikeButton.setText("\u5b9d\u8d1d\u5df2\u79d2\u5b8c");
                    spikeButton.setEnabled(false);
                    break;

                case -1:
                    ToastUtil.show("\u79d2\u6740\u8fd8\u672a\u5f00\u59cb\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    spikeButton.setEnabled(true);
                    break;
                // Code 4 is the not-logged-in path from requestSecKill.
                case 4:
                    loginThenOrder();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }

        return false;
    }

    public void loginThenOrder() {
        // After a successful login the request is retried with the stored secKillInfo.
        LoginChecker.checkLogin(new LoginChecker.LoginAction() {
            @Override
            public void run() {
                SecKillBarView bottomBarView = SecKillBarView.this;
                if (bottomBarView != null) {
                    bottomBarView.requestSecKill();
                }
            }
        });
    }

    public interface SecKillListener {
        void executeMtopRequest(ApiParams apiParams, Object tag, StringEasyCallback stringEasyCallback);

        void executeHttp(String url, StringEasyCallback callback);

        void toPay(DetailSecKillOrderBean orderBean);
    }

    static class SecKillCallback extends SeckillCallback {
        /**
         * Weak references let the manager keep this callback without keeping the view, its handler
         * or the listener alive; every forward checks for null and does nothing once a target is
         * gone.
         */
        private WeakReference<Handler> handlerRef;
        private WeakReference<SecKillBarView> barViewRef;
        private WeakReference<SecKillListener> listenerRef;
        private Context appContext;

        public SecKillCallback(Context context, Handler handler, SecKillBarView barView, SecKillListener listener) {
            // Only the application context is kept, so the callback never holds the activity.
            appContext = context.getApplicationContext();
            handlerRef = new WeakReference<Handler>(handler);
            barViewRef = new WeakReference<SecKillBarView>(barView);
            listenerRef = new WeakReference<SecKillListener>(listener);
        }

        @Override
        public String getSid() {
            return ToastUtil.getAccountManager().getSid();
        }

        @Override
        public String getUserId() {
            return ToastUtil.getAccountManager().getUserId();
        }

        @Override
        public boolean isDebug() {
            return false;
        }

        @Override
        public long getCurrentTime() {
            // Gives the manager the same clock that updateButtonState uses.
            return TimeUtil.getServerTimeMillis();
        }

        @Override
        public void onNeedLogin() {
            // The manager asks for login through here, which ends in requestSecKill once login
            // succeeds.
            SecKillBarView barView = barViewRef.get();
            if (barView != null) {
                barView.loginThenOrder();
            }
        }

        @Override
        public void toPay(DetailSecKillOrderBean orderBean) {
            SecKillListener listener = listenerRef.get();
            if (listener != null) {
                listener.toPay(orderBean);
            }
        }

        @Override
        public void executeHttp(String url, StringEasyCallback callback) {
            SecKillListener listener = listenerRef.get();
            if (listener != null) {
                listener.executeHttp(url, callback);
            }
        }

        @Override
        public void executeMtopRequest(ApiParams apiParams, Object tag, StringEasyCallback stringEasyCallback) {
            SecKillListener listener = listenerRef.get();
            if (listener != null) {
                listener.executeMtopRequest(apiParams, tag, stringEasyCallback);
            }
        }

        @Override
        public void handleMessage(int what) {
            // The code reaches the view's handleMessage before the base class handles it.
            Handler handler = handlerRef.get();
            if (handler != null) {
                handler.sendEmptyMessage(what);
            }
            super.handleMessage(what);
        }
    }
}
