/*
 * Shows the bottom-bar favorite button. createView builds the layout and a controller around it,
 * and onBindData passes the item's id, favorited state and count to that controller. recycle
 * unregisters the controller from the event center.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.taobao.android.detail.kit.view.holder.bottombar.WaitingView;

public class FavoriteView extends MinWidthHolder<FavoriteViewModel> {

    protected WaitingView waitingView;

    protected FavButtonController favController;

    public FavoriteView(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        View view = View.inflate(context, AppResources.LayoutIds.detail_bottombar_fav_view, null);
        waitingView = (WaitingView) view.findViewById(AppResources.ViewIds.fav_waiting);
        favController = new FavButtonController(this.context, view, waitingView);
        return view;
    }

    @Override
    protected void onBindData(FavoriteViewModel data) {
        super.onBindData(data);

        // The controller exists only after createView has run, so binding before that does nothing
        // here.
        if (favController != null) {
            favController.setItemInfo(data.itemId, data.shopId, data.sellerId);
        }
    }

    @Override
    public void recycle() {
        super.recycle();
        EventCenter eventCenter = EventBusProvider.getEventCenter(context);
        eventCenter.unregisterSubscriber(20303, favController);
    }
}
