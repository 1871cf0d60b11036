// Stand-in for the device camera (android.hardware.Camera), over Robolectric's ShadowCamera: the
// picture file that the setting camera.picture names (a system property) stands for the shot.
// autoFocus answers "focused" on the main looper; takePicture calls the shutter callback and hands
// the file's bytes to the JPEG callback (the raw callback gets null, as on a device without a raw
// buffer), on the main looper as a device does. Without the setting, ShadowCamera's empty shot.
package standin;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

@Implements(Camera.class)
public class PictureFileCamera extends ShadowCamera {

    @RealObject
    private Camera camera;

    @Implementation
    @Override
    protected void autoFocus(final Camera.AutoFocusCallback callback) {
        super.autoFocus(callback);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                invokeAutoFocusCallback(true, camera);
            }
        });
    }

    @Implementation
    @Override
    protected void takePicture(final Camera.ShutterCallback shutter, final Camera.PictureCallback raw,
                               final Camera.PictureCallback jpeg) {
        String picture = System.getProperty("camera.picture");
        if (picture == null) {
            super.takePicture(shutter, raw, jpeg);
            return;
        }
        final byte[] shot;
        try {
            shot = Files.readAllBytes(Paths.get(picture));
        } catch (IOException e) {
            throw new IllegalStateException("camera.picture: " + picture, e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (shutter != null) {
                    shutter.onShutter();
                }
                if (raw != null) {
                    raw.onPictureTaken(null, camera);
                }
                if (jpeg != null) {
                    jpeg.onPictureTaken(shot, camera);
                }
            }
        });
    }
}
