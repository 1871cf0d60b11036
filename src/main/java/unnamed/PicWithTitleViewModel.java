/*
 * Copies a title and a picture URL straight from the payload, with no checks or defaults. isEmpty
 * always returns false, so the model is not reported empty even when both values are null.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class PicWithTitleViewModel extends DescViewModel {


    public String title;      // 标题

    public String picUrl;    // 图片URL

    public PicWithTitleViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject data) {
        // 获取数据
        title = data.getString("title");
        picUrl = data.getString("picUrl");
    }

    @Override
    public int getViewModelType() {
        return 35016;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
