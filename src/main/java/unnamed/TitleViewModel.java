/*
 * The title of a part of the description (desc_division_title): the title in its colour over a
 * background, a line in its colour, a logo, and a subtitle that leads to subTitleUrl.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class TitleViewModel extends DescViewModel {
    public String title;
    public String titleColor;
    public String backgroundColor;
    public String lineColor;
    public String logoUrl;
    public String subTitle;
    public String subTitleUrl;

    public TitleViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject data) {
        title = data.getString("title");
        titleColor = data.getString("titleColor");
        backgroundColor = data.getString("backgroundColor");
        lineColor = data.getString("lineColor");
        logoUrl = data.getString("logoUrl");
        subTitle = data.getString("subTitle");
        subTitleUrl = data.getString("subTitleUrl");
    }

    @Override
    public int getViewModelType() {
        return 35009;
    }

    @Override
    public boolean isEmpty() {
        return TextUtils.isEmpty(title);
    }
}
