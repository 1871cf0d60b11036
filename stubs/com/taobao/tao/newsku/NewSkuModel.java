/*
 * Stands in for the maker's SKU selection model (com.taobao.tao.newsku.NewSkuModel), which the SKU
 * panel, its presenters and the detail page share. It works on the item's node data: the sale
 * properties and the property path of every sku (SkuBaseNode), stock and price per sku
 * (SkuCoreNode), services (ServiceNode), instalments, contract plans and the extra input
 * components. It keeps the buyer's choice - one value per property, services, quantity,
 * instalment plan and the extra component parameters - and tells the registered listeners about
 * every change.
 *
 * A property value id is "pid:vid". A value can be chosen while some sku with stock has it
 * together with the values chosen for the other properties. When every property has a value, the
 * sku whose path holds exactly these values is the chosen sku; before that the sku id is "".
 * Stock and price are those of the chosen sku, or of the item as a whole (sku id "0") while the
 * choice is incomplete. Quantities stay between one unit and the buy limit and stock.
 */
package com.taobao.tao.newsku;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.node.ContractNode;
import com.taobao.android.detail.sdk.model.node.InstallmentNode;
import com.taobao.android.detail.sdk.model.node.ItemNode;
import com.taobao.android.detail.sdk.model.node.ServiceNode;
import com.taobao.android.detail.sdk.model.node.SkuBaseNode;
import com.taobao.android.detail.sdk.model.node.SkuCoreNode;
import com.taobao.android.detail.sdk.model.node.TradeNode;
import com.taobao.android.detail.sdk.model.sku.BaseSkuInputComponent;
import com.taobao.android.detail.sdk.model.sku.ExtSkuComponentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.NodeBundle;
import unnamed.SkuServiceItemVO;

public class NewSkuModel {

    /** Told the ids ("pid:vid") of the chosen values, in property order, after every change. */
    public interface OnPropValueChangedListener {
        void onPropValueChanged(List<String> checkedPropValueIds);
    }

    public interface PropValueChangedListener extends OnPropValueChangedListener {
    }

    /** The property value listener under its short name: a() gets the chosen value ids. */
    public static abstract class c implements OnPropValueChangedListener {
        public abstract void a(List<String> checkedPropValueIds);

        @Override
        public void onPropValueChanged(List<String> checkedPropValueIds) {
            a(checkedPropValueIds);
        }
    }

    /** Told the new sku id ("" while the choice is incomplete) and the captions of the values. */
    public interface OnSkuIdChangedListener {
        void onSkuIdChanged(String skuId, List<String> checkedPropValueCaptions);
    }

    public interface SkuIdChangedListener extends OnSkuIdChangedListener {
    }

    /** Told the ids of the chosen services after every change. */
    public interface OnServiceIdChangedListener {
        void onServiceIdChanged(List<String> checkedServiceIds);
    }

    public interface ServiceIdChangedListener extends OnServiceIdChangedListener {
    }

    /** The service listener under its short name: b() gets the chosen service ids. */
    public static abstract class d implements OnServiceIdChangedListener {
        public abstract void b(List<String> checkedServiceIds);

        @Override
        public void onServiceIdChanged(List<String> checkedServiceIds) {
            b(checkedServiceIds);
        }
    }

    public interface OnBuyNumChangedListener {
        void onBuyNumChanged(long buyNum);
    }

    public interface OnExtComponentChangedListener {
        void onExtComponentChanged(ExtSkuComponentModel model);
    }

    /**
     * The buyer's choice in words: the chosen value names and service names (joined by ","), the
     * names of the properties still to choose, whether everything is chosen, and the name of the
     * delivery area the answer was made for.
     */
    public static class SkuChoiceVO {
        public boolean isAllComplete;
        public String checkedPropValueNames;
        public String checkedServiceNames;
        public List<String> uncheckedPropNameList;
        public String currentAreaName;
    }

    /** What a trade is made of; serviceId joins the chosen service ids with "-". */
    public static class SkuTradeVO {
        public String itemId;
        public String skuId;
        public long buyNum;
        public String serviceId;
        public String areaId;
    }

