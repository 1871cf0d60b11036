/*
 * Shows two horizontal lists of recommended items, one for the seeMore category and one for
 * buyMore, and keeps them hidden until data arrives. bindViewModel requests data and passes this
 * holder as the callback. showRecommend binds each category to its RecommendSectionViewHolder,
 * which hides itself when empty, and the whole block is shown only if at least one section is
 * visible. Each section owns a RecyclerView whose RecommendAdapter fills RecommendItemViewHolder
 * rows. Tapping a row opens the item page, and tapping its cart button posts a trade event. The
 * view model's tpId, sellerId, logicArea and itemId feed the empty-result tracking and the cart
 * parameters.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.sdk.request.market.MarketRecommendCategory;
import com.taobao.android.detail.sdk.request.market.MarketRecommendData;
import com.taobao.android.detail.sdk.request.market.MarketRecommendItem;
import com.taobao.android.detail.sdk.request.market.MarketRecommendResult;

import java.util.ArrayList;
import java.util.HashMap;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * 看了又看和买了又买推荐
 */
public class MarketRecommendViewHolder extends BaseViewHolder<MarketRecommendViewModel> implements DataCallback {

    /**
     * Index-aligned with sections: showRecommend gives slot 0 seeMore and slot 1 buyMore.
     */
    private static final int[] containerIds = new int[]{
            AppResources.ViewIds.see_container,
            AppResources.ViewIds.buy_container
    };

    public ViewGroup root;
    /**
     * Built in createView after root is inflated, because each section looks up its views through
     * the outer root.
     */
    private RecommendSectionViewHolder[] sections = new RecommendSectionViewHolder[2];
    public static String RECOMMEND_TAG = "MarketRecommendViewHolder";

    public MarketRecommendViewHolder(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        root = (ViewGroup) View.inflate(context, AppResources.LayoutIds.detail_market_recommend, null);
        // Must follow the inflate above; building a section before root is set would dereference a
        // null root.
        for(int i = 0; i < sections.length; i ++) {
            sections[i] = new RecommendSectionViewHolder(containerIds[i]);
        }
        root.setVisibility(View.GONE);
        return root;
    }

    @Override
    protected void bindViewModel(MarketRecommendViewModel viewModel) {
        // The reply arrives through onSuccess or onFailure on this holder.
        mViewModel.requestData(mContext, this);
        Logger.logRecommendRequest(RECOMMEND_TAG);
    }

    @Override
    public void onSuccess(Object data) {
        showRecommend((MarketRecommendData) data);
    }

    @Override
    public void onFailure(Object error) {
        showError((MtopResponse) error);
    }

