/*
 * Price text for display: a number with two decimals ("99" and "99.0" give "99.00"). Text that is
 * no number is shown as it is, null as "".
 */
package unnamed;

import java.math.BigDecimal;

public class PriceFormatter {

    public static String format(String price) {
        if (price == null) {
            return "";
        }
        try {
            return new BigDecimal(price.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }
}
