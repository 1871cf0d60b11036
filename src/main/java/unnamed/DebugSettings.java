/*
 * Whether the debug aids of the detail page are on. The page turns them off before it traces its
 * own methods, so that the trace shows the page and not the aids.
 */
package unnamed;

public class DebugSettings {

    private static boolean enabled;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
