/*
 * Page contract: init() takes a NodeBundle, and onDelayLoad() is a separate loading hook.
 */
package unnamed;

public interface DelayLoadPage {
    void init(NodeBundle bundle);

    void onDelayLoad();
}
