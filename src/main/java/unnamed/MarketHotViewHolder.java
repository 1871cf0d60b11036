/*
 * Shows a list of promotion images, two per row, and keeps it hidden until data arrives.
 * bindViewModel requests data and passes this holder as the callback. onSuccess passes the result
 * to showHot, which hides the block when the data is empty or rebuilds the rows through fillRows,
 * and onFailure hides it. Each HotActivityRow inflates its own layout into the list, sizes both of
 * its images from the screen width and handles clicks on them. The rows list keeps the built rows
 * so that onDestroy can remove their listeners.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.sdk.model.network.market.MarketHotActivity;
import com.taobao.android.detail.sdk.model.network.market.MarketHotActivityData;
import com.taobao.android.detail.sdk.model.network.market.MarketHotActivityItem;

import java.util.ArrayList;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * 热门活动
 */
public class MarketHotViewHolder extends BaseViewHolder<MarketHotViewModel> implements DataCallback {
    private ViewGroup root;
    private LinearLayout list;

    /**
     * The rows built by the latest fillRows, in display order. The list is emptied and rebuilt on
     * every fill.
     */
    private ArrayList<HotActivityRow> rows;

    public MarketHotViewHolder(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        root = (ViewGroup) View.inflate(context, AppResources.LayoutIds.detail_market_hot_activity, null);
        list = (LinearLayout) root.findViewById(AppResources.ViewIds.hot_activity_container);
        // Stays hidden until showHot finds at least one activity.
        root.setVisibility(View.GONE);
        return root;
    }

    @Override
    protected void bindViewModel(MarketHotViewModel viewModel) {
        viewModel.requestData(mContext, this);
        Logger.logHotRequest("MarketHotActivityViewHolder");
    }

    @Override
    public void onSuccess(Object data) {
        showHot((com.taobao.android.detail.sdk.model.network.market.MarketHotActivity) data);
    }

    @Override
    public void onFailure(Object error) {
        showError((MtopResponse) error);
    }

    /**
     * Used for both empty data and errors. It records an empty-result event on every call.
     */
    private void hideAll() {
        if(root != null) {
            root.setVisibility(View.GONE);
        }
        DetailTrack.trackHotEmpty();
    }

