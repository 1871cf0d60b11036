/*
 * Builds the detail page's bottom bar. createView inflates the layout and keeps references to four
 * views: the content row, the hint text, the button and the hint banner. bindViewModel then shows
 * or hides the hint banner and rebuilds the row, asking BottomBarFactory for one holder per child
 * item and keeping those holders so recycle can release them before the next rebuild. The static
 * bottomBarHeight is shared by every instance: it is set to the base bar height, or to the base
 * bar height plus the hint height, whenever a banner is hidden or shown. createView has to run
 * before bindViewModel, because binding writes to the view fields it sets.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.node.TradeNode;

import java.util.ArrayList;
import java.util.List;

public class BottomBarContainer extends BaseViewHolder<BottomBarLayout> {

    protected LinearLayout contentLayout;
    protected TextView hintTextView;
    protected TextView buttonView;
    protected ViewGroup hintBannerView;

    /**
     * This field is shared by every instance and ends up holding whatever the last constructor or
     * bind wrote, either the base height or the base height plus the hint height.
     */
    public static int bottomBarHeight;

    /**
     * The button's click listener reads this field when the click happens, so a later bind changes
     * where an already attached listener jumps.
     */
    protected String hintUrl = "";

    /**
     * Holds only the holders whose views were actually added, in the order they were added, so
     * recycle can release each of them once.
     */
    protected List<ComponentView> viewHolders;

    public BottomBarContainer(Context context) {
        super(context);
        viewHolders = new ArrayList<ComponentView>();
        // Writing the static field from the constructor resets the shared height for all
        // containers, dropping any hint height another instance added.
        this.bottomBarHeight = context.getResources()
                .getDimensionPixelSize(AppResources.DimenIds.detail_bottom_bar_height);
    }

    @Override
    protected View createView(Context context) {
        // The layout is inflated with no parent, so the root's final layout params come from
        // whoever attaches the returned view.
        View view = View.inflate(this.context, AppResources.LayoutIds.detail_vh_bottom_bar,null);
        contentLayout = (LinearLayout)view.findViewById(AppResources.ViewIds.ll_bottom_bar_content);

        hintTextView = (TextView)view.findViewById(AppResources.ViewIds.tv_hint);
        buttonView = (TextView)view.findViewById(AppResources.ViewIds.tv_button);
        hintBannerView = (ViewGroup)view.findViewById(AppResources.ViewIds.ll_hint_banner);

        return view;
    }

    @Override
    protected void bindViewModel(BottomBarLayout containerModel) {
        // updateHintState runs second, so for a seckill item its visibility and height decisions
        // override those made from the banner.
        showHintBanner(containerModel.hintBanner);
        updateHintState(containerModel);
        List<BottomItem> childList = containerModel.children;
        // An empty or missing child list returns here, leaving the previous children and holders
        // in place; only the banner state is refreshed.
        if (childList == null || childList.isEmpty()) {
            return;
        }

        // Old holders are recycled before their views are detached, and only when the row already
        // has children.
        if (contentLayout.getChildCount() > 0) {
            recycle();
            contentLayout.removeAllViews();
        }
        ComponentView viewHolder;
        viewHolders.clear();

        BottomBarFactory factoryManager = BottomBarFactory.getInstance();
        View view;
        LinearLayout.LayoutParams layoutParams;
        for (BottomItem widgetViewModel : childList) {
            // The cast requires that this container was built with an Activity context; any other
            // Context throws ClassCastException.
            viewHolder = factoryManager.createListView((Activity)context,widgetViewModel);
            // Items the factory cannot build, or whose view is null, are skipped, so the row can
            // hold fewer entries than childList.
            if (viewHolder == null) {
                continue;
            }
            view = viewHolder.createView(widgetViewModel);
            if (view == null) {
                continue;
            }

            // A positive weight gives zero width and a share of the leftover width; for example,
            // weights 1 and 2 split the free space 1:2. Otherwise the view keeps its own params,
            // converted for LinearLayout, or wraps its content when it has none.
            if(widgetViewModel.getWeight() > 0) {
                layoutParams = new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.weight = (float)(widgetViewModel.getWeight());
            } else {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params == null) {
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
                } else {
                    layoutParams = new LinearLayout.LayoutParams(params);
                }
            }
            view.setTag(viewHolder);
            view.setLayoutParams(layoutParams);

            viewHolder.bindData(widgetViewModel);

            // The divider is added just before the item, so it sits to the item's left; only
            // BarItemViewModel items can ask for one.
            if (widgetViewModel instanceof BarItemViewModel) {
                if (((BarItemViewModel)widgetViewModel).showDivider) {
                    contentLayout.addView(createDivider());
                }
            }
            contentLayout.addView(view,layoutParams);

            viewHolders.add(viewHolder);
        }
    }

    /**
     * For seckill items this compares server time with startTime on the inherited viewModel field,
     * not on the argument. For example, startTime 10000 and server time 9000 gives 1000 > 0, so
     * the banner is shown and the hint height is added. Non-seckill items keep the state
     * showHintBanner left.
     */
    private void updateHintState(BottomBarLayout containerModel) {
        if(containerModel.secKill) {
            long time = mtopsdk.mtop.global.SDKUtils.getCorrectionTimeMillis();
            if((viewModel.startTime - time) > 0) {
                hintBannerView.setVisibility(View.VISIBLE);
                bottomBarHeight = context.getResources().getDimensionPixelSize(AppResources.DimenIds.detail_bottom_bar_height)
                        + context.getResources().getDimensionPixelSize(AppResources.DimenIds.detail_bottom_bar_hint_height);
            } else {
                hintBannerView.setVisibility(View.GONE);
                bottomBarHeight = context.getResources()
                        .getDimensionPixelSize(AppResources.DimenIds.detail_bottom_bar_height);
            }
        }
    }

    /**
     * Builds a divider one pixel wide and as tall as the row, in the detail_d color.
     */
    private View createDivider() {
        View view = new View(context);
        view.setBackgroundColor(context.getResources().getColor(AppResources.ColorIds.detail_d));
        view.setLayoutParams(new ViewGroup.LayoutParams(1,ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void recycle() {
        // A null contentLayout means createView has not run yet, so there is nothing to release.
        if(contentLayout == null) {
            return;
        }
        if(viewHolders != null) {
            for(ComponentView viewHolder : viewHolders) {
                viewHolder.recycle();
            }
            // Clearing the list keeps a second recycle call from releasing the same holders again.
            viewHolders.clear();
        }
    }

    /**
     *
     * 展示底部红条 也处理hint banner的显示
     *
     * @param hintBanner 红条
     */
    private void showHintBanner(TradeNode.HintBanner hintBanner) {
        // No banner hides the strip and resets the shared height to the bare bar height.
        if (hintBanner == null) {
            hintBannerView.setVisibility(View.GONE);
            bottomBarHeight = context.getResources()
                    .getDimensionPixelSize(AppResources.DimenIds.detail_bottom_bar_height);
        } else {
            String hintText = hintBanner.text;
            String subText = hintBanner.subText;
            {
                // Main text and sub text are joined with nothing between them: "A" and "B" give
                // "AB". If either is empty the other is used alone, and if both are empty the
                // banner is hidden and the method returns before the color and button are set.
                String text = "";
                if (!TextUtils.isEmpty(hintText)) {
                    text = hintText;
                }
                if (!TextUtils.isEmpty(subText)) {
                    text += subText;
                }

                if (!TextUtils.isEmpty(text)) {
                    hintTextView.setText(text);
                } else {
                    hintBannerView.setVisibility(View.GONE);
                    //修改bottomBarHeight为真实的bar的高度
                    bottomBarHeight = context.getResources()
                            .getDimensionPixelSize(AppResources.DimenIds.detail_bottom_bar_height);

                    return;
                }
            }
            // 提示条的背景色
            {
                final String bgColor = hintBanner.bgColor;
                if (!TextUtils.isEmpty(bgColor)) {
                    // A color string that fails to parse is ignored, and the banner keeps its
                    // previous background.
                    try {
                        hintBannerView.setBackgroundColor(ColorParser.parseColor(bgColor));
                    } catch (Exception e) {
                    }
                }
            }

            hintBannerView.setVisibility(View.VISIBLE);
            //修改最外层容器的bottomBarHeight
            bottomBarHeight = context.getResources()
                    .getDimensionPixelSize(AppResources.DimenIds.detail_bottom_bar_height)
                    + context.getResources()
                    .getDimensionPixelSize(AppResources.DimenIds.detail_bottom_bar_hint_height);
            // 处理按钮的点击以及事件
            {
                // The button is set up only for non-empty button text with the event id
                // "open_url"; in every other case its visibility is left as the layout or an
                // earlier bind set it.
                if (!TextUtils.isEmpty(hintBanner.buttonText) && "open_url".equals(hintBanner.eventId)) {
                    hintTextView.setGravity(Gravity.CENTER_VERTICAL);
                    // The cast assumes the hint text sits inside a LinearLayout; its margins are
                    // changed in place on the existing params object.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)hintTextView.getLayoutParams();
                    lp.setMargins(AppContext.marginLeft, 0, AppContext.marginRight, 0);

                    // 按钮的文字
                    buttonView.setText(hintBanner.buttonText);
                    buttonView.setVisibility(View.VISIBLE);
                    hintUrl = hintBanner.url;
                    // 按钮的点击事件
                    buttonView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpEvent event = new JumpEvent(hintUrl);
                            EventBusProvider.post(context, event);
                        }
                    });
                }
            }
        }

    }
}
