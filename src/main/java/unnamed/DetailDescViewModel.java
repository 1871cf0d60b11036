/*
 * A group of description components shown one at first, with a "more" button (moreText, or the
 * default text) that shows the others and packs them up again; such as the size charts of the
 * item (desc_size_chart_group). The mapping may name the texts used for tracking the button
 * (trackName, trackDesc) and an extra key for the click tracking.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class DetailDescViewModel extends DescViewModel {
    public String moreText;
    public String trackName;
    public String trackDesc;
    public String extraKey;

    public DetailDescViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseFromJson(JSONObject data) {
        moreText = data.getString("moreText");
        trackName = data.getString("trackName");
        trackDesc = data.getString("trackDesc");
        extraKey = data.getString("extraKey");
    }

    @Override
    public int getViewModelType() {
        return 35004;
    }

    @Override
    public boolean isEmpty() {
        return children.isEmpty();
    }
}
