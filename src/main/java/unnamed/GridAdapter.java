/*
 * Base of the adapters of the grids in the description (size chart columns, packing list). It
 * keeps the context the cells are built in and the number of columns of the grid it fills.
 * Subclasses create and bind their cells and call onBindViewHolder here first.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

public abstract class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    public int spanCount = 1;

    public GridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
