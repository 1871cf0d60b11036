/*
 * Turns detail-page actions (area list, reservation, title copy, title share) into named events
 * sent through DetailEventDispatcher.dispatch with the given context. It adds these shortcuts on
 * top of FavNavigator.
 */
package unnamed;

import android.content.Context;

/**
 * 详情页导航相关事件
 */

public class DetailNavigator extends FavNavigator {

    /**打开可购范围窗口*/
    public static void openAreaList(Context ctx) {
        DetailEventDispatcher.dispatch(ctx,"OpenAreaList");
    }

    /**去预约*/
    public static void reserve(Context ctx) {
        DetailEventDispatcher.dispatch(ctx,"Reserve");
    }

    /**复制标题*/
    public static void copyTitle(Context ctx) {
        DetailEventDispatcher.dispatch(ctx,"CopyTitle");
    }

    /**分享标题*/
    public static void shareGoodsTitle(Context ctx) {
        DetailEventDispatcher.dispatch(ctx,"GoodsTitleShare");
    }

}