    /**
     * The state of a SKU choice made on an H5 page: the parameters the page reported, and whether
     * the page has changed (dirty) or confirmed the choice.
     */
    public static class H5SkuModel {
        public Map<String, String> params = new HashMap<String, String>();
        public Map<String, String> extraParams = params;
        public boolean dirty;
        public boolean confirmed;
    }

    /** Set on the model of a bundle's child item, which the panel only confirms. */
    public boolean childrecBundleItem;
    /** The caption of a choice made outside the properties, such as a bundle's parts. */
    public String mSkuPropText;
    /** The buy limit the caller asked for; -1 for none. */
    public long refundMaxValue = -1;

    private NodeBundle bundle;
    private String skuId = "";
    /** pid to the chosen "pid:vid". */
    private final Map<String, String> checkedProps = new HashMap<String, String>();
    private final List<String> checkedServices = new ArrayList<String>();
    private long buyNum = 1;
    private int installmentPlan;
    private double installmentRate;
    private final Map<String, String> extParams = new LinkedHashMap<String, String>();
    private final Set<String> finishedExtKeys = new HashSet<String>();
    private boolean extComponentComplete;
    private String extComponentCaption;
    private H5SkuModel h5SkuModel;

    private final List<OnPropValueChangedListener> propValueListeners = new ArrayList<OnPropValueChangedListener>();
    private final List<OnSkuIdChangedListener> skuIdListeners = new ArrayList<OnSkuIdChangedListener>();
    private final List<OnServiceIdChangedListener> serviceIdListeners = new ArrayList<OnServiceIdChangedListener>();
    private final List<OnBuyNumChangedListener> buyNumListeners = new ArrayList<OnBuyNumChangedListener>();
    private final List<OnExtComponentChangedListener> extComponentListeners = new ArrayList<OnExtComponentChangedListener>();

    public NewSkuModel(NodeBundle nodeBundle) {
        this(nodeBundle, null);
    }

    /**
     * skuId, or else the sku the answer was asked for, is chosen at once.
     */
    public NewSkuModel(NodeBundle nodeBundle, String skuId) {
        bundle = nodeBundle;
        buyNum = getUnitBuy();
        String preset = skuId;
        if (TextUtils.isEmpty(preset) && nodeBundle != null && nodeBundle.skuNode != null) {
            preset = nodeBundle.skuNode.selectedSkuId;
        }
        if (!TextUtils.isEmpty(preset)) {
            selectSku(preset);
            this.skuId = matchSkuId();
        }
        updateValueStates();
    }

    /**
     * Takes the node data of a new answer (for another area, say). Chosen values and services
     * that still exist and can still be chosen are kept; every listener hears of the new state.
     */
    public void reset(NodeBundle nodeBundle) {
        bundle = nodeBundle;
        for (String pid : new ArrayList<String>(checkedProps.keySet())) {
            String id = checkedProps.remove(pid);
            if (findValue(id) != null && isSelectable(id)) {
                checkedProps.put(pid, id);
            }
        }
        Map<String, SkuServiceItemVO> services = getCurrentMergedSkuServiceItem();
        for (String serviceId : new ArrayList<String>(checkedServices)) {
            if (findService(serviceId, services) == null) {
                checkedServices.remove(serviceId);
            }
        }
        skuId = matchSkuId();
        updateValueStates();
        buyNum = Math.max(getUnitBuy(), Math.min(buyNum, maxBuyNum()));
        notifyPropValues();
        notifySkuId();
        notifyServices();
        notifyBuyNum();
    }

    // ---------------------------------------------------------------- item data

    public String getItemId() {
        ItemNode item = getItemNode();
        return item == null ? null : item.itemId;
    }

    public ItemNode getItemNode() {
        return bundle == null ? null : bundle.itemNode;
    }

    public TradeNode getTradeNode() {
        return bundle == null ? null : bundle.tradeNode;
    }

    public SkuCoreNode.SkuItem getSkuItem() {
        return bundle == null || bundle.skuNode == null ? null : bundle.skuNode.skuItem;
    }

    public ArrayList<SkuBaseNode.SkuProperty> getSkuProps() {
        if (bundle == null || bundle.skuBaseNode == null) {
            return new ArrayList<SkuBaseNode.SkuProperty>();
        }
        return bundle.skuBaseNode.props;
    }

