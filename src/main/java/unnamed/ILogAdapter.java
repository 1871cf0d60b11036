/*
 * The log the detail engine writes through: one method per level, each taking a tag and a
 * message. isEnabled tells callers whether logging is wanted at all.
 */
package unnamed;

public interface ILogAdapter {

    void debug(String tag, String message);

    void verbose(String tag, String message);

    void info(String tag, String message);

    void error(String tag, String message);

    boolean isEnabled();
}
