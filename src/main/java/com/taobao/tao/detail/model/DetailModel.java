/*
 * Turns a TBDetailResultVO, held by the base class as detailVO, into the view objects that the
 * item detail screen reads: item, price, seller, delivery, comment, description, SKU, buy-action
 * and promotion VOs. Most getters read detailVO at call time and build a new VO. getSeller and
 * getDesc instead cache their result in a field, and getSkuModel creates the SkuModel once and
 * keeps it. resetData swaps in new data, resets that SkuModel in place and drops the cached
 * seller. Callers may put strings into otherMap, which getMainSku and getControl read as
 * overrides; several getters dereference itemInfoModel or itemControl without checks, and
 * isDataValid tests for those parts.
 */
package com.taobao.tao.detail.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.detail.domain.DetailVO;
import com.taobao.detail.domain.base.PriceUnit;
import com.taobao.detail.domain.base.TipDO;
import com.taobao.detail.domain.base.Unit;
import com.taobao.detail.domain.component.BaseComponent;
import com.taobao.detail.domain.control.WaitingControl;
import com.taobao.detail.domain.feature.EbookInfo;
import com.taobao.detail.domain.feature.JHSItemInfo;
import com.taobao.detail.domain.feature.PreSale;
import com.taobao.detail.domain.meal.ComboInfo;
import com.taobao.detail.domain.rate.RateDetail;
import com.taobao.tao.detail.biz.adapter.DetailSwitcherAdapter;
import com.taobao.tao.detail.component.LinkComponent;
import com.taobao.tao.detail.component.TextComponent;
import com.taobao.tao.detail.uimodel.AdsVO;
import com.taobao.tao.detail.uimodel.BuyActionVO;
import com.taobao.tao.detail.uimodel.CommentVO;
import com.taobao.tao.detail.uimodel.ControlVO;
import com.taobao.tao.detail.uimodel.DeliveryVO;
import com.taobao.tao.detail.uimodel.EvaluateItemVO;
import com.taobao.tao.detail.uimodel.ItemPriceVO;
import com.taobao.tao.detail.uimodel.ItemVO;
import com.taobao.tao.detail.uimodel.MainDescVO;
import com.taobao.tao.detail.uimodel.MainSkuVO;
import com.taobao.tao.detail.uimodel.MoreServiceFragementVO;
import com.taobao.tao.detail.uimodel.SellerVO;
import com.taobao.tao.detail.uimodel.ShopPromotionVO;
import com.taobao.tao.detail.uimodel.WanrentuanVO;
import com.taobao.tao.detail.uimodel.ebook.EbookVO;
import com.taobao.tao.detail.uimodel.presale.PreSaleVO;
import com.taobao.wireless.detail.model.BaseDetailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.DetailConfig;
import unnamed.DetailUtils;
import unnamed.GuaranteeItemVO;
import unnamed.IdsVO;
import unnamed.ItemDescribePageVO;
import unnamed.SpecVO;
import unnamed.TitleVO;
import unnamed.TextHelper;
import unnamed.StringUtils;
import unnamed.UrlBuilder;
import unnamed.YellowDiamondCommentVO;

public class DetailModel extends BaseDetailModel {
	/**
	 * Created in the constructor for SKU items, otherwise on the first getSkuModel call; after
	 * that the same instance is kept, and resetData only resets it.
	 */
	private SkuModel skuModel;
	/**
	 * Filled by the first getSeller call that finds seller data, and cleared by resetData.
	 */
	private SellerVO _sellerVO;
	/**
	 * Overrides supplied by callers: getControl reads the keys "quantity", "buySupport" and
	 * "cartSupport", and getMainSku reads "skuOtherInfo" as extra lines separated by "||".
	 */
	public Map<String, String> otherMap = new HashMap<String, String>();
	/**
	 * Cache for getDesc; once set it is returned whatever arguments later calls pass, and
	 * resetData leaves it in place.
	 */
	private MainDescVO _mainDescVO;
	/**
	 * Set from outside; for H5 SKU items isSkuSelected returns this flag once the SkuModel reports
	 * a selection.
	 */
	public boolean isConfirmed = false;
	public static final String HAS_QUANTITY = "库存: ";
	/**
	 * Prefix ("select") that getMainSku puts before the names of choices the user still has to
	 * make.
	 */
	public static final String TOSHOSE = "选择 ";

	public DetailModel(TBDetailResultVO vo, Map<String, String> options) {
		super(vo, options);
		// 传入了 SKU 的 H5 地址时，改用 H5 SKU
		if (DetailConfig.skuUrlEnabled && this.detailVO != null) {
			// Setting h5Url makes isSkuHybrid, and so isHybrid and hasSkuFragment, return true for
			// this item; it happens before the SkuModel below is built from the same detailVO.
			if (options.containsKey("_sku_url")) {
				if (this.detailVO.skuModel == null) {
					this.detailVO.skuModel = new TBDetailResultVO.SkuModel();
				}
				this.detailVO.skuModel.h5Url = new Unit();
				this.detailVO.skuModel.h5Url.name = "http";
				this.detailVO.skuModel.h5Url.value = options.get("_sku_url");
			}
		}

		// Only items with SKU properties get a SkuModel here; others get one on the first
		// getSkuModel call.
		if (this.isSkuItem()) {
			this.skuModel = new SkuModel(this.detailVO, options);
		}
	}

