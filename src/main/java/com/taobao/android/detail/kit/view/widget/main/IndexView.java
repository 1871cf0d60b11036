/*
 * The page index under the main gallery: one dot per picture with the current one filled. With
 * more pictures than MAX_DOT_NUM it writes "current/total" instead.
 */
package com.taobao.android.detail.kit.view.widget.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class IndexView extends View {

    /** The most dots drawn; more pages are shown as text. */
    protected int MAX_DOT_NUM = 10;

    /**
     * Shared by the dots and the text; its colour is set again before every drawing call.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int totalCount;
    private int selectedIndex;
    private int selectedColor = 0xFFFFFFFF;
    private int normalColor = 0x80FFFFFF;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Sizes are converted from dp and sp once, so each dot is 6 dp across with 6 dp between
        // dots.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTotalCount(int totalCount) {
        // Negative counts become zero, and an index past the new end falls back to the first page:
        // index 7 with a new count of 5 becomes 0.
        this.totalCount = Math.max(0, totalCount);
        if (selectedIndex >= this.totalCount) {
            selectedIndex = 0;
        }
        invalidate();
    }

    public void setSelectedIndex(int selectedIndex) {
        // Indexes outside the current count are ignored, so the count must be set first.
        if (selectedIndex >= 0 && selectedIndex < totalCount) {
            this.selectedIndex = selectedIndex;
        }
        invalidate();
    }

    /** Forgets the pages; nothing is drawn afterwards. */
    public void destroy() {
        // This does not invalidate, so the change shows at the next draw.
        totalCount = 0;
        selectedIndex = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (totalCount <= 0) {
            return;
        }
        float cy = getHeight() / 2f;
        // With more than MAX_DOT_NUM pages (10 by default), the 1-based page and the total are
        // written instead, e.g. "3/12".
        if (totalCount > MAX_DOT_NUM) {
            paint.setColor(selectedColor);
            // Ascent is negative, so subtracting half of descent plus ascent centres the text
            // vertically on cy.
            canvas.drawText((selectedIndex + 1) + "/" + totalCount, getWidth() / 2f, cy - (paint.descent() + paint.ascent()) / 2, paint);
            return;
        }
        // For 3 pages at radius 3 px and gap 6 px, the width is 3*6 + 2*6 = 30 px; cx starts at
        // the first dot's centre so that the row is centred.
        float width = totalCount * 2 * radius + (totalCount - 1) * gap;
        float cx = (getWidth() - width) / 2 + radius;
        for (int i = 0; i < totalCount; i++) {
            paint.setColor(i == selectedIndex ? selectedColor : normalColor);
            canvas.drawCircle(cx, cy, radius, paint);
            cx += 2 * radius + gap;
        }
    }
}
