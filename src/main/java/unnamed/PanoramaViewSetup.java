/*
 * Writes default pitch limits, field of view, camera distance and scale into the shared static
 * PanoramaViewConfig. The field of view is divided by the viewport aspect ratio and then halved.
 * For example, 90 at ratio 1.5 gives 60 and 30.
 */
package unnamed;

/**
 * 设置view的默认参数
 */
public class PanoramaViewSetup {

    public static void applyDefaults(float _kDefaultPitchMinRange, float _kDefaultPitchMaxRange, float baseFovLine) {

        PanoramaViewConfig.pitchMinRange = _kDefaultPitchMinRange;
        PanoramaViewConfig.pitchMaxRange = _kDefaultPitchMaxRange;

        PanoramaViewConfig.fovLine = baseFovLine / ViewportHelper.getAspectRatio();
        PanoramaViewConfig.halfFovLine = PanoramaViewConfig.fovLine / 2;

        PanoramaViewConfig.cameraDistance = 3.81f;

        PanoramaViewConfig.viewScale = 1;

    }
}
