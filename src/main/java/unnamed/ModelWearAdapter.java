/*
 * Feeds the horizontal list of what the models wear: one card per group, its title on top and a
 * line "name: content" for each piece the model wears.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Keeps the caller's group list itself, so changes to that list appear after the adapter is
 * notified.
 */
public class ModelWearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<ModelWearViewModel.WearGroup> groups;

    public ModelWearAdapter(Context context, List<ModelWearViewModel.WearGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cards are built in code, one per holder, and are reused for whichever group they are
        // bound to next.
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(AppContext.padding, AppContext.padding, AppContext.padding, AppContext.padding);
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(card) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout card = (LinearLayout) holder.itemView;
        // A recycled card still holds the lines of its previous group; without clearing, those
        // lines would pile up under the new title.
        card.removeAllViews();
        ModelWearViewModel.WearGroup group = groups.get(position);
        TextView title = new TextView(context);
        title.setText(group.title);
        card.addView(title);
        // A group with null wears shows only its title.
        if (group.wears != null) {
            for (Pair<String, String> wear : group.wears) {
                TextView line = new TextView(context);
                line.setText(wear.first + ": " + wear.second);
                card.addView(line);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null group list shows no cards instead of failing.
        return groups == null ? 0 : groups.size();
    }
}
