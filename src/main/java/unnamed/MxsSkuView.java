/*
 * Renders up to five sku value chips under a title and keeps the selection in step with a
 * NewSkuModel. bindViewModel moves the property-change listener from the old model to the new one,
 * rebuilds the chips, enables only values the model calls checkable, and selects the first chip if
 * it is enabled. A tap selects the chip, checks its value in the model and posts a SkuPriceEvent
 * with the model's current prices; a change reported by the model selects the matching chip and
 * posts the price too. onDestroy unregisters the listener and drops the chips.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.node.ItemNode;
import com.taobao.android.detail.sdk.model.node.PriceNode;
import com.taobao.android.detail.sdk.model.node.SkuBaseNode;
import com.taobao.android.detail.sdk.model.node.SkuCoreNode;
import com.taobao.tao.newsku.NewSkuModel;
import com.tmall.wireless.detail.component.mxs.widget.MxsSkuLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MxsSkuView extends BaseViewHolder<MxsSkuViewModel> {
    /**
     * Cap on shown values; with 8 values only the first 5 become chips.
     */
    private static int MAX_SKU_COUNT = 5;
    private TextView titleView;
    /**
     * Values shown for the current bind, rebuilt on each bind and nulled in onDestroy.
     */
    private ArrayList<SkuBaseNode.SkuPropertyValue> skuItems = new ArrayList<SkuBaseNode.SkuPropertyValue>();
    public ViewGroup skuContainer;
    private NewSkuModel skuModel;

    private View layout;

    /**
     * Holds data.propertyId; it is paired with each chip's vid tag to form the id the model
     * checks.
     */
    private String itemId;

    public ItemNode itemNode;

    /**
     * 属性值变化时回调，同步选中的sku
     */
    private NewSkuModel.c propValueListener = new NewSkuModel.c() {
        @Override
        public void a(List<String> skuPropids) {
            // Only the first id is used: its value id is matched against chip tags, and the first
            // match is selected and its price posted; if no chip matches, nothing changes.
            if (!skuPropids.isEmpty()) {
                String vid = PropKeyUtil.getValueId(skuPropids.get(0));
                int count = skuContainer.getChildCount();
                for (int i = 0; i < count; i++) {
                    TextView item = (TextView) skuContainer.getChildAt(i);
                    if (vid.equals(item.getTag())) {
                        selectItem(item);
                        updatePrice();
                        return;
                    }
                }
            } else {
                // An empty list clears the current selection without posting a price.
                if (selectedItem != null) {
                    selectedItem.setSelected(false);
                    selectedItem = null;
                }
            }
        }
    };

    public MxsSkuView(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        View view = null;
        // Reuses an existing view, so the child fields stay as first found.
        if (this.view != null) {
            view = this.view;
        } else {
            layout = View.inflate(this.context, ResourceIds.Layout.tm_detail_mxs_sku, null);
            skuContainer = (ViewGroup) layout.findViewById(ResourceIds.Id.tm_detail_sku_layout);
            titleView = (TextView) layout.findViewById(ResourceIds.Id.tm_detail_sku_title);
            view = layout;
        }

        return view;
    }

    @Override
    protected void bindViewModel(MxsSkuViewModel data) {
        // Null data or null values leave the previous chips in place.
        if (data == null) {
            return;
        }
        if (data.skuValues == null) {
            return;
        }

        bindTitle(data);
        // Unregistering first stops the old model from driving chips that are about to be
        // replaced.
        if (skuModel != null) {
            skuModel.unRegisterPropValueChangedListener(propValueListener);
        }
        skuModel = data.skuModel;
        itemId = data.propertyId;
        itemNode = data.item;

        if (skuModel != null) {
            // Registers on every bind; the previously bound model is unregistered before rebinding.
            skuModel.registerPropValueChangedListener(propValueListener);
        }

        skuItems.clear();
        if (data.skuValues.size() <= MAX_SKU_COUNT) {
            skuItems.addAll(data.skuValues);
        } else {
            for (int i = 0; i < MAX_SKU_COUNT; i++) {
                skuItems.add(data.skuValues.get(i));
            }
        }

        skuContainer.removeAllViews();
        if (skuContainer instanceof MxsSkuLayout) {
            ((MxsSkuLayout) skuContainer).setMaxColumns(data.skuCountPerRow);
        }

        // Chips are built only after skuModel and itemId are set, because isItemCheckable in
        // createSkuItem needs both.
        int count = skuItems.size();
        for (int i = 0; i < count; i++) {
            TextView skuItem = createSkuItem(skuItems.get(i));
            skuContainer.addView(skuItem);
            // The first chip, if checkable, is selected and checked in the model at once, so the price event
            // fires with a default sku before any tap.
            if (i == 0 && skuItem.isEnabled()) {
                // Selecting marks the chip, checking tells the model, and updatePrice then reads
                // the model's new state.
                selectItem(skuItem);
                checkItem(skuItem);
                updatePrice();
            }
        }
    }

    /**
     * A null label falls back to the default string resource; an empty label is shown as empty.
     */
    private void bindTitle(MxsSkuViewModel data) {
        String title = data.labelText;
        if (title != null) {
            titleView.setText(title);
        } else {
            titleView.setText(ResourceIds.StringIds.tm_str_sku_label);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener so the model stops calling into this holder after destruction.
        if (skuModel != null && propValueListener != null) {
            skuModel.unRegisterPropValueChangedListener(propValueListener);
            skuModel = null;
        }
        if (skuItems != null) {
            skuItems.clear();
            skuItems = null;
        }
        if (skuContainer != null) {
            skuContainer.removeAllViews();
            skuContainer = null;
        }

    }

    /**
     * The tag holds the value id, which the listener, checkItem and isItemCheckable all read back;
     * chips the model rejects are disabled and get no click listener.
     */
    private TextView createSkuItem(SkuBaseNode.SkuPropertyValue skuValue) {
        TextView item = new TextView(context);
        item.setGravity(Gravity.CENTER);
        item.setSingleLine();
        item.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                context.getResources().getDimensionPixelSize(ResourceIds.DimenIds.tm_detail_mxs_sku_item_height));
        item.setLayoutParams(lp);
        item.setPadding(context.getResources().getDimensionPixelSize(ResourceIds.DimenIds.detail_d7), 0,
                context.getResources().getDimensionPixelSize(ResourceIds.DimenIds.detail_d7), 0);
        item.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        item.setText(skuValue.name);
        item.setTag(skuValue.vid);

        trackItemView(item);
        if (isItemCheckable(item)) {
            item.setOnClickListener(itemClickListener);
        } else {
            item.setEnabled(false);
        }
        return item;
    }

    /**
     * Applies the exposure style to the chip and, on every chip, to the whole layout again.
     */
    private void trackItemView(View item) {
        ExposureTracker.applyStyle(item, model, "SkuMxsItem");
        ExposureTracker.applyStyle(layout, model, "SkuLayout");
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Order matters: select, then check in the model, then post the price read from the
            // updated model; tracking follows.
            if (v instanceof TextView) {
                selectItem((TextView) v);
                checkItem(v);
                updatePrice();

                if (itemNode != null) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("categoryId", itemNode.categoryId);
                    params.put("brandValueId", itemNode.brandValueId);
                    params.put("itemId", itemNode.itemId);
                    TrackingUtils.trackControlWithArgs("sku_mxs", params);
                }

            }
        }
    };

    /**
     * At most one chip is selected at a time; selectItem swaps the flag from the old chip to the
     * new one.
     */
    public TextView selectedItem;

    public void selectItem(TextView item) {
        // Selecting the chip that is already selected is a no-op.
        if (item != selectedItem) {
            if (selectedItem != null) {
                selectedItem.setSelected(false);
            }
            item.setSelected(true);
            selectedItem = item;
        }
    }


    public void checkItem(View item) {
        // Non-string tags are ignored; it is reached only from enabled chips, which required a
        // model when they were built.
        if (item.getTag() != null && item.getTag() instanceof String) {
            String propValueId = PropKeyUtil.buildPropPair(itemId, (String) item.getTag());
            skuModel.checkPropValueId(propValueId);
        }
    }

    public void updatePrice() {
        // Posts nothing when the model has no current sku attribute; otherwise priceData becomes
        // the promo price and subPrice the origin price.
        SkuCoreNode.SkuAttribute skuAttribute = skuModel.getCurrentSkuAttribute();
        if (skuAttribute != null) {
            PriceNode.PriceData price = skuAttribute.priceData;
            PriceNode.PriceData subPrice = skuAttribute.subPrice;

            SkuPriceEvent event = new SkuPriceEvent();
            event.promoPrice = price;
            event.originPrice = subPrice;
            EventBusProvider.post(context, event);
        }
    }

    private boolean isItemCheckable(View item) {
        // False when the tag is not a string or no model is bound, so such chips are disabled.
        boolean isItemCheckable = false;
        if (item.getTag() != null && item.getTag() instanceof String) {
            String propValueId = PropKeyUtil.buildPropPair(itemId, (String) item.getTag());
            isItemCheckable = skuModel != null && skuModel.isPropValueIdCheckable(propValueId);
        }
        return isItemCheckable;
    }
}
