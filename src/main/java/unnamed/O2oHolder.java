/*
 * Shows a store card with a name, an address, a distance or per-person price line, and an optional
 * action link, all filled from an asynchronous query. bindViewModel has the view model run the
 * query with this holder as the MtopCallback. onSuccess passes the result to bindData, and each
 * failure callback goes to clearContent, which blanks the texts and hides the card. Clicks read
 * the view model's stored queryData rather than the data bound to the views, and post a JumpEvent.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.android.detail.sdk.request.o2o.QueryO2OData;

import mtopsdk.mtop.domain.MtopResponse;

public class O2oHolder extends BaseViewHolder<O2oViewModel> implements View.OnClickListener, MtopCallback {

    private TextView shopNameView;

    private TextView locationView;

    private TextView actionView;

    private TextView shopInfoView;

    public O2oHolder(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        View view;
        // An existing rootView is returned unchanged. The child fields and click listeners then
        // remain from the first inflation.
        if (this.rootView != null) {
            view = this.rootView;
        } else {
            view = View.inflate(context, AppResources.LayoutIds.detail_vh_o2o, null);
            shopNameView = (TextView) view.findViewById(AppResources.ViewIds.tv_o2o_shop_name);
            locationView = (TextView) view.findViewById(AppResources.ViewIds.tv_o2o_location);
            actionView = (TextView) view.findViewById(AppResources.ViewIds.tv_o2o_action);
            shopInfoView = (TextView) view.findViewById(AppResources.ViewIds.tv_o2o_shop_info);
            view.setOnClickListener(this);
            actionView.setOnClickListener(this);
            // Stays hidden until bindData receives a model.
            view.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    protected void bindViewModel(O2oViewModel viewModel) {
        viewModel.bind(context, this);
    }

    public void bindData(QueryO2OData queryO2OData) {
        // A missing response or model blanks and hides the card instead of leaving old text
        // visible.
        if (queryO2OData == null || queryO2OData.model == null) {
            clearContent();
            return;
        }
        shopNameView.setText(TextUtils.isEmpty(queryO2OData.model.name) ? "" : queryO2OData.model.name);
        locationView.setText(TextUtils.isEmpty(queryO2OData.model.address) ? "" : queryO2OData.model.address);

        // Resets to a wide limit first, so a reused card that was narrowed to 10 ems can grow
        // again. The limit is narrowed to 10 only when an info line is shown, and distance takes
        // precedence over per-person price.
        shopNameView.setMaxEms(100);
        if (queryO2OData.model.distanceEnabled) {
            shopNameView.setMaxEms(10);
            shopInfoView.setText(queryO2OData.model.distanceText);
            shopInfoView.setTextColor(shopInfoView.getContext().getResources().getColor(AppResources.ColorIds.detail_9));
        } else if (queryO2OData.model.perPriceEnabled) {
            shopNameView.setMaxEms(10);
            shopInfoView.setText(queryO2OData.model.perPriceText);
            shopInfoView.setTextColor(shopInfoView.getContext().getResources().getColor(AppResources.ColorIds.detail_theme_color));
        }

        // The action link falls back to the see-more string resource when enterText is empty.
        if (queryO2OData.model.enterEnabled) {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(TextUtils.isEmpty(queryO2OData.model.enterText) ? actionView.getContext().getResources().getString(AppResources.StringIds.detail_desc_see_more)
                    : queryO2OData.model.enterText);
        } else {
            actionView.setVisibility(View.GONE);
        }
        rootView.setVisibility(View.VISIBLE);
    }

    private void clearContent() {
        // The instanceof test is also false for a null rootView, so nothing happens before
        // createView.
        if (rootView instanceof ViewGroup) {
            shopNameView.setText("");
            locationView.setText("");
            shopInfoView.setText("");
            rootView.setVisibility(View.GONE);
        }
    }

    public void onRequestFailed(MtopResponse response) {
        clearContent();
    }

    @Override
    public void onSuccess(Object resp) {
        bindData((QueryO2OData) resp);
    }

    @Override
    public void onSystemFailure(MtopResponse response) {
        clearContent();
    }

    @Override
    public void onFailure(Object response) {
        onRequestFailed((MtopResponse) response);
    }

    @Override
    public void onClick(View v) {
        // Does nothing until the view model holds a query result with a model.
        if (viewModel == null || viewModel.queryData == null || viewModel.queryData.model == null) return;
        DetailTrack.track(context);

        int id = v.getId();
        // The action view opens enterUrl. A click on the other registered view, the card itself,
        // opens poiUrl.
        if (id == AppResources.ViewIds.tv_o2o_action) {
            JumpEvent event = new JumpEvent(viewModel.queryData.model.enterUrl);
            EventBusProvider.post(context, event);
        } else {
            JumpEvent event = new JumpEvent(viewModel.queryData.model.poiUrl);
            EventBusProvider.post(context, event);
        }
    }
}
