/*
 * The head of the rates block on the main page: its title, such as "宝贝评价(1234)", from the
 * "title" key of the component mapping.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class RateHeaderViewModel extends ViewModel {
    public String title;

    public RateHeaderViewModel(ComponentModel componentModel, NodeBundle nodeBundle) {
        super(componentModel, nodeBundle);
        if (componentModel != null && componentModel.mapping != null) {
            title = componentModel.mapping.getString("title");
        }
        if (title == null) {
            title = "";
        }
    }

    @Override
    public int getViewModelType() {
        return 30013;
    }
}
