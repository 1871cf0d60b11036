/*
 * The indicator registers itself with the pager in setViewPager and forwards every page event to
 * an optional listener. Only onPageSelected changes state, storing the raw position and redrawing.
 * getDotCount feeds both onMeasure and onDraw, so the measured size and the drawn row always agree
 * on the number of dots.
 */
package com.tmall.wireless.detail.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * A row of dots under a ViewPager, one per page, the current page's dot filled. Each dot is a
 * circle of the page colour with an optional stroke; the current one is drawn over it in the fill
 * colour. Dots are spaced by three radii and centred in the view unless setCentered(false) puts
 * them at the left padding. setPageSize gives the number of dots when the pager repeats its pages
 * (the current dot is the position modulo that number); without it the adapter's count is used.
 * Page changes are passed on to the listener of setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Default radius is 3 dp, converted to pixels from the display density.
     */
    private float radius = 3 * getResources().getDisplayMetrics().density;
    private boolean centered = true;
    /**
     * A negative value means no page size was set, so the count comes from the adapter.
     */
    private int pageSize = -1;
    private int currentPage;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;

    public CirclePageIndicator(Context context) {
        super(context);
        pagePaint.setStyle(Paint.Style.FILL);
        // Fully transparent by default, so unselected dots show only once a page colour is set or
        // a positive stroke width is given.
        pagePaint.setColor(0x00000000);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xffffffff);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        requestLayout();
        invalidate();
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        // Returning early for the same pager keeps this view from registering itself as its
        // listener twice.
        if (viewPager == pager) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(this);
        // Takes the pager's current item so the filled dot is right before any page is selected.
        currentPage = pager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int getDotCount() {
        // Zero counts as a set size and gives no dots.
        if (pageSize >= 0) {
            return pageSize;
        }
        return viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getDotCount();
        float stroke = strokePaint.getStrokeWidth();
        // Width is count diameters plus one radius of gap between neighbours, plus the stroke and
        // 1 pixel to absorb the float-to-int cut. For example, 4 dots of radius 6 with no padding
        // or stroke give 48 + 18 + 0 + 1 = 67.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius + stroke + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + stroke + 1);
        // resolveSize lets the parent's measure spec cap or override the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getDotCount();
        if (count <= 0) {
            return;
        }
        float spacing = radius * 3;
        // Centres lie 3 radii apart, so the row spans (count - 1) spacings plus one diameter. For
        // example, 3 dots of radius 3 span 2 * 9 + 6 = 24.
        float rowWidth = (count - 1) * spacing + 2 * radius;
        float left = getPaddingLeft();
        if (centered) {
            // When the view is narrower than the row, this offset is negative and the row
            // overflows on both sides.
            left += (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f;
        }
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        boolean stroked = strokePaint.getStrokeWidth() > 0;
        for (int i = 0; i < count; i++) {
            float cx = left + radius + i * spacing;
            canvas.drawCircle(cx, cy, radius, pagePaint);
            if (stroked) {
                // Shrinking the radius by half the stroke width keeps the stroke inside the dot's
                // outline.
                canvas.drawCircle(cx, cy, radius - strokePaint.getStrokeWidth() / 2f, strokePaint);
            }
        }
        // The modulo maps a repeating pager's position onto a dot: with a page size of 5, position
        // 12 fills dot 2.
        float current = left + radius + (currentPage % count) * spacing;
        canvas.drawCircle(current, cy, radius, fillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the raw position, which onDraw reduces modulo the dot count.
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
