/*
 * Prefixes a price string with the fullwidth yen sign, so "99" becomes "￥99"; null or empty input
 * gives an empty string.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 价格格式化
 */
public class PanoramaPriceFormatter {

    public static String formatPrice(String price) {
        String priceString = "";
        if (!TextUtils.isEmpty(price)) {
            priceString = "\uffe5" + price;
        }
        return priceString;
    }

}