    public ArrayList<BaseSkuInputComponent> getSkuComponents() {
        if (bundle == null || bundle.skuBaseNode == null) {
            return new ArrayList<BaseSkuInputComponent>();
        }
        return bundle.skuBaseNode.components;
    }

    public Map<String, SkuCoreNode.SkuAttribute> getSkuId2AttributeMap() {
        if (bundle == null || bundle.skuNode == null) {
            return new HashMap<String, SkuCoreNode.SkuAttribute>();
        }
        return bundle.skuNode.sku2info;
    }

    /** null when the item offers no instalment periods. */
    public InstallmentNode getInstallmentNode() {
        if (bundle == null || bundle.installmentNode == null || bundle.installmentNode.period.isEmpty()) {
            return null;
        }
        return bundle.installmentNode;
    }

    public List<ContractNode> getContractNode() {
        if (bundle == null || bundle.contract == null) {
            return new ArrayList<ContractNode>();
        }
        return bundle.contract.contractNode;
    }

    public String getSkuSubTitle() {
        ItemNode item = getItemNode();
        return item == null ? null : item.subtitle;
    }

    public String getCurrentAreaId() {
        return bundle == null || bundle.location == null ? null : bundle.location.areaId;
    }

    public boolean isNABundleItem() {
        return bundle != null && bundle.flags != null && bundle.flags.nABundleItem;
    }

    /** A running group buy is joined before the item is bought or put into the cart. */
    public boolean isJhsJoin() {
        return bundle != null && bundle.verticalNode != null && bundle.verticalNode.jhsNode != null
                && bundle.verticalNode.jhsNode.status != 0;
    }

    public boolean buyEnable() {
        return getTradeNode() == null || getTradeNode().isBuyEnable;
    }

    public boolean cartEnable() {
        return getTradeNode() == null || getTradeNode().isCartEnable;
    }

    /** The node data holds no unit size, so any count of pieces can be bought. */
    public int getUnitBuy() {
        return 1;
    }

    /** The H5 SKU page that the node data names, or null: then the native panel is used. */
    public String getH5SkuUrl() {
        return bundle == null || bundle.skuBaseNode == null ? null : bundle.skuBaseNode.h5Url;
    }

    public boolean isH5Sku() {
        return !TextUtils.isEmpty(getH5SkuUrl());
    }

    public H5SkuModel getH5SkuModel() {
        if (h5SkuModel == null) {
            h5SkuModel = new H5SkuModel();
        }
        return h5SkuModel;
    }

    /** Keeps what the H5 page reports and marks the H5 choice as changed. */
    public void updateH5SkuParams(Map<String, String> params) {
        if (params != null) {
            getH5SkuModel().params.putAll(params);
            getH5SkuModel().dirty = true;
        }
    }

    // ---------------------------------------------------------------- properties

    public boolean isSkuPropComplete() {
        for (SkuBaseNode.SkuProperty prop : getSkuProps()) {
            if (!checkedProps.containsKey(prop.pid)) {
                return false;
            }
        }
        return true;
    }

    public boolean isServiceComplete() {
        return true;
    }

    public boolean isExtComponentComplete() {
        if (extComponentComplete) {
            return true;
        }
        for (BaseSkuInputComponent component : getSkuComponents()) {
            if (!finishedExtKeys.contains(component.key)) {
                return false;
            }
        }
        return true;
    }

    public boolean isAllComplete() {
        return isSkuPropComplete() && isServiceComplete() && isExtComponentComplete();
    }

    public String getSkuId() {
        return skuId;
    }

    /**
     * Takes a sku id chosen outside the properties (a bundle's parts); "" clears it.
     */
    public void setSkuId(String newSkuId) {
        String id = newSkuId == null ? "" : newSkuId;
        if (!id.equals(skuId)) {
            skuId = id;
            notifySkuId();
            fitBuyNum();
        }
    }

    /**
     * Chooses the values of a sku's property path, replacing the current choice.
     */
    public void checkSkuId(String id) {
        if (selectSku(id)) {
            onPropsChanged();
        }
    }