	@Override
	public SkuModel getSkuModel() {
		// A model created lazily here uses this.options from the base class.
		if (this.skuModel != null) {
			return this.skuModel;
		}
		this.skuModel = new SkuModel(this.detailVO, this.options);
		return this.skuModel;
	}

	public TBDetailResultVO getDetailVO() {
		return this.detailVO;
	}

	/**
	 * Replaces the backing data and resets the existing SkuModel against it. Only the seller cache
	 * is cleared; the description cache from getDesc and otherMap are kept.
	 */
	public void resetData(TBDetailResultVO vo) {
		this.detailVO = vo;
		if (this.skuModel != null) {
			skuModel.reset(this.detailVO);
		}
		this._sellerVO = null;

	}

	/**
	 * Copies item fields into a new ItemVO, turning numeric counts into strings through
	 * StringUtils.valueOf. The picture and video arrays stay null when their lists are missing or
	 * empty, and a missing sku flag counts as false. Requires itemInfoModel to be present.
	 */
	public ItemVO getItemVO() {
		ItemVO itemVO = new ItemVO();
		TBDetailResultVO.ItemInfoModel itemInfoModel = detailVO.itemInfoModel;
		itemVO.favcount = StringUtils.valueOf(itemInfoModel.favcount);
		itemVO.itemNumId = itemInfoModel.itemId;
		itemVO.stuffStatus = itemInfoModel.stuffStatus;
		itemVO.location = itemInfoModel.location;
		if (itemInfoModel.picsPath != null && !itemInfoModel.picsPath.isEmpty()) {
			itemVO.picsPath = itemInfoModel.picsPath
					.toArray(new String[] {});
		}
		if (itemInfoModel.videosPath != null
				&& !itemInfoModel.videosPath.isEmpty()) {
			itemVO.videoPath = itemInfoModel.videosPath
					.toArray(new String[] {});
		}
		itemVO.quantity = StringUtils.valueOf(itemInfoModel.quantity);
		itemVO.quantityText = itemInfoModel.quantityText;
		itemVO.sku = itemInfoModel.sku == null ? false : itemInfoModel.sku;
		itemVO.title = itemInfoModel.title;
		itemVO.totalSoldQuantity = StringUtils.valueOf(itemInfoModel.totalSoldQuantity);
		return itemVO;
	}

	/**
	 * Returns null both when guarantee info is missing and when it yields no entries, so callers
	 * never receive an empty list.
	 */
	public List<GuaranteeItemVO> getGuarantees() {
		DetailVO.StaticItem.GuaranteeInfo guaranteeInfo = detailVO.guaranteeInfo;
		if (guaranteeInfo == null) {
			return null;
		}
		List<GuaranteeItemVO> guarantees = new ArrayList<GuaranteeItemVO>();
		this.addGuarantee(guaranteeInfo.list(), guarantees);
		return guarantees.isEmpty() ? null : guarantees;
	}

	/**
	 * Appends one title/icon pair per guarantee in source order; a null list adds nothing.
	 */
	private void addGuarantee(
			List<DetailVO.StaticItem.GuaranteeInfo.Guarantee> gInfo,
			List<GuaranteeItemVO> guarantees) {
		if (gInfo == null)
			return;
		for (DetailVO.StaticItem.GuaranteeInfo.Guarantee aGInfo : gInfo) {
			GuaranteeItemVO itemVO = new GuaranteeItemVO();
			itemVO.title = aGInfo.title;
			itemVO.icon = aGInfo.icon;
			guarantees.add(itemVO);
		}

	}

	/**
	 * Returns null without delivery data, and a VO holding only destination and area when there
	 * are no fees.
	 */
	public DeliveryVO getDelivery() {
		DetailVO.DynamicItem.Delivery deliveryInfo = detailVO.delivery;
		if (deliveryInfo == null) {
			return null;
		}
		DeliveryVO delivery = new DeliveryVO();
		delivery.destination = deliveryInfo.destination;
		delivery.areaId = deliveryInfo.areaId;
		if (deliveryInfo.deliveryFees == null
				|| deliveryInfo.deliveryFees.isEmpty()) {
			return delivery;
		}

		// Keeps at most the first two fees, with every ":" removed; e.g. ["Express: 10", "EMS:
		// 20", "Mail: 5"] gives ["Express 10", "EMS 20"].
		delivery.deliveryFees = new ArrayList<String>();
		int len = deliveryInfo.deliveryFees.size();
		for (int i = 0; i < 2 && i < len; i++) {
			delivery.deliveryFees.add(deliveryInfo.deliveryFees.get(i).replace(
					":", ""));
		}

		// firstFee keeps the first fee unchanged, colon included, so in the example above it is
		// "Express: 10".
		delivery.firstFee = deliveryInfo.deliveryFees.get(0);
		return delivery;
	}

