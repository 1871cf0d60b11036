/*
 * Shows a three-column grid of up to nine recommended products that are loaded asynchronously
 * through the view model. bindViewModel starts the request with this holder as the DataCallback.
 * onSuccess hands the data to bindData, which passes it to RecommendContainer, whose ItemAdapter
 * fills the RecyclerView. onFailure and recycling hide the whole module. The holder and
 * RecommendContainer share one root view, so visibility that one of them sets is what the other
 * reads. DividerDecoration uses one drawable's intrinsic size both to reserve the gaps between
 * cells and to draw the separators in them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.sdk.request.fmcg.FMCGRecommendData;
import com.taobao.android.detail.sdk.request.fmcg.FMCGRecommendItem;
import com.taobao.android.detail.sdk.request.fmcg.FMCGRecommendResultValue;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * 快消推荐模块
 */
public class FmcgRecommendHolder extends BaseViewHolder<FmcgRecommendViewModel> implements DataCallback {

    public static String TAG = "FMCGRecommendViewHolder";

    /**
     * Root view inflated in createView. It is null until then, which is why clearContent and
     * onRecycle check it before use.
     */
    public ViewGroup contentView;

    /**
     * Built in createView right after contentView. bindData calls into it without a null check, so
     * bindData must not run before createView.
     */
    private RecommendContainer containerHolder;

    public FmcgRecommendHolder(Context context) {
        super(context);
    }

