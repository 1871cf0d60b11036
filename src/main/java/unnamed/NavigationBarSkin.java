/*
 * A skin of the navigation bar as the host's skin service hands it over: colors as color strings
 * such as "#FF0036", and the background as the path of a downloaded image. The getters turn the
 * colors into color values, each with a default for a color the skin leaves out or cannot be read.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.tmall.wireless.mui.TMIconFontTextView;

public class NavigationBarSkin {

    public String bgImage;
    public String bgColor;
    public String titleColor;
    public String iconColor;
    public String iconBgColor;
    public String badgeBgColor;
    public String badgeTextColor;
    public String indicatorFocusTextColor;
    public String indicatorUnfocusTextColor;

    public int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    public int getIconColor() {
        return parseColor(iconColor, Color.BLACK);
    }

    public int getBadgeBgColor() {
        return parseColor(badgeBgColor, Color.RED);
    }

    public int getBadgeTextColor() {
        return parseColor(badgeTextColor, Color.WHITE);
    }

    public int getIndicatorFocusTextColor() {
        return parseColor(indicatorFocusTextColor, Color.BLACK);
    }

    public int getIndicatorUnfocusTextColor() {
        return parseColor(indicatorUnfocusTextColor, Color.GRAY);
    }

    /**
     * The title text takes the skin's title color.
     */
    public void applyTextColors(TextView textView) {
        textView.setTextColor(parseColor(titleColor, Color.BLACK));
    }

    /**
     * An icon of the bar takes the skin's icon color.
     */
    public void applyToTextView(TMIconFontTextView iconView) {
        iconView.setTextColor(getIconColor());
    }

    /**
     * The background image read from its file; null when it cannot be read.
     */
    public Drawable getBackgroundDrawable() {
        return Drawable.createFromPath(bgImage);
    }
}