	/**
	 * Built once and cached until resetData; when there is no seller it returns null and caches
	 * nothing.
	 */
	public SellerVO getSeller() {
		if (_sellerVO != null)
			return _sellerVO;
		SellerVO sellerVO;
		DetailVO.StaticItem.Seller seller = detailVO.seller;
		if (seller == null) {
			return null;
		}
		sellerVO = new SellerVO();
		// The seller is visible only when its hide field is null or empty; in the same way, DSR
		// scores below are copied only when hideDsr is empty.
		sellerVO.visuable = TextUtils.isEmpty(seller.hide);
		sellerVO.userNumId = StringUtils.valueOf(seller.userNumId);
		sellerVO.nick = seller.nick;
		sellerVO.shopTitle = seller.shopTitle;
		sellerVO.type = seller.type;
		sellerVO.shopId = StringUtils.valueOf(seller.shopId);
		sellerVO.certify = seller.certify;
		// Credit level falls back to 1 when absent.
		sellerVO.level = seller.creditLevel == null ? 1 : seller.creditLevel;
		List<DetailVO.StaticItem.Seller.EvaluateInfoVO> ori_evaluateInfo = seller.evaluateInfo;
		if (TextUtils.isEmpty(seller.hideDsr) && ori_evaluateInfo != null
				&& !ori_evaluateInfo.isEmpty()) {
			EvaluateItemVO[] evaluateInfo = new EvaluateItemVO[ori_evaluateInfo
					.size()];
			for (int i = 0; i < ori_evaluateInfo.size(); i++) {
				EvaluateItemVO e = new EvaluateItemVO();
				DetailVO.StaticItem.Seller.EvaluateInfoVO t = ori_evaluateInfo
						.get(i);
				e.highGap = t.highGap;
				e.score = t.score;
				e.title = t.title;
				e.name = t.name;
				evaluateInfo[i] = e;
			}
			sellerVO.evaluateInfo = evaluateInfo;
		}
		sellerVO.goodRatePercentage = seller.goodRatePercentage;
		sellerVO.userRegDate = seller.starts;
		sellerVO.bailAmount = seller.bailAmount;
		sellerVO.counts = seller.actionUnits;
		sellerVO.logo = detailVO.seller.shopIcon;
		// Reads itemInfoModel without a check, so item info must be present whenever seller data
		// is.
		sellerVO.itemId = detailVO.itemInfoModel.itemId;
		sellerVO.headUrl = seller.picUrl;
		sellerVO.goldSellerLogo = detailVO.seller.certificateLogo;
		sellerVO.hideWangwang = StringUtils.valueOf(seller.hideWangwang);
		
		sellerVO.shopType = seller.shopType;
		sellerVO.fansCountText =seller.fansCountText;
		sellerVO.shopLocation =seller.shopLocation;
		sellerVO.distance = seller.distance;
		sellerVO.o2oMapUrl = seller.o2oMapUrl;
		
		_sellerVO = sellerVO;
		return sellerVO;
	}

	/**
	 * Null when rate info is missing or its hide field is non-empty. Only the first rate detail
	 * becomes an entry; rateList stays null when there are none, and commentNum is "" when the
	 * count is missing.
	 */
	public CommentVO getComment() {

		CommentVO commentVO = null;
		DetailVO.StaticItem.RateInfo rateInfo = detailVO.rateInfo;
		if (rateInfo != null && TextUtils.isEmpty(rateInfo.hide)) {
			commentVO = new CommentVO();
			commentVO.commentNum = rateInfo.rateCounts != null ? rateInfo.rateCounts+"" : "";
			if (rateInfo.rateDetailList != null
					&& !rateInfo.rateDetailList.isEmpty()) {
				commentVO.rateList = new ArrayList<YellowDiamondCommentVO>();
				RateDetail r = rateInfo.rateDetailList.get(0);
				YellowDiamondCommentVO commentItemVO = new YellowDiamondCommentVO();
				commentItemVO.nick = r.nick;
				commentItemVO.feedback = r.feedback;
				commentItemVO.headPic = r.headPic;
				// A missing star rating becomes 1.
				commentItemVO.star = r.star == null ? 1 : r.star;
				commentItemVO.subInfo = r.subInfo;
				commentVO.rateList.add(commentItemVO);
			}
			commentVO.tagList = rateInfo.tagList;
		}
		return commentVO;
	}

	/**
	 * Maps each PriceUnit to an ItemPriceVO in order; returns null when item info or price units
	 * are missing or empty.
	 */
	public List<ItemPriceVO> getItemPrice() {
		if (detailVO.itemInfoModel != null
				&& detailVO.itemInfoModel.priceUnits != null) {
			List<PriceUnit> priceUnits = detailVO.itemInfoModel.priceUnits;
			if (priceUnits == null || priceUnits.size() == 0) {
				return null;
			}

			int size = priceUnits.size();
			List<ItemPriceVO> priceList = new ArrayList<ItemPriceVO>(
					priceUnits.size());
			for (int i = 0; i < size; i++) {
				ItemPriceVO priceVO = new ItemPriceVO();
				PriceUnit priceUnit = priceUnits.get(i);
				// The first unit's name goes to promoName and later units' names go to name, so
				// the first entry acts as the main price line.
				this.setName(size, i, priceVO, priceUnit);
				// display defaults to 2 when absent. A non-empty range price replaces the single
				// price, and its style replaces the price style.
				priceVO.displayType = priceUnit.display == null ? 2
						: priceUnit.display;
				priceVO.price = TextHelper.isEmpty(priceUnit.rangePrice) ? priceUnit.price
						: priceUnit.rangePrice;
				priceVO.priceCss = TextHelper.isEmpty(priceUnit.rangePriceCss) ? priceUnit.priceCss
						: priceUnit.rangePriceCss;
				priceVO.tips = priceUnit.tips;
				priceVO.tips2 = priceUnit.tips2;
				priceList.add(priceVO);
			}
			return priceList;
		}

		return null;
	}

