/*
 * Holds one buyer's in-progress SKU choice for an item detail result: the checked property values,
 * quantity, delivery area and add-on services, and derives the price and title-bar data from them.
 * Property selection runs through changePropValue, which calls checkPropValue or uncheckPropValue;
 * these keep checkedPropValues at one value per key and report each change to the single
 * registered CallBack. The constructor preselects the SKU given as "skuId" in options by walking
 * its property tree. Services and the supported-area list are built lazily and cached. Choosing a
 * SKU through getSelectedSku, or calling reset, clears the service cache and service price, so
 * getServices rebuilds for the new SKU.
 */
package com.taobao.tao.detail.model;

import android.text.TextUtils;

import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.detail.domain.DetailVO;
import com.taobao.detail.domain.base.Area;
import com.taobao.detail.domain.base.ServiceUnit;
import com.taobao.detail.domain.base.Unit;
import com.taobao.detail.domain.biz.ServiceInfo;
import com.taobao.detail.domain.component.BaseInputView;
import com.taobao.tao.detail.uimodel.ControlVO;
import com.taobao.tao.sku.uimodel.AreaItemVO;
import com.taobao.tao.sku.uimodel.ServiceUnitItemVO;
import com.taobao.tao.sku.uimodel.ServiceVO;
import com.taobao.tao.sku.uimodel.SkuTitleBarVO;
import com.taobao.wireless.detail.model.BaseSkuModel;
import com.taobao.wireless.detail.model.vo.sku.PropItemVO;
import com.taobao.wireless.detail.model.vo.sku.PropValuesVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.PropKeyUtil;
import unnamed.StringUtils;
import unnamed.TextHelper;

public class SkuModel extends BaseSkuModel {

	/**
	 * Only setBuyNums replaces this value, and no range check is applied to it.
	 */
	public int quantity = 1;// 默认为1
	public String cityName;
	public String areaId;
	public String propTexts;// 已经选择的文字拼接（描述，颜色分类：蓝 尺码：xl ）

	/**
	 * This is the sum of the selected non-free service prices. At zero the server price is shown
	 * as-is; any positive value makes calSkuPrice format a summed number instead.
	 */
	private double servicePrice = 0;
	public String serviceIdValues;// 用'-'连起来的服务唯一id
	public String serviceNames;// 服务的名字，由用户自行处理
	/**
	 * This is built on the first getServices call for the current skuId. Only updateSkuSelect
	 * clears it.
	 */
	private List<List<ServiceUnitItemVO>> servicesCache;
	/*-----value value构成对应关系key value  key 属性id value 属性的value（name和propid均为undefine） -------*/
	private Map<String,String> checkedPropValues;
	/**
	 * Only one callback is held, so registering another one replaces it.
	 */
	private CallBack mCallback;
	
	public Map<String, String> options;
	
	//=============地址
	private AreaItemVO areaItemVO;
	/** 缓存接口返回的全部地址数据 */
	private List<Area> allAreas;
	/** 缓存接口返回的以及根据后台数据格式化支持的地址数据数据 */
	private List<AreaItemVO> supportedAreasCache;
	
	/**
	 * checkedPropValues must exist before setDefaultSku runs, because preselection calls
	 * changePropValue. Without a "skuId" option, propTexts stays null rather than "".
	 */
	public SkuModel(TBDetailResultVO tbDetailResultVO, Map<String, String> options) {
		super(tbDetailResultVO);
		checkedPropValues = new HashMap<String, String>();

		this.options = options;
		if(options != null && options.containsKey("skuId")){
			setDefaultSku(tbDetailResultVO,options.get("skuId"));
		}
		
	}

