/*
 * Shows a titled horizontal list of wear groups. The constructor inflates the layout and finds the
 * title and list views. On every bind, bindViewModel sets the title and installs a new horizontal
 * layout manager and a new ModelWearAdapter over model.wearGroups. buildView returns the inflated
 * layout.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ModelWearComponent extends DescComponent<ModelWearViewModel> {
    private LinearLayout container;
    private TextView titleView;
    private RecyclerView wearList;

    public ModelWearComponent(Activity context) {
        super(context);
        container = (LinearLayout) View.inflate(context, AppResources.LayoutIds.detail_desc_model_wear, null);
        titleView = (TextView) container.findViewById(AppResources.ViewIds.container_title);
        wearList = (RecyclerView)container.findViewById(AppResources.ViewIds.wear_dataColumn);
    }

    @Override
    protected View buildView(ModelWearViewModel model) {
        return container;
    }

    @Override
    protected void bindViewModel(ModelWearViewModel model) {
        titleView.setText(model.title);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        wearList.setLayoutManager(mLayoutManager);
        // Each bind replaces the previous adapter, so the list shows only the latest groups.
        wearList.setAdapter(new ModelWearAdapter(activity, model.wearGroups));
    }

    @Override
    protected boolean shouldHide(ModelWearViewModel model) {
        // The section is never hidden, whatever the model holds.
        return false;
    }
}