    /**
     * 绑定Data
     */
    public void bindData(FMCGRecommendData data) {
        // Null data hides the module without touching the grid.
        if (data == null) {
            clearContent();
        } else {
            containerHolder.bindResult(data.resultValue);
            // containerHolder.contentView is this same root view, which bindResult has just shown
            // or hidden. A missing or empty list therefore ends hidden, and a non-empty list ends
            // visible.
            if (containerHolder.contentView.getVisibility() != View.VISIBLE) {
                clearContent();
            } else {
                contentView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void clearContent() {
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * The response is not inspected; any failure simply hides the module.
     */
    public void onRequestFailed(MtopResponse response) {
        clearContent();
    }

    @Override
    protected View createView(Context context) {
        // Assigned before RecommendContainer is built, because its constructor looks up child
        // views through this outer field.
        contentView = (ViewGroup) View.inflate(context, AppResources.LayoutIds.detail_fmcg_recommend, null);
        containerHolder = new RecommendContainer(contentView);
        // Starts hidden, so nothing shows until a request returns a non-empty list.
        contentView.setVisibility(View.GONE);
        return contentView;
    }

    @Override
    protected void bindViewModel(FmcgRecommendViewModel viewModel) {
        // Reads the holder's viewModel field and passes this holder as the callback. The answer
        // arrives later in onSuccess or onFailure.
        this.viewModel.requestRecommend(context, this);
        Logger.info(TAG);
    }

    @Override
    public void onRecycle() {
        super.onRecycle();
        // Hides the recycled view so that old recommendations do not show before the next answer
        // arrives.
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Object resp) {
        // The cast expects FMCGRecommendData, and any other type throws ClassCastException. A null
        // passes the cast, and bindData treats it as empty.
        bindData((FMCGRecommendData) resp);
    }

    @Override
    public void onFailure(Object resp) {
        // The cast expects MtopResponse. The value is then ignored, because onRequestFailed only
        // hides the module.
        onRequestFailed((MtopResponse) resp);
    }

    /**
     * Owns the title view, the RecyclerView and its adapter inside the shared root view.
     */
    class RecommendContainer {
        public ViewGroup contentView;
        public TextView titleView;
        public RecyclerView recyclerView;
        private ItemAdapter itemAdapter;

        public RecommendContainer(ViewGroup contentView) {
            this.contentView = contentView;
            titleView = (TextView) FmcgRecommendHolder.this.contentView.findViewById(AppResources.ViewIds.fmcg_title);
            recyclerView = (RecyclerView) FmcgRecommendHolder.this.contentView.findViewById(AppResources.ViewIds.fmcg_recycler_view);
            // Three columns laid out vertically. With the nine-item cap in getItemCount, this
            // gives at most three rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addItemDecoration(new DividerDecoration(recyclerView.getContext()));
        }

        public void bindResult(FMCGRecommendResultValue result) {
            // The module shows only for a non-null result whose resultList is non-null and
            // non-empty; every other case hides it.
            if (result != null && result.resultList != null && !result.resultList.isEmpty()) {
                FmcgRecommendHolder.this.contentView.setVisibility(View.VISIBLE);
                // The adapter is created and attached on the first non-empty bind. Later binds
                // only replace its items.
                if (itemAdapter == null) {
                    itemAdapter = new ItemAdapter();
                    recyclerView.setAdapter(itemAdapter);
                }
                itemAdapter.setItems(result.resultList);
                Logger.debug(TAG);
            }else{
                FmcgRecommendHolder.this.contentView.setVisibility(View.GONE);
            }
        }
    }


    class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        private List<FMCGRecommendItem> items = new ArrayList<>();

        /**
         * Clears the adapter's own list and then copies in the given items, so a null or empty
         * list leaves the grid empty. notifyDataSetChanged then rebinds every cell.
         */
        public void setItems(List<FMCGRecommendItem> resultList) {
            items.clear();
            if (resultList != null && !resultList.isEmpty()) {
                items.addAll(resultList);
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            bindItem(holder, position);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }


        /*-----------item----------*/
        public ItemViewHolder createItemHolder(ViewGroup viewGroup, int i) {
            View view = View.inflate(viewGroup.getContext(), AppResources.LayoutIds.detail_fmcg_recommend_item, null);
            return new ItemViewHolder(view);
        }

        public void bindItem(ItemViewHolder recyclerViewHolder, int i) {
            FMCGRecommendItem item = items.get(i);
            // Stores the item id on the cell, so the click listener in ItemViewHolder can read it
            // back without looking up a position.
            recyclerViewHolder.itemView.setTag(item.itemId);
            // No load is started when pics is empty. If a load fails, the cell shows the load-fail
            // drawable.
            if (!TextUtils.isEmpty(item.pics)) {
                DisplayOptions options = new DisplayOptions.Builder()
                        .setFailureImage(AppResources.DrawableIds.detail_img_load_fail)
                        .build();
                ImageLoader.with(context).load(recyclerViewHolder.image, item.pics, null, null, options);
            }

            // INVISIBLE, unlike GONE, keeps the price view's layout space when there is no price.
            // The title below follows the same rule.
            if (!TextUtils.isEmpty(item.price)) {
                recyclerViewHolder.priceView.setVisibility(View.VISIBLE);
                recyclerViewHolder.priceView.setText(item.price);
            } else {
                recyclerViewHolder.priceView.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(item.title)) {
                recyclerViewHolder.titleView.setVisibility(View.VISIBLE);
                recyclerViewHolder.titleView.setText(item.title);
            } else {
                recyclerViewHolder.titleView.setVisibility(View.INVISIBLE);
            }

        }

        @Override
        public int getItemCount() {
            // Caps the grid at nine cells. With 12 items, 9 are shown; with 5 items, all 5 are
            // shown.
            return items.size() <= 9 ? items.size() : 9;
        }

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public AliImageView image;
        public TextView titleView;
        public TextView priceView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The same view that was passed to the superclass, also kept in this class's own
            // field.
            this.itemView = itemView;
            this.image = (AliImageView) itemView.findViewById(AppResources.ViewIds.fmcg_iv);
            this.titleView = (TextView) itemView.findViewById(AppResources.ViewIds.fmcg_title);
            this.priceView = (TextView) itemView.findViewById(AppResources.ViewIds.fmcg_price);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the id that bindItem stored as the tag. An empty id skips both the
                    // tracking call and the navigation.
                    String itemId = (String) v.getTag();
                    if (!TextUtils.isEmpty(itemId)) {
                        DetailTrack.track(context, "fmcg", itemId);
                        // Builds the product page address by inserting the id into a fixed
                        // pattern, then opens it with the application context.
                        String url = String.format("https://a.m.taobao.com/i%s.htm", itemId);
                        Navigator.openUrl(context.getApplicationContext(), url);
                    }
                }
            });
        }
    }

    class DividerDecoration extends RecyclerView.ItemDecoration {

        private Drawable divider;

