/*
 * A reminder bar whose first state is fixed. initRemindState skips the RemindManager check, labels
 * the button with the warm name, and after a login check posts a ReserveCancelEvent.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.taobao.android.detail.kit.utils.LoginChecker;

public class WarmBarItem extends RemindBarItem {
    boolean warmEnabled = false;
    public WarmBarItem(Context context, HotItemViewModel bottomBarViewModel) {
        super(context, bottomBarViewModel);
        this.warmEnabled = bottomBarViewModel.showSku;
        loadingController = InjectedModules.provider.getLoadingController(context);
    }

    LoadingController loadingController;
    public LoginChecker.LoginCallback loginCallback2 = new LoginChecker.LoginCallback() {

        @Override
        public void onLogin() {
            EventBusProvider.post(context, new ReserveCancelEvent());
        }
    };

    /**
     * Runs from RemindBarItem's constructor, before loginCallback2 is initialized. The listener
     * reads that field only when clicked, after construction has finished.
     */
    @Override
    protected void initRemindState(HotItemViewModel bottomBarViewModel) {
        remindText.setText(context.getString(AppResources.StringIds.detail_hot_bottombar_warm_name));
        remindText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginChecker.checkLogin(loginCallback2);
            }
        });
    }
}
