// Stand-in for the native library feet_img (libfeet_img.so), which TmDetailDgiMeasureDrv loads and
// whose two functions read the foot photos on A4 paper. A native library can't be loaded under
// Robolectric, so this shadow of the driver replaces its static block (System.loadLibrary) and its
// two native methods. It does not measure: it reports the reading that settings give
// (system properties feet_img.length and feet_img.width, in cm) for any picture it is handed.
//   getFootTipTopInfo(picture, foot, direction): 0 (read) and keeps the foot (0 left, 1 right) for
//       the heel call; 100 (other unknown error) when there is no picture.
//   getFootHeelInfo(picture, foot, aoi[3], size[11]): 0, and fills aoi[1] with that foot, and the
//       length and width into size[1]/size[5] and size[6]/size[8] (the two pairs that
//       TmDetailDiginetMeasureImg.getSize reads); 100 when there is no picture or no reading set.
package standin;

import android.graphics.Bitmap;

import com.tmall.wireless.detail.foot.diginet.TmDetailDgiMeasureDrv;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(TmDetailDgiMeasureDrv.class)
public class FeetImgLibrary {

    private static final int UNKNOWN_ERROR = 100;
    private static int foot;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static int getFootTipTopInfo(Bitmap map, int foot, int direction) {
        if (map == null) {
            return UNKNOWN_ERROR;
        }
        FeetImgLibrary.foot = foot;
        return 0;
    }

    @Implementation
    protected static int getFootHeelInfo(Bitmap map, int foot, int[] aarray, float[] width_hight) {
        String length = System.getProperty("feet_img.length");
        if (map == null || length == null) {
            return UNKNOWN_ERROR;
        }
        float width = Float.parseFloat(System.getProperty("feet_img.width", "0"));
        aarray[1] = FeetImgLibrary.foot;
        width_hight[1] = width_hight[6] = Float.parseFloat(length);
        width_hight[5] = width_hight[8] = width;
        return 0;
    }
}
