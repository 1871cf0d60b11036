/*
 * Makes a line of server text ready for Html.fromHtml: null becomes empty, and line breaks become
 * HTML breaks, which fromHtml would otherwise drop.
 */
package unnamed;

public class TextFormatUtil {

    public static String formatHtml(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\n", "<br/>");
    }
}
