/*
 * Keeps the SKU card view in step with the selection model: it registers itself on the model for
 * property-value, sku-id and service-id changes, and on each change it recomputes the stock,
 * price, selected-property tip, picture and subtitle before pushing plain strings or a PriceVO
 * into the view. A full refresh follows a property change, only the tip follows a sku-id change,
 * and only the price follows a service change. setSkuModel must be given a non-null model before
 * any refresh, because the update methods dereference skuModel and view directly. onDetach undoes
 * the registrations that setSkuModel made.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.protocol.model.constant.TrackType;
import com.taobao.android.detail.sdk.model.node.PriceNode;
import com.taobao.android.detail.sdk.model.node.SkuBaseNode;
import com.taobao.android.detail.sdk.model.node.SkuCoreNode;
import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.entity.dto.DisplayDTO;
import com.taobao.tao.sku.entity.dto.SkuImageVO;

import java.util.List;

/**
 * Sku页面控制器
 */
public class SkuMainPresenter extends BaseSkuPresenter implements NewSkuModel.OnPropValueChangedListener, NewSkuModel.OnSkuIdChangedListener, NewSkuModel.OnServiceIdChangedListener, SkuImageActions {
    private SkuCardView view;

    public SkuMainPresenter(SkuCardView view) {
        this.view = view;
    }

    @Override
    public void setSkuModel(NewSkuModel model) {
    	super.setSkuModel(model);
    	// With a null model nothing is registered, so no change callbacks arrive until a non-null
    	// model is set.
    	if (skuModel != null) {
    		skuModel.registerPropValueChangedListener(this);
    		skuModel.registerSkuIdChangedListener(this);
    		skuModel.registerServiceIdChangedListener(this);
    	}
    }

    @Override
    public void setDisplay(DisplayDTO display) {
    	super.setDisplay(display);
    }

    @Override
    public void refresh() {
        updateQuantity();

        // Price is the only step that checks view for null; it is skipped entirely when display is
        // absent or asks to hide the price.
        if ((view != null) && (display != null && !display.hidePrice)) {
            updatePrice();
        }
        updateSkuText(null);
        updatePicture();
        updateSubTitle();
    }
    
    //更新库存信息
    private void updateQuantity() {
    	// An empty string is pushed when quantity is hidden or unknown, which clears any stock
    	// text left over from an earlier selection.
    	String quantiyInfo = "";
    	if (skuModel.getSkuItem() != null && !skuModel.getSkuItem().hideQuantity) {
	        // Server-provided quantity text takes precedence over the numeric count.
	        if (!TextUtils.isEmpty(skuModel.getCurrentQuantityText())) {
	        	quantiyInfo = skuModel.getCurrentQuantityText();
	        }
	        else if (Long.MAX_VALUE != skuModel.getCurrentQuantity()) {
	        	long quantity = skuModel.getCurrentQuantity();
	            
	            // Frozen stock is added back only when the current sku id is non-empty and matches
	            // display.freezedSkuId; for example, a quantity of 10 with freezedStock 3 shows as
	            // 13.
	            if (display != null 
	            		&& !ListUtil.isEmpty(skuModel.getSkuId())
	            		&& ListUtil.isEqual(skuModel.getSkuId(), display.freezedSkuId) && display.freezedStock > 0) {
	            	quantity += display.freezedStock;
	            }
	            
	            quantiyInfo = "库存" + quantity + "件";
	        }
    	}
        view.setQuantity(quantiyInfo);
    }

    //更新副标题
    private void updateSubTitle() {
    	view.setSubtitle(skuModel.getSkuSubTitle());
    }
    
    //更新SKU主图
    private void updatePicture() {
        // Both stay null when nothing matches and the item has no usable first image, and the view
        // then receives null for both.
        String picUrl = null;
        String alias = null;
        List<SkuBaseNode.SkuProperty> props = skuModel.getSkuProps();
        List<String> selectedList = skuModel.getCheckedPropValueIdList();
        if (!ListUtil.isEmpty(props) && !ListUtil.isEmpty(selectedList)) {
            // The break leaves only the inner loop, so each property contributes at most its first
            // selected value with an image, and a later property in props order overwrites an
            // earlier one.
            for (SkuBaseNode.SkuProperty prop : props) {
                for (SkuBaseNode.SkuPropertyValue value : prop.values) {
                    String propValueKey = PropKeyUtil.buildPropPair(prop.pid, value.vid);
                    if (selectedList.contains(propValueKey)) {
                        if (!TextUtils.isEmpty(value.image)) {
                            picUrl = value.image;
                            // The alias falls back to the value's display name when no alias is
                            // set.
                            if (!TextUtils.isEmpty(value.alias)) {
                                alias = value.alias;
                            } else {
                                alias = value.name;
                            }
                            break;
                        }
                    }
                }
            }
        }

        // When no selected value carries an image, the item's first image is used with a generic
        // caption.
        if (TextUtils.isEmpty(picUrl) 
        		&& skuModel.getItemNode().images != null
        		&& !skuModel.getItemNode().images.isEmpty()
        		&& !TextUtils.isEmpty(skuModel.getItemNode().images.get(0))) {
            picUrl = skuModel.getItemNode().images.get(0);
            alias = "商品款式";
        }

        view.setPicture(picUrl, alias);
    }
    
