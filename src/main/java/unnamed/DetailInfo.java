/*
 * What a detail log line tells (see DetailLogger.formatInfo): where it happened, how serious it
 * is, a message, any extra key/value pairs, and the details.
 */
package unnamed;

import java.util.Map;

public class DetailInfo {
    public int position;
    public int level;
    public String message;
    public Map<String, String> extras;
    public String detail;
}