	private void setDefaultSku(TBDetailResultVO tbDetailResultVO, String defaultSkuId) {

		if(defaultSkuId == null || tbDetailResultVO.skuModel == null || tbDetailResultVO.skuModel.ppathIdmap == null){
			propTexts = "";
			return;
		}
		String skuText = null;
		
		// This is a linear reverse lookup from SKU id to property path, and the first key whose
		// value matches wins. If the id is absent, skuId and propTexts are left untouched.
		for(String key:tbDetailResultVO.skuModel.ppathIdmap.keySet()){
            if(tbDetailResultVO.skuModel.ppathIdmap.get(key).equals(defaultSkuId)){
            	skuText = key;
            	break;
            }
        }
		
		if(skuText == null){
			return;
		}
		
		// skuId is set directly here, not through updateSkuSelect, so service state is not reset.
		skuId = defaultSkuId;
		// 模拟点击属性
		List<PropItemVO> props = super.getSkuProps();
		if(props != null){
			StringBuilder builder = new StringBuilder();
			for (PropItemVO prop : props) {
				/**---------处理新逻辑 首先判断只有一个属性和多维互斥属性 ---------*/
				if(skuText!=null&&prop.subValues!=null&&!prop.subValues.isEmpty()){
					/* ----------初始化---只考虑数据差不出现子属性为空情况-----*/
					List<PropItemVO> propVOTemp;
					List<PropItemVO> props2;
					props2=prop.subValues;
					/*----------负责找到子属性中被颜色选中对应的值----------*/
					while(props2!=null&&!props2.isEmpty()){
						propVOTemp=props2;
						props2=null;
						for(PropItemVO propVO:propVOTemp){
							String propValue;
							// A value without propValue falls back to propId, both for the path
							// match and for the checked map.
							if(TextHelper.isEmpty(propVO.propValue))
								propValue=propVO.propId;
							else
								propValue=propVO.propValue;
							// Matching is by whole ';'-separated entry of the path, so a value that is a
							// prefix of another, such as "1:2" inside "1:20", is not counted as checked.
							if((";" + skuText + ";").contains(";" + propValue + ";")){
								propVO.checked = true;
								// The checked flags and the checked map are set in the same pass.
								// The map still goes through the conflict check in checkPropValue.
								changePropValue(propValue,true);
								props2=propVO.subValues;
								builder.append("\"").append(propVO.propName).append("\" ");
							}else{
								propVO.checked = false;
								// Unchecking a value that is not stored in the map just returns
								// false and changes nothing.
								changePropValue(propValue,false);
							}
						}
					}
				}else {
					//只有一维属性的情况下会走这里
					/**-------------操作单维属性------------*/
					if (prop.values != null) {
						//遍历所有的属性进行复制
						for (PropValuesVO value : prop.values) {
							//赋过值的属性才计算
							if (value.checked) {
								// For one-level properties only values already flagged checked are
								// used; the path text is not consulted.
								builder.append("\"").append(value.name).append("\" ");
								changePropValue(value.propValue,true);
							}

						}
					}
				}
			}
			propTexts = builder.toString();
		}

	}

	// ------------SKU层逻辑: skuId根据TBDetailResultVO.skuModel的ppathIdMap找

	/** 选中的属性 */
	public List<String> getCheckedPropValueList() {

		// Returns null, not an empty list, when nothing is checked. The order follows HashMap
		// iteration, not the order of selection.
		List<String> valueValuesList;
		if (checkedPropValues == null || checkedPropValues.isEmpty()) {
			valueValuesList = null;
		} else {
			valueValuesList = new ArrayList<String>();
			for (Map.Entry<String, String> propValueEntry : checkedPropValues
					.entrySet()) {
				valueValuesList.add(propValueEntry.getValue());
			}
		}

		return valueValuesList;
	}

	public boolean isPropValueChecked(String propValue) {
		if(TextUtils.isEmpty(propValue)||checkedPropValues==null||checkedPropValues.isEmpty()){
			return false;
		}
		// A value counts as checked only if it is the exact value stored under its key. Another
		// value that maps to the same key returns false.
		String key = PropKeyUtil.getPropId(propValue);
		if(propValue.equals(checkedPropValues.get(key)))
			return true;
		else 
			return false;
	}
	
	public void setCheckedPropValueList(String value) {
		if (TextUtils.isEmpty(value)) {
			return;
		}
		if (checkedPropValues == null)
			checkedPropValues = new HashMap<String, String>();
		// The values are checked in order and share one checkedProps list, so each later value is
		// tested against the earlier ones already accepted. For example, with "A;B", A is accepted
		// first and B is then tested with A included.
		String[] propValueValues = value.split(";");
		/* 将已经选中的属性值放到一个List中 */
		List<String> checkedProps = new ArrayList<String>();
		for (Map.Entry<String, String> propValueEntry : checkedPropValues
				.entrySet()) {
			checkedProps.add(propValueEntry.getValue());
		}

		for (String propValueStr : propValueValues) {
			checkPropValue(checkedProps, propValueStr);
		}
	}