    /** Chooses a value; a value that cannot be chosen now, or is unknown, is ignored. */
    public void checkPropValueId(String propValueId) {
        if (findValue(propValueId) == null || !isSelectable(propValueId)) {
            return;
        }
        String pid = pidOf(propValueId);
        if (propValueId.equals(checkedProps.get(pid))) {
            return;
        }
        checkedProps.put(pid, propValueId);
        onPropsChanged();
    }

    public void unCheckPropValueId(String propValueId) {
        String pid = pidOf(propValueId);
        if (propValueId != null && propValueId.equals(checkedProps.get(pid))) {
            checkedProps.remove(pid);
            onPropsChanged();
        }
    }

    public boolean isPropValueIdCheckable(String propValueId) {
        return findValue(propValueId) != null && isSelectable(propValueId);
    }

    /** The chosen value ids in property order. */
    public ArrayList<String> getCheckedPropValueIdList() {
        ArrayList<String> list = new ArrayList<String>();
        for (SkuBaseNode.SkuProperty prop : getSkuProps()) {
            String id = checkedProps.get(prop.pid);
            if (id != null) {
                list.add(id);
            }
        }
        return list;
    }

    /** The value ids that cannot be chosen together with the other properties' values. */
    public ArrayList<String> getUncheckablePropValueIdList() {
        ArrayList<String> list = new ArrayList<String>();
        for (SkuBaseNode.SkuProperty prop : getSkuProps()) {
            for (SkuBaseNode.SkuPropertyValue value : prop.values) {
                String id = prop.pid + ":" + value.vid;
                if (!isSelectable(id)) {
                    list.add(id);
                }
            }
        }
        return list;
    }

    /** The alias, or else the name, of every chosen value in property order. */
    public ArrayList<String> getCheckedPropValueCaptionList() {
        ArrayList<String> list = new ArrayList<String>();
        for (String id : getCheckedPropValueIdList()) {
            SkuBaseNode.SkuPropertyValue value = findValue(id);
            list.add(TextUtils.isEmpty(value.alias) ? value.name : value.alias);
        }
        return list;
    }

    public ArrayList<String> getUnCheckedPropNameList() {
        ArrayList<String> list = new ArrayList<String>();
        for (SkuBaseNode.SkuProperty prop : getSkuProps()) {
            if (!checkedProps.containsKey(prop.pid)) {
                list.add(prop.name);
            }
        }
        return list;
    }

    public SkuChoiceVO getSkuChoiceVO() {
        SkuChoiceVO vo = new SkuChoiceVO();
        vo.isAllComplete = isAllComplete();
        vo.checkedPropValueNames = TextUtils.join(",", getCheckedPropValueCaptionList());
        List<String> serviceNames = new ArrayList<String>();
        Map<String, SkuServiceItemVO> services = getCurrentMergedSkuServiceItem();
        for (String serviceId : checkedServices) {
            SkuServiceItemVO service = findService(serviceId, services);
            if (service != null) {
                serviceNames.add(service.name);
            }
        }
        vo.checkedServiceNames = TextUtils.join(",", serviceNames);
        vo.uncheckedPropNameList = getUnCheckedPropNameList();
        vo.currentAreaName = bundle == null || bundle.location == null ? null : bundle.location.areaName;
        return vo;
    }

    // ---------------------------------------------------------------- price and stock

    /** The chosen sku's stock and price, or the item's while no sku is chosen. */
    public SkuCoreNode.SkuAttribute getCurrentSkuAttribute() {
        Map<String, SkuCoreNode.SkuAttribute> map = getSkuId2AttributeMap();
        SkuCoreNode.SkuAttribute attribute = TextUtils.isEmpty(skuId) ? null : map.get(skuId);
        return attribute != null ? attribute : map.get("0");
    }

    /** Long.MAX_VALUE when the stock is not known. */
    public long getCurrentQuantity() {
        SkuCoreNode.SkuAttribute attribute = getCurrentSkuAttribute();
        return attribute == null ? Long.MAX_VALUE : attribute.quantity;
    }

    /** The node data carries no stock text, so the number is shown. */
    public String getCurrentQuantityText() {
        return null;
    }

