/*
 * A ring: a full circle in the ring colour with an arc over it in the progress colour, the arc's
 * length being progress out of max. The ring width and both colours can be set in code or by the
 * ringView attributes (roundColor, roundProgressColor, roundWidth, max, textIsDisplayable, style);
 * with textIsDisplayable the percentage is written in the middle.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import unnamed.ResourceIds;

public class TMRingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int roundColor = 0xFFE5E5E5;
    private int roundProgressColor = 0xFFDD2727;
    private float roundWidth;
    private float max = 100;
    private float progress;
    private boolean textIsDisplayable;

    public TMRingView(Context context) {
        this(context, null);
    }

    public TMRingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMRingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        roundWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.ringView);
            roundColor = a.getColor(ResourceIds.Styleable.ringView_roundColor, roundColor);
            roundProgressColor = a.getColor(ResourceIds.Styleable.ringView_roundProgressColor, roundProgressColor);
            roundWidth = a.getDimension(ResourceIds.Styleable.ringView_roundWidth, roundWidth);
            max = a.getInteger(ResourceIds.Styleable.ringView_max, (int) max);
            textIsDisplayable = a.getBoolean(ResourceIds.Styleable.ringView_textIsDisplayable, false);
            a.recycle();
        }
    }

    public void setCricleProgressColor(int color) {
        this.roundProgressColor = color;
        invalidate();
    }

    public void setRoundWidth(float width) {
        this.roundWidth = width;
        invalidate();
    }

    /** Progress out of max (100 unless the max attribute says otherwise); clamped to 0..max. */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = roundWidth / 2;
        float radius = Math.min(getWidth(), getHeight()) / 2f - half;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        canvas.drawCircle(cx, cy, radius, paint);

        paint.setColor(roundProgressColor);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, -90, 360 * progress / max, false, paint);

        if (textIsDisplayable) {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(radius / 2);
            String text = (int) (100 * progress / max) + "%";
            canvas.drawText(text, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
