/*
 * Draws, in code, a fixed 16 dp square holding a white dot and a one-dp white ring around it. Over
 * each 1200 ms cycle the ring grows from the dot's edge to the view's edge while fading out, and
 * every draw asks for the next frame.
 */
package com.taobao.android.detail.kit.view.widget.desc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import android.view.View;

/**
 * A small white dot with a ring that keeps spreading out from it and fading, marking a spot on a
 * picture (such as a matching item) that can be tapped.
 */
public class WavingSymbolView extends View {

    private static final long PERIOD = 1200;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private long startTime = -1;

    public WavingSymbolView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        size = (int) (16 * density);
        dotPaint.setColor(0xFFFFFFFF);
        ringPaint.setColor(0xFFFFFFFF);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = getDrawingTime();
        // The cycle counts from the first frame drawn.
        if (startTime < 0) {
            startTime = now;
        }
        // For example, 300 ms into a cycle the phase is 0.25, the ring's alpha is 191 and its
        // radius is half of maxRadius.
        float phase = ((now - startTime) % PERIOD) / (float) PERIOD;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, maxRadius / 3, dotPaint);
        ringPaint.setAlpha((int) (255 * (1 - phase)));
        canvas.drawCircle(cx, cy, maxRadius / 3 + (maxRadius * 2 / 3) * phase, ringPaint);
        // The next frame is asked for on every draw, so the animation keeps going for as long as
        // the view is drawn.
        postInvalidateOnAnimation();
    }
}
