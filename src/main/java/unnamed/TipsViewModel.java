/*
 * Maps a description JSON block of icon URL, title, subtitle, tips text and jump link onto public
 * string fields for a view to read; the block reports type 35021 and is never hidden.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class TipsViewModel extends DescViewModel {

        public String iconUrl;
        public String title;
        public String subTitle;
        public String tips;
        public String jumpUrl;
    
    
    public TipsViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseFromJson(JSONObject jsonObject) {
        // Each key is read on its own, so a missing key leaves only that field null and does not
        // stop the others from being read.
        iconUrl = jsonObject.getString("iconUrl");
        title = jsonObject.getString("title");
        subTitle = jsonObject.getString("subTitle");
        tips = jsonObject.getString("tips");
        jumpUrl = jsonObject.getString("jumpUrl");
    }

    @Override
    public int getViewModelType() {
        return 35021;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public ViewModelExtra getExtra() {
        return null;
    }

}
