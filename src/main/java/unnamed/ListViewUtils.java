/*
 * View helpers for list screens: measuring rendered text width with optional clamping, checking
 * whether a ListView is scrolled to its very top, and a 200 ms scale-and-fade swap between two
 * views.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 对listview常用特效的封装
 */

public class ListViewUtils {

    /**
     * 计算字符串的长度,结果无法包含裁减字段
     *
     * @param text           需要测量的文字
     * @param textSize       文字大小的资源id
     * @param textColor      文字颜色的资源id
     * @param extraTextWidth 额外的文字字符宽度
     * @param minTextWidth   最小宽度，若可以设为0
     * @param maxTextWidth   最大宽度，若可以设为0
     * @return 此文字的宽度
     */
    public static int measureTextWidth(Context context, String text, int textSize, int textColor,
                                       int extraTextWidth, int minTextWidth, int maxTextWidth) {
        // A null context falls back to AppContext's context.
        if(null == context){
            context = AppContext.getContext();
        }
        int valueWidth = 0;
        try {
            // The TextView is created only to get a TextPaint set to the text size, which is read
            // from the dimension resource in pixels.
            TextView tv = new TextView(context);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources()
                    .getDimensionPixelSize(textSize));
            tv.setTextColor(context.getResources().getColor(textColor));
            TextPaint paint = tv.getPaint();
            Float textWidth = text != null ? paint.measureText(text) : 0f;
            valueWidth = textWidth.intValue() + extraTextWidth;
            // Limits apply only when positive. A measured 37 plus extra 4 is 41; min 50 raises it
            // to 50, and max 40 then lowers it to 40, so max wins when both apply.
            if (minTextWidth > 0 && valueWidth <= minTextWidth) {
                valueWidth = minTextWidth;
            }
            if (maxTextWidth > 0 && valueWidth > maxTextWidth) {
                valueWidth = maxTextWidth;
            }
        } catch (Throwable t) {
            // A missing resource throws before valueWidth is set, so the method returns 0.
            DetailLog.traceException("TMDetailUiUtils",t);
        }
        return valueWidth;
    }




    /**
     * 滚动视图是否滚到了第一条
     */
    public static boolean isListAtTop(ListView listView) {
        // A null or empty list counts as at the top. Otherwise position 0 must be visible with its
        // top edge exactly at 0, so a list with top padding never reports true.
        if (listView == null || listView.getChildCount() == 0) return true;
        return (listView.getFirstVisiblePosition() == 0) &&
                (listView.getChildAt(0).getTop() == 0);
    }


    public static void crossFade(View toVisbleView,View ToHideView){

        // The incoming view starts at zero scale, but its alpha is not reset, so it fades in from
        // whatever alpha it already has.
        toVisbleView.setScaleX(0f);
        toVisbleView.setScaleY(0f);

        // Fade out and shrink the view to hide.
        ToHideView.animate().alpha(0f).scaleY(0f).scaleX(0f)
                .setDuration(200);

        // Animate the content view to 100% opacity and full scale.
        toVisbleView.animate().alpha(1f).scaleY(1f).scaleX(1f)
                .setDuration(200);

    }
}