	/** 检测选中的属性是否和已经选中的属性集合冲突 */
	protected boolean checkPropValue(String propValue) {
		// This snapshot is rebuilt on every call, and edits to it never write back to the map.
		List<String> checkedProps = new ArrayList<String>();
		if (checkedPropValues != null && !checkedPropValues.isEmpty()) {
			for (Map.Entry<String, String> propValueEntry : checkedPropValues
					.entrySet()) {
				checkedProps.add(propValueEntry.getValue());
			}
		}
		return checkPropValue(checkedProps, propValue);
	}

	/** 检测选中的属性是否和已经选中的属性集合冲突 */
	/**
	 * @param checkedProps
	 *            用来标记已选中的属性的List
	 * @param propValue
	 *            本次要检测的属性
	 */
	protected boolean checkPropValue(List<String> checkedProps, String propValue) {
		// 去掉属性id的值
		if (TextUtils.isEmpty(propValue)) {
			return false;
		}
		// A value whose derived key is empty is rejected before the map is touched.
		String key = PropKeyUtil.getPropId(propValue);

		if (TextUtils.isEmpty(key)) {
			return false;
		}

		if (checkedPropValues == null)
			checkedPropValues = new HashMap<String, String>();
		// 之前已经选中过了，则拦截
		if (checkedPropValues.containsKey(key)) {
			// Re-selecting the value already stored is accepted without calling isSkuEnable, and
			// it still fires the callback with true.
			String value = checkedPropValues.get(key);
			if (value.equals(propValue)) {
				if (mCallback != null) {
					mCallback.onPropValueChecked(propValue, true);
				}
				return true;
			}
		}

		// isSkuEnable decides whether this value can combine with checkedProps. On false, the map
		// and the list stay unchanged and no callback fires.
		if (isSkuEnable(checkedProps, propValue)) {
			if (checkedPropValues.containsKey(key)) {
				// 如果有旧值的话，先去掉旧值
				String checkedPropValue = checkedPropValues.get(key);
				// The old value is dropped from the list as well as from the map, so later values
				// in the same batch see the new state. The callback gets false for the old value
				// before true for the new one.
				checkedProps.remove(checkedPropValue);
				if (mCallback != null) {
					mCallback.onPropValueChecked(checkedPropValue, false);
				}
			}
			checkedPropValues.put(key, propValue);
			checkedProps.add(propValue);
			if (mCallback != null) {
				mCallback.onPropValueChecked(propValue, true);
			}
			return true;
		}
		return false;
	}

	/** 解选中的属性 */
	public void setUnCheckedPropValueList(String value) {
		if (TextUtils.isEmpty(value)) {
			return;
		}
		// Each ';'-separated value is removed only if it is the one currently stored for its key,
		// and no availability check is made.
		String[] propValueValues = value.split(";");
		for (String propValueStr : propValueValues) {
			uncheckPropValue(propValueStr);
		}
	}

	/** 检测之前选中的属性是否需要删除 */
	protected boolean uncheckPropValue(String propValue) {
		if (checkedPropValues == null || checkedPropValues.isEmpty()
				|| TextUtils.isEmpty(propValue)) {
			return false;
		}
		String key = PropKeyUtil.getPropId(propValue);
		// 不存在属性值，无需解选
		if (checkedPropValues.containsKey(key)) {
			String value = checkedPropValues.get(key);
			// A different value under the same key is left in place and the method returns false.
			if (propValue.equals(value)) {
				checkedPropValues.remove(key);
				if (mCallback != null) {
					mCallback.onPropValueChecked( propValue, false);
				}
			}else{
				return false;
			}
		}else{
			return false;
		}
		return true;
	}

	/**
	 * Returns whether the map now holds the value when checking, or whether it dropped the value
	 * when unchecking.
	 */
	public boolean changePropValue(String propValue, boolean check) {
		if (check) {
			return checkPropValue(propValue);
		}
		return uncheckPropValue(propValue);
	}

