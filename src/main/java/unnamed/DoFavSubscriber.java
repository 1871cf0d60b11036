/*
 * Adds or removes the item from favourites behind a login check. The event's favorite flag is
 * stored in isFav, and LoginCallbackChecker.checkLogin receives a callback whose run() body calls
 * doFav when isFav is true and delFav otherwise.
 */
package unnamed;

import com.taobao.android.detail.kit.utils.LoginChecker;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class DoFavSubscriber extends ActivityHolder implements EventSubscriber<FavoriteEvent> {
    /**
     * Shared by doFav and the callback. The callback reads it when run() is called, so a later
     * event that sets it first changes which call is made.
     */
    public boolean isFav = false;
    private LoginChecker.LoginAction loginCallback = new LoginChecker.LoginAction() {
        @Override
        public void run() {
            if (isFav) {
                activity.doFav();
            } else {
                activity.delFav();
            }
        }
    };

    public DoFavSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public EventResult handleEvent(Event event) {
        return doFav((FavoriteEvent)event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    public EventResult doFav(FavoriteEvent doFavEvent) {
        EventResult result;
        if (doFavEvent != null && doFavEvent.favoriteParams != null) {
            try {
                this.isFav = doFavEvent.favoriteParams.add;
                // SUCCESS means the login check was started, not that the favourite state changed.
                LoginCallbackChecker.checkLogin(this.activity, this.loginCallback);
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