    /**
     * The price of one piece with the chosen services, in yuan; 0 when the price is unknown. A
     * price range ("99.00-129.00") counts from its lower end.
     */
    public double calcTotalPrice() {
        SkuCoreNode.SkuAttribute attribute = getCurrentSkuAttribute();
        double price = 0;
        if (attribute != null && attribute.priceData != null && !TextUtils.isEmpty(attribute.priceData.priceText)) {
            try {
                price = Double.parseDouble(attribute.priceData.priceText.split("-")[0].trim());
            } catch (NumberFormatException e) {
                price = 0;
            }
        }
        return price + calcCurrentServicePrice();
    }

    /** The part still to pay after a deposit; the node data has none, so -1. */
    public double getBalanceDue() {
        return -1;
    }

    // ---------------------------------------------------------------- quantity

    public long getBuyNum() {
        return buyNum;
    }

    /** A count below 1 is ignored; a count above the limit or stock is cut to it. */
    public void setBuyNum(int num) {
        if (num < 1) {
            return;
        }
        long value = Math.max(getUnitBuy(), Math.min(num, maxBuyNum()));
        if (value != buyNum) {
            buyNum = value;
            notifyBuyNum();
        }
    }

    /** The caller's limit, or Long.MAX_VALUE for none. */
    public long getCurrentBuyLimit() {
        return refundMaxValue > -1 ? refundMaxValue : Long.MAX_VALUE;
    }

    public boolean canIncrementBuyNum() {
        return buyNum + getUnitBuy() <= maxBuyNum();
    }

    public boolean canDecrementBuyNum() {
        return buyNum - getUnitBuy() >= getUnitBuy();
    }

    /** false when one more unit would pass the limit or the stock. */
    public boolean incrementBuyNum() {
        if (!canIncrementBuyNum()) {
            return false;
        }
        buyNum += getUnitBuy();
        notifyBuyNum();
        return true;
    }

    public boolean decrementBuyNum() {
        if (!canDecrementBuyNum()) {
            return false;
        }
        buyNum -= getUnitBuy();
        notifyBuyNum();
        return true;
    }

    /** Brings the quantity back within one unit and the limit or stock of the current sku. */
    private void fitBuyNum() {
        long value = Math.max(getUnitBuy(), Math.min(buyNum, maxBuyNum()));
        if (value != buyNum) {
            buyNum = value;
            notifyBuyNum();
        }
    }

    private long maxBuyNum() {
        long max = getCurrentBuyLimit();
        long stock = getCurrentQuantity();
        if (stock > 0 && stock < max) {
            max = stock;
        }
        return max;
    }

    // ---------------------------------------------------------------- services

    /**
     * The services offered, by service id. A service with sub-services ("pid|uniqueId") lists them
     * as subItems. Prices are in fen; a service without a price is a gift.
     */
    public Map<String, SkuServiceItemVO> getCurrentMergedSkuServiceItem() {
        Map<String, SkuServiceItemVO> map = new LinkedHashMap<String, SkuServiceItemVO>();
        if (bundle == null || bundle.serviceNode == null) {
            return map;
        }
        for (ServiceNode.ServiceItem item : bundle.serviceNode.services) {
            ServiceNode.ServicePrice price = null;
            for (ServiceNode.ServicePrice p : bundle.serviceNode.prices) {
                if (TextUtils.equals(p.servicePid, item.servicePid)) {
                    price = p;
                }
            }
            SkuServiceItemVO vo = new SkuServiceItemVO();
            vo.id = item.servicePid;
            vo.name = item.name;
            vo.price = priceOf(price, null);
            vo.gift = vo.price <= 0;
            for (ServiceNode.ServiceItem.SubServiceItem sub : item.subItems) {
                SkuServiceItemVO subVo = new SkuServiceItemVO();
                subVo.id = item.servicePid + "|" + sub.uniqueId;
                subVo.name = sub.name;
                subVo.price = priceOf(price, sub.uniqueId);
                subVo.gift = subVo.price <= 0;
                vo.subItems.add(subVo);
            }
            map.put(vo.id, vo);
        }
        return map;
    }

