/*
 * Opens the Jhs marketing fragment for the detail activity when an ItemIdEvent arrives, but only
 * once the login check calls back with authorization. handleJhsMarketing stores the event's
 * parameter in sourceTag before starting the check, because loginCallback reads sourceTag and
 * title only later, when it is called back.
 */
package unnamed;

import com.taobao.android.detail.kit.fragment.JhsMarketingFragment;
import com.taobao.android.detail.kit.utils.LoginChecker;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class JhsMarketingHandler implements EventSubscriber<ItemIdEvent> {
    public TMItemDetailsActivity activity;
    public String sourceTag = "";
    public String title = "聚划算专享";
    /**
     * onNotLoggedIn() only shows a toast; onLoginResult(true) builds the fragment from the current
     * title and sourceTag, and onLoginResult(false) does nothing.
     */
    private LoginChecker.LoginStateListener loginCallback = new LoginChecker.LoginStateListener() {

        @Override
        public void onNotLoggedIn() {
            ToastUtil.showToast("请先登录");
        }

        @Override
        public void onLoginResult(boolean auth) {
            if (auth) {
                JhsMarketingFragment fragment = JhsMarketingFragment.newInstance(title, sourceTag);
                JhsMarketingFragment.startFragment(activity, fragment);
            }
        }
    };

    public JhsMarketingHandler(TMItemDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public EventResult handleEvent(Event event) {
        return this.handleJhsMarketing((ItemIdEvent)event);
    }

    public EventResult handleJhsMarketing(ItemIdEvent jhsMarketingEvent) {
        // The cast throws ClassCastException if the parameter is not a String; a null parameter
        // becomes a null tag.
        this.sourceTag = (String)jhsMarketingEvent.getParam();
        LoginChecker.checkLogin(this.loginCallback);
        return HandleResult.SUCCESS;
    }
}