	/**
	 * Names an entry by its position: at index 0 a name equal to "价格" ("price") becomes an empty
	 * promoName and any other name is kept as promoName; other indexes set name.
	 */
	private void setName(int size, int i, ItemPriceVO priceVO,
			PriceUnit priceUnit) {
		if (i == 0) {
			priceVO.promoName = "价格".equals(priceUnit.name) ? ""
					: priceUnit.name;
		} else {
			priceVO.name = priceUnit.name;
		}
	}

	/**
	 * Returns the lower bound of the first price unit as a number, or 0 when anything is missing
	 * or unparsable; e.g. "12.50-20.00" splits on "-" into "12.50" and gives 12.5, while "9.90"
	 * gives 9.9.
	 */
	public double getPrice() {
		if (detailVO.itemInfoModel != null && detailVO.itemInfoModel.priceUnits != null) {
			if(detailVO.itemInfoModel.priceUnits.size() == 0) return 0.0;
			String price = detailVO.itemInfoModel.priceUnits.get(0).price;
			// A null price string throws in split, and the catch turns that into 0.
			try {
				String[] priceUnit = price.split("-");
				return StringUtils.parseDouble(priceUnit[0], 0d);
			} catch (Exception e) {
				return 0d;
			}
		}
		return 0d;
	}

	/**
	 * Builds the text lines of the SKU row. The first case that applies wins: the SkuModel's text
	 * for the current selection; otherwise, for SKU items, "select" plus the SKU titles; otherwise
	 * prompts for a missing delivery area and service type, or the names of the chosen services.
	 */
	public MainSkuVO getMainSku() {
		MainSkuVO sku = new MainSkuVO();
		SkuModel skuM = this.getSkuModel();
		sku.city = skuM.cityName;
		sku.texts = new ArrayList<String>();
		if (skuM != null && !TextUtils.isEmpty(skuM.propTexts)) {
			sku.texts.add(skuM.propTexts);

		} else if (isSkuItem() && detailVO.skuModel.skuProps != null) {
			sku.texts.add(TOSHOSE + DetailModelHelper.getSkuTitles(detailVO));

		} else {
			// Asks for a delivery area only when the item is sold by region and no city has been
			// chosen yet.
			if (TextUtils.isEmpty(sku.city) && isAreaSold()) {
				sku.texts.add(TOSHOSE + "配送区域");
			}

			if (this.hasService()) {
				// With no service selected the prompt is added; with a selection, its names are
				// added only when they are non-empty.
				if (TextUtils.isEmpty(skuM.serviceIdValues)) {
					sku.texts.add(TOSHOSE + "服务类型");
				} else if (!TextUtils.isEmpty(skuM.serviceNames)) {
					sku.texts.add(skuM.serviceNames);
				}
			}
		}
		// Extra lines from otherMap are appended after the case above whenever the value is
		// non-empty; e.g. "a||b" adds "a" and "b".
		if (otherMap.containsKey("skuOtherInfo")) {
			String otherInfo = otherMap.get("skuOtherInfo");
			if (!TextHelper.isEmpty(otherInfo)) {
				for (String txt : (otherInfo.split("\\|\\|"))) {
					sku.texts.add(txt);
				}
			}
		}

		// The server's SKU title is a fallback, used only when no other line was added.
		if (sku.texts.isEmpty() && detailVO.skuModel != null
				&& !TextUtils.isEmpty(detailVO.skuModel.skuTitle)) {
			sku.texts.add(detailVO.skuModel.skuTitle);
		}

		return sku;
	}

	/**
	 * True when any kind of SKU choice exists: properties, a sale region, services, an H5 SKU page
	 * or SKU components.
	 */
	public boolean hasSkuFragment() {
		return this.isSkuItem() || this.isAreaSold() || this.hasService()
				|| this.isSkuHybrid() || hasSkuComponents();
	}

	public boolean isSkuItem() {
		return (detailVO.skuModel != null && detailVO.skuModel.skuProps != null);
	}

	public boolean isAreaSold() {
		return (detailVO.delivery != null && detailVO.delivery.saleRegionInfo != null);
	}

	public boolean hasService() {
		return (detailVO.serviceInfo != null && detailVO.serviceInfo.serIdMap != null);
	}

	public boolean hasSkuComponents() {
		return (detailVO.skuModel != null && detailVO.skuModel.components != null
				&& !detailVO.skuModel.components.isEmpty());
	}

	@Deprecated
	public String getItemTitle() {
		return this.detailVO.itemInfoModel.title;
	}

	public TitleVO getTitle() {
		TitleVO titleVO = new TitleVO();
		titleVO.title = this.detailVO.itemInfoModel.title;
		titleVO.subTitle = this.detailVO.itemInfoModel.subTitle;
		titleVO.icon = this.detailVO.itemInfoModel.itemIcon;
		return titleVO;
	}

	/**
	 * Returns "" instead of null when item info is missing, so getParams and getIds can use the
	 * value directly.
	 */
	public String getItemNumId() {
		return detailVO.itemInfoModel == null ? "" : detailVO.itemInfoModel.itemId;
	}

