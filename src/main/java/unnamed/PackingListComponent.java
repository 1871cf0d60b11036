/*
 * Shows a two-column packing list that collapses long lists to a few rows behind a toggle button.
 * buildView reads the items and row limits from the model and picks either the whole list or its
 * first rows. It then sizes the RecyclerView to fit that many rows and attaches a
 * PackingListAdapter. Later, the click listener swaps the adapter's items between the full and
 * collapsed lists, resizes the view, changes the button text and reports the change through
 * DetailTrack. Each row is 40 dp, so every height is rows × ITEM_HEIGHT_PX.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class PackingListComponent extends DescComponent<PackingListViewModel> {
    public static final int ITEM_HEIGHT_PX = AppContext.dp2px(40);
    private final int spanCount = 2;
    public Activity hostActivity;
    private LinearLayout container;
    public RecyclerView recyclerView;
    public ArrayList<PackingListViewModel.PackingListItem> collapsedItems;
    public ArrayList<PackingListViewModel.PackingListItem> allItems;
    /**
     * Rows shown while collapsed; the model can replace this with any positive value.
     */
    public int collapsedRows = 5;
    /**
     * Row count up to which the whole list shows with no button; buildView raises it to at least
     * collapsedRows.
     */
    private int visibleThreshold = 8;
    public TextView moreButton;
    public String title = "";
    /**
     * True while the collapsed subset is shown and the next click will expand it; false when all
     * items are shown or there is no button.
     */
    public boolean expanded;
    public PackingListAdapter adapter = null;
    private boolean spacingDecorationAdded = false;

    private View.OnClickListener toggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (adapter != null) {
                // The row count is the item count halved and rounded up: 21 items give (int)(10.5
                // + 0.5) = 11 rows.
                if (expanded && allItems != null && allItems.size() > 0) {
                    int count = (int) (allItems.size() / 2.f + 0.5f);
                    int height = count * ITEM_HEIGHT_PX;
                    setRecyclerSize(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, height);
                    setGridLayout(recyclerView);
                    adapter.items = allItems;
                    adapter.notifyDataSetChanged();
                    moreButton.setText(context.getString(AppResources.StringIds.detail_desc_pack_up));
                    // Flipping after the swap sends the next click into the other branch.
                    expanded = !expanded;
                    DetailTrack.onPackingListExpand(hostActivity, model.itemId, model.trackParams);
                } else if (!expanded && collapsedItems != null && collapsedItems.size() > 0) {
                    int height = collapsedRows * ITEM_HEIGHT_PX;
                    setRecyclerSize(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, height);
                    setGridLayout(recyclerView);
                    adapter.items = collapsedItems;
                    adapter.notifyDataSetChanged();
                    moreButton.setText(context.getString(AppResources.StringIds.detail_desc_see_more));
                    expanded = !expanded;
                    DetailTrack.onPackingListCollapse(hostActivity, model.itemId, model.trackParams);
                }
            }
        }
    };

    public PackingListComponent(Activity context) {
        super(context);
        hostActivity = context;
        container = (LinearLayout) View.inflate(context, AppResources.LayoutIds.detail_desc_packing_list_layout, null);
        recyclerView = (RecyclerView) container.findViewById(AppResources.ViewIds.dataColumn);
    }

    public void setRecyclerSize(RecyclerView recyclerView, int width, int height) {
        // The cast requires the RecyclerView to sit in a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        params.width = width;
        params.height = height;

        recyclerView.setLayoutParams(params);
        // The spacing decoration is added only once, so toggling does not stack it.
        if (!spacingDecorationAdded) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(activity));
            spacingDecorationAdded = true;
        }
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void setGridLayout(RecyclerView recyclerView) {
        // Each call makes a new two-column vertical layout manager, replacing the previous one.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(spanCount, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(mStaggeredGridLayoutManager);
    }

    @Override
    protected View buildView(PackingListViewModel model) {
        allItems = model.items;

        if(model.visibleThreshold > 0){
            visibleThreshold = model.visibleThreshold;
        }
        if(model.collapsedRows > 0){
            collapsedRows = model.collapsedRows;
        }

        // Keeping visibleThreshold at least collapsedRows means the copy loop below, which reads
        // collapsedRows × 2 items, runs only when the list holds more than that, so it never
        // indexes past the end.
        if(collapsedRows >= visibleThreshold){
            visibleThreshold = collapsedRows;
        }

        // An empty or null list yields a blank view with no adapter set.
        if (allItems == null || allItems.size() == 0) {
            return new View(activity);
        }

        int itemCount = allItems.size();
        collapsedItems = new ArrayList<PackingListViewModel.PackingListItem>();

        int count = (int) (itemCount / 2.f + 0.5f);

        // With the defaults of 8 and 5, up to 16 items are shown in full. With 20 items, the first
        // 10 show in 5 rows with a see-more button, and expanding then shows 10 rows.
        if(itemCount <= visibleThreshold * spanCount) { // no more button
            collapsedItems = allItems;
            if (moreButton != null) {
                moreButton.setVisibility(View.GONE);
            }
            expanded = false;
        } else {
            for (int i=0; i<collapsedRows*spanCount; i++) {
                collapsedItems.add(allItems.get(i));
            }

            if (moreButton != null) {
                moreButton.setVisibility(View.VISIBLE);
            } else {
                // The button is created and appended to the container only the first time; later
                // builds just make it visible again.
                createMoreButton(context.getString(AppResources.StringIds.detail_desc_see_more), toggleListener);
                container.addView(moreButton);
            }
            expanded = true;
            count = collapsedRows;
        }

        adapter = new PackingListAdapter(activity, collapsedItems);

        int height = count * ITEM_HEIGHT_PX;
        recyclerView.setHasFixedSize(false);
        setGridLayout(recyclerView);
        setRecyclerSize(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, height);

        ((GridAdapter)adapter).spanCount = spanCount;
        recyclerView.setAdapter(adapter);

        return container;
    }

    @Override
    protected boolean shouldHide(PackingListViewModel model) {
        return false;
    }

    public View createMoreButton(String moreButtonTitle, View.OnClickListener listener) {
        // An empty title or a missing listener returns a throwaway blank view and leaves
        // moreButton untouched.
        if (TextUtils.isEmpty(moreButtonTitle) || listener == null) {
            return new View(activity);
        }

        // The button is styled only once; later calls just update its text and listener.
        if (moreButton == null) {
            moreButton = new TextView(activity);
            moreButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            moreButton.setBackgroundColor(context.getColor(AppResources.ColorIds.detail_white));
            moreButton.setPadding(0, AppContext.dp2px(10), 0, AppContext.dp2px(10));
            moreButton.setGravity(Gravity.CENTER);
            moreButton.setTextColor(context.getColor(AppResources.ColorIds.detail_gray));
            moreButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }

        moreButton.setText(moreButtonTitle);
        moreButton.setOnClickListener(listener);

        return moreButton;
    }
}
