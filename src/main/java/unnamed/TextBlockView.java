/*
 * Text component backed by one TextView created in the constructor. It hides when the model's text
 * is empty, and on each bind it applies text, height, colors, font size and alignment from the
 * model.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TextBlockView extends DescComponent {
   TextView textView ;

    @Override
    protected boolean shouldHide(DescViewModel descViewModel) {
        return isTextEmpty((TextModel) descViewModel);
    }

    @Override
    protected void bindViewModel(DescViewModel descViewModel) {
        bindText((TextModel) descViewModel);
    }

    @Override
    protected View buildView(DescViewModel descViewModel) {
        return buildText((TextModel) descViewModel);
    }

    public TextBlockView(Activity activity){
        super(activity);
        textView = new TextView(activity);
    }

    protected View buildText(TextModel data){
        return textView;
    }

    protected void bindText(TextModel data){
        String text = data.text;
        String textColor = data.textColor;
        String textBgColor = data.bgColor;
        int alignment = data.alignment;
        int height = data.textHeight;
        int fontSize = data.fontSize;

        textView.setText(text);

        // 处理高度
        if(height > 0 || height == ViewGroup.LayoutParams.WRAP_CONTENT || height == ViewGroup.LayoutParams.MATCH_PARENT){
            ViewGroup.LayoutParams param = textView.getLayoutParams();
            if(param == null) param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            param.height = height;
            textView.setLayoutParams(param);
        }
        // Empty color strings keep the previous colors.
        if(!TextUtils.isEmpty(textColor)) textView.setTextColor(ColorParser.parseColor(textColor));
        if(!TextUtils.isEmpty(textBgColor)) textView.setBackgroundColor(ColorParser.parseColor(textBgColor));
        // The size is taken as raw pixels, and zero or less keeps the previous size.
        if(fontSize > 0) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

        //对齐方式为左中右
        switch(alignment){
            // Values other than 0, 1 and 2 leave the gravity unchanged.
            case 0:
                textView.setGravity(Gravity.CENTER);
                break;
            case 1:
                textView.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
                break;
            case 2:
                textView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                break;
        }
    }

    protected boolean isTextEmpty(TextModel data){
        return TextUtils.isEmpty(data.text);
    }
}