	/**
	 * Builds one ad per tip stored under key "1", using its logo as the image and its url as the
	 * link; null when that key holds no list.
	 */
	public List<AdsVO> getAdsVO() {
		List<AdsVO> adsList = null;
		if (detailVO.tips != null && detailVO.tips.get("1") != null) {
			List<TipDO> tips = detailVO.tips.get("1");
			adsList = new ArrayList<AdsVO>(tips.size());
			for (TipDO tip : tips) {
				AdsVO ads = new AdsVO();
				ads.img = tip.logo;
				ads.url = tip.url;
				adsList.add(ads);
			}
		}
		return adsList;
	}

	@Override
	public ControlVO getControl() {
		// Starts from the control that DetailModelHelper computes for the current SKU id, then
		// applies the otherMap overrides.
		ControlVO vo = DetailModelHelper.getControl(detailVO,
				getSkuModel().skuId);
		if (otherMap != null) {
			String quantity = otherMap.get("quantity");
			if (quantity != null) {
				// An unparsable quantity becomes 1.
				vo.quantity = StringUtils.parseInt(quantity, 1);
			}
			// Both flags are overwritten together, and only when "buySupport" is present; any
			// value other than "false", including a missing "cartSupport", counts as true.
			if (otherMap.containsKey("buySupport")) {
				vo.buySupport = "false".equals(otherMap.get("buySupport")) ? false
						: true;
				vo.cartSupport = "false".equals(otherMap.get("cartSupport")) ? false
						: true;
			}

			// The message tip is dropped whenever buying or adding to the cart is allowed.
			if (vo.buySupport || vo.cartSupport) {
				vo.msgTip = null;
			}
		}
		return vo;
	}

	/**
	 * Fields, including props and rateCount, are filled only when seller data exists; otherwise an
	 * empty VO is returned.
	 */
	public ItemDescribePageVO getItemDescribePageVO() {
		ItemDescribePageVO itemDescribePageVO = new ItemDescribePageVO();
		DetailVO.StaticItem.Seller mseller = detailVO.seller;
		if (mseller != null) {
			itemDescribePageVO.userId = String.valueOf(mseller.userNumId);
			itemDescribePageVO.type = mseller.type;
			itemDescribePageVO.props = detailVO.props;
			TBDetailResultVO.ItemInfoModel itemInfoModel = detailVO.itemInfoModel;
			if (itemInfoModel != null) {
				itemDescribePageVO.itemId = itemInfoModel.itemId;
			}
			if (detailVO.rateInfo != null) {
				itemDescribePageVO.rateCount = StringUtils
						.valueOf(detailVO.rateInfo.rateCounts);
			}

		}
		return itemDescribePageVO;
	}

	/**
	 * 主图
	 */
	public String getPicsPath0() {
		return DetailModelHelper.getMainPic(detailVO);

	}

	/**
	 * Gathers delivery, item counts, guarantees and shop promotion into one VO, passing through
	 * null results from getDelivery and getGuarantees. Requires itemInfoModel.
	 */
	public MoreServiceFragementVO getMoreServiceFragementVO() {
		MoreServiceFragementVO moreServiceFragmentVO = new MoreServiceFragementVO();
		moreServiceFragmentVO.delivery = this.getDelivery();
		TBDetailResultVO.ItemInfoModel itemInfoModel = detailVO.itemInfoModel;
		moreServiceFragmentVO.favcount = StringUtils
				.valueOf(itemInfoModel.favcount);
		moreServiceFragmentVO.stuffStatus = itemInfoModel.stuffStatus;
		moreServiceFragmentVO.quantity = StringUtils.valueOf(itemInfoModel.quantity);
		moreServiceFragmentVO.title = itemInfoModel.title;
		moreServiceFragmentVO.guaranteeItem = this.getGuarantees();
		DetailVO.DynamicItem.ShopPromotion mShopPromotion = detailVO.shopPromotion;
		if (mShopPromotion != null) {
			moreServiceFragmentVO.promotionName = mShopPromotion.title;
			moreServiceFragmentVO.promotionList = mShopPromotion.descriptions;
		}
		return moreServiceFragmentVO;
	}

	@Override
	public BuyActionVO getBuyAction() {
		BuyActionVO ba = new BuyActionVO();
		// Going through getControl means the otherMap overrides are already applied before the
		// selection check below.
		ControlVO controlVO = getControl();
		ba.controlVO = controlVO; 

		// Without a completed SKU selection the action carries only a control that blocks buying
		// and the cart with the prompt "请先选择商品属性" (select item attributes first), and ids and
		// params stay unset.
		if (!skuModel.isSkuSelected()) {
			controlVO.msgTip = "请先选择商品属性";
			controlVO.buySupport = false;
			controlVO.cartSupport = false;
		} else {
			DetailVO.DynamicItem.ItemControl ic = detailVO.itemControl;
			SkuModel skuM = this.getSkuModel();
			ba.itemId = this.getItemNumId();
			ba.skuId = skuM.skuId;
			ba.serviceIdValues = skuM.serviceIdValues;
			ba.areaId = skuM.areaId;
			ba.quantity = skuM.quantity;
			// The multiplier is limitMultiCount when it is at least 1, and 1 otherwise; e.g. 0 or
			// -3 gives 1.
			ba.multiplyCoefficient = controlVO.limitMultiCount >= 1 ? controlVO.limitMultiCount
					: 1;
			ba.options = this.options;
			if (detailVO.paramInfo != null) {
				ba.buyParams = detailVO.paramInfo.buyParam;
				ba.cartParams = detailVO.paramInfo.cartParam;
			}
			// useV3Trade is true only when buyUrl equals this exact string. ic is read without a
			// check, so itemControl must be present, which isDataValid tests.
			ba.useV3Trade = "buildOrderVersion=3.0".equals(ic.buyUrl);
			ba.buyUrl = ic.buyUrl;
		}
		return ba;
	}

