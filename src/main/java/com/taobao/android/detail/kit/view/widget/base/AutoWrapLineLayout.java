/*
 * Lays its children out left to right and wraps to a new line when the next child does not fit:
 * items are itemSpacing apart, lines lineSpacing apart, and within a line the children are aligned
 * to the line gravity (top, centre or bottom). In simplified mode only the first maxLines lines are
 * shown; the children after them are not laid out.
 */
package com.taobao.android.detail.kit.view.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class AutoWrapLineLayout extends ViewGroup {

    /**
     * Gap in pixels between neighbouring children on one line; it is added only between items,
     * never before the first one.
     */
    private int itemSpacing;
    private int lineSpacing;
    private int lineGravity = Gravity.TOP;
    private boolean simplifiedMode;
    private int maxLines;

    /**
     * Filled by onMeasure and read by onLayout, so a layout always uses the lines of the latest
     * measure. Entry i of lineHeights is the height of lines[i], margins included.
     */
    private final List<List<View>> lines = new ArrayList<List<View>>();
    private final List<Integer> lineHeights = new ArrayList<Integer>();

    public AutoWrapLineLayout(Context context) {
        super(context);
    }

    public AutoWrapLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each setter calls requestLayout so that the next measure pass rebuilds the lines with the
     * new value.
     */
    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
        requestLayout();
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        requestLayout();
    }

    /** Gravity.TOP, Gravity.CENTER_VERTICAL or Gravity.BOTTOM. */
    public void setLineGravity(int lineGravity) {
        this.lineGravity = lineGravity;
        requestLayout();
    }

    /** With simplified set, at most maxLines lines are shown. */
    public void setSimplifiedMode(boolean simplified, int maxLines) {
        this.simplifiedMode = simplified;
        this.maxLines = maxLines;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width nothing ever wraps, because every child fits into
        // Integer.MAX_VALUE.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        lines.clear();
        lineHeights.clear();
        List<View> line = null;
        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole width spec with no width used, so a child
            // can come out wider than the space left on the current line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (line != null && lineWidth + itemSpacing + childWidth > available) {
                lineHeights.add(lineHeight);
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                line = null;
            }
            if (line == null) {
                // Stops at the first child that would open line maxLines + 1. That child and all
                // later ones are left out of lines, and with maxLines 0 no line is shown at all.
                // The line before it has already been closed at the wrap check above.
                if (simplifiedMode && lines.size() >= maxLines) {
                    break;
                }
                line = new ArrayList<View>();
                lines.add(line);
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += itemSpacing + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            line.add(child);
        }
        // Closes the last open line. When the loop ended by break, line is already null, so no
        // height is added twice.
        if (line != null) {
            lineHeights.add(lineHeight);
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
        }
        int height = getPaddingTop() + getPaddingBottom();
        for (int h : lineHeights) {
            height += h;
        }
        // Spacing goes only between lines: three lines of 40 px with lineSpacing 8 give 120 + 16,
        // plus padding.
        if (lineHeights.size() > 1) {
            height += lineSpacing * (lineHeights.size() - 1);
        }
        int width = maxLineWidth + getPaddingLeft() + getPaddingRight();
        // resolveSize uses an EXACTLY size as given and caps the wanted size at an AT_MOST limit.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child, GONE ones included, first gets an empty box; only the children kept in
        // lines are then placed again below.
        for (int i = 0; i < getChildCount(); i++) {
            // children past the shown lines get no room
            getChildAt(i).layout(0, 0, 0, 0);
        }
        int top = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            int lineHeight = lineHeights.get(i);
            int left = getPaddingLeft();
            for (View child : lines.get(i)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                int childTop = top;
                // Any other gravity value keeps the child at the line's top. For a 40 px line and
                // a 30 px child, BOTTOM moves the child down 10 px and centre moves it down 5 px.
                if (lineGravity == Gravity.BOTTOM) {
                    childTop = top + lineHeight - childHeight;
                } else if (lineGravity == Gravity.CENTER_VERTICAL || lineGravity == Gravity.CENTER) {
                    childTop = top + (lineHeight - childHeight) / 2;
                }
                int x = left + lp.leftMargin;
                int y = childTop + lp.topMargin;
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                // Advances past the child's width, its side margins and the item spacing, the same
                // amounts onMeasure added up.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + itemSpacing;
            }
            top += lineHeight + lineSpacing;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Since checkLayoutParams accepts only MarginLayoutParams, any other params are converted
        // here, which keeps the casts in onMeasure and onLayout valid.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
