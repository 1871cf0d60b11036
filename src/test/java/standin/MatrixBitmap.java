// Host fix for Robolectric's legacy graphics (the mode that runs on every machine; the native one has
// no Linux Arm build): Bitmap.createBitmap(source, x, y, width, height, matrix, filter) there keeps
// the pixels only for an identity matrix and leaves a rotated or scaled bitmap without any, so that
// getPixels fails. This shadow lets ShadowLegacyBitmap make the bitmap and then draws the source's
// pixels into it through the matrix, as a device does (java.awt does the drawing).
package standin;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;

@Implements(Bitmap.class)
public class MatrixBitmap extends ShadowLegacyBitmap {

    @Implementation
    protected static Bitmap createBitmap(Bitmap src, int x, int y, int width, int height, Matrix m, boolean filter) {
        Bitmap out = ShadowLegacyBitmap.createBitmap(src, x, y, width, height, m, filter);
        if (out == src || m == null || m.isIdentity()) {
            return out;
        }
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, x, y, width, height);
        BufferedImage in = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        in.setRGB(0, 0, width, height, pixels, 0, width);
        float[] v = new float[9];
        m.getValues(v);
        AffineTransform t = new AffineTransform(v[0], v[3], v[1], v[4], v[2], v[5]);
        Rectangle2D bounds = t.createTransformedShape(new Rectangle(0, 0, width, height)).getBounds2D();
        t.preConcatenate(AffineTransform.getTranslateInstance(-bounds.getX(), -bounds.getY()));
        BufferedImage drawn = new BufferedImage(out.getWidth(), out.getHeight(), BufferedImage.TYPE_INT_ARGB);
        new AffineTransformOp(t, filter ? AffineTransformOp.TYPE_BILINEAR : AffineTransformOp.TYPE_NEAREST_NEIGHBOR)
                .filter(in, drawn);
        int[] result = drawn.getRGB(0, 0, out.getWidth(), out.getHeight(), null, 0, out.getWidth());
        out.setPixels(result, 0, out.getWidth(), 0, 0, out.getWidth(), out.getHeight());
        return out;
    }
}