	/**
	 * Three outcomes: no selection in the SkuModel gives false; an H5 SKU item also needs
	 * isConfirmed; any other item counts as selected as soon as the SkuModel says so.
	 */
	public boolean isSkuSelected() {
		if (!getSkuModel().isSkuSelected()) {
			return false;
		} else if (isSkuHybrid()) {
			return this.isConfirmed;
		} else {
			return true;
		}
	}

	/**
	 * Server-supplied subInfos are returned as they are. Otherwise a list is built from the first
	 * delivery fee, the sold-quantity text and the location, in that order, skipping empty parts.
	 * Returns null only when detailVO is null.
	 */
	public List<String> getSubInfos() {
		if (detailVO == null) {
			return null;
		}
		if (detailVO.subInfos != null) {
			return detailVO.subInfos;
		}
		List<String> subInfos = new ArrayList<String>();

		if (detailVO.delivery != null && detailVO.delivery.deliveryFees != null
				&& detailVO.delivery.deliveryFees.size() != 0) {
			String fees = detailVO.delivery.deliveryFees.get(0).replace(":", "");
			// 运费为纯数字时补上单位
			String[] ffs = fees.split(" ");
			// E.g. "Express: 10" becomes "Express 10", which splits on spaces into two parts; when
			// DetailUtils.isNumeric accepts "10" the result is "Express 10元". A fee with any other
			// number of space-separated parts is kept unchanged.
			if (2 == ffs.length && DetailUtils.isNumeric(ffs[1])) {
				fees += "元";
			}
			if(!(TextUtils.isEmpty(fees))){
				subInfos.add(fees);
			}
		}
		TBDetailResultVO.ItemInfoModel itemInfo = detailVO.itemInfoModel;
		if (itemInfo != null && !TextUtils.isEmpty(itemInfo.soldQuantityText)) {
			subInfos.add(itemInfo.soldQuantityText);
		}
		if (itemInfo != null && !TextUtils.isEmpty(itemInfo.location)) {
			subInfos.add(itemInfo.location);
		}
		return subInfos;
	}

	public MainDescVO getDesc(boolean lowApi, String buyerId) {

		// The first call creates and caches the VO, so later calls return it whatever lowApi and
		// buyerId they pass. Without description info the VO holds only the item id.
		if (_mainDescVO != null)
			return _mainDescVO;
		_mainDescVO = new MainDescVO();
		MainDescVO mainDescVO = _mainDescVO;
		mainDescVO.itemNumId = getItemNumId();
		DetailVO.StaticItem.DescInfo descInfo = detailVO.descInfo;

		if (descInfo == null) {
			return _mainDescVO;
		}

		// With lowApi the plain h5DescUrl is used; otherwise getH5DescUrl builds a URL from
		// h5DescUrl2 with extra parameters.
		if (lowApi) {
			mainDescVO.fullDescUrl = descInfo.h5DescUrl;
		} else {
			mainDescVO.fullDescUrl = getH5DescUrl(buyerId);
		}

		mainDescVO.mBriefDescUrl = descInfo.wapDescUrl;
		mainDescVO.moduleDescUrl = descInfo.moduleDescUrl;
		mainDescVO.moduleDescUrl2 = descInfo.moduleDescUrl2;

		return _mainDescVO;
	}

	/**
	 * 拼接图文详情 H5 地址的参数，按开关关闭店铺推荐和相关推荐
	 */
	private String getH5DescUrl(String buyerId) {

		// Requires descInfo to be non-null, which getDesc checks before calling. shopId and
		// sellerId are appended only when seller data exists.
		UrlBuilder urlBuilder = new UrlBuilder(detailVO.descInfo.h5DescUrl2);
		
		if(detailVO.seller != null){
			urlBuilder.appendParam("shopId", StringUtils.valueOf(detailVO.seller.shopId));
			urlBuilder.appendParam("sellerId",
					StringUtils.valueOf(detailVO.seller.userNumId));
		}


		if (buyerId != null) {
			urlBuilder.appendParam("buyerId", buyerId);
		}

		// A flag is forced to "false" only when its switch is off and the base URL does not
		// already contain the parameter name, so an existing value is not added twice; the test is
		// a substring match on the whole URL.
		if (DetailSwitcherAdapter.isSwitchOff("show_shop_rec")
				&& !detailVO.descInfo.h5DescUrl2.contains("shopRec")) {
			urlBuilder.appendParam("shopRec", "false");
		}

		if (DetailSwitcherAdapter.isSwitchOff("show_related_rec")
				&& !detailVO.descInfo.h5DescUrl2.contains("relatedRec")) {
			urlBuilder.appendParam("relatedRec", "false");
		}

		return urlBuilder.toString();
	}

	@Override
	public JHSItemInfo getJhsItemInfo() {
		// Null for items that are not JHS; otherwise the "jhs" feature object as parsed by
		// getFeatureObj.
		if (!this.isJHSProd()) {
			return null;
		}
		return this.getFeatureObj("jhs", JHSItemInfo.class);
	}

