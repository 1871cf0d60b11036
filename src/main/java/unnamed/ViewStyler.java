/*
 * Applies a style of the current theme (StyleManager) to a view: "backgroundColor" to any view,
 * "textColor" and "fontSize" (sp) to a TextView. The style id goes through the key map first; a
 * style or group that does not exist changes nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

public class ViewStyler {
    private static final ViewStyler instance = new ViewStyler();

    public static ViewStyler getInstance() {
        return instance;
    }

    public void applyToViewInGroup(View view, String styleId, String group) {
        if (view == null || TextUtils.isEmpty(styleId)) {
            return;
        }
        StyleManager styles = StyleManager.getInstance();
        String mapped = styles.getKeyMap().get(styleId);
        if (!TextUtils.isEmpty(mapped)) {
            styleId = mapped;
        }
        Map<String, Object> groupStyles = styles.getGroup(group);
        if (groupStyles == null || !(groupStyles.get(styleId) instanceof Map)) {
            return;
        }
        Map<?, ?> style = (Map<?, ?>) groupStyles.get(styleId);
        Object background = style.get("backgroundColor");
        if (background != null) {
            view.setBackgroundColor(ColorParser.parseColor(background.toString()));
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            Object textColor = style.get("textColor");
            if (textColor != null) {
                text.setTextColor(ColorParser.parseColor(textColor.toString()));
            }
            Object fontSize = style.get("fontSize");
            if (fontSize != null) {
                try {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSize.toString()));
                } catch (NumberFormatException e) {
                    // a size that is no number is left out
                }
            }
        }
    }
}
