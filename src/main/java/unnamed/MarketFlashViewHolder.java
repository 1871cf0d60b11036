/*
 * Shows a flash-sale block made of a title, a countdown and up to three item slots, and keeps it
 * hidden until data arrives. bindViewModel asks the view model for data and passes this holder as
 * the callback. onSuccess hands the result to showFlash, which either hides the block or fills it
 * through fillFlash, and onFailure hides it. When the countdown ends, onTimerComplete requests
 * data again, so one holder can run the same fill path many times. createView must run before any
 * callback, because the fill and hide paths use the views it looks up.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.kit.view.widget.base.chronometer.ChronometerView;
import com.taobao.android.detail.sdk.model.network.market.MarketFlashActivity;
import com.taobao.android.detail.sdk.model.network.market.MarketFlashActivityData;
import com.taobao.android.detail.sdk.model.network.market.MarketFlashActivityItem;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * 秒杀活动模块
 */
public class MarketFlashViewHolder extends BaseViewHolder<MarketFlashViewModel> implements ChronometerView.OnCompleteListener, DataCallback {
    /**
     * Index-aligned with priceIds and containerIds: entry i of each array belongs to slot i. All
     * three arrays must keep length 3 to match itemHolders.
     */
    private static final int[] iconIds = new int[]{
            AppResources.ViewIds.item_icon0,
            AppResources.ViewIds.item_icon1,
            AppResources.ViewIds.item_icon2
    };

    private static final int[] priceIds = new int[]{
            AppResources.ViewIds.item_price0,
            AppResources.ViewIds.item_price1,
            AppResources.ViewIds.item_price2
    };

    private static final int[] containerIds = new int[]{
            AppResources.ViewIds.item0_container,
            AppResources.ViewIds.item1_container,
            AppResources.ViewIds.item2_container
    };

    private TextView title;
    private ChronometerView timer;
    /**
     * Fixed at three slots. createView fills every entry, and fillFlash shows or hides each one
     * for every response.
     */
    private FlashItemViewHolder[] itemHolders = new FlashItemViewHolder[3];

    private ViewGroup root;

