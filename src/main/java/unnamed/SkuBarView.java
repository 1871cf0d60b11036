/*
 * Shows the SKU selection bar and keeps its caption in step with SKU choice events. The
 * constructor registers this holder for event id 20402, handleEvent passes each such event to
 * updateCaption, and recycle unregisters the same id. updateCaption builds the caption from the
 * delivery area, the selected text, or the checked or unchecked property names, and falls back to
 * the model title. A tap posts a bar-style event, which can carry a drawable for the pressed and
 * normal colours, followed by a tracking event. createView also posts one open event each time the
 * view is built.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.event.params.SkuBottomBarStyleDTO;
import com.taobao.android.trade.event.ThreadMode;
import com.taobao.tao.newsku.NewSkuModel;

/**
 * 通过绑定{@link SkuBarViewModel}构建sku购买bar显示
 * 。
 *
 * @see SkuBarViewModel
 */
public class SkuBarView extends BaseViewHolder<SkuBarViewModel> implements EventSubscriber<SkuChoiceEvent> {
    private RelativeLayout rootLayout;

    private TextView chosenSkuText;
    private TextView recommendTipText;

    @Override
    public EventResult handleEvent(Event event) {
        // The cast assumes only SkuChoiceEvent instances arrive under the registered id.
        return updateCaption((SkuChoiceEvent) event);
    }

    public SkuBarView(Context context) {
        super(context);
        // Must be matched by the unregister in recycle, which uses the same id.
        EventBusProvider.getInstance(context).register(20402, this);
    }

    @Override
    protected View createView(final Context context) {
        rootLayout = (RelativeLayout) View.inflate(context, AppResources.LayoutIds.detail_main_skuview, null);
        chosenSkuText = (TextView) rootLayout.findViewById(AppResources.ViewIds.tv_chose_sku);
        recommendTipText = (TextView) rootLayout.findViewById(AppResources.ViewIds.tv_recommend_tip);

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Precedence: the default is add-to-cart-and-buy, addCartOnly overrides it, and
                // confirmOnly is checked last, so CONFIRM wins when both flags are set.
                SkuBottomBarStyleDTO barStyleDTO = SkuBottomBarStyleDTO.ADD_CART_AND_BUY;
                if (model != null && model.addCartOnly) {
                    barStyleDTO = SkuBottomBarStyleDTO.ADD_CART_ONLY;
                }
                if (model != null && model.confirmOnly) {
                    barStyleDTO = SkuBottomBarStyleDTO.CONFIRM;
                }
                SkuBarStyleEvent event = new SkuBarStyleEvent(barStyleDTO);
                // A colour value of 0 counts as unset; the custom drawable is built only when both
                // colours are set.
                if (model.normalColor != 0 && model.pressedColor != 0) {
                    StateListDrawable drawable = new StateListDrawable();
                    ShapeDrawable sDrawable1 = new ShapeDrawable(new RectShape());
                    sDrawable1.getPaint().setColor(model.normalColor);
                    ShapeDrawable sDrawable2 = new ShapeDrawable(new RectShape());
                    sDrawable2.getPaint().setColor(model.pressedColor);
                    // The pressed entry matches only while the view is both pressed and enabled.
                    drawable.addState(new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled}, sDrawable2);
                    // The empty state set matches every state, so it is added last as the fallback;
                    // StateListDrawable uses the first matching entry.
                    drawable.addState(new int[0], sDrawable1);
                    event.leftDrawable = drawable;
                }
                EventBusProvider.post(SkuBarView.this.context, event);
                //track
                EventBusProvider.post(SkuBarView.this.context, buildTrackEvent());
            }
        });
        SkuViewOpenEvent event = new SkuViewOpenEvent();
        // Posted once per createView call, before any bind.
        EventBusProvider.getInstance(context).post(event);
        return rootLayout;
    }

    @Override
    protected void bindViewModel(SkuBarViewModel viewModel) {
        // The model title is used only while the caption is empty, so a caption that updateCaption
        // has already written survives a rebind.
        if(TextUtils.isEmpty(chosenSkuText.getText())){
            chosenSkuText.setText(model.title);
        }
        // An empty tip leaves the previous tip text in place.
        if(!TextUtils.isEmpty(model.recommendTip)){
            recommendTipText.setText(model.recommendTip);
        }
    }

    public EventResult updateCaption(SkuChoiceEvent event) {
        if (event == null || event.choice == null) {
            /**无效事件，跳出方法体，防止后续代码空指针**/
            return HandleResult.FAILURE;
        }

        String selected = event.skuPropText;
        NewSkuModel.SkuChoiceVO choiceVO = event.choice;

        StringBuilder caption = new StringBuilder();
        /**如果当前配送地址有值的情况，显示**/
        if (!TextUtils.isEmpty(choiceVO.currentAreaName)) {
            // The area name comes first; each later part is separated from it by a full-width
            // comma.
            caption.append("配送至：").append(choiceVO.currentAreaName);
        }
        /**如果传入的已选信息有值，显示已选信息**/
        if (!TextUtils.isEmpty(selected)) {
            if (caption.length() > 0) {
                caption.append("，");
            }
            caption.append("已选择：");
            caption.append(selected);
        }
        /**如果传入的已选为空，且sku已选择完毕或没有未选属性，拼接已选属性和服务**/
        else if (choiceVO.isAllComplete || ListUtil.isEmpty(choiceVO.uncheckedPropNameList)) {
            String propCaption = choiceVO.checkedPropValueNames;
            String serviceCaption = choiceVO.checkedServiceNames;
            if (!TextUtils.isEmpty(propCaption) || !TextUtils.isEmpty(serviceCaption)) {

                if (caption.length() > 0) {
                    caption.append("，");
                }
                caption.append("已选择：");
                if (!TextUtils.isEmpty(propCaption)) {
                    // Each part is followed by an ASCII comma, and deleteCharAt removes the
                    // trailing one. Example: props "red" and services "warranty" give the label
                    // followed by "red,warranty".
                    caption.append(propCaption).append(",");
                }
                if (!TextUtils.isEmpty(serviceCaption)) {
                    caption.append(serviceCaption).append(",");
                }
                caption.deleteCharAt(caption.length() - 1);
            }
        }
        /**否则用还没选择的属性名拼接未选择信息**/
        else {
            if (caption.length() > 0) {
                caption.append("，");
            }
            // Example: unchecked names ["color", "size"] give the prefix followed by "color,size".
            caption.append("选择").append(ListJoiner.joinList(choiceVO.uncheckedPropNameList, ","));
        }

        /**拼接结果为空的情况，重新使用默认caption**/
        if (TextUtils.isEmpty(caption.toString()) && model != null) {
            caption = new StringBuilder(model.title);
        }
        chosenSkuText.setText(caption);
        return HandleResult.SUCCESS;
    }

    @Override
    public ThreadMode getThreadMode() {
        // Delivery on the main thread is needed because updateCaption writes to a TextView.
        return ThreadMode.MainThread;
    }

    @Override
    public void recycle() {
        super.recycle();
        if (rootLayout != null) {
            rootLayout.removeAllViews();
        }

        EventBusProvider.getInstance(context).unregister(20402, this);
    }

    public TrackEvent buildTrackEvent(){
        JSONObject json = new JSONObject();
        // The JSON carries only the fixed track name; trackKey is filled from the model when one
        // is bound.
        json.put("trackName", "SKU_Row_Entry");
        TrackEvent event = new TrackEvent(json,null);
        if(model != null){
            event.trackKey = model.getModelName();
        }
        return event;
    }
}
