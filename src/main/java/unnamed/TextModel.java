/*
 * Parses text styling from the payload: colors, font, alignment, the double-line flag, height and
 * font size. Height and font size go through DisplayConfig.scaleSize, but only when they are
 * positive. There is no sub model, and isEmpty always returns false.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class TextModel extends DescViewModel {

    public String textColor;       // 文字颜色

    public String text;            // 文字内容

    public String bgColor;         // 背景颜色

    public String fontName;        // 字体

    public boolean hasDoubleLine;  // 是否有两条横线

    public int textHeight;         // 文字高度

    public int alignment;          // 文字对齐方式



    public int fontSize;  // 字体大小

    public TextModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject data) {
        // 获取数据
        textColor = data.getString("textColor");
        text = data.getString("text");
        bgColor = data.getString("bgColor");
        fontName = data.getString("fontName");
        hasDoubleLine = data.getBooleanValue("hasDoubleLine");
        textHeight = data.getIntValue("textHeight");
        // Only positive heights are scaled; a height of 0 or less passes through unchanged.
        if (textHeight > 0) {
            textHeight = DisplayConfig.scaleSize(textHeight);
        }
        // alignment stays 0 when the key is missing or its value is not an integer string.
        if (data.containsKey("alignment")) {
            try {
                alignment = Integer.parseInt(
                    data.getString("alignment"));
            } catch (Throwable e) {
                alignment = 0;
            }
        }
        // A missing key leaves fontSize at 0, so the scaling step below skips it. An unparsable
        // value such as "abc" instead falls back to 14.
        if(data.containsKey("fontSize")){
            try {
                fontSize = Integer.parseInt(
                        data.getString("fontSize"));
            } catch (Throwable e) {
                fontSize = 14;
            }
        }
        // This runs after the fallback, so a default of 14 is scaled the same way as a parsed
        // size.
        if(fontSize > 0){
            fontSize = DisplayConfig.scaleSize(fontSize);
        }
    }

    @Override
    public ViewModelExtra getSubModel() {
        return null;
    }
    @Override
    public int getViewModelType() {
        return 35023;
    }
    @Override
    public boolean isEmpty() {
        return false;
    }

}
