/*
 * Feeds the horizontal list of the pictures of the quality papers of a quality block.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taobao.android.detail.sdk.vmodel.desc.QualityViewModel;

public class QualityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final QualityViewModel model;

    public QualityAdapter(Context context, QualityViewModel model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each picture is an 80dp square, and the small right margin puts a gap between neighbours
        // in the horizontal list.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(AppContext.dp2px(80), AppContext.dp2px(80));
        params.rightMargin = AppContext.smallMargin;
        image.setLayoutParams(params);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the image view.
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item view is the ImageView made in onCreateViewHolder, and the position indexes the
        // same images list that getItemCount counts.
        ImageLoader.with(context).load((ImageView) holder.itemView, model.images.get(position));
    }

    @Override
    public int getItemCount() {
        // A model with no image list shows an empty row instead of failing.
        return model.images == null ? 0 : model.images.size();
    }
}
