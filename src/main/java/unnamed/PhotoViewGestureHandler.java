/*
 * Makes an ImageView zoomable: the picture is drawn through a Matrix that fits it into the view and
 * then applies the user's zoom and pan. Pinching zooms between 1x and 3x around the fingers, a double
 * tap toggles 2x, a drag pans a zoomed picture (kept inside the view, and centred where it is smaller
 * than the view). A single tap on the picture goes to the OnPhotoTapListener, else to the
 * ViewTapListener; a long press to the long-click listener. The scale limits can be changed.
 * While the picture is not zoomed, or a drag reaches its edge, the parent (a pager) may take the
 * touch.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

public class PhotoViewGestureHandler implements View.OnTouchListener, View.OnLayoutChangeListener {

    public interface ViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    /** Told about a tap on the picture, as fractions (0 to 1) of the picture's width and height. */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private static final float MID_SCALE = 2.0f;
    private float minScale = 1.0f;
    private float maxScale = 3.0f;
    private boolean zoomKeep;
    private OnPhotoTapListener photoTapListener;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private final float[] values = new float[9];
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private boolean zoomable = true;
    private ViewTapListener viewTapListener;
    private View.OnLongClickListener longClickListener;

    public PhotoViewGestureHandler(ImageView view) {
        this.imageView = view;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setOnTouchListener(this);
        view.addOnLayoutChangeListener(this);
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float target = Math.max(minScale, Math.min(maxScale, scale * detector.getScaleFactor()));
                suppMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                checkAndDisplayMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!zoomable || scaleDetector.isInProgress()) {
                    return false;
                }
                suppMatrix.postTranslate(-distanceX, -distanceY);
                checkAndDisplayMatrix();
                RectF bounds = getDisplayRect();
                boolean atLeftEdge = bounds == null || bounds.left >= 0;
                boolean atRightEdge = bounds == null || bounds.right <= imageView.getWidth();
                if ((distanceX < 0 && atLeftEdge) || (distanceX > 0 && atRightEdge)) {
                    allowParentIntercept(true);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF bounds = getDisplayRect();
                if (photoTapListener != null && bounds != null && bounds.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(imageView, (e.getX() - bounds.left) / bounds.width(),
                            (e.getY() - bounds.top) / bounds.height());
                    return true;
                }
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(imageView, e.getX(), e.getY());
                    return true;
                }
                return imageView.performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!zoomable) {
                    return false;
                }
                float scale = getScale();
                float mid = Math.min(MID_SCALE, maxScale);
                float target = scale < mid ? mid : minScale;
                suppMatrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                checkAndDisplayMatrix();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longClickListener != null) {
                    longClickListener.onLongClick(imageView);
                }
            }
        });
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            update();
        }
    }

    public void setOnViewTapListener(ViewTapListener listener) {
        this.viewTapListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    public void setMinimumScale(float minScale) {
        this.minScale = minScale;
    }

    public void setMaximumScale(float maxScale) {
        this.maxScale = maxScale;
    }

    /** With zoom keep on, a new picture or size keeps the user's zoom and pan. */
    public void setZoomKeep(boolean zoomKeep) {
        this.zoomKeep = zoomKeep;
    }

    /** Fits the current picture into the view again and drops the user's zoom and pan, unless zoom keep is on. */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        if (!zoomKeep) {
            suppMatrix.reset();
        }
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        imageView.setImageMatrix(getDisplayMatrix());
    }

    /** The matrix the picture is drawn with: the fit into the view, then the user's zoom and pan. */
    public Matrix getDisplayMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    /** The user's zoom, 1 when the picture just fits the view. */
    public float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // a zoomed picture keeps the drag; a fitted one lets the pager page
            allowParentIntercept(getScale() <= minScale);
        }
        boolean handled = false;
        if (zoomable) {
            handled = scaleDetector.onTouchEvent(event);
        }
        handled |= gestureDetector.onTouchEvent(event);
        return handled;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }

    private void allowParentIntercept(boolean allow) {
        ViewParent parent = imageView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(!allow);
        }
    }

    private RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDisplayMatrix().mapRect(rect);
        return rect;
    }

    /** Keeps the zoomed picture over the view: centred along an axis where it is smaller, else no gap at an edge. */
    private void checkAndDisplayMatrix() {
        RectF bounds = getDisplayRect();
        if (bounds != null) {
            float viewWidth = imageView.getWidth();
            float viewHeight = imageView.getHeight();
            float dx = 0;
            float dy = 0;
            if (bounds.width() <= viewWidth) {
                dx = (viewWidth - bounds.width()) / 2 - bounds.left;
            } else if (bounds.left > 0) {
                dx = -bounds.left;
            } else if (bounds.right < viewWidth) {
                dx = viewWidth - bounds.right;
            }
            if (bounds.height() <= viewHeight) {
                dy = (viewHeight - bounds.height()) / 2 - bounds.top;
            } else if (bounds.top > 0) {
                dy = -bounds.top;
            } else if (bounds.bottom < viewHeight) {
                dy = viewHeight - bounds.bottom;
            }
            suppMatrix.postTranslate(dx, dy);
        }
        imageView.setImageMatrix(getDisplayMatrix());
    }
}
