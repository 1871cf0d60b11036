/*
 * Converts dip values to pixels, reads the default display size, builds a short horizontal shake
 * animation and formats a price string with a larger integer part. Density comes from two places:
 * getDensity reads it once from TMGlobals' application and caches it, while dipToPx reads
 * AppContext's context on every call. Screen size comes from the window service of
 * AppContext's app context. setPriceText relies on dipToPx for its span size.
 */
package unnamed;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.tmall.wireless.common.application.TMGlobals;

/**
 * 屏幕特效库 <br>
 * 获得屏幕信息<br>
 */

public class DensityUtil {

    /**
     * A negative value means the density has not been read yet. getDensity fills it on first use
     * and then keeps it for the life of the process.
     */
    private static float density = -1;
    
    public static float getDensity() {
        if (density < 0) {
            density = TMGlobals.getApplication().getResources().getDisplayMetrics().density;
        }
        return density;
    }
    
    public static int dipToPx(float dipValue){  
	    final float scale = AppContext.getContext().getResources().getDisplayMetrics().density;  
	    // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dip at density 2.75 gives
	    // 27.5 + 0.5 = 28 px.
	    return (int) (dipValue * scale + 0.5f);  
	}
    
    public static int dpToPx(Context context, float dpValue) {
        final float scale = getDensity();
        return (int) (dpValue * scale + 0.5f);
    }
    
    public static int getScreenHeight() {
        final WindowManager wm = (WindowManager) AppContext.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }
    
    public static int getScreenWidth() {
        final WindowManager wm = (WindowManager) AppContext.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }
    
    /**
    * 通过左右移动产生抖动
    * @param view 需要进行动画的View
    * @return 设置好的ObjectAnimator
    */
    public static ObjectAnimator shakeHorizontally(View view) {
        // The view stays still for 74% of the 200 ms, reaches -20 at 74%, swings to +20 at 90% and
        // returns to 0 at the end. shakeStep is passed as a raw translation value, not converted
        // from dip.
        int animCount = 1, shakeStep = 20;
        PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, 
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.74f, -shakeStep),
                Keyframe.ofFloat(0.9f, shakeStep),
                Keyframe.ofFloat(1f, 0f));
        return ObjectAnimator.ofPropertyValuesHolder(view, pvhTranslateX)
                .setDuration(animCount * 200);
    }
    
    /** 设置商品价格 */
    public static void setPriceText(TextView tv, String price, int sp, String strChar) {

        // With the format resource, the enlarged span starts after the first character; with a
        // custom prefix, it starts right after the whole prefix.
        int startIndex = 1;
        String s;
        if (TextUtils.isEmpty(strChar)) {
            s = String.format(AppContext.getContext().getString(R.string.tm_str_item_price_format),
                    price);
        } else {
            startIndex = strChar.length();
            s = strChar + price;
        }

        SpannableString ss = new SpannableString(s);
        // The span runs from startIndex up to the first '.': with strChar "¥" and price "12.50",
        // the text is "¥12.50" and only "12" gets size sp, which is converted as if it were dip.
        // No span is set when there is no dot.
        int index = s.indexOf(".");
        if (index > 0) {
            ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dipToPx(sp)),
                    startIndex, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(ss);
    }
}
