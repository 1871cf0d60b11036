/*
 * A spherical panorama scene for the renderer: one equirectangular image, the hotspots placed on
 * it and the camera it is seen through. Hotspots may be added from any thread while the scene is
 * shown.
 */
package unnamed;

import com.panoramagl.PLCamera;
import com.panoramagl.PLIPanorama;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Panorama implements PLIPanorama {

    private final PLCamera camera = new PLCamera();
    private final List<HotSpot> hotSpots = new CopyOnWriteArrayList<HotSpot>();
    private PanoramaBitmap image;

    @Override
    public PLCamera getCamera() {
        return camera;
    }

    public void setImage(PanoramaBitmap image) {
        this.image = image;
    }

    public void addHotSpot(HotSpot hotSpot) {
        if (hotSpot != null) {
            hotSpots.add(hotSpot);
        }
    }
}
