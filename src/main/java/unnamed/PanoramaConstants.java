/*
 * Field-of-view factors of the panorama camera: the default view, and the zoomed-in view that a
 * scene change starts from.
 */
package unnamed;

public class PanoramaConstants {

    public static final float DEFAULT_FOV = 0.0f;
    public static final float ZOOM_FOV = 1.0f;
}
