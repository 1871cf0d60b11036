/*
 * The entrance row of the main page (type "entrance"), such as the delivery area chooser. Its
 * texts come from the template mapping: title, subTitle, level, a background picture
 * (backgroundUrl), a logo on the left and an icon on the right, each either a picture url or a
 * text (logoType / iconType: 0 picture, 1 or 2 text). memo, a list of {text, color} pieces, is
 * shown as the title when present. Valid when it has a title or a memo.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.node.ResourceNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class AreaChooseViewModel extends ViewModel {

    public String title;
    public String subTitle;
    public String icon;
    public String logo;
    public String backgroundUrl;
    public String level;
    public int logoType;
    public int iconType;
    public ArrayList<ResourceNode.Memo.Piece> memoList;

    public AreaChooseViewModel(ComponentModel component, NodeBundle data) {
        super(component, data);
        if (component == null || component.mapping == null) {
            return;
        }
        JSONObject mapping = component.mapping;
        title = mapping.getString("title");
        subTitle = mapping.getString("subTitle");
        icon = mapping.getString("icon");
        logo = mapping.getString("logo");
        backgroundUrl = mapping.getString("backgroundUrl");
        level = mapping.getString("level");
        logoType = mapping.getIntValue("logoType");
        iconType = mapping.getIntValue("iconType");
        JSONArray memo = mapping.getJSONArray("memo");
        if (memo != null) {
            memoList = new ArrayList<ResourceNode.Memo.Piece>();
            for (int i = 0; i < memo.size(); i++) {
                JSONObject piece = memo.getJSONObject(i);
                ResourceNode.Memo.Piece item = new ResourceNode.Memo.Piece();
                item.text = piece.getString("text");
                item.color = piece.getString("color");
                memoList.add(item);
            }
        }
    }

    @Override
    public int getViewModelType() {
        return 46001;
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(title) || (memoList != null && !memoList.isEmpty());
    }
}
