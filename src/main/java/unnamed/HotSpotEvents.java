/*
 * Events of a panorama hotspot.
 */
package unnamed;

public class HotSpotEvents {

    /**
     * Told when the user selects (taps) the hotspot in the scene; it may be called off the main
     * thread, as the renderer runs on its own.
     */
    public interface Listener {
        void onSelected();
    }
}
