/*
 * Turns taps on the main page's parts (rates, rate tags, rights, quality tips, favorite, cart)
 * into named events sent through DetailEventDispatcher.dispatch with the given context.
 * DetailNavigator adds more such shortcuts.
 */
package unnamed;

import android.content.Context;

public class FavNavigator {

    /**收藏*/
    public static void onFavClick(Context ctx) {
        DetailEventDispatcher.dispatch(ctx, "Favorite");
    }

    /**取消收藏*/
    public static void onUnfavClick(Context ctx) {
        DetailEventDispatcher.dispatch(ctx, "UnFavorite");
    }

    /**加入购物车*/
    public static void onCartClick(Context ctx) {
        DetailEventDispatcher.dispatch(ctx, "AddCart");
    }

    /**查看评价*/
    public static void onRateClicked(Context ctx) {
        DetailEventDispatcher.dispatch(ctx, "GotoRate");
    }

    /**评价标签*/
    public static void onRateTagClicked(Context ctx) {
        DetailEventDispatcher.dispatch(ctx, "RateTag");
    }

    /**服务说明*/
    public static void onRightsClicked(Context ctx) {
        DetailEventDispatcher.dispatch(ctx, "Rights");
    }

    /**品质提示*/
    public static void onQualityTipsClicked(Context ctx) {
        DetailEventDispatcher.dispatch(ctx, "QualityTips");
    }

    /**打开服务说明*/
    public static void navigate(Context ctx) {
        DetailEventDispatcher.dispatch(ctx, "OpenServices");
    }
}