    /**
     * 展示看了又看和买了又买的数据
     */
    public void showRecommend(MarketRecommendData data) {
        MarketRecommendData recommend = data;
        // A null response or a null resultValue hides the block without binding either section.
        if(recommend == null || recommend.resultValue == null) {
            hideAll();
        } else {
            MarketRecommendResult result = recommend.resultValue;
            sections[0].bind(result.seeMore);
            sections[1].bind(result.buyMore);
            // The visibility that each section's bind sets decides the outcome. Four seeMore items
            // and a null buyMore leave section 0 visible and section 1 gone, so the block shows.
            if(sections[0].root.getVisibility() != View.VISIBLE && sections[1].root.getVisibility() != View.VISIBLE) {
                hideAll();
            } else {
                root.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showError(MtopResponse error) {
        hideAll();
    }

    /**
     * Shared by the empty path and the error path. The tracking call still runs without a view
     * model; the extra map then stays empty and the item id is an empty string.
     */
    private void hideAll() {
        if(root != null) {
            root.setVisibility(View.GONE);
        }
        // 埋点：返回数据为空
        HashMap<String,String> exParams = new HashMap<String,String>();
        if(mViewModel!=null){
            exParams.put("tpId", mViewModel.tpId);
            exParams.put("sellerId", mViewModel.sellerId);
            exParams.put("logicArea", mViewModel.logicArea);
        }
        DetailTrack.trackRecommendEmpty(mViewModel!=null?mViewModel.itemId:"",exParams );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(root != null) {
            root.removeAllViews();
        }
    }

    class RecommendSectionViewHolder {
        public ViewGroup root;
        public TextView title;

        public RecyclerView list;

        private RecommendAdapter adapter;

        public RecommendSectionViewHolder(int resId) {
            // Searches the outer holder's root, so that root must be inflated before this
            // constructor runs.
            root = (ViewGroup) MarketRecommendViewHolder.this.root.findViewById(resId);
            title = (TextView) root.findViewById(AppResources.ViewIds.title);
            list = (RecyclerView) root.findViewById(AppResources.ViewIds.recycler_view);
            // Makes the list scroll horizontally.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            list.setLayoutManager(layoutManager);
        }

        /**
         * A null category, a null datalist or an empty datalist hides this section; otherwise the
         * title and items are updated.
         */
        public void bind(MarketRecommendCategory data) {
            if(data == null || data.datalist == null || data.datalist.isEmpty()) {
                root.setVisibility(View.GONE);
            } else {
                root.setVisibility(View.VISIBLE);
                title.setText(data.title);
                // The adapter is created on the first non-empty bind and then kept, so the first
                // category's id fixes its avType. Later binds only replace the items.
                if(adapter == null) {
                    // A category whose id equals this fixed value is tracked as SeeMore; any other
                    // id is tracked as BuyMore.
                    adapter = new RecommendAdapter("2015052019".equals(data.id) ? "SeeMore" : "BuyMore");
                    list.setAdapter(adapter);
                }
                adapter.setItems(data.datalist);
                Logger.logRecommendShown(RECOMMEND_TAG);
            }
        }
    }

    class RecommendAdapter extends RecyclerView.Adapter<RecommendItemViewHolder> {
        /**
         * The adapter's own copy of the displayed items. setItems replaces its contents instead of
         * keeping the caller's list.
         */
        private ArrayList<MarketRecommendItem> items = new ArrayList<MarketRecommendItem>();

        private String avType;

        @Override
        public RecommendItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public RecommendAdapter(String avType) {
            this.avType = avType;
        }

        public RecommendAdapter(ArrayList<MarketRecommendItem> data, String avType) {
            this.avType = avType;
            items.clear();
            if(data != null && !data.isEmpty()) {
                items.addAll(data);
            }
        }

        /**
         * A null or empty list leaves zero items. notifyDataSetChanged then redraws every row.
         */
        public void setItems(ArrayList<MarketRecommendItem> data) {
            items.clear();
            if(data != null && !data.isEmpty()) {
                items.addAll(data);
            }
            notifyDataSetChanged();
        }

        /**
         * Every view type gets the same layout. The adapter's avType is passed to each holder for
         * click tracking.
         */
        public RecommendItemViewHolder createItemHolder(ViewGroup viewGroup, int i) {
            View view = View.inflate(viewGroup.getContext(), AppResources.LayoutIds.detail_market_recommend_item, null);
            return new RecommendItemViewHolder(view, avType);
        }

        @Override
        public void onBindViewHolder(RecommendItemViewHolder recyclerViewHolder, int i) {
            MarketRecommendItem item = items.get(i);
            // The item id is stored as the row's tag, so both click listeners read the id of the
            // item the recycled row currently shows.
            recyclerViewHolder.itemView.setTag(item.itemId);
            // Only the first position hides its divider, so dividers appear only between items.
            recyclerViewHolder.divider.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
            if(!TextUtils.isEmpty(item.picUrl)) {
                // A failed load shows the fixed failure drawable.
                DisplayOptions options = new DisplayOptions.Builder().setFailureImage(AppResources.DrawableIds.detail_img_load_fail).build();
                ImageLoader.get(mContext).loadImage(recyclerViewHolder.icon, item.picUrl, null, null, options);
            } else {
                // Clearing the drawable stops a recycled row from keeping the previous item's
                // picture.
                recyclerViewHolder.icon.setImageDrawable(null);
            }
            if(!TextUtils.isEmpty(item.price)) {
                recyclerViewHolder.price.setVisibility(View.VISIBLE);
                recyclerViewHolder.price.setText(item.price);
            } else {
                // INVISIBLE, unlike GONE, keeps the space the price would take.
                recyclerViewHolder.price.setVisibility(View.INVISIBLE);
            }
            if(!TextUtils.isEmpty(item.title)) {
                recyclerViewHolder.title.setVisibility(View.VISIBLE);
                recyclerViewHolder.title.setText(item.title);
            } else {
                recyclerViewHolder.title.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }

    /**
     * Row views for one recommended item. Both listeners are set once here and read the item id
     * from the row tag at click time.
     */
    class RecommendItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view that is passed to the superclass constructor.
         */
        public View itemView;
        public AliImageView icon;
        public ImageView cartButton;
        public TextView title;
        public TextView price;
        public View divider;

        public RecommendItemViewHolder(View view, final String avType) {
            super(view);
            itemView = view;
            icon = (AliImageView) itemView.findViewById(AppResources.ViewIds.item_icon);
            cartButton = (ImageView) itemView.findViewById(AppResources.ViewIds.add_cart);
            title = (TextView) itemView.findViewById(AppResources.ViewIds.item_title);
            price = (TextView) itemView.findViewById(AppResources.ViewIds.item_price);
            divider = itemView.findViewById(AppResources.ViewIds.divider);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String itemId = (String) v.getTag();
                    // Rows without an item id do nothing when tapped.
                    if(!TextUtils.isEmpty(itemId)) {
                        DetailTrack.trackRecommendItemClick(mContext, avType);
                        // The item id is formatted into a fixed item-page address before
                        // navigating.
                        String url = String.format("https://a.m.taobao.com/i%s.htm", itemId);
                        Navigator.navigate(mContext.getApplicationContext(), url);
                    }
                }
            });
            cartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the row's tag, not the button's, because only the row carries the item
                    // id.
                    String itemId = (String) itemView.getTag();
                    if(!TextUtils.isEmpty(itemId)) {
                        DetailTrack.trackRecommendAddCart(mContext, avType);
                        HashMap<String,String> tradeParamsExParams = new HashMap<String,String>();
                        // tpId is added only when the view model exists and tpId is non-empty;
                        // otherwise the map is sent empty.
                        if(mViewModel!=null&&!TextUtils.isEmpty(mViewModel.tpId)) {
                            tradeParamsExParams.put("tpId", mViewModel.tpId);
                        }
                        // Each tap requests a quantity of one.
                        TradeParams params =
                                new TradeParams.Builder().setQuantity(1L).setItemId(itemId)
                                        .setExParams(tradeParamsExParams).build();
                        TradeParamsWrapper paramsWrapper = new TradeParamsWrapper(params, false);
                        TradeEvent event = new TradeEvent(paramsWrapper);
                        // The event is posted to the event bus, and its subscribers handle it.
                        EventBusProvider.post(mContext, event);
                    }
                }
            });
        }
    }
}