	/**
	 * Re-binds to the new result through the base update, then clears the SKU, service state,
	 * texts, checked values and callback. Quantity, the chosen area and both area caches keep
	 * their values.
	 */
	public void reset(TBDetailResultVO tbDetailResultVO) {
		super.update(tbDetailResultVO);
		updateSkuSelect(null);
		propTexts = null;
		checkedPropValues.clear();
		
		mCallback =null;
	}

	/**
	 * The next getServices call rebuilds for the new skuId, and no earlier service price is added
	 * to the new SKU's price.
	 */
	private void updateSkuSelect(String skuId) {
		this.skuId = skuId;// 或者是选中的skuid
		servicesCache = null;
		serviceIdValues = null;
		servicePrice = 0;
	}

	//	-----------------地址
	/** 参照详情给出的接口，是否支持选择地址 */
	public boolean isAreaSold() {
		return tbDetailResultVO.delivery != null
				&& tbDetailResultVO.delivery.saleRegionInfo != null;
	}

	public AreaItemVO getCurrentArea() {
		// Once built, this object is reused until setSelectedArea replaces it, even if the
		// delivery data changes.
		if (areaItemVO != null) {
			return areaItemVO;
		} else if (tbDetailResultVO.delivery == null) {
			return null;
		} else {
			AreaItemVO vo = new AreaItemVO();
			vo.cityId = tbDetailResultVO.delivery.areaId;
			vo.name = tbDetailResultVO.delivery.destination;
			areaItemVO = vo;
			return areaItemVO;
		}
	}

	public Unit getAllAreaApi() {
		return tbDetailResultVO.delivery == null ? null
				: tbDetailResultVO.delivery.getAreaApi;
	}

	public Unit getUpdateAreaApi() {
		return tbDetailResultVO.delivery == null ? null
				: tbDetailResultVO.delivery.updateAreaApi;
	}

	/** 尝试设置全部区域缓存，支持null值 */
	public boolean setAllAreas(List<Area> areas) {
		// Storing an empty list for null lets getAvailableAreas iterate safely. The return value
		// tells whether real data was given.
		if (areas == null) {
			allAreas = new ArrayList<Area>(0);
			return false;
		} else {
			allAreas = areas;
			return true;
		}
	}

	/** 获取当前宝贝支持的地区范围（根据服务端返回的allAreas和detail接口给出的地域范围构建出前端能展示的地区列表） */
	public List<AreaItemVO> getAvailableAreas() {
		// Returns null when the item has no sale-region city ids. Otherwise setAllAreas must
		// already have been called, since allAreas is iterated directly.
		if (tbDetailResultVO.delivery == null
				|| tbDetailResultVO.delivery.saleRegionInfo == null
				|| tbDetailResultVO.delivery.saleRegionInfo.cityids == null) {
			return null;
		}

		if (supportedAreasCache != null) {
			return supportedAreasCache;
		}

		List<AreaItemVO> areaVOs = null;

		int citys[] = tbDetailResultVO.delivery.saleRegionInfo.cityids;

		// The int ids are turned into strings so they can be compared with the String areaId
		// values.
		Set<String> cityIdsSet = new HashSet<String>();
		for (int cityId : citys) {
			cityIdsSet.add(String.valueOf(cityId));
		}

		areaVOs = new ArrayList<AreaItemVO>();
		// The cache is assigned before it is filled and is then reused on every call, even if
		// setAllAreas supplies new data later.
		supportedAreasCache = areaVOs;

		for (Area area : allAreas) {

			AreaItemVO areaVO = null;

			// A top-level area appears only if at least one child id is in cityids, and it carries
			// only those children. For example, with cityids {1,2} and a province with children 1
			// and 3, the province is kept with child 1 only.
			if (area.areas != null) {
				for (Area city : area.areas) {
					if (cityIdsSet.contains(city.areaId)) {
						if (areaVO == null) {
							areaVO = new AreaItemVO();
							areaVO.name = area.name;
							areaVO.cityId = area.areaId;
							areaVO.city = false;
							areaVO.areas = new ArrayList<AreaItemVO>();
						}
						AreaItemVO cityVO = new AreaItemVO();
						cityVO.name = city.name;
						cityVO.cityId = city.areaId;
						cityVO.city = true;
						areaVO.areas.add(cityVO);
					}
				}
			}
			//缓存本次的子地址
			if (areaVO != null) {
				areaVOs.add(areaVO);
			}
		}
		return areaVOs;
	}

