/*
 * Logs failures of the host's taoke (referral) service as errors of the given module, naming the
 * service and the page that called it.
 */
package unnamed;

public class TaokeLogger {

    public static TaokeLogger instance = new TaokeLogger();

    public void log(String module, String service, String page, String message) {
        ErrorLogger.moduleError(module, service + "/" + page, message);
    }
}
