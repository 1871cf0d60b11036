/*
 * Builds an item-detail model from a JSON payload by turning each known top-level section into its
 * own typed object, either through that type's JSONObject constructor or by parsing the section's
 * text with fastjson. A section that is missing or not an object leaves its field null. Once every
 * section is read, a "dynamic.esi" string, if present, is parsed as a second payload into a nested
 * TMItemDetail, and mergeEsi copies a fixed set of its fields over this one. Accessors expose the
 * results, and a few helpers derive flags from bits of the trade item mask and from the alarm
 * time.
 */
package com.tmall.wireless.detail.datatype;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.detail.cloud.viewbean.CloudData;
import com.tmall.wireless.detail.ui.module.graphdesc.TMGraphicDetailModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMItemDetail extends DataBase implements Cloneable {

    private TMItemDetailBase baseInfo;
    private TMSkuInfo sku;
    private TMInventoryInfo inventory;
    private TMTradeInfo trade;
    private TMDetailSellerInfo seller;
    private TMSellCount sellCount;
    private TMSalesTerritoryInfo salesTerritoryInfo;
    private TMDeliveryInfo delivery;
    private TMDetailPrice price;
    private ArrayList<TMConsumerProtectionItem> consumerProtectionInfo;
    private TMDetailServiceInfo service;
    private TMDetailServiceInfoNew serviceNew;
    private TMJhsInfo jhs;
    private TMWanrentuanInfo wrt;
    private TMRestriction restrictInfo;
    private TMPeriodicOrder periodicOrder;
    private TMRecommend recommended;
    /**
     * Not read from the payload here; it is filled only through setDisableItemRecommend.
     */
    private TMRecommend disableItemRecommend;
    public TMSKDiscount skDiscount;
    private TMDetailAlarm alarm;
    /**
     * Raw key/value map built by createMapWithJSON, so nested objects and arrays stay as org.json
     * values and are not converted.
     */
    private HashMap<String, Object> ext;
    private TMDetailActivity activity;
    private TMDetailBuyer buyer;
    private TMDetailModule tmDetailModule;
    private TMDetailRateInfo rateInfo;
    private TMDetailHideInfo hideInfo;
    private PriceModel priceModel;
    private NoticeBoardInfo noticeBoardInfo;
    private CloudData cloudData;
    private TipsInfo tips;
    private TMSuperMarket superMarket;
    private TMInternational international;
    /**
     * Filled only from the international section's non-empty faq, with one image entry; it stays
     * null when there is none.
     */
    private ArrayList<TMGraphicDetailModel.QualificationItem> qualifications;
    private TMDetailProgressive progressive;
    /**
     * Uses the same type as progressive but is read from the separate "progressiveNew" key.
     */
    private TMDetailProgressive progressiveNew;
    private Control control;

    /**
     * Object.clone is shallow, so the copy shares every nested object and list with this instance,
     * and changing a nested object through one is seen by the other. Because the class implements
     * Cloneable, the catch branch is not reached in practice; if it were, this same instance would
     * be returned.
     */
    @Override
    public TMItemDetail clone() {
        TMItemDetail detail;
        try {
            detail = (TMItemDetail) super.clone();
        } catch (CloneNotSupportedException e) {
            detail = this;
        }

        return detail;
    }

    /**
     * A null payload leaves every field null. JSONException can come out of the nested
     * constructors that declare it and out of the ESI step at the end, where a malformed esi
     * string or a missing "data" key throws.
     */
    public TMItemDetail(JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }

        // optJSONObject returns null both for a missing key and for a value that is not an object,
        // so either case leaves the field null.
        if (data.optJSONObject("item") != null) {
            baseInfo = new TMItemDetailBase(data.optJSONObject("item"));
        }

        if (data.optJSONObject("inventory") != null) {
            inventory = new TMInventoryInfo(data.optJSONObject("inventory"));
        }

        if (data.optJSONObject("sku") != null) {
            sku = new TMSkuInfo(data.optJSONObject("sku"));
        }

        if (data.optJSONObject("seller") != null) {
            seller = new TMDetailSellerInfo(data.optJSONObject("seller"));
        }

        if (data.optJSONObject("trade") != null) {
            trade = new TMTradeInfo(data.optJSONObject("trade"));
        }

        if (data.optJSONObject("salesVolume") != null) {
            sellCount = new TMSellCount(data.optJSONObject("salesVolume"));
        }

        if (data.optJSONObject("service") != null) {
            service = new TMDetailServiceInfo(data.optJSONObject("service"));
        }

        if (data.optJSONObject("serviceNew") != null) {
            serviceNew = new TMDetailServiceInfoNew(data.optJSONObject("serviceNew"));
        }

        if (data.optJSONObject("salesTerritory") != null) {
            salesTerritoryInfo = new TMSalesTerritoryInfo(data.optJSONObject("salesTerritory"));
        }

        if (data.optJSONObject("delivery") != null) {
            delivery = new TMDeliveryInfo(data.optJSONObject("delivery"));
        }

        if (data.optJSONObject("price") != null) {
            price = new TMDetailPrice(data.optJSONObject("price"));
        }

        JSONObject consumerProtectionObj = data.optJSONObject("consumerProtection");
        if (consumerProtectionObj != null) {
            // Only the "items" array inside the section is used; the rest of the
            // consumerProtection object is ignored.
            consumerProtectionInfo = TMConsumerProtectionItem.createWithJSONArray(consumerProtectionObj
                    .optJSONArray("items"));
        }

        JSONObject jhsObj = data.optJSONObject("jhs");
        if (jhsObj != null) {
            jhs = new TMJhsInfo(jhsObj);
        }

        // 万人团
        JSONObject wrtObj = data.optJSONObject("presale");
        // The "presale" key feeds the wrt field.
        if (wrtObj != null) {
            wrt = new TMWanrentuanInfo(wrtObj);
        }

        JSONObject restrictObj = data.optJSONObject("restriction");
        if (restrictObj != null) {
            restrictInfo = new TMRestriction(restrictObj);
        }

        JSONObject periodicOrderObj = data.optJSONObject("periodicOrder");
        if (periodicOrderObj != null) {
            periodicOrder = new TMPeriodicOrder(periodicOrderObj);
        }

        JSONObject recommendedObj = data.optJSONObject("recommended");
        if (recommendedObj != null) {
            recommended = new TMRecommend(recommendedObj);
        }

        JSONObject skDiscountObj = data.optJSONObject("skDiscount");
        if (skDiscountObj != null) {
            skDiscount = new TMSKDiscount(skDiscountObj);
        }

        // 闹钟对象，可以直接获取到提醒时间
        JSONObject alarmObj = data.optJSONObject("alarm");
        if (alarmObj != null) {
            alarm = new TMDetailAlarm(alarmObj);
        }

        JSONObject extObj = data.optJSONObject("ext");
        if (extObj != null) {
            // An empty "ext" object still yields an empty map, not null.
            ext = createMapWithJSON(extObj);
        }

        //数量档价信息
        JSONObject progressiveJSONObj = data.optJSONObject("progressive");
        if (progressiveJSONObj != null) {
            progressive = new TMDetailProgressive(progressiveJSONObj);
        }

        JSONObject activiObj = data.optJSONObject("activity");
        if (activiObj != null) {
            activity = new TMDetailActivity(activiObj);
        }

        JSONObject buyerObj = data.optJSONObject("buyer");
        if (buyerObj != null) {
            buyer = new TMDetailBuyer(buyerObj);
        }

        JSONObject progressiveObjNew = data.optJSONObject("progressiveNew");
        if (progressiveObjNew != null) {
            progressiveNew = new TMDetailProgressive(progressiveObjNew);
        }

        JSONObject moduleDataObj = data.optJSONObject("moduleData");
        if (moduleDataObj != null) {
            tmDetailModule = new TMDetailModule(moduleDataObj);
        }

        JSONObject rateInfoObj = data.optJSONObject("rateInfo");
        if (rateInfoObj != null) {
            rateInfo = new TMDetailRateInfo(rateInfoObj);
        }

        // 曝光控制参数
        JSONObject hideObj = data.optJSONObject("hideCfg");
        if (hideObj != null) {
            hideInfo = new TMDetailHideInfo(hideObj);
        }

        // 价格展示
        JSONObject priceModelObj = data.optJSONObject("priceModel");
        if (priceModelObj != null) {
            // Failures here are caught and printed, and priceModel stays null; the notice section
            // below is handled the same way.
            try {
                priceModel = JSON.parseObject(priceModelObj.toString(), PriceModel.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        JSONObject noticeObj = data.optJSONObject("notice");
        if (noticeObj != null) {
            try {
                noticeBoardInfo = JSON.parseObject(noticeObj.toString(), NoticeBoardInfo.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        JSONObject controlObj = data.optJSONObject("control");
        if (controlObj != null) {
            // Unlike priceModel and notice, the control, cloudData and tips parses are not wrapped
            // in try/catch, so a fastjson parse exception in any of them leaves the constructor.
            control = JSON.parseObject(controlObj.toString(), Control.class);
        }
        JSONObject cloudDataObj = data.optJSONObject("cloudData");
        if (cloudDataObj != null) {
            cloudData = JSON.parseObject(cloudDataObj.toString(), CloudData.class);
        }
        JSONObject tipsObj = data.optJSONObject("tips");
        if (tipsObj != null) {
            tips = JSON.parseObject(tipsObj.toString(), TipsInfo.class);
        }
        JSONObject superMarketObj = data.optJSONObject("superMarket");
        if (superMarketObj != null) {
            superMarket = new TMSuperMarket(superMarketObj);
        }
        JSONObject internationalObj = data.optJSONObject("international");
        // An empty international object is skipped, so international stays null rather than
        // becoming an empty instance.
        if (internationalObj != null && internationalObj.length() > 0) {
            international = JSON.parseObject(internationalObj.toString(), TMInternational.class);
            if (international != null) {
                // After the fastjson parse, consumerProtections is replaced with a list built from
                // the raw array by the org.json helper, the same way the top-level
                // consumerProtection section is built.
                international.consumerProtections = TMConsumerProtectionItem.createWithJSONArray(internationalObj
                        .optJSONArray("consumerProtections"));
                // A non-empty faq becomes one non-clickable "image" qualification entry whose url
                // is the faq value. The list is created lazily because the field starts null.
                if (!TextUtils.isEmpty(international.faq)) {
                    if (qualifications == null) {
                        qualifications = new ArrayList<TMGraphicDetailModel.QualificationItem>();
                    }
                    TMGraphicDetailModel.QualificationItem content = new TMGraphicDetailModel.QualificationItem();
                    content.url = international.faq;
                    content.type = "image";
                    content.hasActions = false;
                    qualifications.add(content);
                }
            }
        }

        // esi is a string holding a JSON object whose "data" value is itself JSON text for a whole
        // payload. That text is parsed by this same constructor, so it can hold its own
        // dynamic.esi and merge again. The nested detail is merged only after all outer sections
        // are parsed, so its values win for the fields mergeEsi copies.
        JSONObject dyObj = data.optJSONObject("dynamic");
        if (dyObj != null && dyObj.has("esi")) {
            String strEsi = dyObj.optString("esi", null);
            if (strEsi != null) {
                JSONObject objEsi = new JSONObject(strEsi);
                // getString throws JSONException when "data" is absent, and the exception leaves
                // the constructor; an empty string skips the merge.
                String content = objEsi.getString("data");
                if (content != null && content.length() > 0) {
                    mergeEsi(new TMItemDetail(new JSONObject(content)));
                }
            }
        }
    }

    public void setPriceModel(PriceModel priceModel) {
        this.priceModel = priceModel;
    }

    /**
     * Overlays the ESI detail onto this one. price, tmDetailModule, jhs, wrt, sku, alarm and trade
     * are replaced even when the ESI value is null, so an ESI payload without "sku" clears sku.
     * consumerProtectionInfo is replaced only by a non-empty list, and rateInfo and
     * noticeBoardInfo only by non-null values. Fields not named here, such as seller, inventory
     * and delivery, keep the outer values.
     */
    private void mergeEsi(TMItemDetail esiDetail) {
        if (esiDetail.consumerProtectionInfo != null && esiDetail.consumerProtectionInfo.size() > 0) {
            consumerProtectionInfo = esiDetail.consumerProtectionInfo;
        }

        price = esiDetail.price;

        tmDetailModule = esiDetail.tmDetailModule;
        jhs = esiDetail.jhs;
        wrt = esiDetail.wrt;
        sku = esiDetail.sku;
        alarm = esiDetail.alarm;

        // Only four base fields are copied across. If the outer payload had no "item" section,
        // the ESI base info is taken whole.
        if (esiDetail.baseInfo != null && baseInfo == null) {
            baseInfo = esiDetail.baseInfo;
        } else if (esiDetail.baseInfo != null) {
            baseInfo.commentsCount = esiDetail.baseInfo.commentsCount;
            baseInfo.extraServiceIcon = esiDetail.baseInfo.extraServiceIcon;
            baseInfo.hasCombo = esiDetail.baseInfo.hasCombo;
            baseInfo.hangYeTagPicUrl = esiDetail.baseInfo.hangYeTagPicUrl;
        }

        if (esiDetail.getRateInfo() != null) {
            setRateInfo(esiDetail.getRateInfo());
        }

        // Keeps the WAP purchase route. If the outer trade used WAP and the ESI trade does not,
        // the ESI trade is switched to WAP with the outer URL before it replaces trade.
        if (esiDetail.getTradeInfo() != null) {
            // The ESI trade object is changed in place before it becomes this.trade, so the outer
            // WAP URL survives the replacement below.
            if (!esiDetail.getTradeInfo().useWap() && trade != null && trade.useWap()) {
                esiDetail.trade.setUseWap(true);
                esiDetail.trade.setWapUrl(trade.getWapUrl());
            }
        }

        //直接更新
        trade = esiDetail.trade;

        if (esiDetail.getNoticeBoardInfo() != null) {
            setNoticeBoardInfo(esiDetail.getNoticeBoardInfo());
        }
    }

    public JSONObject toJSONData() {
        return null;
    }

    public TMItemDetailBase getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(TMItemDetailBase baseInfo) {
        this.baseInfo = baseInfo;
    }

    public TMSkuInfo getSku() {
        return sku;
    }

    public void setSku(TMSkuInfo sku) {
        this.sku = sku;
    }

    public TMTradeInfo getTradeInfo() {
        return trade;
    }

    public void setTradeInfo(TMTradeInfo trade) {
        this.trade = trade;
    }

    public TMDetailSellerInfo getSellerInfo() {
        return seller;
    }

    public void setSellerInfo(TMDetailSellerInfo seller) {
        this.seller = seller;
    }

    public TMDetailServiceInfo getService() {
        return service;
    }

    public TMDetailServiceInfoNew getServiceNew() {
        return serviceNew;
    }

    public void setServiceNew(TMDetailServiceInfoNew serviceNew) {
        this.serviceNew = serviceNew;
    }

    public void setService(TMDetailServiceInfo service) {
        this.service = service;
    }

    public TMSellCount getSellCount() {
        return sellCount;
    }

    public TMDetailActivity getActivity() {
        return activity;
    }

    public void setActivity(TMDetailActivity activity) {
        this.activity = activity;
    }

    public TMDetailBuyer getBuyer() {
        return buyer;
    }

    public void setBuyer(TMDetailBuyer buyer) {
        this.buyer = buyer;
    }

    public void setSellCount(TMSellCount sellCount) {
        this.sellCount = sellCount;
    }

    public TMSalesTerritoryInfo getSalesTerritoryInfo() {
        return salesTerritoryInfo;
    }

    public void setSalesTerritoryInfo(TMSalesTerritoryInfo salesTerritoryInfo) {
        this.salesTerritoryInfo = salesTerritoryInfo;
    }

    public TMInventoryInfo getInventory() {
        return inventory;
    }

    public void setInventory(TMInventoryInfo inventory) {
        this.inventory = inventory;
    }

    public TMDeliveryInfo getDelivery() {
        return delivery;
    }

    public void setDelivery(TMDeliveryInfo delivery) {
        this.delivery = delivery;
    }

    public TMDetailPrice getPrice() {
        return price;
    }

    public void setPrice(TMDetailPrice price) {
        this.price = price;
    }

    public ArrayList<TMConsumerProtectionItem> getConsumerProtectionInfo() {
        return consumerProtectionInfo;
    }

    public void setConsumerProtectionInfo(ArrayList<TMConsumerProtectionItem> consumerProtectionInfo) {
        this.consumerProtectionInfo = consumerProtectionInfo;
    }

    public TMJhsInfo getJhsInfo() {
        return jhs;
    }

    public TMWanrentuanInfo getWanrentuan() {
        return wrt;
    }

    public TMRestriction getRestrictInfo() {
        return restrictInfo;
    }

    public TMPeriodicOrder getPeriodicOrder() {
        return periodicOrder;
    }

    public TMRecommend getRecommend() {
        return recommended;
    }

    /**
     * Tests bit 29 of the item mask, value 536870912. For example, a mask of 536870912 gives true
     * and a mask of 0 gives false; a null trade gives false.
     */
    public boolean isBigSeckill() {
        return trade == null ? false : ((trade.getItemMask() >> 29) & 1L) == 1L;
    }

    /**
     * Tests bit 30 of the item mask, value 1073741824, in the same way as isBigSeckill.
     */
    public boolean isDianQiChengJump() {
        return trade == null ? false : ((trade.getItemMask() >> 30) & 1L) == 1L;
    }

    /**
     * Requires all four conditions: a trade that allows the alarm, an alarm object, and a schedule
     * time later than System.currentTimeMillis. For the last check to mean "still in the future",
     * that time must be in epoch milliseconds.
     */
    public boolean isAlarmValid() {
        if(trade != null && trade.showAlarm() && null != alarm &&
                alarm.getScheduleTime() > System.currentTimeMillis()) {
            return true;
        } else {
            return false;
        }
    }

    public TMDetailAlarm getAlarm() {
        return alarm;
    }

    public HashMap<String, Object> getExt() {
        return ext;
    }

    /**
     * 阶梯价格信息
     */
    public TMDetailProgressive getProgressiveNew() {
        return progressiveNew;
    }

    public TMDetailModule getTMdetailMoudle() {
        return tmDetailModule;
    }

    public TMDetailRateInfo getRateInfo() {
        return rateInfo;
    }

    public void setRateInfo(TMDetailRateInfo rateInfo) {
        this.rateInfo = rateInfo;
    }

    public TMDetailHideInfo getHideInfo() {
        return hideInfo;
    }

    public PriceModel getPriceModel() {
        return priceModel;
    }

    public void setRecommended(TMRecommend recommended) {
        this.recommended = recommended;
    }

    public NoticeBoardInfo getNoticeBoardInfo() {
        return noticeBoardInfo;
    }

    public void setNoticeBoardInfo(NoticeBoardInfo noticeBoardInfo) {
        this.noticeBoardInfo = noticeBoardInfo;
    }

    public CloudData getCloudData() {
        return cloudData;
    }

    public void setCloudData(CloudData cloudData) {
        this.cloudData = cloudData;
    }

    public TipsInfo getTips() {
        return tips;
    }

    public TMSuperMarket getSuperMarket() {
        return superMarket;
    }

    public TMInternational getInternational() {
        return international;
    }

    public TMRecommend getDisableItemRecommend() {
        return disableItemRecommend;
    }

    public void setDisableItemRecommend(TMRecommend disableItemRecommend) {
        this.disableItemRecommend = disableItemRecommend;
    }

    public ArrayList<TMGraphicDetailModel.QualificationItem> getQualifications() {
        return qualifications;
    }

    public void setQualifications(ArrayList<TMGraphicDetailModel.QualificationItem> qualifications) {
        this.qualifications = qualifications;
    }

    /**
     * Copies the top-level keys of data into a new map, with values exactly as opt returns them. A
     * null or empty object gives an empty map, never null, and the length check also keeps
     * names(), which is null for an empty object, from being used.
     */
    public static HashMap<String, Object> createMapWithJSON(JSONObject data) {
        HashMap<String, Object> map = new HashMap<String, Object>();

        if (data == null || data.length() <= 0) {
            return map;
        }

        JSONArray array = data.names();
        try {
            for (int i = 0; i < array.length(); i++) {
                String name = array.getString(i);
                // Empty key names are skipped.
                if (!TextUtils.isEmpty(name)) {
                    map.put(name, data.opt(name));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return map;
    }
}