	/**
	 * 获取当前服务的状态，已选，可选，不可选
	 * 获取可提供的服务二维列表（因为可能多个sku拥有不同的服务）
	 * 如果有服务列表基本就要展示服务了，否则，如果没有则服务列表为空
	 */
	public List<List<ServiceUnitItemVO>> getServices() {
		if (servicesCache != null)
			return servicesCache;
		ServiceInfo serviceInfo = tbDetailResultVO.serviceInfo;
		if (serviceInfo == null)
			return null;
		List<List<ServiceUnit>> serviceUnits = null;
		
		// Items without SKU properties use the shared service list. SKU items use a per-SKU list
		// keyed by skuId.
		if (!isSkuItem()) {
			serviceUnits = serviceInfo.serviceUnit;
		} else {
			if (serviceInfo.skuServiceUnit == null
					|| serviceInfo.skuServiceUnit.isEmpty()) {
				return null;
			} else {
				// With no SKU chosen, the entry under key "0" is the default. If that is missing,
				// the first value in map iteration order is used.
				if (TextUtils.isEmpty(skuId)) {
					// 默认值根据服务端下发的0作为key来取
					List<List<ServiceUnit>> defaultServiceUnits = serviceInfo.skuServiceUnit
							.get("0");
					if (defaultServiceUnits != null) {
						serviceUnits = defaultServiceUnits;
					} else {// 否则默认取一个Value出来啊
						serviceUnits = serviceInfo.skuServiceUnit.values()
								.iterator().next();
					}
				} else {
					// 选中的时候能够获取
					serviceUnits = serviceInfo.skuServiceUnit.get(skuId);
				}
			}
		}

		if (serviceUnits != null) {
			List<List<ServiceUnitItemVO>> servicesList = new ArrayList<List<ServiceUnitItemVO>>();
			List<String> serIdValues = new ArrayList<String>();
			for (List<ServiceUnit> units : serviceUnits) {
				List<ServiceUnitItemVO> servicesGroupList = new ArrayList<ServiceUnitItemVO>();
				servicesList.add(servicesGroupList);
				for (ServiceUnit serviceUnit : units) {
					ServiceUnitItemVO unitItemVO = new ServiceUnitItemVO();
					servicesGroupList.add(unitItemVO);
					unitItemVO.free = serviceUnit.free;
					// valueId is serId and uniqId joined by '|'; for example, serId 5 and uniqId 7
					// give "5|7". setSelectedServices matches against these strings.
					unitItemVO.valueId = serviceUnit.serId + "|"
							+ serviceUnit.uniqId;
					if (unitItemVO.free) {
						// 把免费的服务统计选中
						serIdValues.add(unitItemVO.valueId);
					}
					unitItemVO.isDefaultSelected = serviceUnit.selected;
					unitItemVO.multi = serviceUnit.free;// 只有free的时候才能多选哟
					unitItemVO.price = serviceUnit.price;
					unitItemVO.name = serviceInfo.serIdMap
							.get(serviceUnit.serId);
					if (serviceInfo.unqIdMap != null) {
						String value = StringUtils
								.asString(serviceInfo.unqIdMap
										.get(serviceUnit.uniqId));
						if (!TextUtils.isEmpty(value)) {
							// The display name is the serIdMap name with the unqIdMap text
							// appended when that text is non-empty.
							unitItemVO.name = unitItemVO.name + value;
						}
					}
				}
			}
			servicesCache = servicesList;
			serviceIdValues = StringUtils.join(serIdValues, "-"); // 免费的服务
			return servicesList;
		}
		return null;
	}

