/*
 * Arranges children in rows of mMaxColumns, which defaults to three, giving every child the same
 * width. onMeasure derives that width from the measured width minus the fixed 30 px gaps, measures
 * each child at that width and its own layout-param height, and sums the height of each row's
 * first child plus the gaps and vertical padding. onLayout then places the children left to right,
 * starting a new row after every mMaxColumns-th child. For example, a width of 330 with three
 * columns gives (330 - 2*30) / 3 = 90 px per child.
 */
package com.tmall.wireless.detail.component.mxs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 按列数自动换行布局，默认每三个子View换行
 */
public class MxsSkuLayout extends ViewGroup {

  /**
   * Both gaps are raw pixels and are not scaled for screen density.
   */
  private static int HORIZONTAL_SPACING = 30;
  private static int VERTICAL_SPACING = 30;

  private int mMaxColumns;
  private static int DEFAULT_MAX_COLUMNS = 3;

  /**
   * Written by onMeasure before any child is measured; mesureChildItem reads it, so it is only
   * valid during or after a measure pass.
   */
  private int mChildWidth;

  public MxsSkuLayout(Context context) {
    super(context);
    mMaxColumns = DEFAULT_MAX_COLUMNS;
  }

  public MxsSkuLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mMaxColumns = DEFAULT_MAX_COLUMNS;
  }

  public MxsSkuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mMaxColumns = DEFAULT_MAX_COLUMNS;
  }

  /**
   * 设置列数
   */
  public void setMaxColumns(int maxColumns) {
    // Zero or negative values are ignored and the previous count is kept; no relayout is requested
    // here.
    if (maxColumns > 0) {
      mMaxColumns = maxColumns;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
    int childCount = this.getChildCount();
    int totalHeight = 0;
    // With a zero width no child is measured, so the height is just the vertical padding.
    if (selfWidth > 0) {
      int numColumns = 0;
      mChildWidth = (selfWidth - (mMaxColumns - 1) * HORIZONTAL_SPACING) / mMaxColumns;
      // 测量每个Item，并累加每行第一个Item的高度
      for (int i = 0; i < childCount; i++) {
        View child = getChildAt(i);
        mesureChildItem(child);
        // Only the first child of each row adds to the height, so a row is assumed to be as tall
        // as that child. With seven children and three columns, children 0, 3 and 6 count.
        if (i % mMaxColumns == 0) {
          totalHeight += child.getMeasuredHeight();
          numColumns++;
        }
      }
      // numColumns counts rows here, so seven children give three rows and 2 * 30 = 60 px of gaps.
      totalHeight += VERTICAL_SPACING * (numColumns - 1);
    }

    int selfHeight = getPaddingTop() + totalHeight + getPaddingBottom();
    setMeasuredDimension(selfWidth, selfHeight);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int paddingLeft = getPaddingLeft();
    int paddingTop = getPaddingTop();
    int offsetX = paddingLeft;
    int offsetY = paddingTop;
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      layoutView(child, offsetX, offsetY, child.getMeasuredWidth(), child.getMeasuredHeight());
      // A row breaks after every mMaxColumns-th child, and the next row starts below the height of
      // that last child plus VERTICAL_SPACING.
      if ((i + 1) % mMaxColumns == 0) {
        offsetX = paddingLeft;
        offsetY += child.getMeasuredHeight() + VERTICAL_SPACING;
      } else {
        offsetX += child.getMeasuredWidth() + HORIZONTAL_SPACING;
      }
    }
  }

  private void mesureChildItem(View itemView) {
    // Children must carry MarginLayoutParams. Their height is taken exactly from lp.height, so
    // each child needs a fixed pixel height in its params.
    MarginLayoutParams lp = (MarginLayoutParams) itemView.getLayoutParams();
    int widthSpec = MeasureSpec.makeMeasureSpec(mChildWidth, MeasureSpec.EXACTLY);
    int heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
    itemView.measure(widthSpec, heightSpec);
  }

  private void layoutView(View v, int l, int t, int w, int h) {
    MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
    // Margins shift where the child is drawn but are not counted in the measured size or the
    // offsets between children.
    int left = l + lp.leftMargin;
    int top = t + lp.topMargin;
    int right = left + w;
    int bottom = top + h;
    v.layout(left, top, right, bottom);
  }
}
