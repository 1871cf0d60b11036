/*
 * Shows SKU color values as cards in a RecyclerView, where at most one card, the one at
 * checkedPosition, is drawn in large mode with its material image and the rest stay small. A tap
 * either shrinks the enlarged card or enlarges the tapped one. For an in-stock value the tap also
 * flips the hasChecked flags, remembers the value in checkedValue and calls ItemClickListener. The
 * height changes run as animations between itemHeight and imageHeight, and when they finish
 * notifyDataSetChanged rebinds every card so its mode, check icon and corner mark follow
 * checkedPosition and the flags. The RecyclerView passed in must use a LinearLayoutManager, which
 * the swap animations cast to.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.sdk.model.node.SkuBaseNode;
import com.taobao.tao.sku.widget.maccolor.MacColorView;

import java.util.List;

public class SkuColorAdapter extends RecyclerView.Adapter<SkuColorAdapter.SkuColorViewHolder> {

    private Context context;
    private RecyclerView recyclerView;
    public List<SkuBaseNode.SkuPropertyValue> propertyValues;
    // 点击颜色属性色板颗粒时回调上层
    public ItemClickListener itemClickListener;
    /**
     * 当前放大展示的卡片位置，-1 表示没有卡片被放大
     */
    public int checkedPosition = -1;
    /**
     * 当前用户已选中的值
     */
    public SkuBaseNode.SkuPropertyValue checkedValue = null;

    /**
     * Pixel heights of a small card and of an enlarged one; every height animation runs between
     * these two.
     */
    private int itemHeight, imageHeight;

    public SkuColorAdapter(Context context, RecyclerView recyclerView, List<SkuBaseNode.SkuPropertyValue> datas) {
        this.context = context;
        this.recyclerView = recyclerView;
        loadDimens();
        setData(datas);
    }

    private void loadDimens() {
        itemHeight = context.getResources().getDimensionPixelSize(SkuResources.DimenIds.taosku_mac_color_item_view_height);
        imageHeight = context.getResources().getDimensionPixelSize(SkuResources.DimenIds.taosku_mac_color_item_image_view_height);
    }

    public void setData(List<SkuBaseNode.SkuPropertyValue> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // 查找第一个已选中的属性值
        int size = datas.size();
        // The first value with hasChecked decides checkedPosition, so values [unchecked, checked,
        // checked] give 1; the index == size - 1 branch gives -1 when no value is checked.
        for (int index = 0; index < size; index++) {
            SkuBaseNode.SkuPropertyValue propertyValue = datas.get(index);
            if (propertyValue.hasChecked) {
                checkedPosition = index;
                break;
            }
            if (index == size - 1) {
                // 在list中一直没有找到一个skuPropValue是已经选中的
                checkedPosition = -1;
            }
        }
        // The given list is kept by reference, so hasChecked changes made on taps are visible to
        // whoever supplied it.
        propertyValues = datas;
        notifyDataSetChanged();
    }

    @Override
    public SkuColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * 创建ViewHolder
     */
    public SkuColorViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(SkuResources.LayoutIds.taosku_mac_color_item_layout, parent, false);
        return new SkuColorViewHolder(view, context);
    }

    @Override
    public int getItemCount() {
        // Zero until setData has received a non-empty list.
        return propertyValues == null ? 0 : propertyValues.size();
    }

    @Override
    public void onBindViewHolder(SkuColorViewHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    /**
     * 绑定ItemHolder里面的数据
     */
    public void bindItemHolder(SkuColorViewHolder holder, int position) {
        bindItemContent(holder, position);
        bindClickListener(holder, position);
    }

    private void bindItemContent(SkuColorViewHolder holder, int position) {
        SkuBaseNode.SkuPropertyValue propertyValue = propertyValues.get(position);
        if (holder == null || propertyValue == null) {
            return;
        }

        // A value that is not checkable is treated as sold out: its sold-out label shows and its
        // texts take the sold-out color.
        boolean isSoldOut = !propertyValue.checkable;
        holder.setNameDesc(propertyValue.name);
        holder.setSeries(propertyValue.colorMaterial);
        holder.setSoldOut(isSoldOut);
        holder.setColorValue(propertyValue.colorValue);
        holder.showView();

        // The mode is set on every bind because holders are recycled; a recycled large card bound
        // to a different position must be turned back to small.
        if (checkedPosition == position) {
            // 当前位置以大图模式展示
            holder.colorView.setCurViewMode(MacColorView.ColorViewMode.LARGE_VIEW_MODE);

            // 刷新放大部分
            DetailEngine.imageLoader.displayImage(propertyValue.colorMaterialImg, holder.colorView);
        } else {
            holder.colorView.setCurViewMode(MacColorView.ColorViewMode.SMALL_VIEW_MODE);
        }

        // The check icon needs both conditions, so a sold-out value that still carries hasChecked
        // shows none.
        holder.setCheckedVisible(propertyValue.checkable && propertyValue.hasChecked);

        // 加载右上角的角标图片(如果有)
        loadCornerMark(holder, propertyValue.colorHotNew, position);
    }

    private void loadCornerMark(final SkuColorViewHolder holder, String imageUrl, int pos) {
        final AliImageView ivCornerMark = holder.cornerMark;
        // Hidden first so that a recycled holder never keeps the previous card's mark while the
        // new image loads, or when the new value has none.
        ivCornerMark.setVisibility(View.GONE);

        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        holder.adjustCornerMark();

        // 设置Tag为目标url，防止ImageView复用产生Bug
        ivCornerMark.setTag(imageUrl);
        // Any Throwable from starting the load is caught and ignored, which leaves the mark
        // hidden.
        try {
            DetailEngine.imageLoader.loadBitmap(context, imageUrl, 0, 0, true, new ImageLoadListener2() {
                @Override
                public void onSuccess(ImageLoadEvent imageLoadEvent) {
                    // 如果url和Tag不匹配，则不加载
                    if (imageLoadEvent == null || !TextUtils.equals(String.valueOf(ivCornerMark.getTag()), imageLoadEvent.url)) {
                        return;
                    }

                    holder.cornerMark.setVisibility(View.VISIBLE);
                    holder.cornerMark.setImageDrawable(imageLoadEvent.drawable);
                }

                @Override
                public void onFailure(ImageLoadEvent imageFailEvent) {
                    // Failure sets a transparent drawable only when the url still matches the Tag,
                    // without changing visibility, so the mark stays hidden from the reset above.
                    if (imageFailEvent == null || !TextUtils.equals(String.valueOf(ivCornerMark.getTag()), imageFailEvent.url)) {
                        return;
                    }
                    holder.cornerMark.setImageResource(SkuResources.DrawableIds.taosku_mac_color_transparent_corner);
                }
            });
        } catch (Throwable th) {
        }
    }

    /**
     * 绑定监听
     */
    private void bindClickListener(final SkuColorViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the enlarged card shrinks it and clears checkedPosition; the flags and
                // checkedValue stay as they are, so the value remains selected.
                if (checkedPosition == position) {
                    animateToSmall(holder);
                    checkedPosition = -1;
                } else {
                    // Large mode is switched on at once, before the height animation, and the card
                    // enlarges even when its value is sold out; only selection is limited to
                    // in-stock values.
                    holder.colorView.setCurViewMode(MacColorView.ColorViewMode.LARGE_VIEW_MODE);
                    SkuBaseNode.SkuPropertyValue propertyValue = propertyValues.get(position);
                    // 只有库存状态下可以点选
                    if (propertyValue.checkable) {
                        holder.setCheckedVisible(true);

                        // itemClickListener is called without a null check, so it has to be set
                        // before an in-stock card can be tapped, and it is called before the flags
                        // below change.
                        itemClickListener.onItemClick(v, position, propertyValue);

                        // 前面有已选中的sku值，置为未选中
                        if (checkedValue != null) {
                            checkedValue.hasChecked = false;
                        }
                        // 选中当前的sku值
                        propertyValue.hasChecked = true;
                        checkedValue = propertyValue;
                    }
                    // updateItemAnimation must run before checkedPosition is overwritten, because
                    // it compares the old enlarged position with the tapped one to pick the
                    // animation.
                    updateItemAnimation(holder, position);
                    checkedPosition = position;
                }
            }
        });
    }

    /**
     * 按照不同切换模式播放动画
     */
    public void updateItemAnimation(SkuColorViewHolder holder, int position) {
        // When nothing is enlarged (-1), the tapped card grows alone. With card 2 enlarged and
        // card 5 tapped, the card above shrinks while card 5 grows. With card 5 enlarged and card
        // 2 tapped, the card below shrinks.
        if (checkedPosition == -1) {
            // 默认模式，当前Item放大
            animateToLarge(holder, position);
        } else if (checkedPosition < position) {
            // 用户点击了下面的 item
            animateFromTop(holder, position);
        } else {
            // 用户点击了上面的 item
            animateFromBottom(holder, position);
        }
    }

    /**
     * Shrinks from imageHeight to itemHeight over 300 ms, then switches to small mode and rebinds
     * so every card reflects the cleared checkedPosition.
     */
    public void animateToSmall(SkuColorViewHolder holder) {
        final MacColorView needAnimView = holder.colorView;
        AnimationUtils.animateHeight(needAnimView, imageHeight, itemHeight, new AnimationUtils.ViewCallback() {
                    @Override
                    public void onAnimationEnd(View paramView) {
                        needAnimView.setCurViewMode(MacColorView.ColorViewMode.SMALL_VIEW_MODE);
                        notifyDataSetChanged();
                    }
                })
                .setDuration(300)
                .start();
    }

    // 马卡龙模式到用户选中的颜色放大
    private void animateToLarge(SkuColorViewHolder holder, final int position) {
        final MacColorView needAnimView = holder.colorView;
        // Grows from itemHeight to imageHeight over 300 ms; only at the end does it set large
        // mode, load the material image and rebind.
        AnimationUtils.animateHeight(needAnimView, itemHeight, imageHeight, new AnimationUtils.ViewCallback() {
            @Override
            public void onAnimationEnd(View view) {
                needAnimView.setCurViewMode(MacColorView.ColorViewMode.LARGE_VIEW_MODE);
                DetailEngine.imageLoader.displayImage(propertyValues.get(position).colorMaterialImg, holder.colorView);
                notifyDataSetChanged();
            }
        })
                .setDuration(300)
                .start();
    }

    private void animateFromTop(SkuColorViewHolder holder, int position) {
        // The earlier enlarged card is above the tapped one, so it is still on screen only when
        // its position is at or after the first visible one.
        LinearLayoutManager mgr = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisiblePos = mgr.findFirstVisibleItemPosition();
        ValueAnimator lastClickedItemAnimate = null;

        if (checkedPosition >= firstVisiblePos) {
            // Child views are indexed from the first visible position, so enlarged card 5 with
            // first visible position 3 is child 2.
            View lastClickedView = recyclerView.getChildAt(checkedPosition - firstVisiblePos);
            final MacColorView colorView = (MacColorView) lastClickedView.findViewById(SkuResources.ViewIds.iv_color_item_color_view);
            lastClickedItemAnimate = AnimationUtils.animateHeight(colorView, imageHeight, itemHeight, new AnimationUtils.ViewCallback() {
                @Override
                public void onAnimationEnd(View view) {
                    colorView.setCurViewMode(MacColorView.ColorViewMode.SMALL_VIEW_MODE);
                }
            });
        }
        final MacColorView curClickedColorView = holder.colorView;
        // The tapped card's grow animation gets no end callback; its large mode is already set,
        // and the rebind in playAnimations finishes the work.
        ValueAnimator curClickedItemAnimate = AnimationUtils.animateHeight(curClickedColorView, itemHeight, imageHeight, new AnimationUtils.EmptyViewCallback());
        playAnimations(curClickedItemAnimate, lastClickedItemAnimate);
    }

    private void animateFromBottom(SkuColorViewHolder holder, int position) {
        LinearLayoutManager mgr = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisiblePos = mgr.findFirstVisibleItemPosition();
        int lastVisiblePos = mgr.findLastVisibleItemPosition();

        View animatorView = holder.colorView;
        ValueAnimator curClickedItemAnimate = AnimationUtils.animateHeight(animatorView, itemHeight, imageHeight, new AnimationUtils.EmptyViewCallback());
        ValueAnimator lastClickedItemAnimate = null;
        // Here the earlier enlarged card is below the tapped one, so it is on screen only when it
        // is at or before the last visible position; its child index is computed from the first
        // visible one, as in animateFromTop.
        if (checkedPosition <= lastVisiblePos) {
            View lastClickedView = recyclerView.getChildAt(checkedPosition - firstVisiblePos);
            final MacColorView lastColorView = (MacColorView) lastClickedView.findViewById(SkuResources.ViewIds.iv_color_item_color_view);
            lastClickedItemAnimate = AnimationUtils.animateHeight(lastColorView, imageHeight, itemHeight, new AnimationUtils.ViewCallback() {
                @Override
                public void onAnimationEnd(View view) {
                    lastColorView.setCurViewMode(MacColorView.ColorViewMode.SMALL_VIEW_MODE);
                }
            });
        }
        playAnimations(curClickedItemAnimate, lastClickedItemAnimate);
    }

    private void playAnimations(ValueAnimator curClickedItemAnimate, ValueAnimator lastClickedItemAnimate) {
        // A fresh set is built on every call, so cancel and removeAllListeners act on this new
        // set, not on animations from an earlier tap.
        AnimatorSet set = new AnimatorSet();
        set.cancel();
        set.removeAllListeners();
        set.addListener(new AnimationUtils.EmptyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // 动画结束后刷新列表
                notifyDataSetChanged();
            }
        });
        // The set's 300 ms duration overrides whatever durations the child animators carry.
        set.setDuration(300);

        // Without an on-screen earlier card only the tapped card animates; the rebind at the end
        // still brings every card into its right mode.
        if (lastClickedItemAnimate != null) {
            set.playTogether(curClickedItemAnimate, lastClickedItemAnimate);
        } else {
            set.play(curClickedItemAnimate);
        }

        set.start();
    }

    /**
     * SkuPropertyValue item 对应的 viewholder
     */
    static class SkuColorViewHolder extends RecyclerView.ViewHolder {
        Context context;
        MacColorView colorView;
        TextView nameText;
        TextView materialText;
        TextView soldOutText;
        ImageView checkedIcon;
        AliImageView cornerMark;

        /**
         * Pixel offsets used to place the corner mark inside the card's border and emboss.
         */
        private int borderWidth, embossHeight;

        public SkuColorViewHolder(View itemView, Context mContext) {
            super(itemView);
            this.context = mContext;
            loadDimenOffsets();
            bindViews(itemView);
        }

        private void loadDimenOffsets() {
            Resources res = context.getResources();
            borderWidth = res.getDimensionPixelOffset(SkuResources.DimenIds.taosku_mac_color_border_width);
            embossHeight = res.getDimensionPixelOffset(SkuResources.DimenIds.taosku_mac_color_emboss_rectangle_height);
        }

        private void bindViews(View view) {
            colorView = (MacColorView) view.findViewById(SkuResources.ViewIds.iv_color_item_color_view);
            nameText = (TextView) view.findViewById(SkuResources.ViewIds.tv_color_name_desc);
            materialText = (TextView) view.findViewById(SkuResources.ViewIds.tv_color_material);
            soldOutText = (TextView) view.findViewById(SkuResources.ViewIds.tv_color_sold_out);
            checkedIcon = (ImageView) view.findViewById(SkuResources.ViewIds.iv_item_checked);
            cornerMark = (AliImageView) view.findViewById(SkuResources.ViewIds.iv_corner_mark);
        }

        public void setColorValue(String colorValue) {
            if (!TextUtils.isEmpty(colorValue)) {
                colorView.setPaintColor(colorValue);
            }
        }

        /**
         * 显示 item 对应颜色的色块
         */
        public void showView() {
            colorView.setVisibility(View.VISIBLE);
        }

        public void setNameDesc(String name) {
            nameText.setText(name);
        }

        public void setSeries(String series) {
            materialText.setText(series);
        }

        /**
         * Both states set the text color, so a recycled holder loses the sold-out color when it is
         * bound to an in-stock value.
         */
        public void setSoldOut(boolean visible) {
            if (visible) {
                soldOutText.setVisibility(View.VISIBLE);

                int color = context.getResources().getColor(SkuResources.ColorIds.taosku_mac_color_sold_out_color);
                nameText.setTextColor(color);
                materialText.setTextColor(color);
            } else {
                soldOutText.setVisibility(View.GONE);

                int color = context.getResources().getColor(SkuResources.ColorIds.taosku_sku_bg);
                nameText.setTextColor(color);
                materialText.setTextColor(color);
            }
        }

        public void setCheckedVisible(boolean visible) {
            if (visible) {
                checkedIcon.setVisibility(View.VISIBLE);
            } else {
                checkedIcon.setVisibility(View.GONE);
            }
        }

        public void adjustCornerMark() {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cornerMark.getLayoutParams();
            // A 2 px border and a 10 px emboss give a 4 px right margin and a 12 px top margin.
            // The cast assumes the mark sits in a RelativeLayout.
            params.rightMargin = borderWidth * 2;
            params.topMargin = embossHeight + borderWidth;
            cornerMark.setLayoutParams(params);
        }
    }

    /**
     * 点击颜色卡片后回调上层
     */
    public interface ItemClickListener {
        /**
         * @param view    被点击的view
         * @param itemPos 被点击的item所在的position
         * @param prop    被点击的item所代表的SKUProperty对象
         */
        void onItemClick(View view, int itemPos, SkuBaseNode.SkuPropertyValue prop);
    }
}