	public ServiceVO getServicesVO() {

		// Returns null whenever getServices does.
		List<List<ServiceUnitItemVO>> services = getServices();
		if (services == null)
			return null;

		ServiceVO vo = new ServiceVO();
		vo.servicesList = services;
		/*-----------------以下是细化的外层属性------------*/
		// id相关
		vo.canOperate = !isSkuItem() || !TextUtils.isEmpty(skuId);
		//可以多选
		ServiceInfo serviceInfo = tbDetailResultVO.serviceInfo;
		// When the server leaves them null, groupMulti defaults to true and groupMustSelect to
		// false.
		if (serviceInfo != null) {
			vo.isGroupMulti = serviceInfo.groupMulti == null ? true
					: serviceInfo.groupMulti;
			// sku选择了，但是没有选择服务产生了错误信息
			vo.isRequired = serviceInfo.groupMustSelect == null ? false
					: serviceInfo.groupMustSelect;
		}
		return vo;
	}

	/**
	 * 获取SKUTitleBar的信息
	 */
	public SkuTitleBarVO getSkuTitleBarVO() {
		SkuTitleBarVO vo = new SkuTitleBarVO();
		vo.itemTitle = tbDetailResultVO.itemInfoModel.title;
		//存在多sku没选中sku的限制
		if (TextUtils.isEmpty(skuId) && isSkuItem()) {
			String skuTitles = DetailModelHelper
					.getSkuTitles(tbDetailResultVO);
			// The prompt is set only for multi-SKU items that have no SKU chosen.
			vo.unSelectText = "请选择 " + skuTitles;
		}

		ControlVO controlVO = DetailModelHelper.getControl(tbDetailResultVO,
				skuId);

		//向UIVO写值
		if (controlVO != null) {
			vo.quantity = StringUtils.asString(controlVO.quantity);
			vo.quantityText = controlVO.quantityText;
			// 计算显示的现价
			vo.price = calSkuPrice(controlVO).replaceAll("\\.00", "");
			// Both prices drop every ".00", so 12.00 shows as ¥12 while 12.50 is kept. otherPrice
			// is shown only when it is non-empty.
			if (!TextUtils.isEmpty(controlVO.otherPrice)) {
				// 格式化价格
				vo.otherPrice = "¥"
						+ controlVO.otherPrice.replaceAll("\\.00", "");
				vo.otherPriceName = controlVO.otherPriceName;
			}

			vo.limitCount = controlVO.limitCount;
		}
		
		vo.picUrl = DetailModelHelper.getMainPic(tbDetailResultVO);
		vo.picTips = "";
		return vo;
	}

	public boolean isSkuItem() {
		return tbDetailResultVO.skuModel != null
				&& tbDetailResultVO.skuModel.skuProps != null;
	}

	public String getPrice() {
		ControlVO controlVO = DetailModelHelper.getControl(tbDetailResultVO,
				skuId);
		// Returns an empty string rather than null when no control data exists.
		return controlVO == null ? "" : calSkuPrice(controlVO);
	}
	
	public double getDouPrice(){
		ControlVO controlVO = DetailModelHelper.getControl(tbDetailResultVO,
				skuId);
		return controlVO == null ? 0.0 : calSkuDouPrice(controlVO);
	}
	
	private double calSkuDouPrice(ControlVO controlVO){
		// With a positive service price the base price is parsed the same way, so a non-numeric
		// base gives just the service total.
		if (servicePrice > 0) {
			return  add(servicePrice, controlVO.price);
		} else {
			// Parsed as add does, so a missing or non-numeric price, such as a range, gives 0.
			return add(0, controlVO.price);
		}
	}

	private String calSkuPrice(ControlVO controlVO) {
		if (servicePrice > 0) {
			// Locale.US keeps '.' as the decimal separator; for example, service 20 plus price
			// "99.5" gives "¥119.50". The non-service branch shows the raw server text, so a range
			// stays as text.
			return "¥" + String.format(Locale.US, "%.2f", add(servicePrice, controlVO.price));
		} else {
			return "¥" + controlVO.price;
		}
	}

	@Override
	public void setSelectedPropTexts(String selectedPropValue) {
		this.propTexts = selectedPropValue;
	}

	public void setBuyNums(int buyNums) {
		this.quantity = buyNums;
	}

