/*
 * Shows one option group as a wrapping row of CheckViews, one per element, plus an alt bar with
 * extra text and an optional click action for the selected element, and a small sub-text label
 * that the CheckViews share. In this class a tap keeps at most one option checked. After each
 * change notifySelection collects the selected values, refreshes the alt bar and sends the values
 * to the presenter. When a value matches a contract node in the sku model, it also sends cart and
 * extra parameters. elementViews is the state shared by the build, tap and update paths. It is a
 * LinkedHashMap, so its iteration order is the order of the elements. updateComponent later rewrites
 * the alt text from a caption.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.android.detail.sdk.model.node.ContractNode;
import com.taobao.android.detail.sdk.model.sku.BaseSkuInputComponent;
import com.taobao.android.detail.sdk.model.sku.ExtSkuComponentModel;
import com.taobao.android.detail.sdk.model.sku.SkuRadioBoxData;
import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.entity.dto.NotifyActionModel;
import com.taobao.tao.sku.view.component.widget.CheckView;
import com.taobao.android.detail.kit.view.widget.base.AutoWrapLineLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SkuInputGroup implements View.OnClickListener {
    /**
     * Maps each CheckView to its element. notifySelection reads the element's selected flag, while
     * onClick and updateComponent read CheckView.isChecked.
     */
    protected Map<View, BaseSkuInputComponent.Element> elementViews = new LinkedHashMap<>();
    protected ExtComponentActions presenter;
    /**
     * Identifies this group in every presenter call.
     */
    protected String componentKey;
    protected SkuInputComponentsContract componentView;
    protected Context context;
    protected ViewGroup container;
    protected TextView altTitleText;
    protected TextView altText;
    protected View altArrow;

    public SkuInputGroup(Context context, ViewGroup autoWrapLineLayout, BaseSkuInputComponent component, ExtComponentActions presenter, SkuInputComponentsContract componentView) {
        this.presenter = presenter;
        componentKey = component.key;
        this.componentView = componentView;
        this.context = context;
        AutoWrapLineLayout contentLayout = new AutoWrapLineLayout(context);
        // Added first, so the row's order is: options, then alt bar, then sub-text.
        autoWrapLineLayout.addView(contentLayout);

        container = (ViewGroup) View.inflate(context, SkuResources.LayoutIds.taosku_include_components_alt, null);
        altTitleText = (TextView) container.findViewById(SkuResources.ViewIds.tv_sku_components_alt_title);
        altText = (TextView) container.findViewById(SkuResources.ViewIds.tv_sku_components_alt_choice);
        altArrow = container.findViewById(SkuResources.ViewIds.ic_sku_components_alt_right);
        autoWrapLineLayout.addView(container);

        List<BaseSkuInputComponent.Element> elements = getElements(component);
        TextView subText = new TextView(context);
        // Starts hidden; each CheckView gets a reference to it through setSubText.
        subText.setVisibility(View.GONE);
        LinearLayout.LayoutParams subLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        subText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        subText.setTextColor(context.getResources().getColor(SkuResources.ColorIds.taosku_text_nor_fg)); 
        subText.setPadding(0, AppContext.subTextTopMargin, 0, 0);
        subText.setLayoutParams(subLp);
        autoWrapLineLayout.addView(subText);

        if (elements != null) {
            for (final BaseSkuInputComponent.Element element : elements) {
                CheckView checkView = new CheckView(context);
                // Elements that cannot be changed get no listener, so tapping them does nothing
                // here.
                if (element.changeable) {
                    checkView.setOnClickListener(this);
                }
                checkView.bindData(element);
                checkView.setSubText(subText);
                contentLayout.addView(checkView);
                elementViews.put(checkView, element);
                // Runs for every element, and an unselected element hides the bar, so after
                // construction the bar reflects only the last element in the list.
                updateAltText(element);
            }
        }
    }

    /**
     * Reports the starting selection with the checkbox flag false.
     */
    public void select() {
        notifySelection(false);
    }

    private void updateAltText(final BaseSkuInputComponent.Element element) {
        // The bar is shown only for a selected element that has altText, or whose matching
        // contract node has the fixed alt version code; in every other case it is hidden.
        if (element != null && element.selected) {
            ContractNode contractNode = findContractNode(element.value);
            if (!TextUtils.isEmpty(element.altText) || isAltVersion(contractNode)) {
                // A node whose version turns off clicking removes the listener and arrow; with no
                // node at all, the bar stays clickable.
                if (contractNode != null && !isClickEnabled(contractNode)) {
                    container.setOnClickListener(null);
                    altArrow.setVisibility(View.GONE);
                } else {
                    altArrow.setVisibility(View.VISIBLE);
                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String altKey = element.altTextClickAction;
                            // If there is no click action key, a toast is shown instead of raising
                            // an action.
                            if (TextUtils.isEmpty(altKey)) {
                                Toast.makeText(context, "数据异常！", Toast.LENGTH_SHORT).show();
                            } else {
                                // The action key and the element's value go to
                                // componentView.onAction, which passes them to the main view.
                                componentView.onAction(new NotifyActionModel(altKey, element.value));
                                ButtonTrackUtils.trackButtonEvent(element.clickAltTextUT);
                            }
                        }
                    });
                }
                altText.setText(element.altText);
                // The title label is hidden when altTitle is empty.
                if (TextUtils.isEmpty(element.altTitle)) {
                    altTitleText.setVisibility(View.GONE);
                } else {
                    altTitleText.setText(element.altTitle);
                    altTitleText.setVisibility(View.VISIBLE);
                }
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }
        } else {
            container.setVisibility(View.GONE);
        }
    }

    protected List<BaseSkuInputComponent.Element> getElements(BaseSkuInputComponent component) {
        return ((SkuRadioBoxData) component).elements;
    }

    protected void notifySelection(boolean isCheckBox) {
        // Builds ",a,b", and substring(1) later drops the leading comma to give "a,b". Value
        // order, and which selected element ends up in selectedElement (the last one seen), follow
        // element order.
        StringBuilder selectedList = new StringBuilder();
        BaseSkuInputComponent.Element selectedElement = null;
        for (BaseSkuInputComponent.Element element : elementViews.values()) {
            if (element.selected) {
                selectedList.append(",").append(element.value);
                selectedElement = element;
            }
        }
        // null when nothing is selected, which hides the bar.
        updateAltText(selectedElement);
        if (selectedElement != null && selectedList.length() > 0) {
            // finish is true exactly when the chosen element has no altText; both presenter calls
            // below receive it.
            boolean finish = TextUtils.isEmpty(selectedElement.altText);
            presenter.setExtComponentParams(componentKey, selectedList.substring(1), finish, isCheckBox);
            // The lookup uses the joined string, so with a single selection it is just that
            // element's value.
            ContractNode contractNode = findContractNode(selectedList.substring(1));
            updateCart(contractNode, finish);
            updateExtParams(contractNode);
        } else {
            // With nothing selected, the presenter is told to drop this key.
            presenter.uncheckExtKey(componentKey);
        }
    }

    private boolean isAltVersion(ContractNode contractNode) {
        // Null-safe comparison against a fixed version code.
        return (contractNode != null
                && contractNode.version != null
                && "1010@99@99".equals(contractNode.version.versionCode));
    }

    private ContractNode findContractNode(String version) {
        // An empty version, a missing model or an empty node list all give null.
        if (TextUtils.isEmpty(version)){
            return null;
        }
        NewSkuModel newSkuModel = presenter.getSkuModel();
        if(newSkuModel == null){
            return null;
        }
        List<ContractNode> contractNodes = newSkuModel.getContractNode();
        if (contractNodes == null || contractNodes.isEmpty()){
            return null;
        }
        // Counts the elements whose value equals version, up to and including the first selected
        // one in map order, minus one. The node loop then returns the same occurrence among nodes
        // with that versionCode. Example: if two elements share value "v" and the second one in
        // iteration is selected, targetIndex is 1, so the second node with code "v" is returned.
        int tartgetIndex = -1;
        for (BaseSkuInputComponent.Element element : elementViews.values()) {
            if (version.equals(element.value)) {
                tartgetIndex++;
            }
            if (element.selected) {
                break;
            }
        }
        if (tartgetIndex < 0) {
            return null;
        }
        int index = -1;
        for (ContractNode contractNode : contractNodes) {
            if (contractNode != null
                    && contractNode.version != null
                    && version.equals(contractNode.version.versionCode)){
                index++;
            }

            if (index == tartgetIndex){
                return contractNode;
            }
        }
        return null;
    }

    private boolean isClickEnabled(ContractNode contractNode) {
        // With no node or no version, clicking is allowed by default.
        return (contractNode != null
                && contractNode.version != null)
                ? contractNode.version.enableClick : true;
    }

    private String getAltDesc(ContractNode contractNode) {
        // Gives nativeDesc only when planId is non-empty; otherwise it gives an empty string.
        return (contractNode != null
                && contractNode.version != null
                && !TextUtils.isEmpty(contractNode.version.planId))
                ? contractNode.version.nativeDesc : "";
    }

    private void updateExtParams(ContractNode contractNode) {
        if (isAltVersion(contractNode)) {
            // The format is planId, five "_0" fields, a trailing "_" and then versionCode. For
            // example, planId "p" gives "p_0_0_0_0_0_" followed by the code. This is sent only for
            // nodes with the alt version.
            String extParams = contractNode.version.planId + "_0_0_0_0_0_" + contractNode.version.versionCode;
            presenter.getSkuModel().setExtComponentParams("alicom_wtt_param", extParams, true, true);
            presenter.getSkuModel().updateExtComponentCaption(getAltDesc(contractNode));
        }
    }

    private void updateCart(ContractNode contractNode, boolean finish) {
        // Without a node the cart flag is not sent. noShopCart maps to "0", otherwise "1", and the
        // same finish flag is passed on.
        if (contractNode != null) {
            if (contractNode.version.noShopCart) {
                presenter.setExtComponentParams("alicom_wtt_cart", "0", finish, true);
            }else{
                presenter.setExtComponentParams("alicom_wtt_cart", "1", finish, true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Single-choice rules: tapping a checked option unchecks it only if another one is also
        // checked, so a tap alone never empties the group. Tapping an unchecked option checks it
        // and turns all the others off.
        CheckView checkView = (CheckView) v;
        BaseSkuInputComponent.Element element = elementViews.get(checkView);
        if (element != null) {
            // Tracking runs on every tap, even when the tap ends up changing nothing.
            ButtonTrackUtils.trackButtonClick(element.clickTextUT);
        }
        if (checkView.isChecked()) {
            //check if other selected
            boolean hasChecked = false;
            for (View view : elementViews.keySet()) {
                if (view == v) {
                    continue;
                }
                CheckView cv = (CheckView) view;
                if (cv.isChecked()) {
                    hasChecked = true;
                    break;
                }
            }
            // When the tapped option is the only checked one, nothing changes and nothing is
            // reported.
            if (hasChecked) {//uncheck it
                checkView.click();
                notifySelection(false);
            }
        } else {
            checkView.click();
            for (View view : elementViews.keySet()) {
                if (view == v) {
                    continue;
                }
                CheckView cv = (CheckView) view;
                cv.checkOff();
            }
            notifySelection(false);
        }
    }

    public void updateComponent(ExtSkuComponentModel updateComponent) {
        // Takes the first checked CheckView in map order; if none is checked, the bar is hidden.
        Map.Entry<View, BaseSkuInputComponent.Element> selectedEntry = null;
        for (Map.Entry<View, BaseSkuInputComponent.Element> entry : elementViews.entrySet()) {
            CheckView checkView = (CheckView) entry.getKey();
            if (checkView.isChecked()) {
                selectedEntry = entry;
                break;
            }
        }
        if (selectedEntry == null) {
            container.setVisibility(View.GONE);
        } else {
            BaseSkuInputComponent.Element element = selectedEntry.getValue();
            // Here the bar needs both altText and altTitle, which is stricter than updateAltText.
            if (element != null && !TextUtils.isEmpty(element.altText) && !TextUtils.isEmpty(element.altTitle)) {
                String value = element.altText;
                // A complete update with a non-empty caption replaces altText with a fixed prefix
                // plus the caption.
                if (updateComponent.isComplete && !TextUtils.isEmpty(updateComponent.caption)) {
                    value = "已选:" + updateComponent.caption;
                }
                altText.setText(value);
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }
        }
    }
}
