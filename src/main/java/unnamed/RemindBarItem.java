/*
 * Shows a sale-start reminder bar. The sale start time becomes a label, the reminder state is
 * checked through RemindManager during construction, and a click first goes through a login check.
 * After login the state is checked again. If a reminder already exists the button shows success
 * and is disabled; otherwise requestRemind adds one, disabling the button on success and showing a
 * toast on failure. Subclasses override initRemindState to replace the first check and the click
 * behavior.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.android.detail.kit.utils.LoginChecker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

// 提醒开售
public class RemindBarItem extends BottomBarItem {

    protected TextView remindText;
    protected View remindView;

    /**
     * This field and loginCallback are set by initializers, which run after the BottomBarItem
     * constructor and before the body below, so initRemindState can use both.
     */
    public RemindManager remindService = InjectedModules.provider.getRemindManager();

    public RemindBarItem(Context act, HotItemViewModel bottomBarViewModel) {
        super(act, bottomBarViewModel);
        remindView = inflater.inflate(AppResources.LayoutIds.detail_bottombar_hotspot_remind, null);
        TextView timeTip = (TextView)remindView.findViewById(AppResources.ViewIds.time_tip);
        String startTime = formatStartTime(bottomBarViewModel.saleStartTime);
        timeTip.setText(startTime);
        remindText = (TextView)remindView.findViewById(AppResources.ViewIds.remind_settting);

        // Because this call runs inside the constructor, a subclass override executes before the
        // subclass's own field initializers. Fields it reads at click time are set by then; fields
        // it reads at once are not.
        initRemindState(bottomBarViewModel);

    }

    public LoginChecker.LoginCallback loginCallback = new LoginChecker.LoginCallback() {
        @Override
        public void onLogin() {
            remindService.checkRemind(context, viewModel.itemId, new RemindManager.RemindStatusCallback() {
                @Override
                public void onStatus(Context context, boolean isNotified) {
                    if(isNotified && remindText != null) {
                        remindText.setText(RemindBarItem.this.context.getString(AppResources.StringIds.detail_hot_set_remind_success));
                        remindText.setEnabled(false);
                    } else {
                        // No reminder exists yet for this item, so one is added now.
                        requestRemind();
                    }
                }
            });
        }
    };

    public void requestRemind() {
        remindService.addRemind(context, buildRemindParams(viewModel),
                new RemindManager.RemindCallback() {
                    @Override
                    public void onSuccess(Context context) {
                        remindText.setText(RemindBarItem.this.context.getString(AppResources.StringIds.detail_hot_set_remind_success));
                        remindText.setEnabled(false);
                        // Success also stops clicks, so the reminder cannot be requested twice.
                        remindText.setClickable(false);

                    }

                    @Override
                    public void onFailure(Context context, int errorCode, String errorMsg) {
                        // Failure only shows a toast, and the button stays clickable so the user
                        // can try again.
                        Toast.makeText(RemindBarItem.this.context, RemindBarItem.this.context.getString(AppResources.StringIds.detail_hot_set_remind_fail), Toast.LENGTH_LONG).show();

                    }
                });
    }

    @Override
    public View buildView() {
        return remindView;
    }

    protected void initRemindState(HotItemViewModel viewModel) {

        remindService.checkRemind(context, this.viewModel.itemId,  new RemindManager.RemindStatusCallback() {
            @Override
            public void onStatus(Context context, boolean isNotified) {
                if(isNotified && remindText != null) {
                    remindText.setText(RemindBarItem.this.context.getString(AppResources.StringIds.detail_hot_set_remind_success));
                    remindText.setEnabled(false);
                } else {
                    // With no reminder, only the label is set; the button's enabled and clickable
                    // state is left as it was.
                    remindText.setText(RemindBarItem.this.context.getString(AppResources.StringIds.detail_hot_bottombar_remind_name));
                }
            }
        });

        remindText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginChecker.checkLogin(loginCallback);
            }
        });
    }

    /**
     * The last argument is five minutes (300000 ms) before the sale starts; a start of 1000000 ms
     * gives 700000.
     */
    private MessageParams buildRemindParams(HotItemViewModel viewModel) {
        return new MessageParams(
                viewModel.itemId,
                viewModel.title,
                viewModel.itemUrl,
                viewModel.images,
                viewModel.saleStartTime,
                viewModel.activityEndTime,
                viewModel.saleStartTime - 5*60*1000);
    }

    /**
     * Always formats in GMT+8, whatever the device zone, as month.day hour:minute plus the 开售
     * suffix. For example, 0 ms gives "01.01 08:00开售".
     */
    public static String formatStartTime(long saleStartTime) {

        Date date = new Date(saleStartTime);
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd HH:mm");
        TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
        sdf.setTimeZone(timeZone);

        return sdf.format(date) + "开售";
    }

}
