/*
 * Shows the title of the model's threedEntrance entry and makes the whole inflated layout post a
 * JumpEvent with that entry's URL when tapped. createView must run before bind, which writes to
 * the views it creates. recycle empties and drops the container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.node.ResourceNode;

public class MagicPairViewHolder extends BaseViewHolder<ThreeDEntranceViewModel> {

    private LinearLayout container;
    private TextView nameView;

    public MagicPairViewHolder(Context context) {
        super(context);
    }

    @Override
    protected void bindViewModel(final ThreeDEntranceViewModel model) {

        final ResourceNode.Entrance entry = model.threedEntrance;
        // Requires model.threedEntrance to be non-null, since its title is read directly.
        nameView.setText(entry.title);

        // The listener captures the entry from this bind and is replaced on each rebind, so a tap
        // jumps to the most recently bound URL.
        container.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                EventBusProvider.post(context, new JumpEvent(entry.url));
            }
        });
    }

    @Override public View createView(Context ctx) {
        container = (LinearLayout) View.inflate(ctx, R.layout.tm_detail_magic_pair_layout, null);
        container.setVisibility(View.VISIBLE);
        nameView = (TextView) container.findViewById(R.id.detail_magicpair_name);
        return container;
    }

    @Override public void recycle() {
        super.recycle();
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }
}
