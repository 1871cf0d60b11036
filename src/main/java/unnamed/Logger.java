/*
 * Info lines for the market modules of the description page: each module logs when it asks for
 * its data and when that data is shown, under the module's own tag.
 */
package unnamed;

public class Logger {

    public static void info(String tag) {
        ErrorLogger.info(tag, "bound");
    }

    public static void debug(String tag) {
        ErrorLogger.debug(tag, "shown");
    }

    public static void logFlashRequest(String tag) {
        ErrorLogger.info(tag, "flash activity requested");
    }

    public static void logFlashShown(String tag) {
        ErrorLogger.info(tag, "flash activity shown");
    }

    public static void logHotRequest(String tag) {
        ErrorLogger.info(tag, "hot activity requested");
    }

    public static void logHotShown(String tag) {
        ErrorLogger.info(tag, "hot activity shown");
    }

    public static void logRecommendRequest(String tag) {
        ErrorLogger.info(tag, "recommend requested");
    }

    public static void logRecommendShown(String tag) {
        ErrorLogger.info(tag, "recommend shown");
    }
}
