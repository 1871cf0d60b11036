/*
 * Renders a CouponNode as an EntranceList row: a right-hand view chosen by a config switch, then
 * one icon-and-text entry per main item, with the icons loaded at a style-driven height. Separate
 * style keys passed to ExposureTracker.applyStyle cover the right view, the icons, the texts and
 * the whole list. Nothing is drawn when the model has no coupon node.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.kit.view.widget.EntranceList;
import com.taobao.android.detail.kit.view.widget.base.DetailNewIconFontTextView;
import com.taobao.android.detail.sdk.model.node.CouponNode;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 入口列表渲染视图
 */
public class EntranceListView extends BaseViewHolder<EntranceViewModel> {

    private EntranceList entranceList;
    /**
     * Screen density is read once in the constructor and used to turn dp paddings into pixels.
     */
    private float density;

    public EntranceListView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected View createView(Context context) {

        EntranceList entranceList = new EntranceList(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        entranceList.setLayoutParams(params);
        // Kept in a field because bindViewModel works on this instance rather than on a looked-up
        // view.
        this.entranceList = entranceList;
        return entranceList;
    }

    @Override
    protected void bindViewModel(EntranceViewModel model) {
        CouponNode couponNode = model.couponNode;

        // With the coupon-button switch on, a text button is set only when rightButton is
        // non-empty, and no right view is set otherwise. With the switch off, an icon-font arrow
        // is always set.
        if(couponNode != null) {

            //文本
            if (AppConfig.isCouponButtonEnabled()) {
                //右侧按钮
                if(!TextUtils.isEmpty(couponNode.rightButton)){
                    TextView text = new TextView(context);
                    text.setBackgroundResource(AppResources.DrawableIds.detail_main_coupon_get);
                    // The paddings are 8 dp horizontally and 2 dp vertically; at density 3.0 that
                    // is 24 and 6 pixels, truncated by the int cast.
                    text.setPadding((int)(8 * density), (int)(2 * density), (int)(8 * density), (int)(2 * density));
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    text.setSingleLine();
                    text.setEllipsize(TextUtils.TruncateAt.END);
                    text.setLayoutParams(layoutParams);
                    text.setText(couponNode.rightButton);
                    ExposureTracker.applyStyle(text, boundViewModel,"EntranceIcon");
                    text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    entranceList.setRightView(text);
                }
            } else {
                DetailNewIconFontTextView rightDownArrow = new DetailNewIconFontTextView(entranceList.getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                rightDownArrow.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                rightDownArrow.setText("\ud05a");
                ExposureTracker.applyStyle(rightDownArrow, boundViewModel,"EntranceIcon");
                rightDownArrow.setLayoutParams(layoutParams);
                entranceList.setRightView(rightDownArrow);
            }
            // When mainItems is null, setData and all of the icon and text styling below are
            // skipped.
            if (couponNode.mainItems != null) {
                List<EntranceList.EntranceItem> items = new ArrayList<EntranceList.EntranceItem>();
                for (CouponNode.MainItem entranceItem : couponNode.mainItems) {
                    items.add(new EntranceList.EntranceItem(entranceItem.icon, entranceItem.text));
                }
                entranceList.setData(items, 2);

                List<View> icons = entranceList.icons;
                //图片

                Object heightObj = ExposureTracker.getStyleAttribute(boundViewModel, "EntranceLg", "height");
                // Icon height defaults to AppContext.entranceHeight and is replaced by the
                // EntranceLg style's height attribute when present; a value whose parsing throws
                // falls back to the default.
                int height = AppContext.entranceHeight;
                if (heightObj != null) {
                    try {
                        height = NumberUtils.parseInt(heightObj.toString());
                    } catch (Throwable e) {
                        height = AppContext.entranceHeight;
                    }
                }

                // All icons share this one ImageSize built from that height.
                ImageSize size = new ImageSize();
                size.fixedHeight = true;
                size.height = height;
                size.autoScale = true;

                for(View icon : icons){
                    if(icon instanceof TextView) {
                        ExposureTracker.applyStyle(icon, boundViewModel,"EntranceLg");
                    }
                    // Each icon's tag is used as its image URL, and every icon is cast to
                    // AliImageView for loading.
                    ImageLoader.with(context).loadWithSize((AliImageView) icon, (String) icon.getTag(), size);
                }

                List<TextView> texts =  entranceList.texts;
                // texts may be null, in which case only the whole list gets the Entrance style
                // below.
                if(texts != null) {
                    for(TextView text : texts){
                        ExposureTracker.applyStyle(text, boundViewModel,"EntranceTlt");
                    }
                }
                ExposureTracker.applyStyle(entranceList, boundViewModel,"Entrance");
            }
        }
    }
}
