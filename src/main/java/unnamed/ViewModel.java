/*
 * What one component of the page shows, worked out from its template (ComponentModel) and the
 * item's node data (NodeBundle). The base keeps both, and builds from the template:
 * - events: the events of the component's actions, made by the event factories registered with
 *   EventFactoryRegistry (the one registered last is asked first);
 * - children: the bar items (BottomItem) of the component's sub-components, made by
 *   ViewModelFactory; a child that is no BottomItem or not valid is left out. A subclass that
 *   builds its children itself overrides buildChildren;
 * - themeGroup and traceData from the mapping keys "themeGroup" and "traceData".
 * Subclasses tell their view type (see ViewTypeIds) and whether they have enough data to be shown.
 */
package unnamed;

import android.util.Pair;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ActionModel;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewModel {
    public ComponentModel component;
    public NodeBundle mNodeBundle;
    public List<BottomItem> children = new ArrayList<BottomItem>();
    public List<Event> events = new ArrayList<Event>();
    public String themeGroup;
    public JSONObject traceData;

    public ViewModel(ComponentModel component) {
        this(component, null);
    }

    public ViewModel(ComponentModel component, NodeBundle nodeBundle) {
        this.component = component;
        this.mNodeBundle = nodeBundle;
        if (component != null) {
            if (component.mapping != null) {
                themeGroup = component.mapping.getString("themeGroup");
                traceData = component.mapping.getJSONObject("traceData");
            }
            buildEvents();
            buildChildren();
        }
    }

    public abstract int getViewModelType();

    public boolean isValid() {
        return true;
    }

    /** The name the component goes by in tracking: its template key. */
    public String getModelName() {
        return component == null ? null : component.key;
    }

    protected void buildChildren() {
        for (ComponentModel child : component.children) {
            ViewModel childModel = ViewModelFactory.getInstance().createViewModel(child, mNodeBundle);
            if (childModel instanceof BottomItem && childModel.isValid()) {
                children.add((BottomItem) childModel);
            }
        }
    }

    private void buildEvents() {
        if (component.actionModelList == null) {
            return;
        }
        List<Pair<Integer, IActionFactory>> factories = EventFactoryRegistry.getInstance().factories;
        for (ActionModel action : component.actionModelList) {
            for (int i = factories.size() - 1; i >= 0; i--) {
                Event event = factories.get(i).second.createAction(action, mNodeBundle);
                if (event != null) {
                    events.add(event);
                    break;
                }
            }
        }
    }
}
