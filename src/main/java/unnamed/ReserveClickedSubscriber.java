/*
 * Handles the reserve click on the main thread. When the layout is in reserved state and the
 * reserve node has both an activity id and a reserved module id, it runs a login check. The
 * callback it passes has a run() body that loads the item gift for those ids through the detail
 * controller. SUCCESS is returned whenever the activity is alive and no exception escapes, even if
 * nothing was done.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.kit.utils.LoginChecker;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class ReserveClickedSubscriber extends ActivityHolder  implements EventSubscriber<ReserveClickedEvent> {

    public ReserveClickedSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public EventResult handleEvent(Event event) {
        return reserveClicked((ReserveClickedEvent)event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    public EventResult reserveClicked(ReserveClickedEvent addCartClickedEvent) {
        EventResult result;
        if (isActivityAlive()) {
            try {
                final DetailController detailController = this.activity.getDetailController();
                // The controller, node bundle and layout bundle are checked before use. An item
                // that is not reserved still returns SUCCESS, with no action taken.
                if (detailController != null && detailController.nodeBundle != null
                        && detailController.getLayoutBundle() != null
                        && detailController.getLayoutBundle().isReserved()) {
                    // The ids are captured as final locals so the anonymous callback can read
                    // them.
                    final String activityId = detailController.nodeBundle.verticalNode.sellOutNode.activityId;
                    final String reservedId = detailController.nodeBundle.verticalNode.sellOutNode.reservedModuleId;
                    if (!TextUtils.isEmpty(activityId) && !TextUtils.isEmpty(reservedId)) {
                        // A Throwable from the login check is logged and shown to the user as a
                        // toast, but it does not change the SUCCESS result.
                        try {
                            LoginCallbackChecker.checkLogin(this.activity, new LoginChecker.LoginAction() {
                                @Override
                                public void run() {
                                    if (detailController != null){
                                        detailController.loadItemGift(activityId, reservedId);
                                    }
                                }
                            });
                        } catch (Throwable th) {
                            DetailLog.logException("ReserveClickedSubscriber", th);
                            ToastHelper.show(this.activity, "开启有货提醒失败", 0);
                        }
                    }
                }
                result = HandleResult.SUCCESS;
            } catch (Exception e) {
                return HandleResult.FAILURE;
            }
        } else {
            result = HandleResult.FAILURE;
        }
        return result;
    }

}
