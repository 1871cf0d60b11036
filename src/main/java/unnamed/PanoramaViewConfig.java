/*
 * The view settings of the panorama renderer, shared by every scene: how far up and down the
 * camera may look (degrees), the horizontal field of view (degrees) and its half, the camera's
 * distance from the sphere's centre and the view scale. PanoramaViewSetup sets them for each scene
 * from its response; the values below hold until then.
 */
package unnamed;

public class PanoramaViewConfig {

    public static final float defaultFovLine = 90f;

    public static float pitchMinRange = -90f;
    public static float pitchMaxRange = 90f;
    public static float fovLine = defaultFovLine;
    public static float halfFovLine = defaultFovLine / 2;
    public static float cameraDistance = 0f;
    public static int viewScale = 1;
}
