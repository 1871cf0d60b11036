/*
 * Holds a left picture URL and a title read from the "leftPic" and "title" keys of the component
 * mapping; both stay null when the component or its mapping is missing.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class PicTitleViewModel extends ViewModel{

    public PicTitleViewModel(ComponentModel componentModel, NodeBundle nodeBundle) {
        super(componentModel, nodeBundle);
        if (componentModel != null && componentModel.mapping != null) {
            leftPicUrl = componentModel.mapping.getString("leftPic");
            titleText = componentModel.mapping.getString("title");
        }
    }

    public String leftPicUrl;
    public String titleText;
    @Override
    public int getViewModelType() {
        return 30033;
    }
}
