/*
 * An image block of type 30027 that takes its picture URL from the component mapping; it is valid
 * only when that URL is non-empty and the parent's checks also pass.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class ImageViewModel extends ViewModel {

    public String picUrl;

    public ImageViewModel(ComponentModel componentModel, NodeBundle data) {
        super(componentModel, data);
        // A missing mapping leaves picUrl null, and isValid treats null the same as empty.
        if (componentModel.mapping != null) {
            picUrl = StyleUtil.orEmpty(componentModel.mapping.getString("picUrl"));
        }
    }

    @Override
    public int getViewModelType() {
        return 30027;
    }

    @Override
    public boolean isValid() {
        if (TextUtils.isEmpty(picUrl)) {
            return false;
        }

        return super.isValid();
    }
}
