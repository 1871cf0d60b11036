/*
 * Drives a favorite button. A click reports itself through FavNavigator, then posts a
 * FavoriteEvent asking to add or remove the favorite. The button's look follows the
 * CollectionEvents on event id 20303, which the controller subscribes to during construction and
 * handles on the main thread. favStatus holds the last state shown and decides what the next click
 * asks for. setItemInfo should be called before any click, since the request is built from itemId
 * and sellerId.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taobao.android.detail.kit.view.holder.bottombar.WaitingView;
import com.taobao.android.detail.sdk.event.params.CollectionParams;
import com.taobao.android.trade.event.ThreadMode;

public class FavButtonController implements EventSubscriber<CollectionEvent> {


    protected Context context;
    protected View favView;
    protected WaitingView waitingView;
    /**
     * Decided once from AppModeUtils.isTmallApp, true when that check is false; it picks the icon
     * set and colors, and decides whether the title text is rewritten.
     */
    private final boolean useTaobaoIcons;
    public String itemId;

    public String shopId;

    public String sellerId;

    public CollectionParams favStatus;

    public EventResult handleEvent(Event event) {
        return handleFavEvent((CollectionEvent)event);
    }

    public FavButtonController(Context context, View favButton, WaitingView waitingView) {
        this.context = context;
        this.favView = favButton;
        this.waitingView = waitingView;
        useTaobaoIcons = !AppModeUtils.isTmallApp();
        favStatus = CollectionParams.NORMAL;
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NORMAL means the next click adds the favorite; any other state, such as an
                // already collected one, makes the click a removal.
                if (CollectionParams.NORMAL == favStatus) {
                    FavNavigator.onFavClick(context);
                } else {
                    FavNavigator.onUnfavClick(context);
                }
                sendFavRequest(favStatus == CollectionParams.NORMAL);
            }
        });
        // The button is drawn as not collected before the listener registers, so it starts in
        // NORMAL until an event arrives.
        updateFavView(CollectionParams.NORMAL, favButton);
        registerEventListener();
    }

    public void setItemInfo(String itemId, String shopId, String sellerId) {
        this.itemId = itemId;
        this.shopId = shopId;
        this.sellerId = sellerId;
    }

    /**
     * Records the new state and redraws for NORMAL and for any state other than WAITING. WAITING
     * only turns clicks off and leaves the icon and the waiting view untouched. The title text is
     * rewritten only in the Taobao-icon branches.
     */
    protected void updateFavView(CollectionParams params, View itemLayout) {
        this.favStatus = params;
        TextView textview = (TextView)itemLayout.findViewById(AppResources.ViewIds.fav_title);
        if (CollectionParams.NORMAL == params) {
            itemLayout.setClickable(true);
            TextView icon = (TextView)itemLayout.findViewById(AppResources.ViewIds.fav_icon);
            icon.setVisibility(View.VISIBLE);
            if(useTaobaoIcons) {
                icon.setText(icon.getContext().getText(AppResources.StringIds.taodetail_iconfont_fav));
                icon.setTextColor(ColorParser.parseColor("#999999"));
                textview.setText("收藏");
            }else{
                icon.setText(icon.getContext().getText(AppResources.StringIds.tmall_iconfont_fav));
                icon.setTextColor(ColorParser.parseColor("#666666"));
            }
            waitingView.setVisibility(View.INVISIBLE);
        } else if (CollectionParams.WAITING == params) {
            itemLayout.setClickable(false);
        } else {
            itemLayout.setClickable(true);
            TextView icon = (TextView)itemLayout.findViewById(AppResources.ViewIds.fav_icon);
            icon.setVisibility(View.VISIBLE);
            if(useTaobaoIcons) {
                icon.setText(icon.getContext().getText(AppResources.StringIds.taodetail_iconfont_fav_done));
                icon.setTextColor(ColorParser.parseColor("#ff5000"));
                textview.setText("已收藏");
            }else{
                icon.setText(context.getResources().getText(AppResources.StringIds.tmall_iconfont_fav_done));
                icon.setTextColor(context.getResources().getColor(AppResources.ColorIds.detail_bottom_icon_fav_done));
            }
            waitingView.setVisibility(View.INVISIBLE);
        }
    }

    public void sendFavRequest(boolean fav) {
        FavoriteParams params = new FavoriteParams(sellerId, itemId, fav);
        // Only add requests carry the button position: quantity gets its horizontal center on
        // screen and maxQuantity its top. For example, x 600, y 1800 and width 120 give 660 and
        // 1800.
        if (fav) {
            int[] location = new int[2];
            favView.getLocationOnScreen(location);
            int j = favView.getWidth() / 2;
            params.quantity = location[0] + j;
            params.maxQuantity = location[1];
        }
        FavoriteEvent event = new FavoriteEvent(params);
        EventBusProvider
                .getInstance(context)
                .postEvent(event);
    }

    private void registerEventListener() {
        EventBusProvider.getInstance(context)
                .register(20303, this);
    }

    /**
     * A null event returns FAILURE and changes nothing; otherwise the event's collectionParams
     * becomes the new favStatus and the view is redrawn.
     */
    public EventResult handleFavEvent(CollectionEvent hotAnswerModelEvent) {
        if (null == hotAnswerModelEvent) {
            return HandleResult.FAILURE;
        }
        updateFavView(hotAnswerModelEvent.collectionParams, favView);
        return HandleResult.SUCCESS;
    }

    public ThreadMode getThreadMode() {return ThreadMode.MainThread;}
}
