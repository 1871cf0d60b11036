/*
 * Exposes the URL and title of the first shop resource in the node bundle, and counts as valid
 * only when that URL is non-empty.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.node.ResourceNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class ShopResourceViewModel extends ViewModel {
    public ShopResourceViewModel(ComponentModel componentModel, NodeBundle nodeBundle) {
        super(componentModel, nodeBundle);
        loadResource(nodeBundle);
    }

    public String resourceUrl;
    public String resourceTitle;

    private void loadResource(NodeBundle nodeBundle) {
        // Any failure, such as a null bundle or resource node or a null or empty list, is caught
        // and leaves both fields null, which makes isValid return false.
        try {
            ResourceNode.ShopResource resource = nodeBundle.resourceNode.shopResources.get(0);
            resourceUrl = resource.url;
            resourceTitle = resource.title;
        } catch (Throwable e) {
        }
    }

    @Override
    public int getViewModelType() {
        return 30025;
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(resourceUrl);
    }
}
