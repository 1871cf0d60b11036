/*
 * A camera preview surface that opens the camera when the surface is created and releases it when
 * the surface is destroyed. It picks preview and picture sizes near a 9:16 height-to-width ratio
 * and sets flash to on, or auto when on is unsupported. takeAutoPicture starts autofocus, and a
 * successful focus takes a JPEG. The JPEG is decoded, cropped to the activity's mask rectangle
 * (rotated 180 degrees for tip shots) and passed to the measure object's saveBMp; a zero result
 * moves the activity to its next step. bIsSaveFile drops a second picture while one is being
 * handled, and preview restarts after every picture.
 */
package com.tmall.wireless.detail.foot.diginet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.ShutterCallback;
import android.hardware.Camera.Size;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class TmDetailDiginetCameraSurfacePreview extends SurfaceView implements
        SurfaceHolder.Callback {
    private SurfaceHolder mHolder = null;
    private Camera mCamera = null;
    private TmDetailDiginetMeasureImg mMeasure = null;
    /**
     * Set by takeAutoPicture and used for toasts and the crop rectangle; until then it is null.
     */
    TmDetailDiginetTakeActivity activity = null;
    /**
     * True from receipt of JPEG data until saving finishes or fails.
     */
    private boolean bIsSaveFile = false;

    public TmDetailDiginetCameraSurfacePreview(Context context) {
        super(context);
        mHolder = getHolder();
        mHolder.addCallback(this);

        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * True when no picture is being processed.
     */
    public boolean bIsSaveOk() {
        return (!bIsSaveFile);
    }

    public Parameters getCameraParameters() {
        return (mCamera == null) ? null : mCamera.getParameters();
    }

    public void setCameraParameters(Parameters parameters) {
        if (mCamera != null) {
            mCamera.setParameters(parameters);
        }
    }
    private Size mPreviewSize;
    private Size mPictureSize;
    /**
     * Keeps sizes whose height/width is within 0.03 of 0.5625 and picks the one whose height is
     * closest to 1080, keeping the earlier size on ties. For example, 1920x1080 beats 1280x720. If
     * none match, it returns the last size iterated, or null for an empty list.
     */
    private Size findBestSize(List elements) {
        float needRate = 0.5625f;
        double deltaR = 0.03;
        int elementHeight = 1080;
        Size element = null;
        Size maxElement = null;
        Iterator iter = elements.iterator();
        while (iter.hasNext()) {
            element = (Size) iter.next();
            float rate = element.height * 1.0f
                    / element.width;
            if (Math.abs(rate - needRate) < deltaR) {
                if (maxElement == null) {
                    maxElement = element;
                } else {
                    if (Math.abs(element.height
                            - elementHeight) < Math
                            .abs(maxElement.height
                                    - elementHeight))
                        maxElement = element;
                }
            }
        }
        if(maxElement == null)
            maxElement = element;
        return maxElement;
    }
    /**
     * setPreviewInfo does not read its size arguments, so the zeros only trigger a full parameter
     * reset.
     */
    public void resetTakePicture() {
        try {
            setPreviewInfo(0, 0);
        } catch (Throwable e) {
            Toast toast = Toast
                    .makeText(activity, "相机预览信息设置失败 ",
                            Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
    /**
     * Both references are stored before focusing because the picture callback reads them.
     */
    public void takeAutoPicture(TmDetailDiginetTakeActivity act,TmDetailDiginetMeasureImg measure) {
        mMeasure = measure;
        this.activity = act;
        if (mCamera != null) {
            try {
                mCamera.autoFocus(autoCallBack);
            } catch (Throwable e) {
                Toast toast = Toast
                        .makeText(act, "相机自动对焦失败 ",
                                Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }

    /**
     * Cancels any pending focus and restarts the preview, which stops after a picture is taken.
     */
    public void autoFocusProcess() {
        if (mCamera != null) {
            mCamera.cancelAutoFocus();
            mCamera.getParameters();
            mCamera.startPreview();
        }
    }

    
    /**
     * Applies sizes, flash and JPEG quality, binds the preview to this surface and restarts the
     * preview; setPreviewDisplay can throw IOException.
     */
    public void setPreviewInfo(int nWidth, int nHeight) throws IOException {
        Parameters parameters = mCamera.getParameters();
        List<Size> sizeAll = parameters.getSupportedPreviewSizes();
        if (sizeAll != null) {
            mPreviewSize = findBestSize(sizeAll);
            parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
        }

        sizeAll = parameters.getSupportedPictureSizes();
        if (sizeAll != null) {
            mPictureSize = findBestSize(sizeAll);
            parameters.setPictureSize(mPictureSize.width, mPictureSize.height);
            parameters.setPictureFormat(ImageFormat.JPEG);
        }

        // The list holds supported flash modes; flash is changed only when it is not already on.
        List<String> focusModes = parameters.getSupportedFlashModes();
        if (focusModes != null) {
            String par = parameters.getFlashMode();
            if (!Camera.Parameters.FLASH_MODE_ON.equals(par)) {
                if (focusModes.contains(Camera.Parameters.FLASH_MODE_ON)) {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                } else {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                }
            }
        }

        parameters.setJpegQuality(100);
        mCamera.setParameters(parameters);
        mCamera.setPreviewDisplay(getHolder());
        autoFocusProcess();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() opens the first back-facing camera. On failure, mCamera stays null and
            // the other methods skip their camera work.
            mCamera = Camera.open();
            mCamera.setPreviewDisplay(holder);
        } catch (Throwable e) {
            Toast toast = Toast
                    .makeText(activity, "打开相机失败 ",
                            Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }

    protected Camera.PictureCallback jpegCallback = new Camera.PictureCallback() {
        public void onPictureTaken(byte[] data, Camera camera) {
            if (data != null) {
                // Ignores further pictures while one is still being cropped and saved.
                if (bIsSaveFile) {
                    return;
                }
                bIsSaveFile = true;
                Bitmap bmp = BitmapFactory
                        .decodeByteArray(data, 0, data.length);
                // The crop rectangle is derived from the configured picture size by the activity.
                Rect rect = activity.getMaskViewPicRect(mCamera
                        .getParameters().getPictureSize());
                Bitmap bm = null;
                if (activity.getTake_type() == TmDetailDiginetCurTakeType.TAKE_TIP) {
                    Matrix m = new Matrix();
                    // Rotates around the full image's centre; createBitmap applies the matrix to
                    // the cropped region.
                    m.setRotate(180.0f, bmp.getWidth() / 2.0f,
                            bmp.getHeight() / 2.0f);
                    bm = Bitmap.createBitmap(bmp, rect.left, rect.top,
                            rect.width(), rect.height(), m, true);
                } else {
                    bm = Bitmap.createBitmap(bmp, rect.left, rect.top,
                            rect.width(), rect.height());
                }
                // Preview and focus are stopped before the slower save.
                mCamera.stopPreview();
                mCamera.cancelAutoFocus();
                try {
                    // Only a zero result moves the activity on; both branches restart preview and
                    // clear the guard so another picture can be taken.
                    if (mMeasure.saveBMp(bm) == 0) {
                        if (activity != null)
                            activity.toNextStep();
                        autoFocusProcess();
                        bIsSaveFile = false;

                    } else {
                        autoFocusProcess();
                        bIsSaveFile = false;
                    }
                } catch (Throwable e) {
                    // The guard is cleared first so a failed save never blocks later pictures; a
                    // failure to restart preview is ignored.
                    bIsSaveFile = false;
                    try {
                        autoFocusProcess();
                    } catch (Throwable t) {
                    }
                    Toast toast = Toast
                            .makeText(activity, "保存文件失败 ",
                                    Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        }
    };

    // 快门按下的时候onShutter()被回调
    private ShutterCallback shutterCallback = new ShutterCallback() {
        public void onShutter() {

        }
    };

    protected boolean isFocusing = false;
    /**
     * A picture is taken only when focus succeeded; a failed focus does nothing, so the caller
     * must call takeAutoPicture again.
     */
    private Camera.AutoFocusCallback autoCallBack = new Camera.AutoFocusCallback() {

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            try {
                isFocusing = true;
                if (success && mCamera != null) {
                    mCamera.takePicture(shutterCallback, null, jpegCallback);
                }
                isFocusing = false;
            } catch (Throwable e) {
                isFocusing = false;
                Toast toast = Toast
                        .makeText(activity, "拍照失败 ",
                                Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    };

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height) {
        // Nothing is done until the surface exists.
        if (mHolder.getSurface() == null) {
            // preview surface does not exist
            return;
        }

        if (mCamera != null) {
            // stop preview before making changes
            try {
                // Preview must stop before parameters change; a failure only shows a toast and the
                // reconfiguration still runs.
                mCamera.stopPreview();
            } catch (Throwable e) {
                Toast toast = Toast
                        .makeText(activity, "拍照停止预览失败 ",
                                Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

            // set preview size and make any resize, rotate or
            // reformatting changes here
            try {
                // setPreviewInfo already restarts preview through autoFocusProcess; startPreview
                // runs again afterwards.
                setPreviewInfo(width, height);
                // start preview with new settings
                mCamera.startPreview();
            } catch (Throwable e) {
                Toast toast = Toast
                        .makeText(activity, "拍照预览失败 ",
                                Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releases the camera and nulls it so later calls skip it; the camera is opened again only
        // when a new surface is created.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
    public void closeCamera()
    {
        // Same release as surfaceDestroyed, for callers that close the camera before the surface
        // goes away.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
