/*
 * Lets the user pick how long before a sale starts to be reminded, then registers that reminder
 * through SubscribeManager. handleRemind checks the event and posts a choice dialog. A tap stores
 * the event and index in remindEvent and selectedAlarmIndex, then runs the login check, whose
 * callback passes those fields to scheduleRemind. scheduleRemind takes the lead time from
 * getRemindDelayMillis. On success it posts an enabled ToggleStateEvent and shows a confirmation
 * whose text getRemindText picks from the same index, so the two switches must stay aligned.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.taobao.android.detail.kit.utils.LoginChecker;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.bridge.tminterface.messagebox.ITMMageCallback;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class JhsRemindSubscriber extends ActivityHolder implements EventSubscriber<ReminderEvent> {
    /**
     * Set by the dialog tap just before the login check; alarmLoginCallback reads it later, so it
     * must still hold the event when the callback runs.
     */
    public ReminderEvent remindEvent;
    /**
     * Index of the tapped alarm option; 0 and 1 have their own lead times, and any other value
     * falls to the five-minute default.
     */
    public int selectedAlarmIndex = 0;

    public LoginChecker.LoginAction alarmLoginCallback = new LoginChecker.LoginAction() {

        @Override
        public void run() {
            scheduleRemind(selectedAlarmIndex, remindEvent.reminderParams);
        }
    };

    public JhsRemindSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public EventResult handleEvent(Event event) {
        return this.handleRemind((ReminderEvent)event);
    }

    public EventResult handleRemind(ReminderEvent remindJhsWaitingEvent) {
        // A null event or missing reminder parameters returns FAILURE without showing any dialog.
        if (remindJhsWaitingEvent != null && remindJhsWaitingEvent.reminderParams != null) {
            this.showAlarmDialog(remindJhsWaitingEvent);
            return HandleResult.SUCCESS;
        }
        return HandleResult.FAILURE;
    }

    // Lead time before the sale starts for the chosen alarm option
    private long getRemindDelayMillis(int which) {
        // Default for every index except 0 and 1. For example, which = 2 gives 300000 ms, five
        // minutes, matching the default text in getRemindText, while which = 1 gives 180000 ms,
        // three minutes.
        long delay = 300000L;
        switch (which) {
            case 0:
                delay = 60000L;
                break;
            case 1:
                delay = 180000L;
                break;
        }
        return delay;
    }

    public String getRemindText(int which) {
        String text;
        // Each case must match getRemindDelayMillis: index 0 means one minute, 1 means three
        // minutes, and anything else means five minutes.
        switch (which) {
            case 0:
                text = "开售前1分钟将提醒您。";
                break;
            case 1:
                text = "开售前3分钟将提醒您。";
                break;
            default:
                text = "开售前5分钟将提醒您。";
                break;
        }
        return text;
    }

    public void scheduleRemind(int which, ReminderParams remindJhsWaitingParams) {
        try {
            String itemTitle = "";
            String headPic = "";
            // Title and head image are optional: if the model, item node or image list is missing,
            // the error is logged and the reminder is still registered with empty strings.
            try {
                itemTitle = this.activity.getNewDetailModel().itemNode.title;
                headPic = this.activity.getNewDetailModel().itemNode.images.get(0);
            } catch (Throwable th) {
                DetailLog.traceException("RemindJhsWaitngSubscriber", th);
            }
            // The lead time is passed in milliseconds, derived from the same index the dialog
            // produced.
            SubscribeManager.getInstance().subscribe(this.activity, remindJhsWaitingParams.itemNumId, itemTitle, headPic, remindJhsWaitingParams.startTime, remindJhsWaitingParams.endTime, getRemindDelayMillis(which), new ITMMageCallback() {

                @Override
                public void onFail(Context context, int what, String errorInfo) {
                    // Shows the error text from the subscription service to the user; no state
                    // changes.
                    ToastHelper.show(context, errorInfo, 0);
                }

                @Override
                public void onSuccess(Context context) {
                    // Tells the activity's event bus that the toggle is now enabled, so listeners
                    // for ToggleStateEvent can update.
                    ToggleStateEvent.ToggleState param = new ToggleStateEvent.ToggleState();
                    param.enabled = true;

                    ToggleStateEvent event = new ToggleStateEvent();
                    event.state = param;

                    EventBusProvider.post(activity, event);

                    CommonDialog.DialogBuilder dialogBuilder = new CommonDialog.DialogBuilder(context);
                    dialogBuilder.setTitle("设置成功");
                    // Uses scheduleRemind's which, not the click listener's parameter below, so
                    // the message matches the chosen lead time.
                    dialogBuilder.setMessage(getRemindText(which));
                    String[] items = { AppContext.getString(R.string.tm_str_ok) };
                    DialogInterface.OnClickListener onOkClick = new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog has a single button, so index 0 is the only one reached.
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
        } catch (Exception e) {
            // Any other failure, including one thrown by subscribe itself, is logged and no
            // confirmation appears.
            DetailLog.traceException("RemindJhsWaitngSubscriber", e);
        }
    }

    private void showAlarmDialog(final ReminderEvent remindJhsWaitingEvent) {
        // The dialog is built inside a Runnable posted to the main looper. It is therefore created
        // on the UI thread and shown on a later pass of the message loop, after handleRemind has
        // already returned SUCCESS.
        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                String[] items = activity.getResources().getStringArray(R.array.alarm_time);
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                try {
                    dialog.setTitle(activity.getString(R.string.tm_str_alarm_time)).setItems(items,

                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, final int which) {

                                    // Both fields are written before the login check because
                                    // alarmLoginCallback reads them rather than receiving
                                    // arguments.
                                    remindEvent = remindJhsWaitingEvent;
                                    selectedAlarmIndex = which;

                                    LoginCallbackChecker.checkLogin(activity, alarmLoginCallback);
                                }

                            }).setNegativeButton(R.string.tm_str_cancel, new DialogInterface.OnClickListener() {

                        // Cancelling or dismissing the dialog leaves the state unchanged and
                        // schedules nothing.
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {

                        public void onCancel(DialogInterface dialog) {

                        }
                    }).show();
                } catch (Exception e) {
                    // Failures while building or showing the dialog are only logged.
                    DetailLog.traceException("RemindJhsWaitngSubscriber", e);
                }
            }
        });
    }
}
