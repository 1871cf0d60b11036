/*
 * Has no fields: parseModel ignores the payload, getSubModel returns null and isEmpty always
 * returns false.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class EmptyModel extends DescViewModel {

    public EmptyModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject data) {
    }

    @Override
    public ViewModelExtra getSubModel() {
        return null;
    }

    @Override
    public int getViewModelType() {
        return 35027;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
