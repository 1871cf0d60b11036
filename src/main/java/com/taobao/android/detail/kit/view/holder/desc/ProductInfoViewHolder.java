package com.taobao.android.detail.kit.view.holder.desc;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import unnamed.AppContext;
import unnamed.DescComponent;
import unnamed.DescViewModel;
import unnamed.EventBinder;

/**
 * The entry to the item's parameters in the description (desc_product_info): a row "产品参数" that
 * runs the component's actions when tapped (its action opens the parameters float).
 */
public class ProductInfoViewHolder extends DescComponent<DescViewModel> {

    private TextView entryView;

    public ProductInfoViewHolder(Activity activity) {
        super(activity);
    }

    @Override
    protected View buildView(DescViewModel model) {
        entryView = new TextView(activity);
        entryView.setText("产品参数 >");
        entryView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        entryView.setGravity(Gravity.CENTER_VERTICAL);
        int padding = AppContext.defaultPadding;
        entryView.setPadding(padding, padding, padding, padding);
        return entryView;
    }

    @Override
    protected boolean shouldHide(DescViewModel model) {
        return false;
    }

    @Override
    protected void bindViewModel(DescViewModel model) {
        EventBinder.bindEvents(activity, entryView, model.events);
    }
}
