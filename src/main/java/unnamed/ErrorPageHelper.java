/*
 * Static navigation helpers for the item details screen. Each builds a string parameter map and
 * turns it into an intent, either through NavigatorHelper.buildPageIntent for a named page or
 * through NavigationRouter for a URL, then starts it from the given activity. Most add an spm
 * entry from buildSpmArgs, and putIfNotEmpty keeps blank values out of the query. A few also
 * handle failures, request results or statistics records copied from the calling page.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.detail.common.ImageCacheType;
import com.tmall.wireless.detail.datatype.TMNewRecommendItem;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.util.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ErrorPageHelper {
    /**
     * 打开凑单页
     *
     * @param from          from所在的Activity
     * @param activity_info 活动信息，以“；”拼接后传递
     */
    public static void openCoudanPage(Activity from, String area_id, String tp_id,
                                      String seller_id, String item_id, String logic_area,
                                      String activity_id, String item_pic, ArrayList<String> activity_info) {

        // Blank arguments leave their key out entirely rather than sending an empty value.
        HashMap<String, String> params = new HashMap<String, String>();
        putIfNotEmpty(params, "seller_id", seller_id);
        putIfNotEmpty(params, "area_id", area_id);
        putIfNotEmpty(params, "tp_id", tp_id);
        putIfNotEmpty(params, "item_id", item_id);
        putIfNotEmpty(params, "logic_area", logic_area);
        putIfNotEmpty(params, "activity_id", activity_id);
        putIfNotEmpty(params, "item_pic", item_pic);
        // The activity info list becomes one string with a full-width semicolon after every entry,
        // e.g. ["a", "b"] becomes "a；b；".
        putIfNotEmpty(params, "activity_info", joinContents(activity_info));
        TMBaseIntent intent = IntentUtil.createIntent(from, "market.coudan", params);
        from.startActivity(intent);
    }

    /**
     * Adds the separator even after the last entry; an empty list yields an empty string.
     */
    private static String joinContents(ArrayList<String> infoList) {
        StringBuilder joinedInfo = new StringBuilder();

        for (int i=0;i<infoList.size();i++){
            joinedInfo.append(infoList.get(i)).append("；");
        }

        return joinedInfo.toString();
    }

    /**
     * 打开店铺
     */
    public static void openShop(TMItemDetailsActivity from, String sellerId, String shopid, String tagid_unid, String inShopChanel, String taoke) {
        // A null activity is ignored, since it is needed both for the spm and to start the shop
        // page.
        if(from==null){
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        putIfNotEmpty(params, "sellerId", sellerId);
        putIfNotEmpty(params, "shopId", shopid);
        putIfNotEmpty(params, "unid", tagid_unid);
        putIfNotEmpty(params, "type", inShopChanel);
        putIfNotEmpty(params, "e", taoke);
        params.putAll(ErrorPageHelper.buildSpmArgs(from,null,0));

        // Any failure while building or starting the intent is logged and reported as a shop-entry
        // error instead of being thrown; overridePendingTransition(0, 0) turns off the transition
        // animation for this jump.
        try{
            TMBaseIntent intent = IntentUtil.createIntent(from, "shop", params);
            from.startActivity(intent);
            from.overridePendingTransition(0, 0);
        } catch (Exception e){
            DetailLog.logDefault(e);
            ErrorReporter.reportError("enter_shop",sellerId,"enter_shop_error_jump_fauilure","跳转店铺失败");
        }
    }
    /**
     * 打开购物车
     * @param from
     */
    public static void openCart(TMItemDetailsActivity from){
        TMBaseIntent intent = IntentUtil.createIntent(from, "cart", buildSpmArgs(from,null,0));
        from.startActivity(intent);
    }

    /**
     * 打开登录页面
     * @param from
     * @param requestCode
     */
    public static void openLogin(Activity from, int requestCode){
        // No parameters are passed, and the outcome returns to the caller's onActivityResult under
        // requestCode.
        TMBaseIntent intent = IntentUtil.createIntent(from, "login", null);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * The seller, item, price and image fields go into the query of a page.tm wxsession URL;
     * action carries the item's web URL, and __meta__ carries a needLogin flag of 1.
     */
    public static void openWangxin(TMItemDetailsActivity activity, String sellerNick, String itemID, String itemTitle,String itemPrice, String imgUrl){
        try {
            HashMap<String, String> kvs = new HashMap<String, String>();
            kvs.put("username", sellerNick);
            kvs.put("itemId", itemID);
            kvs.put("source", "DETAIL");
            kvs.put("content", itemTitle);
            kvs.put("imgUrl",imgUrl);
            kvs.put("money", itemPrice);

            String itemDetailsUrl = ErrorPageHelper.buildItemWebUrl(itemID);
            kvs.put("action", itemDetailsUrl);

            kvs.put("__meta__","{\"needLogin\": 1}");

            kvs.putAll(ErrorPageHelper.buildSpmArgs(activity, null, 0));

            // 跳转旺信联系卖家
            String wangxinUrl = "tmall://page.tm/wxsession?" + IntentUtil.buildQuery(kvs);
            TMBaseIntent intent = IntentUtil.createIntent(activity, wangxinUrl);
            // When the router returns null nothing starts and no message is shown.
            if(intent!=null){
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            // Any exception shows a short failure toast and files an error report keyed by the
            // item id.
            DetailLog.logException("ExtractJumper", e);
            Toast.makeText(activity,"跳转旺信失败",Toast.LENGTH_SHORT).show();
            ErrorReporter.reportError("enter_wangxin",itemID, "enter_wangxin_error_jump_failure", "跳转旺旺失败");
        }
    }

    /**
     * 打开商品详情页
     * @param from
     * @param itemID
     */
    public static void openItemDetail(TMActivity from , String itemID){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("itemId", String.valueOf(itemID));
        params.putAll(buildSpmArgs(from,null,0));
        TMBaseIntent intent = IntentUtil.createIntent(from, "itemDetail", params);
        from.startActivity(intent);
    }
    /**
     * 打开外链Activity
     *
     * @param from             from所在的Activity
     * @param url               要打开的链接
     */
    public static void openWebView(Activity from, String url, String param) {
        // requestCode -1 makes openWebViewWithOptions call startActivity; this variant sets
        // forcewap to true, while openWebViewNoForce sets it to false.
        openWebViewWithOptions(from, url, param, -1, true);
    }

    public static void openWebViewNoForce(Activity from, String url, String param) {
        openWebViewWithOptions(from, url, param, -1, false);
    }

    public static void openUrl(Activity from, String url) {
        TMBaseIntent intent = IntentUtil.createIntent(from, url);
        if (intent != null) {
            from.startActivity(intent);
        }
    }

    // param不为空时以post方式传递mainImgs
    private static void openWebViewWithOptions(Activity from, String url, String param,
                                               int requestCode, boolean isForceWap) {
        // forcewap travels as the text "true" or "false". A non-blank param switches the page to
        // POST with querydata mainImgs=<param>, and a negative requestCode starts the page without
        // waiting for a result.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("url", url);
        params.put("forcewap", "" + isForceWap);

        if(!StringUtils7.isBlank(param))
        {
            params.put("method", "post");
            params.put("querydata", "mainImgs="+param);
        }
        TMBaseIntent intent = IntentUtil.createIntent(from, "webview", params);
        if (requestCode < 0) {
            from.startActivity(intent);
        } else {
            from.startActivityForResult(intent, requestCode);
        }
    }


    /**
     * 打开详情页外链H5页面
     *
     * @param from      from所在的Activity
     * @param itemId    要跳转的item id
     */
    public static void redirectToH5(TMActivity from, String itemId) {
        // 详情页降级到H5
        TrackingUtils.trackControlWithModel("Button-DemoteH5", from.getModel(), null);
        // The current activity is finished after the web page starts, so Back does not return to
        // it.
        String url = buildItemWebUrl(itemId);
        openWebView(from, url, null); // 无图片数据
        from.finish();
    }


    /**
     * 新猜你喜欢打开一个商品Item
     *
     * @param from
     * @param rec
     */
    public static void openRecommendItem(final TMActivity from, final TMNewRecommendItem rec) {
        // 详情页推荐item点击，跳转到相应的item
        if (rec == null || from == null) {
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        // scm goes into the page params here, then is taken out of the statistics record below,
        // where acm is added instead.
        params.put("scm", rec.scm);
        params.put("itemId", String.valueOf(rec.itemId));
        params.put("price", "" + rec.price);
        params.put("itemTitle", rec.title);
        params.put("pic", rec.pic);
        params.put("type", "" + ImageCacheType.RECOMMEND.type);
        params.putAll(buildSpmArgs(from,null,0));

        TMBaseIntent intent = IntentUtil.createIntent(from, "itemDetail", params);
        // Installs the caller's statistics record on the intent; the scm removal and the acm and
        // pageParam additions come after it so they change the record this call set.
        setSourceInfo(intent, from);
        intent.getStaData().otherParamList.remove("scm");
        intent.getStaData().addOtherParam("acm", rec.acm);

        // Every entry of the recommendation's pageParam is added to the statistics record as an
        // extra parameter.
        Map<String, String> subPageParam = rec.pageParam;
        if (subPageParam != null && subPageParam.size() > 0) {
            for (String key : subPageParam.keySet()) {
                String value = subPageParam.get(key);
                intent.getStaData().addOtherParam(key, value);
            }
        }
        from.startActivity(intent);
    }

    public static void openOrderQuery(Activity from, HashMap<String, Object> tag, TMStaRecord staData) {
        // A null tag or activity does nothing. Otherwise the tag values become page params, sku_id
        // is also written into the given statistics record, that record replaces the intent's own,
        // and the result returns under request code 104.
        if (tag!=null && from!=null) {
            TMBaseIntent intent = IntentUtil.createIntent(from, "queryOrder", toStringMap(tag));
            String skuId = ((String) tag.get("sku_id"));
            staData.addMiddleParam("sku_id", skuId);
            intent.setStaData(staData);
            from.startActivityForResult(intent, 104);
        }
    }

    private static HashMap<String, String> toStringMap(HashMap<String, Object> tag) {
        HashMap<String, String> ret = new HashMap<String, String>();
        if (tag != null) {
            // Each value is converted by string concatenation, so 3 becomes "3" and null becomes
            // "null"; a conversion that throws skips only that key.
            Iterator<String> it = tag.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    ret.put(key, "" + tag.get(key));
                } catch (Throwable t) {

                }
            }
        }
        return ret;
    }

    private static void putIfNotEmpty(HashMap<String, String> params, String key, String value){
        if (!StringUtils7.isBlank(value)) {
            params.put(key, value);
        }
    }

    /**
     * Returns a scheme-relative web URL with the id appended as is, e.g. item id 123 ends in
     * item.htm?id=123.
     */
    public static String buildItemWebUrl(String itemId) {
        return "//detail.tmall.com/item.htm?id=" + itemId;
    }

    public static String buildItemSchemeUrl(String itemId) {
        return "tmall://page.tm/itemDetail?itemId=" + itemId;
    }

    /**
     * Builds a one-entry map holding spm, derived from the activity's page spm B value; callers
     * merge it into their params with putAll.
     */
    public static HashMap<String, String> buildSpmArgs(TMActivity from, String spmSubC, int spmSubD) {
        HashMap<String, String> ret = new HashMap<String, String>();
        String spm = TMStaUtil.buildSpmFromPage(from.createPageSpmB());
        ret.put("spm", spm);
        return ret;
    }

    public static void putSpm(TMActivity from,HashMap<String,Object> aimMap,String spmSubC, int spmSubD) {
        // A null map is skipped; otherwise spm is built the same way as in buildSpmArgs.
        if(aimMap!=null) {
            String spm = TMStaUtil.buildSpmFromPage(from.createPageSpmB());
            aimMap.put("spm", spm);
        }
    }

    /**
     * Ties the intent to the caller's package. When the caller is a TMActivity whose model is a
     * TMModel holding a statistics record, it attaches a clone of that record rather than the
     * record itself.
     */
    private static void setSourceInfo(TMBaseIntent ret, Context from) {
        if (from == null)
            return;

        ret.setPackage(from.getPackageName());
        if (from instanceof TMActivity) {
            TMModel cont = ((TMActivity)from).getModel();
            if (cont != null && cont instanceof TMModel) {
                TMModel model = cont;
                TMStaRecord staDataV2 = model.getStaDataV2();
                if (staDataV2 != null) {
                    try {
                        ret.setStaData((TMStaRecord)staDataV2.clone());
                    } catch (CloneNotSupportedException e) {
                        DetailLog.traceException("setStaRecord", e);
                    }
                }
            }
        }
    }
}
