/*
 * The views the purchase flow shows in place of content: while loading, when empty, and on error.
 */
package unnamed;

public interface LoadingViewModule {
    LoadingViewFactory createLoadingViewFactory();

    LoadingViewFactory createEmptyViewFactory();

    ErrorViewFactory createErrorViewFactory();
}
