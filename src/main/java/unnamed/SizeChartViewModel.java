/*
 * Builds a size table from a description JSON block. When a columnData array is present, it reads
 * the table title and converts each column object into a SizeChartItemModel with a title, tip,
 * maxLength and a list of row strings. The conversion goes through StyleUtil.toList with two
 * nested ValueMapper callbacks: the outer one maps each column, and the inner one maps the cells
 * of that column. The block reports type 35014 and is never hidden.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.network.size.SizeChartItemModel;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class SizeChartViewModel extends DescViewModel {
    public String tableTitle = null;
    public ArrayList<SizeChartItemModel> sizeChartItems;

    public SizeChartViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseFromJson(JSONObject jsonObject) {
        final JSONArray jdata = jsonObject.getJSONArray("columnData");
        // Without columnData nothing is read: tableTitle and sizeChartItems both stay null, even
        // when tableTitle is present in the JSON.
        if (jdata != null) {
            tableTitle = jsonObject.getString("tableTitle");
            sizeChartItems = StyleUtil.toList(jdata, new ValueMapper() {
                                                    @Override
                                                    public Object convert(Object value) {
                                                        return toSizeChartItem(value);
                                                    }

                                                    public SizeChartItemModel toSizeChartItem(Object obj) {
                                                        // Each column entry is cast straight to JSONObject,
                                                        // so an entry that is not an object throws
                                                        // ClassCastException here.
                                                        JSONObject jd = (JSONObject) obj;
                                                        SizeChartItemModel itemModel = new SizeChartItemModel();
                                                        itemModel.title = jd.getString("title");
                                                        itemModel.tip = jd.getString("tip");
                                                        // maxLength is read with getInteger, which gives
                                                        // null when the key is missing.
                                                        itemModel.maxLength = jd.getInteger("maxLength");
                                                        itemModel.rowData = StyleUtil.toList(jd.getJSONArray("rowData"), new ValueMapper() {
                                                            @Override
                                                            public Object convert(Object value) {
                                                                return toRowString(value);
                                                            }

                                                            public String toRowString(Object obj) {
                                                                // Row cells are cast to String rather than
                                                                // converted, so a numeric cell in rowData throws
                                                                // ClassCastException instead of becoming text.
                                                                return (String) obj;
                                                            }
                                                        });
                                                        return itemModel;
                                                    }
            });
        }
    }

    @Override
    public int getViewModelType() {
        return 35014;
    }

    @Override
    public boolean isHidden() {
        return false;
    }
}