    /** Chooses a service; another sub-service of the same service is given up. */
    public void checkSkuService(String serviceId) {
        if (TextUtils.isEmpty(serviceId) || checkedServices.contains(serviceId)) {
            return;
        }
        String pid = servicePidOf(serviceId);
        for (String id : new ArrayList<String>(checkedServices)) {
            if (servicePidOf(id).equals(pid)) {
                checkedServices.remove(id);
            }
        }
        checkedServices.add(serviceId);
        notifyServices();
    }

    public void unCheckSkuService(String serviceId) {
        if (checkedServices.remove(serviceId)) {
            notifyServices();
        }
    }

    public boolean isServiceChecked(String serviceId) {
        return checkedServices.contains(serviceId);
    }

    public ArrayList<String> getCheckedServiceIdList() {
        return new ArrayList<String>(checkedServices);
    }

    /** The price of the chosen services, in yuan. */
    public double calcCurrentServicePrice() {
        double fen = 0;
        Map<String, SkuServiceItemVO> services = getCurrentMergedSkuServiceItem();
        for (String serviceId : checkedServices) {
            SkuServiceItemVO service = findService(serviceId, services);
            if (service != null) {
                fen += service.price;
            }
        }
        return fen / 100;
    }

    // ---------------------------------------------------------------- instalments

    public void setInstallmentPlan(int plan) {
        installmentPlan = plan;
    }

    public void setInstallmentRate(double rate) {
        installmentRate = rate;
    }

    // ---------------------------------------------------------------- extra components

    /**
     * Sets a parameter of an extra component (key, chosen values); finish tells whether the
     * component's choice is complete with it.
     */
    public void setExtComponentParams(String key, String value, boolean finish, boolean append) {
        extParams.put(key, value);
        if (finish) {
            finishedExtKeys.add(key);
        } else {
            finishedExtKeys.remove(key);
        }
        notifyExtComponent();
    }

    public void uncheckExtComponentKey(String key) {
        extParams.remove(key);
        finishedExtKeys.remove(key);
        notifyExtComponent();
    }

    public void updateExtComponentParams(Map<String, String> params) {
        if (params != null) {
            extParams.putAll(params);
        }
        notifyExtComponent();
    }

    public void setExtComponentComplete(boolean complete) {
        extComponentComplete = complete;
        notifyExtComponent();
    }

    public void updateExtComponentCaption(String caption) {
        extComponentCaption = caption;
        notifyExtComponent();
    }

    // ---------------------------------------------------------------- trade

    public SkuTradeVO getTradeVO() {
        SkuTradeVO vo = new SkuTradeVO();
        vo.itemId = getItemId();
        vo.skuId = skuId;
        vo.buyNum = buyNum;
        vo.serviceId = TextUtils.join("-", checkedServices);
        vo.areaId = getCurrentAreaId();
        return vo;
    }

    /** The extra components' parameters and the chosen instalment plan, for an order. */
    public Map<String, String> getBuyParams() {
        Map<String, String> params = new HashMap<String, String>(extParams);
        if (installmentPlan > 0) {
            params.put("installmentNum", String.valueOf(installmentPlan));
            params.put("installmentRate", String.valueOf(installmentRate));
        }
        return params;
    }

    /** The extra components' parameters, for the cart. */
    public Map<String, String> getCartParams() {
        return new HashMap<String, String>(extParams);
    }

    /** A fresh copy of the cart parameters that the caller may add to. */
    public HashMap<String, String> getExparams() {
        return new HashMap<String, String>(extParams);
    }

    // ---------------------------------------------------------------- listeners

    public void registerPropValueChangedListener(OnPropValueChangedListener listener) {
        if (listener != null && !propValueListeners.contains(listener)) {
            propValueListeners.add(listener);
        }
    }

    public void unRegisterPropValueChangedListener(OnPropValueChangedListener listener) {
        propValueListeners.remove(listener);
    }

    public void registerSkuIdChangedListener(OnSkuIdChangedListener listener) {
        if (listener != null && !skuIdListeners.contains(listener)) {
            skuIdListeners.add(listener);
        }
    }

    public void unRegisterSkuIdChangedListener(OnSkuIdChangedListener listener) {
        skuIdListeners.remove(listener);
    }

