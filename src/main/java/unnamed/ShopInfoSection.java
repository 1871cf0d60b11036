/*
 * Lays out a shop info row with a dsr view and a row of bottom-bar tabs built by BottomBarFactory.
 * Each tab gets an equal weight and is followed by a 1 dp divider. With hideDsr set, the dsr view
 * is hidden and the tab container widens to match its parent; otherwise the container goes back to
 * the width it had when inflated. Tabs are built only when the context is an Activity, and a null
 * or invalid model empties the root view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 店铺信息（dsr和底tab）
 */
public class ShopInfoSection extends BaseViewHolder<ShopInfoViewModel> {
    /**
     * Shared by all tabs: a width of 0 plus a weight of 1, set in the static block, splits the
     * free space evenly, so three tabs get a third each.
     */
    private static final LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT);
    private RelativeLayout root;
    private LinearLayout infoContainer;
    /**
     * Width from the inflated layout, captured once so it can be restored when the dsr view is
     * shown again.
     */
    private int infoContainerWidth;
    private ShopDsrView dsrInfo;

    static {
        weightParams.weight = 1;
    }

    public ShopInfoSection(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        root = (RelativeLayout) View.inflate(mContext, AppResources.LayoutIds.detail_main_shop_info, null);
        infoContainer = (LinearLayout) root.findViewById(AppResources.ViewIds.detail_main_shop_info);
        infoContainerWidth = infoContainer.getLayoutParams().width;
        dsrInfo = new ShopDsrView((LinearLayout) root.findViewById(AppResources.ViewIds.detail_main_seller_dsr_info));
        return root;
    }

    @Override
    protected void fillData(ShopInfoViewModel viewModel) {
        if (viewModel == null || !viewModel.isValid()) {
            clearView();
            return;
        }

        // DSR
        if (viewModel.hideDsr) {
            dsrInfo.setVisibility(View.GONE);
            // 隐藏DSR，底tab灵活伸展
            infoContainer.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        } else {
            dsrInfo.setVisibility(View.VISIBLE);
            infoContainer.getLayoutParams().width = infoContainerWidth;
            dsrInfo.bind(viewModel);
        }

        // Content
        BottomBarFactory factoryManager = BottomBarFactory.getInstance();
        // The tabs and dividers of an earlier bind follow the DSR row in infoContainer.
        int tabsStart = infoContainer.indexOfChild(root.findViewById(AppResources.ViewIds.detail_main_seller_dsr_info)) + 1;
        infoContainer.removeViews(tabsStart, infoContainer.getChildCount() - tabsStart);
        for (BottomItem childViewModel : viewModel.children) {
            ComponentView<BottomItem> viewHolder;
            // A context that is not an Activity gets no tabs.
            if (mContext instanceof Activity) {
                viewHolder = factoryManager.createListView((Activity) mContext, childViewModel);
            } else {
                viewHolder = null;
            }
            if (viewHolder != null) {
                // createView runs before bindData, and a null view adds neither the tab nor its
                // divider.
                View child = viewHolder.createView(childViewModel);
                viewHolder.bindData(childViewModel);

                if (child != null) {
                    infoContainer.addView(child, weightParams);
                    // A divider follows every tab, including the last one.
                    infoContainer.addView(createDivider());
                }
            }
        }
    }

    private View createDivider() {
        View divider = new View(mContext);
        divider.setBackgroundColor(mContext.getResources().getColor(AppResources.ColorIds.detail_d));
        divider
                .setLayoutParams(new ViewGroup.LayoutParams((int) (AppContext.density * 1), LinearLayout.LayoutParams.MATCH_PARENT));
        return divider;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearView();
    }

    private void clearView() {
        // Removes every child of root, the dsr view and the tab container included, but keeps the
        // reference.
        if (root != null) {
            root.removeAllViews();
        }
    }
}