    public MarketFlashViewHolder(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        root = (ViewGroup) View.inflate(context, AppResources.LayoutIds.detail_market_flash_activity, null);
        title = (TextView) root.findViewById(AppResources.ViewIds.flash_title);
        timer = (ChronometerView) root.findViewById(AppResources.ViewIds.chronometer);
        // Registers this holder so that a finished countdown calls onTimerComplete.
        timer.onCompleteListener = this;
        for(int i = 0; i < 3; i ++) {
            itemHolders[i] = new FlashItemViewHolder();
            itemHolders[i].image = (AliImageView) root.findViewById(iconIds[i]);
            itemHolders[i].price = (TextView) root.findViewById(priceIds[i]);
            itemHolders[i].container = (ViewGroup) root.findViewById(containerIds[i]);
        }
        // The target url is read from the root's tag at click time, so a click follows whatever
        // fillFlash stored last. A click with no url still records the tracking event but does not
        // navigate.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailTrack.trackFlashActivityClick(mContext);
                String url = (String) v.getTag();
                if(!TextUtils.isEmpty(url)) {
                    Navigator.navigate(mContext.getApplicationContext(), url);
                }
            }
        });
        // Starts hidden so that nothing appears before the first response chooses between showing
        // the block and hideAll.
        root.setVisibility(View.GONE);
        return root;
    }

    @Override
    protected void bindViewModel(MarketFlashViewModel viewModel) {
        // The reply comes back through onSuccess or onFailure on this holder.
        viewModel.requestData(mContext, this);
        Logger.logFlashRequest("MarketFlashActivityViewHolder");
    }

    @Override
    public void onSuccess(Object data) {
        showFlash((com.taobao.android.detail.sdk.model.network.market.MarketFlashActivity) data);
    }

    @Override
    public void onFailure(Object error) {
        showError((MtopResponse)error);
    }

    // 倒计时结束后重新请求数据
    @Override
    public void onTimerComplete() {
        // When no view model is held, a finished countdown makes no request.
        if(mViewModel != null) {
            mViewModel.requestData(mContext, this);
        }
    }

    /**
     * Shared by the empty-data path and the error path. It records an empty-result event every
     * time it runs.
     */
    private void hideAll() {
        if(root != null) {
            root.setVisibility(View.GONE);
        }
        DetailTrack.trackFlashEmpty();
    }

    public void showFlash(MarketFlashActivity data) {
        com.taobao.android.detail.sdk.model.network.market.MarketFlashActivity mfa = data;
        // A missing level at any depth, or an item list with zero entries, counts as nothing to
        // show.
        if(mfa == null || mfa.data == null || mfa.data.itemList == null || mfa.data.itemList.isEmpty()) {
            hideAll();
        } else {
            // The slots are filled before the root is made visible, so they already hold the new
            // data when they appear.
            fillFlash(data);
            root.setVisibility(View.VISIBLE);
            Logger.logFlashShown("MarketFlashActivityViewHolder");
        }
    }

    public void showError(MtopResponse error) {
        hideAll();
    }


    /**
     * Requires mfa.data to be non-null, which showFlash checks first.
     */
    private void fillFlash(com.taobao.android.detail.sdk.model.network.market.MarketFlashActivity mfa) {
        if(root == null) return;
        MarketFlashActivityData data = mfa.data;
        if(!TextUtils.isEmpty(data.title)) {
            title.setVisibility(View.VISIBLE);
            title.setText(data.title);
        } else {
            title.setVisibility(View.INVISIBLE);
        }
        // Stored as the root's tag so the click listener set in createView can read it.
        root.setTag(data.url);
        // Restarts the countdown toward data.time on every fill. When it completes,
        // onTimerComplete requests data again.
        timer.setFutureTime(data.time).startTiming();
        // Declared outside both loops so the hiding loop resumes where the filling loop stopped.
        // With five items, slots 0 to 2 are filled and the hiding loop runs zero times; with one
        // item, slot 0 is filled and slots 1 and 2 are hidden.
        int i = 0;
        if(data.itemList != null && !data.itemList.isEmpty()) {
            for(; i < Math.min(data.itemList.size(), 3); i++) {
                FlashItemViewHolder viewHolder = itemHolders[i];
                if(viewHolder != null) {
                    MarketFlashActivityItem item = data.itemList.get(i);
                    viewHolder.bind(item);
                    viewHolder.container.setVisibility(View.VISIBLE);
                }
            }
        }
        for(; i < 3; i ++) {
            FlashItemViewHolder viewHolder = itemHolders[i];
            if(viewHolder != null) {
                viewHolder.container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(timer != null) {
            timer.stopTiming();
        }
        if(itemHolders != null) {
            for(FlashItemViewHolder mFlashItemsViewHolder : itemHolders) {
                if(mFlashItemsViewHolder != null) {
                    mFlashItemsViewHolder.clear();
                }
            }
        }
        if(root != null) {
            root.removeAllViews();
        }
    }

    /**
     * Holds one item slot's image, price and container views. createView fills these fields and
     * bind writes to them.
     */
    class FlashItemViewHolder {
        public AliImageView image;
        public TextView price;
        public ViewGroup container;

        private MarketFlashActivityItem item;

        /**
         * Removes the container's click listener and child views. Called only from onDestroy.
         */
        public void clear() {
            if(container != null) {
                container.setOnClickListener(null);
                container.removeAllViews();
            }
        }

        /**
         * A null item hides the slot. Otherwise an empty image url makes the image INVISIBLE, so
         * it still takes space, and an empty promotional price clears the text so no price from an
         * earlier fill remains.
         */
        public void bind(MarketFlashActivityItem data) {
            item = data;
            if(item == null) {
                container.setVisibility(View.GONE);
            } else {
                if(!TextUtils.isEmpty(item.img)) {
                    image.setVisibility(View.VISIBLE);
                    // Passes the image view's current width and height as the requested size.
                    ImageLoader.get(mContext).loadImage(image, item.img, new ImageSize(image.getWidth(), image.getHeight()));
                } else {
                    image.setVisibility(View.INVISIBLE);
                }
                if(!TextUtils.isEmpty(item.promPrice)) {
                    // Prefixes the yuan sign, so promPrice "9.9" shows as "¥9.9".
                    price.setText("¥" + item.promPrice);
                } else {
                    price.setText("");
                }
            }
        }
    }
}