    public void registerServiceIdChangedListener(OnServiceIdChangedListener listener) {
        if (listener != null && !serviceIdListeners.contains(listener)) {
            serviceIdListeners.add(listener);
        }
    }

    public void unRegisterServiceIdChangedListener(OnServiceIdChangedListener listener) {
        serviceIdListeners.remove(listener);
    }

    public void registerBuyNumChangedListener(OnBuyNumChangedListener listener) {
        if (listener != null && !buyNumListeners.contains(listener)) {
            buyNumListeners.add(listener);
        }
    }

    public void unRegisterBuyNumChangedListener(OnBuyNumChangedListener listener) {
        buyNumListeners.remove(listener);
    }

    public void registerExtComponentChangedListener(OnExtComponentChangedListener listener) {
        if (listener != null && !extComponentListeners.contains(listener)) {
            extComponentListeners.add(listener);
        }
    }

    /** Removes the object from every listener list it is in. */
    public void unRegisterListener(Object listener) {
        propValueListeners.remove(listener);
        skuIdListeners.remove(listener);
        serviceIdListeners.remove(listener);
        buyNumListeners.remove(listener);
        extComponentListeners.remove(listener);
    }

    // ---------------------------------------------------------------- inner workings

    private void onPropsChanged() {
        String oldSkuId = skuId;
        skuId = matchSkuId();
        updateValueStates();
        notifyPropValues();
        if (!skuId.equals(oldSkuId)) {
            notifySkuId();
            fitBuyNum();
        }
    }

    /** Replaces the chosen values by those of the sku's path; false for an unknown sku. */
    private boolean selectSku(String id) {
        String path = pathOf(id);
        if (path == null) {
            return false;
        }
        checkedProps.clear();
        for (String pair : path.split(";")) {
            if (findValue(pair) != null) {
                checkedProps.put(pidOf(pair), pair);
            }
        }
        return true;
    }

    /** The sku whose path holds exactly the chosen values, or "". */
    private String matchSkuId() {
        if (getSkuProps().isEmpty() || !isSkuPropComplete() || bundle.skuBaseNode == null) {
            return "";
        }
        Set<String> chosen = new HashSet<String>(checkedProps.values());
        for (SkuBaseNode.SkuIdPropPath sku : bundle.skuBaseNode.skus) {
            if (sku.propPath != null && pairsOf(sku.propPath).equals(chosen)) {
                return sku.skuId;
            }
        }
        return "";
    }

    /**
     * True while some sku with stock has the value together with the values chosen for the other
     * properties. Without sku paths every value can be chosen.
     */
    private boolean isSelectable(String propValueId) {
        if (bundle == null || bundle.skuBaseNode == null || bundle.skuBaseNode.skus.isEmpty()) {
            return true;
        }
        String pid = pidOf(propValueId);
        Map<String, SkuCoreNode.SkuAttribute> stock = getSkuId2AttributeMap();
        for (SkuBaseNode.SkuIdPropPath sku : bundle.skuBaseNode.skus) {
            if (sku.propPath == null) {
                continue;
            }
            Set<String> pairs = pairsOf(sku.propPath);
            if (!pairs.contains(propValueId)) {
                continue;
            }
            boolean matches = true;
            for (Map.Entry<String, String> entry : checkedProps.entrySet()) {
                if (!entry.getKey().equals(pid) && !pairs.contains(entry.getValue())) {
                    matches = false;
                    break;
                }
            }
            if (!matches) {
                continue;
            }
            if (stock.isEmpty()) {
                return true;
            }
            SkuCoreNode.SkuAttribute attribute = stock.get(sku.skuId);
            if (attribute != null && attribute.quantity > 0) {
                return true;
            }
        }
        return false;
    }

    /** Keeps the values' checkable and hasChecked flags in step with the choice. */
    private void updateValueStates() {
        for (SkuBaseNode.SkuProperty prop : getSkuProps()) {
            for (SkuBaseNode.SkuPropertyValue value : prop.values) {
                String id = prop.pid + ":" + value.vid;
                value.hasChecked = id.equals(checkedProps.get(prop.pid));
                value.checkable = isSelectable(id);
            }
        }
    }

