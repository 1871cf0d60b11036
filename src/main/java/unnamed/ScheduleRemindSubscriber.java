/*
 * Registers a sale reminder from a MessageEvent's parameters with a fixed five-minute lead time
 * and confirms success with a dialog. There is no choice of lead time and no login check, and the
 * title comes from the event rather than from the item node.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.bridge.tminterface.messagebox.ITMMageCallback;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class ScheduleRemindSubscriber extends ActivityHolder implements EventSubscriber<MessageEvent> {
    public ScheduleRemindSubscriber(TMItemDetailsActivity activity) {

        super(activity);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public EventResult handleEvent(Event event) {
        return this.handleScheduleRemind((MessageEvent)event);
    }

    public EventResult handleScheduleRemind(MessageEvent messageEvent) {
        try {
            String headPic = "";
            // The head image is optional; a missing model, item node or image leaves it empty.
            try {
                NodeBundle nodeBundle = this.activity.getNewDetailModel();
                headPic = nodeBundle.itemNode.images.get(0);
            } catch (Throwable th) {
            }

            MessageParams msgParams = messageEvent.msgParams;
            // Only missing parameters yield FAILURE; every other path returns SUCCESS.
            if (msgParams == null) {
                return HandleResult.FAILURE;
            }
            // 300000 ms is five minutes, matching the confirmation text below.
            SubscribeManager.getInstance().subscribe(this.activity, msgParams.itemId, msgParams.title, headPic, msgParams.startTime, msgParams.endTime, 300000L, new ITMMageCallback() {

                // A failure reported by the subscription service produces no feedback.
                @Override
                public void onFail(Context context, int what, String errorInfo) {
                }

                @Override
                public void onSuccess(Context context) {
                    String subTitle = "开售前5分钟将提醒您。";
                    CommonDialog.DialogBuilder dialogBuilder = new CommonDialog.DialogBuilder(context);
                    dialogBuilder.setTitle("设置成功");
                    dialogBuilder.setMessage(subTitle);
                    String[] items = { AppContext.getString(R.string.tm_str_ok) };
                    DialogInterface.OnClickListener onOkClick = new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The confirmation has one button, so index 0 dismisses it.
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    };
                    dialogBuilder.setButtons(items, onOkClick);
                    dialogBuilder.create().show();
                }
            });
        } catch (Throwable th) {

        }
        // Exceptions thrown while subscribing are discarded, so SUCCESS does not mean the reminder
        // was registered.
        return HandleResult.SUCCESS;
    }
}