	public boolean isJHSProd() {
		// Either feature type "jhs" or "jhs_new" marks the item as JHS.
		return this.isThisType("jhs") || this.isThisType("jhs_new");
	}

	@Override
	public boolean isEbook() {
		return this.isThisType("ebook");
	}

	@Override
	public boolean isPreSale() {
		return this.isThisType("presale");
	}

	@Override
	public boolean isSecKill() {
		return this.isThisType("seckill");
	}

	@Override
	public boolean isWRTuan() {
		// True when the first price unit carries a non-empty prePayPrice, or when the item has the
		// "wanrentuan" feature type.
		return (detailVO.itemInfoModel != null
				&& detailVO.itemInfoModel.priceUnits != null
				&& detailVO.itemInfoModel.priceUnits.size() != 0 && !TextUtils
				.isEmpty(detailVO.itemInfoModel.priceUnits.get(0).prePayPrice))
				|| this.isThisType("wanrentuan");
	}
	
	
	/**
	 * 超市
	 */
	@Override
	public boolean isSuperMarket() {
		return this.isThisType("supermarket");
	}

	@Override
	public boolean isThisType(String proType) {
		// Every is*Type check in this class goes through here to DetailModelHelper.hasFeatureType.
		return DetailModelHelper.hasFeatureType(detailVO, proType);
	}

	public EbookVO getEbook() {
		// Null both for items that are not ebooks and when the "ebook" feature object is missing.
		if (!isEbook()) {
			return null;
		}
		EbookInfo info = getFeatureObj("ebook", EbookInfo.class);
		if (info != null) {
			EbookVO ebookVO = new EbookVO();
			ebookVO.author = info.author;
			ebookVO.size = info.fileSize;
			ebookVO.isSupported = info.supportAndroid;
			ebookVO.hasBuy = info.isBuy;
			return ebookVO;
		}
		return null;
	}

	public PreSaleVO getPreSale() {
		if (!isPreSale()) {
			return null;
		}
		// Unlike getEbook, this returns an empty VO when the item is a presale but the feature
		// object is missing.
		PreSale info = getFeatureObj("presale", PreSale.class);
		PreSaleVO preSaleVO = new PreSaleVO();
		if (info != null) {
			List<PreSale.PreSaleStepInfo> preSaleInfos = info.preSaleStepInfoList;
			// Times come from the last step in the list and are set only when showTime is
			// non-empty; an empty step time stays null.
			if (!TextUtils.isEmpty(info.showTime) && preSaleInfos != null
					&& !preSaleInfos.isEmpty()) {
				PreSale.PreSaleStepInfo finalPrice = preSaleInfos
						.get(preSaleInfos.size() - 1);
				preSaleVO.endTime = TextUtils.isEmpty(finalPrice.endTime) ? null
						: DetailUtils.formatTime(finalPrice.endTime);
				preSaleVO.startTime = TextUtils.isEmpty(finalPrice.startTime) ? null
						: DetailUtils.formatTime(finalPrice.startTime);
			}
			// The display price uses the default locale, while the value given to Double.valueOf
			// is formatted with Locale.US so its decimal point parses in any locale. E.g. price
			// 12.5 with depositPriceRatio 0.2 gives price "12.50" and depositPrice "2.50".
			preSaleVO.price = String.format("%.2f", getPrice());
			Double v = Double.valueOf(String.format(Locale.US, "%.2f", getPrice()))
					* info.depositPriceRatio;
			preSaleVO.depositPrice = String.format("%.2f", v);

		}

		return preSaleVO;
	}

	public WanrentuanVO getWrtuan() {
		// Passes the raw price units through; null when isWRTuan is false.
		if (!isWRTuan()) {
			return null;
		}
		WanrentuanVO wrtuanVO = new WanrentuanVO();
		wrtuanVO.priceUnits = detailVO.itemInfoModel.priceUnits;
		return wrtuanVO;

	}

	public DetailVO.StaticItem.DescInfo getDescInfo() {
		return detailVO.descInfo;
	}

	@Deprecated
	public List<TipDO> getTips() {
		return null;
	}

	public TipDO getBigSaleTip() {

		// Same as getTipByKey("5").
		return getTipByKey("5");
	}

	public TipDO getTipByKey(String key) {
		// Returns the first tip stored under key, or null when the map or the key's list is
		// missing or the list is empty.
		if (detailVO.tips != null) {
			List<TipDO> tips = detailVO.tips.get(key);
			if (tips != null && !tips.isEmpty()) {
				return tips.get(0);
			}
		}
		return null;
	}

	public Map<String, String> getOptions() {
		return this.options;
	}

	public boolean isTmallItem() {
		// True only when the seller exists and its type is exactly "B".
		return this.detailVO.seller != null
				&& "B".equals(this.detailVO.seller.type);
	}

