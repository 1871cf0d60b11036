/*
 * Size chart tip view model that reads tipText from JSON in parseModel and reports view type
 * 35004, the id of "desc_size_chart_group".
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

/**
 * 尺码表的提醒信息
 */
public class SizeChartTipViewModel extends DetailDescViewModel {

    public String tipText;
    public SizeChartTipViewModel(ComponentModel template) {
        super(template);
    }

    @Override
    public void parseModel(JSONObject json) {
        tipText = json.getString("tipText");
    }


    @Override
    public int getViewModelType() {
        return 35004;
    }

    @Override
    public boolean isEmpty() {
        // Emptiness depends only on the inherited items list; tipText plays no part in it.
        return children.size() == 0;
    }



}
