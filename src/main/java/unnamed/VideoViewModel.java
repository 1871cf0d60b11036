/*
 * Holds a video's thumbnail, URL, id and size from the payload, with the size defaulting to a 16:9
 * ratio. isEmpty reports true when the URL is empty or when DetailEngine.videoSupported is
 * false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.HashMap;
import java.util.Map;

public class VideoViewModel extends DescViewModel {

    
    public String  thumbnail;       // 封面图
    public String  videoUrl;    // 视频链接
    public String  videoId;
    public String  itemId;      // 商品id
    public Map<String, String> extraInfo;   // 播放器的附加信息
    public float width;   // 宽度，缺省时宽高比16:9
    public float height;

    @Override
    public int getViewModelType() {
        return 35024;
    }

    @Override
    public boolean isEmpty() {
        return TextUtils.isEmpty(videoUrl) || !DetailEngine.videoSupported;
    }

    public VideoViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject data) {
        thumbnail = data.getString("thumbnail");
        videoUrl = data.getString("videoUrl");
        videoId = data.getString("videoId");
        itemId = data.getString("itemId");
        JSONObject extra = data.getJSONObject("extraInfo");
        if (extra != null) {
            extraInfo = new HashMap<String, String>();
            for (Map.Entry<String, Object> entry : extra.entrySet()) {
                extraInfo.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        JSONObject size = data.getJSONObject("size");
        if (size != null) {
            try{
                height = size.getFloatValue("height");
                width = size.getFloatValue("width");
            }catch(Exception e){
            }
        }
        // A zero dimension replaces both with 16 by 9; it can come from a missing "size", a
        // missing key or a swallowed exception. For example, width 640 with height 0 becomes width
        // 16 and height 9.
        if (height == 0 || width == 0) {
            height = 9;
            width = 16;
        }
    }

}
