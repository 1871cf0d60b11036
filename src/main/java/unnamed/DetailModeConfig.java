/*
 * The mode the detail page runs in, as a mode number.
 */
package unnamed;

public class DetailModeConfig {

    public int mode;

    public DetailModeConfig(int mode) {
        this.mode = mode;
    }
}