    /**
     * Requires mha.data to be non-null, which showHot checks. Existing rows and their views are
     * removed first, so a repeated response replaces the rows instead of appending to them.
     */
    private void fillRows(com.taobao.android.detail.sdk.model.network.market.MarketHotActivity mha) {
        if(rows == null) {
            rows = new ArrayList<HotActivityRow>();
        }
        rows.clear();
        list.removeAllViews();

        MarketHotActivityData data = mha.data;
        if(data.activityList != null && !data.activityList.isEmpty()) {
            list.setVisibility(View.VISIBLE);
            // Builds one row per pair of items, rounding up. Five items give ceil(2.5) = 3 rows:
            // items 0 and 1, items 2 and 3, then item 4 with no right item.
            for(int i = 0; i < Math.ceil(data.activityList.size() / 2d); i ++) {
                MarketHotActivityItem left = null;
                MarketHotActivityItem right = null;
                left = data.activityList.get(i * 2);
                if(i * 2 + 1 < data.activityList.size()) {
                    right = data.activityList.get(i * 2 + 1);
                }
                // The row adds its own layout to list inside its constructor, so rows appear in
                // loop order.
                HotActivityRow itemView = new HotActivityRow(list, LayoutInflater.from(mContext), i);
                itemView.bind(left, right);
                rows.add(itemView);
            }
        } else {
            list.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each row removes its image listeners and empties its layout before the list is cleared.
        if(rows != null && !rows.isEmpty()) {
            for(HotActivityRow hotActivityItem : rows) {
                hotActivityItem.clear();
            }
            rows.clear();
        }

        if(root != null) {
            root.removeAllViews();
        }
    }

    public void showHot(MarketHotActivity data) {
        com.taobao.android.detail.sdk.model.network.market.MarketHotActivity mha = data;
        // A null response, null data, or an activity list that ListUtil treats as empty all count
        // as nothing to show.
        if( mha == null || mha.data == null || ListUtil.isEmpty(mha.data.activityList)) {
            hideAll();
        } else {
            fillRows(data);
            root.setVisibility(View.VISIBLE);
            Logger.logHotShown("MarketHotActivityViewHolder");
        }
    }

    public void showError(MtopResponse error) {
        hideAll();
    }

    /**
     * One row of two images. The constructor inflates and sizes it, bind loads the pair, onClick
     * opens the url of the tapped item, and clear removes the listeners.
     */
    class HotActivityRow implements View.OnClickListener {
        public MarketHotActivityItem leftItem;
        public MarketHotActivityItem rightItem;

        public ViewGroup container;

        public AliImageView leftImage;
        public AliImageView rightImage;

        private float ratio = 0.57575756f; // 图片高宽比
        /**
         * Zero-based row index, used only to compute click tracking positions.
         */
        private int row = 0;

        public HotActivityRow(ViewGroup parent, LayoutInflater inflater, int rowIndex) {
            // With a null parent or inflater nothing is built and every view field stays null.
            // bindImage and clear handle that through their null checks.
            if(parent != null && inflater != null) {
                row = rowIndex;
                container = (ViewGroup) inflater.inflate(AppResources.LayoutIds.detail_market_hot_activity_item, parent, false);
                // The two images share the width that remains after three gaps of spacing: one on
                // each side and one between them. A screen width of 230 and spacing of 10 give
                // (230 - 30) / 2 = 100 pixels each, and the height computed below is 100 × ratio,
                // truncated to 57.
                int imageSize = (int)((AppContext.screenWidth - 3.0f * AppContext.spacing) / 2.0f);

                int imageSizeV = (int)(imageSize * ratio);
                leftImage = (AliImageView) container.findViewById(AppResources.ViewIds.activity_left);
                rightImage = (AliImageView) container.findViewById(AppResources.ViewIds.activity_right);

                // The cast assumes the images sit in a LinearLayout in the item layout. Existing
                // params are changed in place, and new params are created only when the view has
                // none.
                LinearLayout.LayoutParams leftLp = (LinearLayout.LayoutParams) leftImage.getLayoutParams();
                if(leftLp == null) {
                    leftLp = new LinearLayout.LayoutParams(imageSize, imageSizeV);
                    leftImage.setLayoutParams(leftLp);
                }
                leftLp.width = imageSize;
                leftLp.height = imageSizeV;

                LinearLayout.LayoutParams rightLp = (LinearLayout.LayoutParams) rightImage.getLayoutParams();
                if(rightLp == null) {
                    rightLp = new LinearLayout.LayoutParams(imageSize, imageSizeV);
                    rightImage.setLayoutParams(rightLp);
                }
                rightLp.width = imageSize;
                rightLp.height = imageSizeV;

                // The row itself listens to both images and tells them apart by view id in
                // onClick.
                leftImage.setOnClickListener(this);
                rightImage.setOnClickListener(this);

                parent.addView(container);
            }
        }

        public void bind(MarketHotActivityItem left, MarketHotActivityItem right) {
            leftItem = left;
            rightItem = right;
            bindImage(leftItem, leftImage);
            bindImage(rightItem, rightImage);
        }

        /**
         * An item with no image url leaves the view INVISIBLE, so its half of the row keeps its
         * space.
         */
        private void bindImage(MarketHotActivityItem item, AliImageView imgIcon) {
            if(imgIcon != null) {
                if(item != null && !TextUtils.isEmpty(item.img)) {
                    imgIcon.setVisibility(View.VISIBLE);
                    ImageLoader.get(mContext).loadImage(imgIcon, item.img);
                } else {
                    imgIcon.setVisibility(View.INVISIBLE);
                }
            }
        }

        /**
         * Called from the outer onDestroy.
         */
        public void clear() {
            if(leftImage != null) {
                leftImage.setOnClickListener(null);
            }
            if(rightImage != null) {
                rightImage.setOnClickListener(null);
            }
            if(container != null) {
                container.removeAllViews();
            }
        }

        @Override
        public void onClick(View v) {
            // For example, row 1 gives position 4 for the left image and 5 for the right.
            if(v.getId() == AppResources.ViewIds.activity_left) {
                if(!TextUtils.isEmpty(leftItem.url)) {
                    // 点击埋点的位置序号：左侧为 row*2+2，右侧为 row*2+3
                    DetailTrack.trackHotActivityClick(mContext, row * 2 + 2);
                    Navigator.navigate(mContext, leftItem.url);
                }
            } else if(v.getId() == AppResources.ViewIds.activity_right) {
                DetailTrack.trackHotActivityClick(mContext, row * 2 + 3);
                if(!TextUtils.isEmpty(rightItem.url)) {
                    Navigator.navigate(mContext, rightItem.url);
                }
            }
        }
    }
}