    /**
     * A non-empty text overrides the joined value captions, but only once every property is
     * selected; otherwise the tip lists the property names still unselected.
     */
    private void updateSkuText(String text) {
        String tipsContent;
        if (skuModel.isSkuPropComplete()) {
            String checkedPropName;
            if (!TextUtils.isEmpty(text)) {
                checkedPropName = text;
            }
            else {
                List<String> valueCaptionList = skuModel.getCheckedPropValueCaptionList();
                checkedPropName = ListJoiner.joinListDecorated(valueCaptionList, " ", "\"");
            }
            
            // An empty caption join gives an empty tip rather than a bare "已选：" prefix.
            if (TextUtils.isEmpty(checkedPropName)) {
            	tipsContent = "";
            }
            else {
            	tipsContent = "已选：" + checkedPropName;
            }
        } else {
            List<String> nameList = skuModel.getUnCheckedPropNameList();
            // With no unselected names left, the tip is cleared.
            if (!ListUtil.isEmpty(nameList)) {
            	tipsContent = "请选择 " + ListJoiner.joinList(nameList, " ");
            }
            else {
                tipsContent = "";
            }
        }

        view.setSelectedTip(tipsContent);
    }

    //更新价格描述
    private void updatePrice() {
        SkuCoreNode.SkuAttribute skuAttr = skuModel.getCurrentSkuAttribute();
        // Without a current sku attribute the view keeps whatever price it last showed.
        if (skuAttr == null) return;

        //Sku展示内容
        String priceTip = "";
        String priceHint = "";
        String priceSymbol = "￥";

        //搭配商品展示内容

        String otherPriceTip = null;
        String otherPriceHint = null;
        String otherPriceSymbol = "￥";

        // A complete selection shows the computed total, for example 12.5 formatted as "12.50".
        // When the attribute also has a subPrice, that total moves to the secondary price slot and
        // the main slot shows the server price text instead.
        if (skuModel.isSkuPropComplete()) { //sku价格合计
            double skuTotalPrice = skuModel.calcTotalPrice();
            // A zero total for a bundle child item leaves the displayed price unchanged.
            if (skuTotalPrice == 0 && skuModel.childrecBundleItem) return;

            String skuTotalPriceText = String.format("%.2f", skuTotalPrice); //保留2位小数的价格
            if (skuAttr.subPrice == null) {
                priceTip = skuTotalPriceText;
            } else {
                if (skuAttr.priceData != null && !TextUtils.isEmpty(skuAttr.priceData.priceText)) {
                	priceTip = skuAttr.priceData.priceText;
                }
                otherPriceTip = skuTotalPriceText;
            }

        } else {
            //Sku展示内容
            if (skuAttr.priceData != null && !TextUtils.isEmpty(skuAttr.priceData.priceText)) {
            	priceTip = skuAttr.priceData.priceText;
            }
            
            //搭配商品展示内容
            if (skuAttr.subPrice != null && !TextUtils.isEmpty(skuAttr.subPrice.priceText)) {
            	otherPriceTip = skuAttr.subPrice.priceText;
            }
        }

        // The symbol and title come from priceData in both branches; the symbol keeps its default
        // when the server leaves it empty.
        if (skuAttr.priceData != null) {
            if (!TextUtils.isEmpty(skuAttr.priceData.symbol)) {
                priceSymbol = skuAttr.priceData.symbol;
            }

            if (!TextUtils.isEmpty(skuAttr.priceData.priceTitle)) {
                priceHint = skuAttr.priceData.priceTitle;
            }
        }

        if (skuAttr.subPrice != null) {
            PriceNode.PriceData subPriceData = skuAttr.subPrice;
            // The secondary title is copied even when it is null or empty, unlike the main title,
            // which keeps "".
            otherPriceHint = subPriceData.priceTitle;
            if (!TextUtils.isEmpty(subPriceData.symbol)) {
                otherPriceSymbol = subPriceData.symbol;
            }
        }

        PriceVO priceVO = new PriceVO();
        priceVO.price = priceTip;
        priceVO.priceTitle = priceHint;
        priceVO.priceSymbol = priceSymbol;
        priceVO.subPrice = otherPriceTip;
        priceVO.subPriceSymbol = otherPriceSymbol;
        priceVO.subPriceTitle = otherPriceHint;
        view.setPrice(priceVO);
    }
    
    @Override
    public void onSkuIdChanged(String oldSkuId, List<String> partSkuIdList) {
    	// An empty old sku id is treated as a reset, so the tip is rebuilt from captions instead
    	// of the model's mSkuPropText.
    	final boolean isReset = TextUtils.isEmpty(oldSkuId);
    	updateSkuText(isReset ? null : skuModel.mSkuPropText);
    }
    
    @Override
	public void onPropValueChanged(List<String> ppvs) {
		refresh();
	}

    @Override
	public void onServiceIdChanged(List<String> serviceIdList) {
    	// Only the price depends on the chosen services, so the other parts of the card are left
    	// as they are.
    	if ((view != null) && (display != null && !display.hidePrice)) {
    		updatePrice();
    	}
    }
    @Override
	public void onDetach() {
    	if (skuModel != null) {
    		// This balances the three registrations made in setSkuModel.
    		skuModel.unRegisterListener(this);
    	}
	}
    
    @Override
	public void showImage(SkuImageVO skuImageVO) {
		// Both the click tracking and the large-image display happen only for a non-empty image
		// URL.
		if(skuImageVO != null && !TextUtils.isEmpty(skuImageVO.mImgUrl)){
			TrackDispatcher.trackControlClick(TrackType.BUTTON, "SKUPic");
			if(view != null) {
				view.showLargeImage(skuImageVO);
			}
		}
	}

    @Override
	public void clearImage() {
    	if (view != null) view.requestClose();
	}
}
