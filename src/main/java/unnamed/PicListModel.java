/*
 * Collects a list of image URL strings and an optional width and height from the payload. isEmpty
 * reports true when the list is null or has no entries, which also happens when the "picList" key
 * is missing.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

/**
 * 纯图片列表<br>
 */
public class PicListModel extends DescViewModel {

    public ArrayList<String> picList;
    public int width;
    public int height;

    public PicListModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject ds) {

        JSONArray jpicList = ds.getJSONArray("picList");
        // The size is read only when a "picList" array exists; otherwise width and height keep
        // their prior values.
        if(jpicList != null) {
            try {
                // Each element is cast to String. Any exception during conversion is swallowed,
                // leaving picList as it was, which is null on a fresh instance, so isEmpty reports
                // true.
                picList = StyleUtil.toList(jpicList, new ValueMapper() {
                    @Override
                    public Object convert(Object o) {
                        return toPicUrl(o);
                    }

                    public String toPicUrl(Object o) {
                        return (String)o;
                    }
                });
            }catch(Exception e) {

            }

            try {
                JSONObject jsize = ds.getJSONObject("size");
                // An empty size object is skipped, and missing width or height keys read as 0.
                if(jsize != null && !jsize.isEmpty()){
                    width = jsize.getIntValue("width");
                    height = jsize.getIntValue("height");
                }

            }  catch(Exception e) {

            }
        }

    }

    @Override
    public int getViewModelType() {
        return 35001;
    }

    @Override
    public boolean isEmpty() {
        return picList == null || picList.isEmpty();
    }
}
