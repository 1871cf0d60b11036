/*
 * Lays the model's children in a horizontally scrolling row, with a holder for each child from the
 * factory and an optional trailing tip text. childHolders and childIndexes are parallel lists:
 * entry i pairs a holder with the index of its model child, because children without a holder are
 * skipped. buildView must run before bindViewModel and before any scrolling, since both read these
 * lists. Track events post when an item first shows, and the model's tracked flags keep each one
 * from posting twice.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.detail.kit.view.widget.main.HorizontalScrollView;

import java.util.ArrayList;

public class HorizontalDescHolder extends DescComponent<ScrollViewModel> {
    private BottomBarFactory holderFactory;
    /**
     * In the same order the holders were added; a holder whose view was null has no matching view
     * in itemsLayout.
     */
    public ArrayList<DescComponent<DescViewModel>> childHolders;
    // Index in the model's children of the child that each entry of childHolders was built for.
    private final ArrayList<Integer> childIndexes = new ArrayList<Integer>();

    private LinearLayout rootLayout;
    private HorizontalScrollView scrollView;
    private LinearLayout itemsLayout;
    /**
     * 3dp in px. For example, density 3 gives 9px, used as each item's right margin.
     */
    private final int itemSpacing = (int)(3 * AppContext.density);
    /**
     * -1 means not yet measured; the first scroll sets it from the first item's width.
     */
    public int itemWidth = -1;

    public HorizontalDescHolder(Activity context) {
        super(context);

        childHolders = new ArrayList<DescComponent<DescViewModel>>();
        holderFactory = BottomBarFactory.getInstance();

        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        scrollView = new HorizontalScrollView(context);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollView.setHorizontalScrollBarEnabled(false);

        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scrollView.addView(itemsLayout, containerParams);

        //设置滚动监听
        scrollView.setOnScrollListener(new HorizontalScrollView.OnScrollListener() {
            // The first scroll measures item 0 and tracks items 1 and up that fit on screen; item
            // 0 is tracked by bindViewModel. Every scroll then tracks the item under the right
            // screen edge.
            @Override
            public void onScroll(View view, int newScrollX, int newScrollY, int oldScrollX, int oldScrollY) {
                if (itemWidth == -1) {
                    if (childHolders.isEmpty()) {
                        return;
                    }
                    DescComponent<DescViewModel> firstItem = childHolders.get(0);
                    // Asks the first holder for its view to read its laid-out width.
                    View firstItemView = firstItem.createView(null);
                    int firstItemWidth = firstItemView.getWidth();
                    itemWidth = firstItemWidth;

                    //屏幕内可完整显示的ITEM数
                    int itemIndex = AppContext.screenWidth / itemWidth;
                    if (itemIndex > 1) {
                        for (int i = 1; i < itemIndex; i++) {
                            if (i < childHolders.size()) {
                                DescComponent<DescViewModel> descViewHolder = childHolders.get(i);

                                // childIndexes maps the holder index to its model.children index.
                                DescViewModel itemViewModule = model.children.get(childIndexes.get(i));

                                //如果可以埋点且没有处理过
                                if (descViewHolder.trackEvent != null && !itemViewModule.tracked) {
                                    EventBusProvider.post(context, descViewHolder.trackEvent);
                                    itemViewModule.tracked = true;
                                }
                            }
                        }
                    }

                }

                //屏幕右边缘所在ITEM的下标
                int itemIndex = (AppContext.screenWidth + newScrollX) / itemWidth;
                if (itemIndex > 0 && itemIndex < childHolders.size()) {
                    DescComponent<DescViewModel> descViewHolder = childHolders.get(itemIndex);

                    DescViewModel itemViewModule = model.children.get(childIndexes.get(itemIndex));

                    if (descViewHolder.trackEvent != null && !itemViewModule.tracked) {
                        EventBusProvider.post(context, descViewHolder.trackEvent);
                        itemViewModule.tracked = true;
                    }
                }

            }
        });
    }

    /**
     * index is the child's position in the model, kept so binding and tracking find the right
     * child.
     */
    private void addChild(DescViewModel item, int index) {
        DescComponent<DescViewModel> descViewHolder = holderFactory.createHolder(context, item);
        // Children with no holder are dropped; childIndexes keeps the model index of each holder.
        if (descViewHolder == null) {
            return;
        }

        childHolders.add(descViewHolder);
        childIndexes.add(index);
        // A null view still leaves the holder recorded and bound, but nothing is added to the row.
        View childView = descViewHolder.createView(item);
        if (childView != null) {
            LinearLayout.LayoutParams vParams = (LinearLayout.LayoutParams) childView.getLayoutParams();
            if (vParams == null) {
                vParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            vParams.rightMargin = itemSpacing;

            itemsLayout.addView(childView, vParams);
        }
    }

    @Override
    protected View buildView(ScrollViewModel scrollViewModel) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.addView(scrollView, params);

        // 9dp of padding. With a title only the bottom is padded; otherwise left, top and bottom
        // are.
        int paddingSize = AppContext.dp2px(9);

        rootLayout.setBackgroundColor(resources.getColor(AppResources.ColorIds.detail_white));
        if (scrollViewModel.title != null) {
            rootLayout.setPadding(0, 0, 0, paddingSize);
        } else {
            rootLayout.setPadding(paddingSize, paddingSize, 0, paddingSize);
        }

        // Children are added in model order with their model index.
        for (int i = 0, size = scrollViewModel.children.size(); i < size; i++) {
            addChild(scrollViewModel.children.get(i), i);
        }

        //如果有更多ITEM的提示文字则展示
        if (!TextUtils.isEmpty(scrollViewModel.extraText)) {
            TextView noMoreView = new TextView(context);
            noMoreView.setText(scrollViewModel.extraText);
            noMoreView.setGravity(Gravity.CENTER);
            noMoreView.setTextColor(resources.getColor(AppResources.ColorIds.detail_desc_container_style2_nomoretip_textcolor));
            noMoreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            noMoreView.setBackgroundColor(resources.getColor(AppResources.ColorIds.detail_desc_container_style2_nomoretip_bg));

            //设置布局一致的layoutparam
            View lastChild = itemsLayout.getChildAt(itemsLayout.getChildCount() - 1);
            ViewGroup.LayoutParams vParams = lastChild != null ? lastChild.getLayoutParams() : null;
            if (vParams == null) {
                vParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            noMoreView.setLayoutParams(vParams);

            // The tip is Dimens.moreTipWidth wide and takes the row's height; these params are
            // what addView applies.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Dimens.moreTipWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            itemsLayout.addView(noMoreView, lp);
        }
        return rootLayout;
    }

    @Override
    protected void bindViewModel(ScrollViewModel scrollViewModel) {
        // Each holder is bound to the model child at its recorded index.
        for (int i = 0, size = childHolders.size(); i < size; i++) {
            DescComponent<DescViewModel> viewHolder = childHolders.get(i);
            DescViewModel viewModule = scrollViewModel.children.get(childIndexes.get(i));

            // Refreshes each holder from its own model child on every bind.
            viewHolder.updateView(viewModule);

            if (i == 0 && viewHolder.trackEvent != null && !scrollViewModel.tracked) {
                // Posts the first child's trackEvent, once per scroll model.
                EventBusProvider.post(context, viewHolder.trackEvent);
                scrollViewModel.tracked = true;
            }
        }
    }

    @Override
    protected boolean shouldHide(ScrollViewModel scrollViewModel) {
        // Hidden when the model has no children.
        return scrollViewModel.children.isEmpty();
    }
}
