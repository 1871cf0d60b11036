/*
 * Reads only an optional "extraText" from the payload. Whether it is empty depends entirely on the
 * inherited children list.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class ScrollViewModel extends DescViewModel {

    public String extraText;
    public ViewModelExtra subModel;

    public ScrollViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject data){
        extraText = data.getString("extraText");
    }

    @Override
    public int getViewModelType() {
        return 35002;
    }

    @Override
    public ViewModelExtra getSubModel(){
        // Stores the superclass result in the public subModel field on every call, so that field
        // is current only after getSubModel has run.
        subModel = super.getSubModel();
        return subModel;
    }

    @Override
    public boolean isEmpty() {
        // A null or empty children list counts as empty, whatever extraText holds.
        return children == null || children.isEmpty();
    }
}
