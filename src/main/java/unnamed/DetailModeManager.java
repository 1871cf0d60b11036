/*
 * The mode the detail page runs in; TMDetailInitial sets it on start.
 */
package unnamed;

public class DetailModeManager {

    private static DetailModeConfig config;

    public static void setConfig(DetailModeConfig modeConfig) {
        config = modeConfig;
    }
}
