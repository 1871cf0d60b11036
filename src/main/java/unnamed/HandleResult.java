/*
 * The plain answers of a subscriber, which carry no data. CONSUMED stops the event from reaching
 * the subscribers registered after the one that consumed it.
 */
package unnamed;

public enum HandleResult implements EventResult {
    SUCCESS,
    FAILURE,
    CONSUMED,
    NOT_CONSUMED,
    HANDLED,
    NOT_HANDLED;
}
