/*
 * Renders each SKU property as a titled block of selectable value chips inside the given
 * container, and keeps those chips in step with selection state pushed in from outside.
 * onPropertiesChanged rebuilds the whole view tree and fills valueViews (keyed by the id built in
 * bindPropValueView) and propLayouts (keyed by pid). onSelectionChanged, onValueSelected and
 * onClick all read those maps, so they only act after a rebuild. A click never flips a chip's
 * selected state itself; it asks the presenter, and chips change only in onSelectionChanged. A
 * property with a non-empty macShowText shows a capped number of chips plus an entry that opens
 * MacColorSelectActivity.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.taobao.android.detail.protocol.model.constant.TrackType;
import com.taobao.android.detail.sdk.model.node.SkuBaseNode.SkuPropAddedInfo;
import com.taobao.android.detail.sdk.model.node.SkuBaseNode.SkuProperty;
import com.taobao.android.detail.sdk.model.node.SkuBaseNode.SkuPropertyValue;
import com.taobao.tao.sku.view.MainSkuFragment;
import com.taobao.tao.sku.view.maccolor.MacColorSelectActivity;
import com.taobao.tao.sku.view.property.widget.PropValueView;
import com.taobao.android.detail.kit.view.widget.base.AutoWrapLineLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkuPropertyListView extends AbstractPanel<PropertyActions> implements View.OnClickListener, SkuPropertyListener {
    /**
     * 上下文对象.
     */
    protected Context  context     = null;

    /**
     * Top and right margin of each property title, taken from DisplayConfig.sectionSpacing in the
     * constructor.
     */
    protected int      titleMargin = 0;

    /**
     * 内容容器
     */
    private ViewGroup  container;

    /**
     * 属性值布局的上边距
     */
    private int        itemMargin  = 0;

    /**
     * 标题文字的颜色
     */
    private int        textColor;
    /**
     * 属性值之间的间距
     */
    private int        itemSpacing = DisplayConfig.commonSpacing;
    /**
     * 行间距
     */
    private int        lineSpacing = (int) (AppContext.density * 9);

    /**
     * 商品属性列表
     */
    private List<SkuProperty>                      skuProperties;
    /**
     * 保存每一个属性值UI
     */
    private Map<String, PropValueView>             valueViews    = new HashMap<String, PropValueView>();
    /**
     * 保存每一个属性LAYOUT UI
     */
    private Map<String, AutoWrapLineLayout>        propLayouts   = new HashMap<String, AutoWrapLineLayout>();
    /**
     * One extra value view per pid, created on demand by onValueSelected for a value that has no
     * chip and reused on later calls for the same pid; it is also registered in valueViews under
     * its current id.
     */
    private Map<String, PropValueView>             macValueViews = new HashMap<String, PropValueView>();

    /**
     * 构造方法内部初始化
     *
     * @param context   上下文对象
     * @param container 内容容器
     */
    public SkuPropertyListView(Context context, ViewGroup container) {
        // Only spacing values and the title colour are cached here; no views exist until
        // onPropertiesChanged runs.
        this.context = context;
        this.container = container;
        this.titleMargin = DisplayConfig.sectionSpacing;
        this.itemMargin = DisplayConfig.commonSpacing;

        textColor = this.context.getResources().getColor(SkuResources.ColorIds.taosku_text_nor_fg);
    }

    /***
     * 初始化商品属性列表.
     */
    @Override
    public void onPropertiesChanged(List<SkuProperty> properties) {
        // Without a container there is nowhere to draw, so the call is ignored and skuProperties
        // keeps its old value.
        if (container == null) {
            return;
        }
        /**
         * 每次刷新属性需要移除所有子元素
         */
        if (container.getChildCount() > 0) {
            // The view tree is cleared together with valueViews, propLayouts and macValueViews,
            // so the loop below registers only views of the new layout.
            container.removeAllViews();
            valueViews.clear();
            propLayouts.clear();
            macValueViews.clear();
        }
        // A null or empty list leaves the container blank and keeps the previous skuProperties.
        if (ListUtil.isEmpty(properties)) {
            return;
        }
        this.skuProperties = properties;
        for (SkuProperty skuProperty : properties) {
            ArrayList<SkuPropertyValue> propertyValues = skuProperty.values;
            // A property without values gets no block at all, not even a title, though
            // findProperty can still find it.
            if (ListUtil.isEmpty(propertyValues)) {
                continue;
            }
            LinearLayout itemContainer = createItemContainer();
            // 属性分类名称描述 例如：颜色分类
            addTitle(itemContainer, skuProperty.name);

            AutoWrapLineLayout skuPropValuesLayout = new AutoWrapLineLayout(context);
            LayoutParams vParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            vParams.setMargins(0, itemMargin, 0, 0);
            skuPropValuesLayout.setLayoutParams(vParams);
            skuPropValuesLayout.setItemSpacing(itemSpacing);
            skuPropValuesLayout.setLineGravity(Gravity.BOTTOM);
            skuPropValuesLayout.setLineSpacing(lineSpacing);
            // Registered by pid so onValueSelected can later insert an extra chip into this
            // property's layout.
            propLayouts.put(skuProperty.pid, skuPropValuesLayout);

            int num = propertyValues.size();
            boolean isNeedShowMacAllColorEntrance = hasMacShowText(skuProperty.propAddedInfo);
            if (isNeedShowMacAllColorEntrance) {
                int macColorNum = getMacShowNum(skuProperty.propAddedInfo);
                // The cap applies only when it is above zero and below the value count. Example:
                // 30 values with macShowNum 8 gives 8 chips; a result of 0 (as for null info) or
                // of 30 or more keeps all 30.
                if (macColorNum > 0 && macColorNum < num) {
                    num = macColorNum;
                }
            }

            for (int j = 0; j < num; j++) {
                SkuPropertyValue value = propertyValues.get(j);
                PropValueView propValueView = createPropValueView();
                bindPropValueView(propValueView, value, skuProperty);

                skuPropValuesLayout.addView(propValueView);
                valueViews.put(propValueView.getPropValueId(), propValueView);
            }

            // A property with exactly one value is selected up front through the presenter; the
            // test uses the full value list size, not the possibly capped num.
            if (1 == propertyValues.size() && presenter != null) {
                // 只有一个属性值时默认选中
                presenter.selectProp(skuProperty.pid, propertyValues.get(0).vid, true);
            }
            // The entry is added after the chips, so it sits at the end of the last line of the
            // wrapping layout.
            if (isNeedShowMacAllColorEntrance) {
                // 查看全部颜色入口
                skuPropValuesLayout.addView(
                    createShowAllColorView(skuProperty.propAddedInfo, propertyValues, skuProperty.pid));
            }

            itemContainer.addView(skuPropValuesLayout);

            //当前分区选项之间加入分隔线
            addDivider(itemContainer);

            // Each block is title, value layout, then divider, in that order, stacked vertically
            // in the container.
            container.addView(itemContainer);

        }
    }

    /**
     * 是否展示查看全部颜色-条目
     */
    private boolean hasMacShowText(SkuPropAddedInfo propAddedInfo) {
        // Null info or a null or empty macShowText both mean no entry is shown.
        if (propAddedInfo != null && !TextUtils.isEmpty(propAddedInfo.macShowText)) {
            return true;
        }

        return false;
    }

    /**
     * 展示的属性值个数
     */
    private int getMacShowNum(SkuPropAddedInfo propAddedInfo) {

        if (propAddedInfo == null) {
            return 0;
        }

        // A null info yields 0, which onPropertiesChanged treats as no cap.
        return TextFormatUtils.parseIntOrZero(propAddedInfo.macShowNum);
    }

    /**
     * 创建查看全部颜色入口
     * @return 返回入口View，没有属性值时返回空的View
     */
    private View createShowAllColorView(SkuPropAddedInfo addedInfo, ArrayList<SkuPropertyValue> values,
                                        String propertyPid) {
        View container;
        // With no info or no values a bare View is returned, so the caller can always add the
        // result without a null check.
        if(addedInfo != null && values!= null && !values.isEmpty()){
            String text = addedInfo.macShowText;
            SkuEntranceView skuEntranceView = new SkuEntranceView(this.context);
            skuEntranceView.addedInfo = addedInfo;
            skuEntranceView.values = values;
            skuEntranceView.setPropertyPid(propertyPid);

            LayoutParams params =
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The clickable view is the SkuEntranceView's entranceView; the SkuEntranceView itself
            // is set as its tag, which onClick tests to tell this entry apart from a value chip.
            container = skuEntranceView.entranceView;
            container.setTag(skuEntranceView);
            container.setOnClickListener(this);
            params.topMargin = itemMargin;
            skuEntranceView.setTitle(text);

        }else{
            container = new View(context);
        }
        return container;
    }

    /**
     * 在元素的下面，添加一个分割线
     *
     * @param container 父容器
     */
    private void addDivider(LinearLayout container) {
        ImageView iv = new ImageView(context);
        iv.setBackgroundResource(SkuResources.ColorIds.taosku_divider_bg);
        // One pixel high and full width, placed sectionSpacing below the value layout.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        params.topMargin = DisplayConfig.sectionSpacing;
        container.addView(iv, params);
    }

    @Override
    public void onSelectionChanged(List<String> checkedValues, List<String> unCheckableValues) {
        // Before any chips are drawn there is nothing to update.
        if (ListUtil.isEmpty(valueViews)) {
            return;
        }

        // Null lists count as empty, so every chip falls into the last branch and becomes
        // selectable and unselected.
        if (checkedValues == null) {
            checkedValues = new ArrayList<String>(1);
        }

        if (unCheckableValues == null) {
            unCheckableValues = new ArrayList<String>(1);
        }

        /** 判断之前哪些值选中，取消选中了 **/
        for (Map.Entry<String, PropValueView> entry : valueViews.entrySet()) {
            // 当前的view要选中，根据value对应的pvs和跟选中的所有属性值
            if (checkedValues.contains(entry.getKey())) {

                // 选中当前的属性值
                entry.getValue().setSelected(true);
                // Checked takes priority over uncheckable: an id in both lists is shown selected.
                // The hasChecked flag on the chip's backing SkuPropertyValue is kept in step with
                // the chip.
                entry.getValue().propertyValue.hasChecked = true;
            } else if (unCheckableValues.contains(entry.getKey())) {

                // 置为不可点击
                entry.getValue().setCanSelect(false);
                // An uncheckable chip keeps its current selected state; only its selectability and
                // the model flag change.
                entry.getValue().propertyValue.hasChecked = false;
            } else {

                // 解除点击不可选并且取消选中
                entry.getValue().setCanSelect(true);
                entry.getValue().setSelected(false);
                entry.getValue().propertyValue.hasChecked = false;
            }
        }
        // Chips cover only displayed values; this pass also sets hasChecked on values that have no
        // chip, such as those hidden by the macShowNum cap.
        updateValueCheckedState(checkedValues);
    }

    /**
     * 更新属性值勾选状态
     *
     * @param checkedValues 选中的属性值id列表
     */
    private void updateValueCheckedState(List<String> checkedValues) {

        if (checkedValues == null || checkedValues.isEmpty()) {
            return;
        }

        for (int i = 0, size = checkedValues.size(); i < size; i++) {

            // Each checked id is split into pid and vid; within that property only the value whose
            // vid matches is marked checked and all others are cleared. Example: values v1, v2, v3
            // with a checked id for v2 give v2 true and v1, v3 false.
            String checkedPvs = checkedValues.get(i);
            String checkedPid = PropKeyUtil.getPropId(checkedPvs);
            SkuProperty skuProperty = findProperty(checkedPid);

            if (skuProperty != null) {
                ArrayList<SkuPropertyValue> values = skuProperty.values;
                for (int j = 0, valueSize = values.size(); j < valueSize; j++) {
                    SkuPropertyValue value = values.get(j);
                    String vid = PropKeyUtil.getValueId(checkedPvs);
                    if (TextUtils.equals(vid, value.vid)) {
                        value.hasChecked = true;
                    } else {
                        value.hasChecked = false;
                    }
                }
            }
        }
    }

    @Override
    public void onValueSelected(String pvs) {
        // Both drawn chips and a presenter are required; otherwise the id is dropped.
        if (ListUtil.isEmpty(valueViews)) {
            return;
        }
        if (presenter == null) {
            return;
        }
        // A value that already has a chip is simply checked through the presenter.
        if (valueViews.containsKey(pvs)) {
            presenter.checkPropValue(pvs, true);
        } else {
            // Otherwise the value is shown in the per-pid extra chip at index 0 of that property's
            // layout, created once and rebound on later calls; its previous id is removed from
            // valueViews so that id no longer maps to it.
            String pid = PropKeyUtil.getPropId(pvs);
            SkuProperty KV = findProperty(pid);
            SkuPropertyValue skuPropertyValue = findPropertyValue(pvs, KV);

            // If the pid has no layout nothing happens and the presenter is not told.
            if (propLayouts.containsKey(pid)) {
                AutoWrapLineLayout layout = propLayouts.get(pid);
                PropValueView mValueView = null;
                if (macValueViews.containsKey(pid)) {
                    mValueView = macValueViews.get(pid);
                } else {
                    mValueView = createPropValueView();
                    macValueViews.put(pid, mValueView);
                    layout.addView(mValueView, 0);
                }
                String lastPVS = mValueView.getPropValueId();
                if (!TextUtils.isEmpty(lastPVS)) {
                    valueViews.remove(lastPVS);
                }

                bindPropValueView(mValueView, skuPropertyValue, KV);
                valueViews.put(mValueView.getPropValueId(), mValueView);
                // A layout pass is requested because the chip's text and image changed in place.
                container.requestLayout();
                presenter.checkPropValue(pvs, true);
            }
        }
    }

    /**
     * Linear search by pid that returns the first match, or null before any properties are set.
     */
    private SkuProperty findProperty(String pid) {
        if (skuProperties == null) {
            return null;
        }
        for (int i = 0, size = skuProperties.size(); i < size; i++) {
            if (TextUtils.equals(pid, skuProperties.get(i).pid)) {
                return skuProperties.get(i);
            }
        }
        return null;
    }

    private SkuPropertyValue findPropertyValue(String pvs, SkuProperty KV) {
        if (KV == null) {
            return null;
        }
        // Matches by vid only within the given property; returns null when the property, its
        // values or a matching vid is missing.
        String vid = PropKeyUtil.getValueId(pvs);
        if (KV.values != null) {
            ArrayList<SkuPropertyValue> values = KV.values;
            for (int i = 0, size = values.size(); i < size; i++) {
                if (TextUtils.equals(vid, values.get(i).vid)) {
                    return values.get(i);
                }
            }
        }
        return null;
    }

    private PropValueView createPropValueView() {
        return new PropValueView(context);
    }

    private void bindPropValueView(PropValueView propValueView, SkuPropertyValue value, SkuProperty KV) {
        // alias takes priority over name for the shown text, caption and content description.
        String text = value.alias;
        if (TextUtils.isEmpty(text)) {
            text = value.name;
        }
        propValueView.setPropValueCaption(text);
        propValueView.setText(text);
        propValueView.setContentDescription(text);
        // This id is both the key in valueViews and the value handed to the presenter; it is built
        // from the property's pid and the value's vid.
        String propValueId = PropKeyUtil.buildPropPair(KV.pid, value.vid);
        propValueView.setPropValueId(propValueId);
        propValueView.setImageUrl(value.image);
        propValueView.setOnClickListener(this);
        // Initial selectability comes from the model; onSelectionChanged overrides it later.
        propValueView.setCanSelect(value.checkable);
        propValueView.desc= value.desc;
        propValueView.colorPropValue = value.colorValue;
        // The chip keeps the model value so onSelectionChanged can set hasChecked on it.
        propValueView.propertyValue = value;
    }

    @Override
    public View getView() {
        return container;
    }

    /**
     * 创建属性的每一个分区容器，垂直布局
     *
     * @return 垂直的linearlayout
     */
    private LinearLayout createItemContainer() {
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(LinearLayout.VERTICAL);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        line.setLayoutParams(params);
        return line;
    }

    /**
     * 为一组属性添加一个名称
     *
     * @param line  放置名称的容器和属性列表的容器是同一个
     * @param title 标题名称
     */
    private void addTitle(LinearLayout line, String title) {
        TextView tv = new TextView(context);
        tv.setText(title);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tv.setTextColor(textColor);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, titleMargin, titleMargin, 0);
        line.addView(tv, params);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        if (v instanceof PropValueView) {
            PropValueView propertyValueView = (PropValueView) v;
            // Chips that cannot be selected ignore taps; otherwise the presenter is asked for the
            // opposite of the chip's current selected state.
            if (propertyValueView.canSelect && presenter != null) {
                presenter.checkPropValue(propertyValueView.getPropValueId(), !propertyValueView.isSelected());
                // The accessibility focus event needs API 16 or later, hence the runtime check
                // that matches the TargetApi annotation.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    // 支持无障碍语音播报
                    v.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                }
            }
        } else if (v != null && v.getTag() instanceof SkuEntranceView) {
            SkuEntranceView entranceView = (SkuEntranceView)v.getTag();
            openAllColorActivity(entranceView);
            TrackDispatcher.trackControlClick(TrackType.BUTTON, "Mac_Color_View_All_Colors");
        }
    }

    /**
     * The extras carry the full value list (not only the displayed chips), the color series and
     * the pid; without addedInfo the activity starts with no extras. mainView is cast to
     * MainSkuFragment, and its activity starts the screen for a result with request code 12.
     */
    private void openAllColorActivity(SkuEntranceView entranceView){
        SkuPropAddedInfo addedInfo = entranceView.addedInfo;
        Intent intent = new Intent();
        if(addedInfo != null) {
            Bundle extras = new Bundle();
            extras.putSerializable("propertyValues", entranceView.values);
            extras.putStringArrayList("colorSeries", addedInfo.colorSeries);
            extras.putString("propertyPid", entranceView.propertyPid);
            intent.putExtras(extras);
        }
        intent.setClass(context, MacColorSelectActivity.class);
        MainSkuFragment mainSkuFragment = (MainSkuFragment)mainView;
        mainSkuFragment.getActivity().startActivityForResult(intent, 12);
    }

}
