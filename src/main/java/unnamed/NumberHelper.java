/*
 * The number a count text shows, e.g. "35" or "1.2万" (ten thousands); 0 when the text shows no
 * number.
 */
package unnamed;

public class NumberHelper {

    public static double parseNumber(String text) {
        if (text == null) {
            return 0;
        }
        String number = text.trim();
        double unit = 1;
        if (number.endsWith("万")) {
            unit = 10000;
            number = number.substring(0, number.length() - 1);
        }
        try {
            return Double.parseDouble(number) * unit;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
