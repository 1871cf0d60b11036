/*
 * The rights (service guarantees) of the item (rights). allRights are all rights of the rights
 * node; rights are those the component lists by id in its mapping key "rightIds" (comma
 * separated), or all of them when it lists none. A "strong" component (mapping key "strong")
 * shows the rights in detail, with a link to the whole list.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.node.RightsNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProtectionViewModel extends ViewModel {
    public ArrayList<RightsNode.RightItem> rights = new ArrayList<RightsNode.RightItem>();
    public ArrayList<RightsNode.RightItem> allRights;
    private boolean strong;

    public ProtectionViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
        allRights = nodeBundle.rightsNode.rights;
        String rightIds = null;
        if (component.mapping != null) {
            rightIds = component.mapping.getString("rightIds");
            strong = Boolean.TRUE.equals(component.mapping.getBoolean("strong"));
        }
        if (TextUtils.isEmpty(rightIds)) {
            rights.addAll(allRights);
        } else {
            List<String> ids = Arrays.asList(rightIds.split(","));
            for (RightsNode.RightItem item : allRights) {
                if (ids.contains(item.id)) {
                    rights.add(item);
                }
            }
        }
    }

    public boolean isStrong() {
        return strong;
    }

    @Override
    public int getViewModelType() {
        return 30008;
    }

    @Override
    public boolean isValid() {
        return !rights.isEmpty();
    }
}
