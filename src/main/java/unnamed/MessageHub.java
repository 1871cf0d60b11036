/*
 * Carries the messages of an H5 SKU page to the fragments that show it.
 */
package unnamed;

public interface MessageHub {
    void register(H5EventListener listener);

    /** Hands a message to the registered listeners; true when one of them took it. */
    boolean post(int event, Object data);

    /** Drops every listener. */
    void destroy();
}
