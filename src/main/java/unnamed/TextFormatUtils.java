/*
 * Text and colour helpers for the SKU UI: trimming trailing zeros from price strings, choosing the
 * theme base colour from the current colour style, and lenient integer parsing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Description: 提供文本格式化的工具类
 */
public class TextFormatUtils {
    /**
     * 格式化价格，去掉将浮点数转换的字符串多余的0，如"33.03000" -> "33.03"
     *
     * @param price 需要格式化的价格
     * @return 去掉末尾多余0的价格，仅在价格包含小数点时处理，不改变小数点前的字符
     */
    public static String trimTrailingZeros(String price) {
        if (!TextUtils.isEmpty(price)) {
            // Strings without a dot, along with null or empty input, are returned unchanged.
            int index = price.indexOf(".");
            if (index >= 0) {
                StringBuilder builder = new StringBuilder();
                String integerPart = price.substring(0, index);
                builder.append(integerPart);

                String regionPart = price.substring(index + 1, price.length());
                int endIndex = regionPart.length() - 1;
                // Walks back from the end past '0' characters; endIndex ends as -1 when the
                // fraction part is all zeros.
                for (; endIndex >= 0; endIndex--) {
                    if (regionPart.charAt(endIndex) != '0') {
                        break;
                    }
                }
                regionPart = regionPart.substring(0, endIndex + 1);
                // The dot is appended only if fraction digits remain, so "12.000" becomes "12" and
                // ".500" becomes ".5".
                if (!TextUtils.isEmpty(regionPart.trim())) {
                    builder.append(".").append(regionPart);
                }

                price = builder.toString();
            }
        }
        return price;
    }

    /**
     * 根据主题返回基本色
     */
    public static int getThemeColor(Context context) {
        int color;
        ColorStyle colorStyle = ColorStyleProvider.getColorStyle();
        if (colorStyle != null) {
            // Style 1 picks the Tmall colour and style 3 the JHS colour; any other style, or no
            // style at all, falls back to the Taobao colour.
            switch (colorStyle.type) {
                case 1:
                    color = context.getResources().getColor(SkuResources.ColorIds.taosku_tmall_basic_color);
                    break;
                case 3:
                    color = context.getResources().getColor(SkuResources.ColorIds.taosku_jhs_basic_color);
                    break;
                default:
                    color = context.getResources().getColor(SkuResources.ColorIds.taosku_taobao_basic_color);
                    break;
            }
        } else {
            color = context.getResources().getColor(SkuResources.ColorIds.taosku_taobao_basic_color);
        }

        return color;
    }

    public static int parseIntOrZero(String s) {
        int i = 0;
        try {
            // Null, non-numeric, padded or out-of-range input all give 0; for example "12a", " 5"
            // and "3000000000" each return 0.
            i = Integer.parseInt(s);
        } catch (Exception e) {
        }

        return i;
    }

}