        public DividerDecoration(Context context) {
            // Loaded once. Its intrinsic width and height set both the gaps reserved in
            // getItemOffsets and the size of the drawn strips.
            divider = ResourceUtils.getDrawable(context,
                    AppResources.DrawableIds.fmcg_recommend_divider);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // For every child currently attached, draws one strip below it and one strip to its
            // right.
            drawVertical(c, parent);
            drawHorizontal(c, parent);
        }

        /**
         * 根据RecyclerView 判断是否是Grid或者是瀑布流布局，获取列数
         */
        private int getSpanCount2(RecyclerView parent) {
            // -1 means the layout manager is neither a grid nor a staggered grid. In that case
            // isLastRow and isLastColumn return false without using the value.
            int spanCount = -1;
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                spanCount = ((StaggeredGridLayoutManager) layoutManager)
                        .getSpanCount();
            }
            return spanCount;
        }

        public void drawVertical(Canvas c, RecyclerView parent) {
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                        .getLayoutParams();
                // Draws the strip below the child. It spans the child plus its horizontal margins
                // plus one divider width, so it also fills the corner where it meets the
                // right-hand strip. Its top is the child's bottom edge plus the bottom margin, and
                // its height is the divider's intrinsic height.
                final int left = child.getLeft() - params.leftMargin;
                final int right = child.getRight() + params.rightMargin
                        + divider.getIntrinsicWidth();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight() ;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }

        public void drawHorizontal(Canvas c, RecyclerView parent) {
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                        .getLayoutParams();
                // Draws the strip to the right of the child. It is as tall as the child plus its
                // vertical margins, starts at the right edge plus the right margin, and is one
                // divider width wide.
                final int top = child.getTop() - params.topMargin;
                final int bottom = child.getBottom() + params.bottomMargin;
                final int left = child.getRight() + params.rightMargin;
                final int right = left + divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }

        /**
         * 判断是否是在最后一列
         *
         * @param spanCount 列数
         * @param childCount 总数
         */
        private boolean isLastColumn(RecyclerView parent, int pos,
                                     int spanCount, int childCount) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                // In a grid, a position whose 1-based index is a multiple of spanCount ends a row.
                // With 3 columns, that is positions 2, 5 and 8.
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int orientation = ((StaggeredGridLayoutManager) layoutManager)
                        .getOrientation();
                if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                    if ((pos + 1) % spanCount == 0) {
                        return true;
                    }
                } else {
                    // In a horizontal staggered grid, the last column holds the positions after
                    // the last full group. With 8 items over 3 spans, 8 - 8 % 3 = 6, so positions
                    // 6 and 7.
                    if (pos >= childCount - childCount % spanCount) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * 判断是否是在最后一行
         *
         * @param spanCount  列数
         * @param childCount 总数
         */
        private boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                                  int childCount) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                // The last row holds childCount % spanCount items, or a full spanCount when that
                // remainder is zero. With 7 items in 3 columns the remainder is 1, so only
                // position 6 is in the last row. With 9 items the row is full, so positions 6 to
                // 8.
                int lastRowCount = childCount % spanCount == 0 ? spanCount : childCount % spanCount;
                if (pos >= childCount - lastRowCount) {
                    return true;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int orientation = ((StaggeredGridLayoutManager) layoutManager)
                        .getOrientation();
                if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                    if (pos >= childCount - childCount % spanCount) {
                        return true;
                    }
                } else {
                    // In a horizontal staggered grid, this applies the same modulo test that a
                    // vertical layout applies to columns.
                    if ((pos + 1) % spanCount == 0) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * This overload receives the adapter position directly. Items in the last row reserve only
         * a right gap, items in the last column only a bottom gap, and all other items both gaps.
         * The last-row test runs first, so with 9 items position 8 gets a right gap and no bottom
         * gap.
         */
        @Override
        public void getItemOffsets(Rect outRect, int itemPosition,
                                   RecyclerView parent) {
            int spanCount = getSpanCount2(parent);
            // The count comes from the adapter, so the nine-item cap in getItemCount also applies
            // to these row and column tests.
            int childCount = parent.getAdapter().getItemCount();
            if (isLastRow(parent, itemPosition, spanCount, childCount)) {
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
            } else if (isLastColumn(parent, itemPosition, spanCount, childCount)) {
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, divider.getIntrinsicWidth(),
                        divider.getIntrinsicHeight());
            }
        }

    }

}
