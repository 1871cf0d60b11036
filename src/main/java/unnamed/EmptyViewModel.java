/*
 * A blank placeholder block that reads nothing from JSON, is always shown and has type 35003; its
 * cache key includes its children so that placeholders holding different content are cached
 * separately.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

/**
 * 空白占位模块
 */
public class EmptyViewModel extends DescViewModel {

    public EmptyViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseFromJson(JSONObject jsonObject) {

    }

    @Override
    public int getViewModelType() {
        return 35003;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    /**
     * For example, id "a" with two children whose first child has id "b" gives the key "a_b_2";
     * with no children the key is just "a".
     */
    @Override
    public String getCacheKey() {
        //有子节点时，由自身id、首个子节点id和子节点数量组成
        return children.size() > 0 ? id + "_" + children.get(0).id + "_" + children.size() : id;
    }
}
