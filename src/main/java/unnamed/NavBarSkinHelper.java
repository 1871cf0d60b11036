/*
 * Installs a skin processor on the detail navigation bar. When a NavigationBarSkin arrives, its
 * colors go to the title, the cart, more and back icon fonts, the tab indicator, the unread badge
 * and the supermarket cart price pill. If the skin's background image also yields a drawable, a
 * ThemeData built from the same skin is published into the ThemeManager singleton, which later
 * readers share. isValidColor is a standalone check for color strings.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tmall.wireless.detail.widget.indicator.TabPageIndicator;
import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.skin.navBar.TMNavBarLayout;
import com.tmall.wireless.ui.widget.TMUnreadNumberView;

/**
 * 导航栏皮肤加载
 */
public class NavBarSkinHelper {

    /**
     *  导航栏皮肤设置
     */
    public static void skinNavBar(final Context context, View rootView) {
        if (rootView != null) {
            // rootView must contain tm_detail_navbar. The lookup result is used without a null
            // check, and the same applies to every child lookup in the processor.
            final TMNavBarLayout navBarLayout = (TMNavBarLayout) rootView.findViewById(R.id.tm_detail_navbar);

            navBarLayout.setNavBarSkinProcessor(new TMNavBarLayout.SkinProcessor() {
                @Override
                public void process(TMNavBarLayout navBarLayout, NavigationBarSkin navBarSkin) {
                    // A null skin leaves every view unchanged.
                    if (null != navBarSkin) {
                        TextView titleText = (TextView) navBarLayout
                            .findViewById(R.id.tm_detail_scroll_bottom_title);
                        navBarSkin.applyTextColors(titleText); // 皮肤中初始化Text
                        navBarSkin.applyToTextView((TMIconFontTextView) navBarLayout
                            .findViewById(R.id.tm_detail_cart));
                        navBarSkin.applyToTextView((TMIconFontTextView) navBarLayout
                            .findViewById(R.id.tm_detail_more));
                        // 设置导航栏后退IconFont颜色
                        navBarSkin.applyToTextView((TMIconFontTextView) navBarLayout
                            .findViewById(R.id.tm_detail_back));

                        TabPageIndicator detailIndicator = (TabPageIndicator) navBarLayout
                            .findViewById(R.id.tm_detail_indicator);
                        detailIndicator.initSkin(navBarSkin.indicatorUnfocusTextColor,
                            navBarSkin.indicatorFocusTextColor, false);

                        // tm_detail_more is cast to TMIconFontTextView above and to
                        // TMUnreadNumberView here, so that view must satisfy both casts.
                        TMUnreadNumberView unreadView = (TMUnreadNumberView) navBarLayout
                            .findViewById(R.id.tm_detail_more);
                        unreadView.setUnreadNumberTextColor(navBarSkin.getBadgeTextColor());
                        unreadView.setUnreadNumberBackground(navBarSkin.getBadgeBgColor());
                        unreadView.setPointBackground(navBarSkin.getBadgeBgColor());

                        // 修改超市导航栏的背景颜色和文字颜色
                        int inColor = navBarSkin.getBadgeBgColor();
                        int textColor = navBarSkin.getBadgeTextColor();

                        TextView supermarketCartSum = (TextView) (navBarLayout.findViewById(R.id.supermarket_cart_price_sum));
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColor(inColor);
                        // The 9 dp corner radius is converted with the cached density: at density
                        // 3, 27 + 0.5 truncates to 27 px.
                        gradientDrawable.setCornerRadius(DensityUtil.dpToPx(navBarLayout.getContext(), 9.0f));

                        supermarketCartSum.setBackgroundDrawable(gradientDrawable);
                        supermarketCartSum.setTextColor(textColor);

                        // 为ThemeData设置导航栏皮肤内容
                        Drawable bg = null;
                        // ThemeData is replaced only when bgImage is non-empty and
                        // getBackgroundDrawable returns a drawable. Otherwise the existing
                        // ThemeManager themeData stays as it was.
                        if (!TextUtils.isEmpty(navBarSkin.bgImage)) {
                            bg = navBarSkin.getBackgroundDrawable();
                        }
                        if (null != bg) {
                            ThemeManager.ThemeData themeData = new ThemeManager.ThemeData();
                            // Colors map across roles: unfocused indicator text becomes normal,
                            // focused becomes pressed, icon color becomes disabled, bgColor
                            // becomes focus, and iconBgColor becomes selected.
                            themeData.normalColor = navBarSkin.getIndicatorUnfocusTextColor();
                            themeData.pressedColor = navBarSkin.getIndicatorFocusTextColor();
                            themeData.disabledColor = navBarSkin.getIconColor();
                            themeData.focusColor = navBarSkin.parseColor(navBarSkin.bgColor, 0);
                            themeData.selectedColor = navBarSkin.parseColor(navBarSkin.iconBgColor, 0);
                            themeData.background = bg;
                            themeData.enabled = true;
                            ThemeManager.getInstance().themeData = themeData;
                        }
                    }
                }
            });
        }
    }

    /**
     * 是否是合法颜色值
     */
    public static boolean isValidColor(String color) {
        // Null and empty strings are rejected before parsing. Color.parseColor throws on unknown
        // formats, which maps to false, so "#FF0000" is valid and "red1" is not.
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        try {
            Color.parseColor(color);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
