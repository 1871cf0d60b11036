/*
 * Shows a titled list of service rows with a divider below, and relays taps on a row to the
 * presenter as a request to toggle that service. showServices rebuilds both the rows and the
 * unitViews list; setCheckedServices walks unitViews to set each row's checked state, so it does
 * nothing before the first non-empty showServices. Row order follows the order of the given list.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.taobao.tao.sku.view.service.widget.ServiceUnitView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品的服务操作区.
 */
public class ServiceListWidget extends AbstractPanel<ServiceActions> implements View.OnClickListener, ServiceListView {

    private Context context;
    private LinearLayout container;
    private int titlePadding = 0;
    /**
     * ServiceUnitView 的列表
     */
    private List<ServiceUnitView> unitViews = new ArrayList<ServiceUnitView>();

    public ServiceListWidget(Context context, ViewGroup mContainer) {
        this.context = context;
        container = new LinearLayout(this.context);
        container.setOrientation(LinearLayout.VERTICAL);
        LayoutParams fullLayout = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(fullLayout);
        // The container attaches itself only when a parent is passed; otherwise the caller has to
        // add getView().
        if (mContainer != null) {
            mContainer.addView(container);
        }
        this.titlePadding = DisplayConfig.commonSpacing;
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void showServices(List<ServiceUnitVO> serviceVOList) {
        // Old rows are removed even when the new list is empty, leaving a blank container.
        if (container.getChildCount() > 0) {
            this.container.removeAllViews();
        }
        if (ListUtil.isEmpty(serviceVOList)) {
            return;
        }
        if (unitViews != null) {
            unitViews.clear();
        }
        addTitle();

        for (ServiceUnitVO serviceUnitVO : serviceVOList) {
            ServiceUnitView unitView = new ServiceUnitView(context);
            unitView.displayData(serviceUnitVO);
            unitView.setTag(unitView);
            unitView.setOnClickListener(this);
            unitViews.add(unitView);
            this.container.addView(unitView);
        }
        addDivider();
        // Visibility is forced on here, so a block hidden earlier reappears whenever services are
        // shown.
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCheckedServices(List<String> checkedServiceIdList) {
        if (ListUtil.isEmpty(unitViews)) {
            return;
        }
        // A null list unchecks every row.
        if (checkedServiceIdList == null) {
            checkedServiceIdList = new ArrayList<String>(1);
        }
        for (ServiceUnitView unitView : unitViews) {
            boolean isChecked = false;
            String serviceId = unitView.getServiceId();
            // A row is checked when any id in the list matches its service id according to
            // ServiceUtils.matches; the scan stops at the first match.
            for (String checkedId : checkedServiceIdList) {
                if (ServiceUtils.isSameService(checkedId, serviceId)) {
                    isChecked = true;
                    break;
                }
            }
            unitView.setChecked(isChecked);
        }
    }

    private void addTitle() {
        TextView titleTV = new TextView(context);
        titleTV.setText("特色服务");
        titleTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        titleTV.setTextColor(context.getResources().getColor(SkuResources.ColorIds.taosku_text_nor_fg));
        // titlePadding below the title separates it from the first row; the divider uses the same
        // value as its top margin.
        titleTV.setPadding(0, 0, 0, titlePadding);
        this.container.addView(titleTV);
    }

    private void addDivider() {
        View mdividerIV = new View(context);
        mdividerIV.setBackgroundResource(SkuResources.ColorIds.taosku_divider_bg);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        params.setMargins(0, titlePadding, 0, 0);
        mdividerIV.setLayoutParams(params);
        this.container.addView(mdividerIV);
    }

    @Override
    public void onClick(View v) {
        if (presenter == null || !(v instanceof ServiceUnitView)) {
            return;
        }
        ServiceUnitView serviceUnitView = (ServiceUnitView) v;

        // Rows that report they cannot be selected ignore taps; otherwise the presenter is asked
        // for the opposite of the row's current checked state.
        if (serviceUnitView.isCanSelect()) {
            presenter.checkService(serviceUnitView.getServiceId(), !serviceUnitView.isChecked);
        }
    }

}
