/*
 * Runs the seckill button. A click posts a ReserveCancelEvent when the item shows SKU choices.
 * Otherwise, after a login check, it requests a question through HotAnswerRequest and opens
 * HotAnswerActivity with it. CartOrderEvents on event id 20016 bring the chosen SKU and quantity
 * into answerParams and start the same login-then-load path. While a request is in flight the
 * button is unclickable and a loading indicator shows, and both are undone on either outcome.
 */
package unnamed;

import com.alibaba.mtl.appmonitor.AppMonitor;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.kit.activity.HotAnswerActivity;
import com.taobao.android.detail.kit.utils.LoginChecker;
import com.taobao.android.detail.sdk.model.network.hot.HotAnswerModel;
import com.taobao.android.trade.event.ThreadMode;

public class SeckillBarItem extends BottomBarItem implements EventSubscriber<CartOrderEvent> {
    public String activityId;
    private View seckillView;
    protected TextView seckillButton;
    /**
     * Stays null until the first CartOrderEvent; while it is null, the question screen opens with
     * an empty SKU id and a quantity of 1.
     */
    public TradeParams answerParams;
    public LoadingController loadingController;

    public EventResult handleEvent(Event event) {
        return onSeckillEvent((CartOrderEvent)event);
    }

    public SeckillBarItem(Context context, HotItemViewModel bottomBarViewModel) {
        super(context, bottomBarViewModel);
        loadingController = InjectedModules.provider.getLoadingController(context);
        seckillView = inflater.inflate(AppResources.LayoutIds.detail_bottombar_hotspot_seckill, null);
        activityId = bottomBarViewModel.itemId;
        seckillButton = (TextView)seckillView.findViewById(AppResources.ViewIds.spike);
        if (!bottomBarViewModel.buyEnable) {
            seckillButton.setEnabled(false);
            seckillButton.setClickable(false);
        }
        seckillButton.setText(context.getString(AppResources.StringIds.detail_hot_bottombar_seckill_name));
        seckillButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bottomBarViewModel.showSku){
                    ReserveCancelEvent event = new ReserveCancelEvent();
                    EventBusProvider.post(context, event);
                } else {
                    LoginChecker.checkLogin(loginCallback);
                }
            }
        });

        // Registration is skipped when the bus already reports a subscriber for 20016, and events
        // are passed through an EventThrottle filter.
        if(!EventBusProvider.getInstance(this.context).isRegistered(20016)){
            EventBusProvider.getInstance(this.context).registerWithFilter(20016, this, new EventThrottle());
        }
    }

    public LoginChecker.LoginCallback loginCallback = new LoginChecker.LoginCallback() {

        @Override
        public void onLogin() {
            // Blocks further taps until showQuestion or showFailure makes the button clickable
            // again.
            seckillButton.setClickable(false);
            loadHotAnswer();
        }
    };

    @Override
    public View buildView() {
        return seckillView;
    }

	/**
	 * The params are always stored, but the login-and-load path starts only when activityId is not
	 * empty according to TextHelper.
	 */
	public EventResult onSeckillEvent(CartOrderEvent paramsEvent) {
        answerParams = paramsEvent.params;
        if(!TextHelper.isEmpty(activityId)) {
            LoginChecker.checkLogin(loginCallback);
        }
        return HandleResult.SUCCESS;
    }

	public void loadHotAnswer() {
        if(this.loadingController != null) {
            loadingController.show();
        }
        new HotAnswerRequest(this.activityId, viewModel.questionApiUrl, new DataCallback() {
            public void onFailure(Object responseModel) {
                showFailure((Response) responseModel);
            }

            public void onSuccess(Object hotAnswerModel) {
                showQuestion((HotAnswerModel) hotAnswerModel);
            }

            public void showQuestion(HotAnswerModel hotAnswerModel) {
                if(SeckillBarItem.this.loadingController != null) {
                    loadingController.hide();
                }

                if(seckillButton != null) {
                    seckillButton.setClickable(true);
                }

                //后端降级
                if(hotAnswerModel != null && hotAnswerModel.isDegreade()) {
                    // A degraded response posts a NotifyEvent instead of opening a question.
                    NotifyEvent notifyEvent = new NotifyEvent();
                    EventBusProvider.getInstance(context).postEvent(notifyEvent);

                } else if(hotAnswerModel != null && !TextUtils.isEmpty(hotAnswerModel.question)) {
                    // Without CartOrderEvent params, the question opens with an empty SKU id and a
                    // quantity of 1.
                    if(answerParams == null){
                        HotAnswerActivity.startActivity(context, hotAnswerModel, viewModel.answerApiUrl, activityId, "", 1L);
                    }else {
                        // The quantity goes through its string form, so 2 becomes "2" and then 2
                        // again. A quantity of zero or less opens nothing and shows no message.
                        int quantity = Integer.parseInt(String.valueOf(answerParams.quantity));
                        if(quantity > 0) {
                            HotAnswerActivity.startActivity(context, hotAnswerModel, viewModel.answerApiUrl, activityId, answerParams.skuId, answerParams.quantity);
                        }
                    }
                } else {
                    // A null model or an empty question falls through to the failure toast.
                    Toast.makeText(context, context.getString(AppResources.StringIds.detail_hot_get_quest_fail), Toast.LENGTH_LONG).show();
                }

            }

            public void showFailure(final Response responseModel) {
                if(seckillButton != null) {
                    seckillButton.setClickable(true);
                }

                if(loadingController != null) {
                    loadingController.hide();
                }

                Toast.makeText(context, context.getString(AppResources.StringIds.detail_hot_get_quest_fail), Toast.LENGTH_LONG).show();

                //monitor hotAnswer onFailure
                JSONObject jsondata = new JSONObject();
                // The failure report carries the activity id, plus the response's description and
                // status code; with a null response those two are null.
                jsondata.put("id",activityId);
                jsondata.put("errorMsg", responseModel == null? null : responseModel.getDesc());
                jsondata.put("errorCode", responseModel == null? null : responseModel.getStatusCode());
                AppMonitor.commitFail("tmallAndroid","failureMonitor","detail:jsondata= " + jsondata.toJSONString(),"-73","热门问题获取失败");
            }}).send();
    }

    public ThreadMode getThreadMode() {return ThreadMode.MainThread;}
}