	/**
	 * Always returns a VO with a non-null, possibly empty component list. Components are added in
	 * this order: the promotion descriptions as one "mjs" text joined by newlines, a link when
	 * freeUrl is set, and then the stage descriptions as one "fqg" text.
	 */
	public ShopPromotionVO getPromotion() {
		DetailVO.DynamicItem.ShopPromotion promotion = detailVO.shopPromotion;
		
		ShopPromotionVO vo = new ShopPromotionVO();
		
		List<BaseComponent> components = new ArrayList<BaseComponent>();
		if (promotion != null) {

			vo.title = promotion.title;

			vo.descriptions = promotion.descriptions;

			if (!TextHelper.isEmptyCollection(promotion.descriptions)) {
				TextComponent component = new TextComponent();
				component.subType = "mjs";
				component.text = TextUtils.join("\n", promotion.descriptions);
				components.add(component);
			}

			if (!TextUtils.isEmpty(promotion.freeUrl)) {

				LinkComponent component = new LinkComponent();
				component.text = promotion.freeText;
				component.url = promotion.freeUrl;
				components.add(component);
			}

		}

		if (detailVO.stageInfo != null
				&& !TextHelper.isEmptyCollection(detailVO.stageInfo.descriptions)) {
			TextComponent component = new TextComponent();
			component.subType = "fqg";
			component.text = TextUtils.join("\n",
					detailVO.stageInfo.descriptions);
			components.add(component);
		}
		vo.components = components;
		return vo;

	}


	public int getCategoryId() {
		// Category id as an int, 0 when it does not parse; requires itemInfoModel.
		return StringUtils.parseInt(detailVO.itemInfoModel.categoryId, 0);
	}

	public boolean isDataValid() {
		// Checks the parts that other getters read without null checks: item info, price units,
		// item control and unit control. An item whose sku flag is true must also have a skuModel;
		// a null or false flag skips that test.
		boolean valid = detailVO != null
				&& detailVO.itemInfoModel != null
				&& detailVO.itemInfoModel.priceUnits != null
				&& detailVO.itemControl != null
				&& detailVO.itemControl.unitControl != null
				&& (detailVO.itemInfoModel.sku == null
						|| !detailVO.itemInfoModel.sku || detailVO.skuModel != null);
		return valid;
	}

	// 降级

	public boolean isGoH5() {
		// True when itemControl gives a non-empty degraded URL; itemControl must be present.
		return !TextHelper.isEmpty(detailVO.itemControl.degradedItemUrl);
	}

	public boolean isFeatureNotSupport() {
		// True as soon as one display type is not in DetailConfig.displayTypes; a null or empty
		// type array counts as supported.
		String[] types = detailVO.displayType;
		if (types == null || types.length == 0)
			return false;
		for (String type : types) {
			if (!DetailConfig.displayTypes.contains(type)) {
				return true;
			}
		}
		return false;
	}

	public boolean isSkuHybrid() {
		// True once skuModel carries an h5Url, which the constructor can set from the "_sku_url"
		// option.
		return detailVO.skuModel != null && detailVO.skuModel.h5Url != null;
	}

	public boolean isHybrid() {
		return isSkuHybrid();
	}

	public WaitingControl getWaitingControl() {
		return detailVO.itemControl != null ? detailVO.itemControl.waitingControl
				: null;
	}

	public ComboInfo getComboInfo() {
		// Null when the "show_combo" switch is off. Otherwise an empty comboH5Url on the current
		// combo is filled from tmalAppH5Url, which changes detailVO itself, and comboInfo is
		// returned, possibly null.
		if (DetailSwitcherAdapter.isSwitchOff("show_combo")) {
			return null;
		} else {
			if (detailVO.comboInfo != null) {
				if (detailVO.comboInfo.currentCombo != null) {
					if (TextUtils
							.isEmpty(detailVO.comboInfo.currentCombo.comboH5Url)) {
						detailVO.comboInfo.currentCombo.comboH5Url = detailVO.comboInfo.currentCombo.tmalAppH5Url;
					}
				}
			}
			return detailVO.comboInfo;

		}
	}

	public Map<String, String> getParams() {
		Map<String, String> params = null;
		// Parses extras "queryParams" as a JSON object; a parse failure is swallowed and leaves an
		// empty map. itemNumId is put last, so it replaces any value from the JSON.
		if(detailVO.extras != null && detailVO.extras.get("queryParams") != null) {
			try {
				params = JSON.parseObject(detailVO.extras.get("queryParams").toString(), Map.class);
			} catch (Throwable e) {}
		}
		if (params == null) params = new HashMap<String,String>();
		params.put("itemNumId", getItemNumId());
		return params;
	}

	public IdsVO getIds() {
		IdsVO ids = new IdsVO();
		ids.itemId = getItemNumId();
		// Going through getSeller fills or reuses the seller cache; without seller data, shop and
		// seller ids stay unset.
		SellerVO seller = getSeller();
		if (seller != null) {
			ids.shopId = seller.shopId;
			ids.sellerId = seller.userNumId;
		}
		return ids;
	}
	
	public Map<String, String> getABTestInfo(){
		return detailVO.abTestInfo;
	}

	public List<SpecVO> getSpec() {
		// Null when there are no props; otherwise one SpecVO per prop, in order, holding its name
		// and value.
		List<SpecVO> spec = null;
		if(detailVO != null && detailVO.props != null) {
			spec = new ArrayList<SpecVO>();
			for(Unit unit : detailVO.props) {
				spec.add(new SpecVO(unit.name, unit.value));
			}
		}
		return spec;
	}

	public List<TBDetailResultVO.WeAppItemModel> getWeappList() {
		return detailVO == null ? null : detailVO.weappList;
	}
}
