/*
 * Copies a picture URL, a jump URL and width and height ratios from the payload as raw strings,
 * with no parsing, checks or defaults. isEmpty always returns false.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class SizedPicViewModel extends DescViewModel {

    public String widthRatio;          // 图片宽

    public String heightRatio;          // 图片高

    public String actPicUrl;     // 图片url

    public String jumpUrl;       // Jump Url

    public SizedPicViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject data) {
        // 获取数据
        actPicUrl = data.getString("actPicUrl");
        jumpUrl = data.getString("jumpUrl");
        // The ratios stay strings here, so any conversion to numbers happens wherever these fields
        // are read.
        widthRatio = data.getString("widthRatio");
        heightRatio = data.getString("heightRatio");
    }

    @Override
    public int getViewModelType() {
        return 35011;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

}
