/*
 * Keeps a small gap (AppContext.smallSpacing) around every item of a list or grid.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public SpacingItemDecoration(Context context) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(AppContext.smallSpacing, AppContext.smallSpacing, AppContext.smallSpacing, AppContext.smallSpacing);
    }
}