	public void setSelectedServices(List<String> selectedServices,
			String selectedServiceDescript) {
		String serviceValues = "";

		// An empty or null selection clears the ids, price and names. serviceIdValues becomes "",
		// not the list of free services.
		if (TextHelper.isEmpty(selectedServices)) {
			serviceIdValues = serviceValues;
			servicePrice = 0;
			this.serviceNames = "";
			return;
		}

		List<List<ServiceUnitItemVO>> serviceVOArray = getServices();

		// With no service data, the previous selection is left unchanged.
		if (serviceVOArray == null) {
			return;
		}

		// 计算服务价钱
		if (selectedServices != null && selectedServices.size() != 0) {
			double sumPrice = 0;
			for (List<ServiceUnitItemVO> services : serviceVOArray) {
				for (ServiceUnitItemVO ser : services) {
					// Free services never add to the price. Only selected ids found in the current
					// list count; for example, "5|7" at "10" plus "6|8" at "2.5" gives 12.5.
					// serviceIdValues still records the whole selection.
					if (ser.free)
						continue;
					String serviceValueId = ser.valueId;
					if (selectedServices.contains(serviceValueId)) {
						sumPrice = add(sumPrice, ser.price);
					}
				}
			}
			servicePrice = sumPrice;
			serviceIdValues = StringUtils.join(selectedServices, "-");
			this.serviceNames = selectedServiceDescript;
		}
	}
	
	private double add(double src,String toAdd){
		try{
			// Double.valueOf throws on null or non-numeric text; that is caught here, and src is
			// returned unchanged.
			return src + Double.valueOf(toAdd);
		}catch (Throwable e) {
		}
		return src;
	}

	/**
	 * This replaces the cached current area, so getCurrentArea returns these values from now on.
	 */
	public void setSelectedArea(String areaId, String cityName) {
		this.areaId = areaId;
		this.cityName = cityName;

		areaItemVO = new AreaItemVO();
		areaItemVO.cityId = areaId;
		areaItemVO.name = cityName;
	}

	public ControlVO getControl() {
		return DetailModelHelper.getControl(tbDetailResultVO, skuId);
	}

	/** 判断sku是否选择 */
	@Override
	public boolean isSkuSelected() {
		// 是否已经选了sku，没有则需要选了sku_id后才能购买;建议前端用，也用来做反馈
		if (!TextUtils.isEmpty(skuId)) {
			return true;
		} else if (tbDetailResultVO.skuModel == null
				|| tbDetailResultVO.skuModel.ppathIdmap == null) {
			// Items with no path map count as selected, since they have no SKU to choose.
			return true;
		} else {
			return false;
		}
	}

	/** 商品id */
	public String getItemNumId() {
		return tbDetailResultVO.itemInfoModel.itemId;
	}

	/** 样式H5地址 */
	public String getH5Url() {
		if (tbDetailResultVO.skuModel != null
				&& tbDetailResultVO.skuModel.h5Url != null) {
			return tbDetailResultVO.skuModel.h5Url.value;
		}
		return null;
	}

	//-------------sku组件
	/** 选中的sku */
	@Override
	public String getSelectedSku(List<String> selectedValueIds) {
		// Only a non-empty result calls updateSkuSelect. A null or empty result leaves the service
		// cache and service price alone.
		String skuId = super.getSelectedSku(selectedValueIds);
		// 这里是选中的出现的时候才能处理
		if (!TextHelper.isEmpty(skuId)) {
			updateSkuSelect(skuId);
		}
		return skuId;
	}

	public ArrayList<BaseInputView> getSkuComponents() {
		ArrayList<BaseInputView> components = tbDetailResultVO.skuModel != null ? tbDetailResultVO.skuModel.components
				: null;
		return components;
	}
	public void unRegisterAllCallBack(){
		mCallback = null;
	}
	public void unRegisterCallBack(CallBack callBack){
		// The comparison is by reference, so only the exact registered instance is removed.
		if(mCallback == callBack){
			mCallback = null;
		}
	}
	public void registerCallBack(CallBack callBack){
		// A null callback is ignored; use the unRegister methods to clear the current one.
		if(callBack!=null){
			mCallback = callBack;
		}
	}
	/**
	 * This class never reads the callback's boolean return value.
	 */
	public interface CallBack {
		/**
		 * isChecked is false 代表取消选中
		 * */
		public boolean onPropValueChecked(String propValue, boolean isChecked);
	}
	
	
}
