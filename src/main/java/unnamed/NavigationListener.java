/*
 * Declares two callbacks, goBack and refresh, for an implementer to supply.
 */
package unnamed;

public interface NavigationListener {
	void goBack();
	void refresh();
}