    private SkuBaseNode.SkuPropertyValue findValue(String propValueId) {
        if (TextUtils.isEmpty(propValueId)) {
            return null;
        }
        String pid = pidOf(propValueId);
        String vid = propValueId.substring(propValueId.indexOf(':') + 1);
        for (SkuBaseNode.SkuProperty prop : getSkuProps()) {
            if (TextUtils.equals(prop.pid, pid)) {
                for (SkuBaseNode.SkuPropertyValue value : prop.values) {
                    if (TextUtils.equals(value.vid, vid)) {
                        return value;
                    }
                }
            }
        }
        return null;
    }

    private String pathOf(String id) {
        if (TextUtils.isEmpty(id) || bundle == null || bundle.skuBaseNode == null) {
            return null;
        }
        for (SkuBaseNode.SkuIdPropPath sku : bundle.skuBaseNode.skus) {
            if (id.equals(sku.skuId)) {
                return sku.propPath;
            }
        }
        return null;
    }

    private static Set<String> pairsOf(String propPath) {
        Set<String> pairs = new HashSet<String>();
        for (String pair : propPath.split(";")) {
            if (!TextUtils.isEmpty(pair)) {
                pairs.add(pair.trim());
            }
        }
        return pairs;
    }

    private static String pidOf(String propValueId) {
        if (propValueId == null) {
            return "";
        }
        int index = propValueId.indexOf(':');
        return index < 0 ? propValueId : propValueId.substring(0, index);
    }

    private static String servicePidOf(String serviceId) {
        int index = serviceId.indexOf('|');
        return index < 0 ? serviceId : serviceId.substring(0, index);
    }

    private static SkuServiceItemVO findService(String serviceId, Map<String, SkuServiceItemVO> services) {
        for (SkuServiceItemVO service : services.values()) {
            if (service.id.equals(serviceId)) {
                return service;
            }
            for (SkuServiceItemVO sub : service.subItems) {
                if (sub.id.equals(serviceId)) {
                    return sub;
                }
            }
        }
        return null;
    }

    /** The price in fen of a service (uniqueId null) or one of its sub-services; 0 when unknown. */
    private static double priceOf(ServiceNode.ServicePrice price, String uniqueId) {
        if (price == null) {
            return 0;
        }
        for (ServiceNode.ServicePrice.PriceItem item : price.priceItems) {
            boolean matches = uniqueId == null ? TextUtils.isEmpty(item.uniqueId) || "0".equals(item.uniqueId)
                    : uniqueId.equals(item.uniqueId);
            if (matches && !TextUtils.isEmpty(item.price)) {
                try {
                    return Double.parseDouble(item.price);
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    private void notifyPropValues() {
        List<String> ids = getCheckedPropValueIdList();
        for (OnPropValueChangedListener listener : new ArrayList<OnPropValueChangedListener>(propValueListeners)) {
            listener.onPropValueChanged(ids);
        }
    }

    private void notifySkuId() {
        List<String> captions = getCheckedPropValueCaptionList();
        for (OnSkuIdChangedListener listener : new ArrayList<OnSkuIdChangedListener>(skuIdListeners)) {
            listener.onSkuIdChanged(skuId, captions);
        }
    }

    private void notifyServices() {
        List<String> ids = getCheckedServiceIdList();
        for (OnServiceIdChangedListener listener : new ArrayList<OnServiceIdChangedListener>(serviceIdListeners)) {
            listener.onServiceIdChanged(ids);
        }
    }

    private void notifyBuyNum() {
        for (OnBuyNumChangedListener listener : new ArrayList<OnBuyNumChangedListener>(buyNumListeners)) {
            listener.onBuyNumChanged(buyNum);
        }
    }

    private void notifyExtComponent() {
        ExtSkuComponentModel model = new ExtSkuComponentModel();
        model.caption = extComponentCaption;
        model.isComplete = isExtComponentComplete();
        for (OnExtComponentChangedListener listener : new ArrayList<OnExtComponentChangedListener>(extComponentListeners)) {
            listener.onExtComponentChanged(model);
        }
    }
}
