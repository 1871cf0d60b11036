/*
 * Draws the divider (taosku_mac_color_decorate_divider) between the rows of the colour list, below
 * each row of a vertical list or to the right of each column of a horizontal one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds a divider after each list child: getItemOffsets reserves the divider's thickness below each
 * child of a vertical list, or to the right of each child of a horizontal one, and onDraw paints
 * the drawable into that reserved strip. Both take the thickness from size(), so the space left
 * and the line drawn stay the same. Any orientation other than vertical is treated as horizontal.
 */
public class ColorItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int orientation;

    public ColorItemDecoration(Context context, int orientation) {
        this.divider = context.getResources().getDrawable(SkuResources.DrawableIds.taosku_mac_color_decorate_divider);
        this.orientation = orientation;
    }

    /**
     * Thickness along the list's axis. A drawable with no intrinsic size (-1 or 0) gets 1 pixel,
     * so the divider still takes space and shows.
     */
    private int size() {
        int size = orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // Spans the parent's width inside its padding, from the child's bottom edge down
                // by size(): a child ending at y=200 with a size of 2 gets 200 to 202.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size());
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + size(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }
}
