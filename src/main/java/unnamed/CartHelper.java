/*
 * Turns a chosen SKU, or prepared trade parameters, into either a cart request or an order-page
 * launch. The three add methods derive the item id, SKU id, quantity and a JSON extra-parameter
 * string, then pass an AddCartParam to the supplied ICartService. Any Throwable in them is logged
 * and shown as a long toast. submitOrder instead fills a parameter map and opens the order query
 * page. Every path sets tmcOrderPath to the caller's path with "detail" appended, or to plain
 * "detail" when no path is given.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.taobao.tao.newsku.NewSkuModel;
import com.tmall.wireless.aidlservice.cart.AddCartCallback;
import com.tmall.wireless.aidlservice.cart.AddCartParam;
import com.tmall.wireless.aidlservice.cart.ICartService;
import com.tmall.wireless.datatype.TMStaRecord;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CartHelper {

    public static void addToCart(ICartService cartService, NewSkuModel model, AddCartCallback listener,
                                 String ybhpss, String tmcOrderPath) {

        try {
            // Quantity is read before the cartService check, so a null model throws and ends in
            // the toast even when cartService is null.
            long quantity = model.getBuyNum();
            if(null != cartService) {
                String itemId = String.valueOf(model.getItemId());
                String skuId = String.valueOf(model.getSkuId());
                // An empty id, or the literal text "null", is replaced by SKU "0".
                if (TextUtils.isEmpty(skuId) || ("null".equalsIgnoreCase(skuId))) {
                    skuId = "0";
                }
                String exParams = buildExParams(model, ybhpss, tmcOrderPath);
                AddCartParam param = new AddCartParam(itemId, skuId, quantity, exParams);

                //添加到购物车
                cartService.addCart(param, listener);
            }
        } catch (Throwable e) {
            DetailLog.logDefault(e);
            Toast.makeText(AppContext.getContext(), "加入购物车异常", Toast.LENGTH_LONG).show();
        }
    }

    public static void addToCartWithTpId(ICartService cartService, NewSkuModel model, String sellerId, AddCartCallback listener, String ybhpss, String tmcOrderPath) {
        try {
            long quantity = model.getBuyNum();
            // The buy count is converted to units when the unit size is above 1. Buying 6 with
            // unit 3 sends 2, and 7 with unit 3 also sends 2. A count below the unit size is sent
            // unchanged.
            if (model.getUnitBuy() > 1 && quantity >= model.getUnitBuy()) {
                quantity /= model.getUnitBuy();
            }
            if(null != cartService) {
                String itemId = String.valueOf(model.getItemId());
                String skuId = String.valueOf(model.getSkuId());
                if (TextUtils.isEmpty(skuId) || ("null".equalsIgnoreCase(skuId))) {
                    skuId = "0";
                }
                //增加交易服务
                String exParams = buildExParamsWithTpId(model, sellerId, ybhpss, tmcOrderPath);
                AddCartParam param = new AddCartParam(itemId, skuId, quantity, exParams);

                //添加到购物车
                cartService.addCart(param, listener);
            }
        } catch (Throwable e) {
            DetailLog.logDefault(e);
            Toast.makeText(AppContext.getContext(), "加入购物车异常", Toast.LENGTH_LONG).show();
        }
    }

    public static void addToCartFromParams(ICartService cartService, TradeParamsWrapper params, AddCartCallback listener, String tmcOrderPath) {
        try {
            long quantity = params.baseParams.quantity;
            if(null != cartService) {
                String itemId = params.baseParams.itemId;
                String skuId = params.baseParams.skuId;
                if (TextUtils.isEmpty(skuId) || ("null".equalsIgnoreCase(skuId))) {
                    skuId = "0";
                }
                String exParams = "";

                // Without an exParams object, the cart receives an empty string and no
                // tmcOrderPath. Otherwise the wrapper's object gets tmcOrderPath written into it
                // before it is serialized.
                if (params.baseParams.exParams != null) {
                    if (!TextUtils.isEmpty(tmcOrderPath)) {
                        params.baseParams.exParams.put("tmcOrderPath", tmcOrderPath + "detail");
                    } else {
                        params.baseParams.exParams.put("tmcOrderPath", "detail");
                    }
                    exParams = params.baseParams.exParams.toString();
                }
                AddCartParam param = new AddCartParam(itemId, skuId, quantity, exParams);

                //添加到购物车
                cartService.addCart(param, listener);
            }
        } catch (Throwable e) {
            DetailLog.logDefault(e);
            Toast.makeText(AppContext.getContext(), "加入购物车异常", Toast.LENGTH_LONG).show();
        }
    }

    public static void submitOrder(Activity activity, NewSkuModel skuModel, LayoutBundle bundleWrapper,
                                   String extParamsStr, String orderPath) {
        if (skuModel == null) {
            return;
        }

        // Values have mixed types: order_type is an integer and key_order_mtop_eticket a boolean,
        // while ids and quantity are turned into strings by concatenation.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("order_type", 1);
        // Seller fields are added only when the whole chain down to sellerNode exists; otherwise
        // they are absent from the map.
        if (bundleWrapper != null && bundleWrapper.nodeBundle != null && bundleWrapper.nodeBundle.sellerNode != null) {
            params.put("shop_nick", bundleWrapper.nodeBundle.sellerNode.sellerNick);
            params.put("key_intent_seller_id", bundleWrapper.nodeBundle.sellerNode.userId);
        }
        params.put("item_id", "" + skuModel.getItemId());
        params.put("sku_id", "" + skuModel.getSkuId());
        params.put("item_quantity", "" + skuModel.getBuyNum());
        params.put("services_id", "" + skuModel.getTradeVO().serviceId); // 交易服務id
        params.put("district", skuModel.getCurrentAreaId()); // 目的地
        try {
            // Guarded separately because any link in getTradeNode().buyParam may be missing; a
            // failure only drops customDomain.
            params.put("customDomain", skuModel.getTradeNode().buyParam.get("customHost"));
        } catch (Throwable e) {
            DetailLog.logException("TMItemDetailsModel", e);
        }

        if (skuModel.getSkuComponents() != null && !skuModel.getSkuComponents().isEmpty()) {
            params.put("key_order_mtop_eticket", true);
        }

        try {
            // With an extParamsStr, the buy params are merged over it and overwrite equal keys;
            // without one, the buy params alone form the JSON. A parse failure leaves exParams
            // unset, but the order page still opens.
            if (!TextUtils.isEmpty(extParamsStr)) {
                //extParamsStr中有是json字符串
                JSONObject newExtParam = new JSONObject(extParamsStr);
                if (skuModel.getBuyParams() != null && skuModel.getBuyParams().size() > 0) {
                    Map<String, String> buyParams = skuModel.getBuyParams();
                    for (Map.Entry<String, String> entry : buyParams.entrySet()) {
                        if (entry != null) {
                            newExtParam.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                appendOrderPath(newExtParam, orderPath);
                params.put("exParams", newExtParam.toString());
            } else {
                JSONObject oldExtParam = skuModel.getBuyParams() != null
                        ? new JSONObject(skuModel.getBuyParams()) : new JSONObject();
                appendOrderPath(oldExtParam, orderPath);
                params.put("exParams", oldExtParam.toString());
            }
        } catch (Exception e) {
            DetailLog.logException("TMItemDetailsModel", e);
        }
        ErrorPageHelper.openOrderQuery(activity, params, new TMStaRecord());
    }

    /**
     * 追加追踪字段
     */
    private static void appendOrderPath(JSONObject object, String orderPath) {
        try {
            if (!TextUtils.isEmpty(orderPath)) {
                object.put("tmcOrderPath", orderPath + "detail");
            } else {
                object.put("tmcOrderPath", "detail");
            }
        } catch (JSONException e) {
            DetailLog.logException("TMItemDetailsModel", e);
        }
    }

    /**
     * Writes into the map returned by getExparams and then serializes it; an empty or null ybhpss
     * is left out.
     */
    private static String buildExParams(NewSkuModel skuModel, String ybhpss, String tmcOrderPath) {
        HashMap<String, String> param = skuModel.getExparams();
        if (!TextUtils.isEmpty(ybhpss)) {
            param.put("ybhpss", ybhpss);
        }
        param.put("divisionId", skuModel.getCurrentAreaId()); //地域地区标识
        param.put("serviceId", skuModel.getTradeVO().serviceId); //交易服务id

        if (!TextUtils.isEmpty(tmcOrderPath)) {
            param.put("tmcOrderPath", tmcOrderPath + "detail");
        } else {
            param.put("tmcOrderPath", "detail");
        }
        return new JSONObject(param).toString();
    }

    /**
     * Starts from a fresh JSON object rather than the model's extra parameters, and adds the
     * seller id under the key tpId.
     */
    private static String buildExParamsWithTpId(NewSkuModel skuModel, String tpId, String ybhpss, String tmcOrderPath) {
        JSONObject param = new JSONObject();
        try {
            if (!TextUtils.isEmpty(ybhpss)) {
                param.put("ybhpss", ybhpss);
            }
            if (!TextUtils.isEmpty(tmcOrderPath)) {
                param.put("tmcOrderPath", tmcOrderPath + "detail");
            } else {
                param.put("tmcOrderPath", "detail");
            }
            param.put("tpId", tpId);
            param.put("divisionId", skuModel.getCurrentAreaId()); //地域地区标识
            param.put("serviceId", skuModel.getTradeVO().serviceId); //交易服务id

        } catch (JSONException e) {
            DetailLog.logDefault(e);
        }
        return param.toString();
    }


}
