/*
 * The list adapter of the detail home page: one row per view model of the page layout. A row's view
 * comes from the component view that the view factories make for the model's type; the component is
 * kept in the row's tag and bound again when the row is reused. Rows of the same model type share a
 * view type. A model that no factory knows gets an empty row.
 */
package com.tmall.wireless.detail.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BottomBarFactory;
import unnamed.ComponentView;
import unnamed.NodeBundle;
import unnamed.ViewModel;

public class TMDetailMainViewAdapter extends BaseAdapter {

    private final Activity activity;
    private List<ViewModel> dataSource = new ArrayList<ViewModel>();
    private NodeBundle nodeBundle;
    private int dataSourceType;
    /** Dense view type ids by model type, in order of first appearance. */
    private final Map<Integer, Integer> viewTypes = new HashMap<Integer, Integer>();
    private final List<ComponentView<ViewModel>> components = new ArrayList<ComponentView<ViewModel>>();

    public TMDetailMainViewAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setNodeBundle(NodeBundle nodeBundle) {
        this.nodeBundle = nodeBundle;
    }

    public void setDataSource(List<ViewModel> dataSource) {
        this.dataSource = dataSource == null ? new ArrayList<ViewModel>() : dataSource;
        for (ViewModel model : this.dataSource) {
            int type = model.getViewModelType();
            if (!viewTypes.containsKey(type)) {
                viewTypes.put(type, viewTypes.size());
            }
        }
        notifyDataSetChanged();
    }

    /** Where the models came from (2: the network); the components are told when they bind. */
    public void setDataSourceType(int dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public ViewModel getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, viewTypes.size());
    }

    @Override
    public int getItemViewType(int position) {
        Integer type = viewTypes.get(dataSource.get(position).getViewModelType());
        return type == null ? 0 : type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewModel model = dataSource.get(position);
        ComponentView<ViewModel> component = null;
        if (convertView != null && convertView.getTag() instanceof ComponentView) {
            component = (ComponentView<ViewModel>) convertView.getTag();
        } else {
            component = BottomBarFactory.getInstance().createComponentView(activity, model);
            convertView = component == null ? null : component.createView(model);
            if (convertView == null) {
                View empty = new View(activity);
                empty.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                return empty;
            }
            ViewGroup.LayoutParams params = convertView.getLayoutParams();
            convertView.setLayoutParams(params == null
                    ? new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new AbsListView.LayoutParams(params));
            convertView.setTag(component);
            components.add(component);
        }
        component.setDataSourceType(dataSourceType);
        component.bindData(model);
        return convertView;
    }

    /** Recycles every component made so far and forgets the models. */
    public void destroy() {
        for (ComponentView<ViewModel> component : components) {
            component.recycle();
        }
        components.clear();
        dataSource = new ArrayList<ViewModel>();
        nodeBundle = null;
    }
}
