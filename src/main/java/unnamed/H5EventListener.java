/*
 * Hears the messages of an H5 SKU page. Event codes: 5, 6, 7 the page confirmed the choice (buy,
 * add to cart, confirm), 8 the page asks to be closed, 10 the page's choice changed (a Map of
 * parameters), 11 a part of the page changed (a Map with "viewNames"). Returns whether the
 * message was taken.
 */
package unnamed;

public interface H5EventListener {
    boolean onEvent(int event, Object data);
}
