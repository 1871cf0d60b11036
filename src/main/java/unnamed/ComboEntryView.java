/*
 * Shows a combo-package entry. bindViewModel asks the ComboViewModel to query combo data with this
 * view as the callback, and the result arrives later through onSuccess or onFailure. On success,
 * bindCombo fills a name label and up to three item tiles (picture and price) separated by
 * icon-font dividers, then shows the root. Empty data or a failure hides it instead. The root
 * starts hidden, and tapping it posts a JumpEvent for the model's jumpUrl.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.kit.view.widget.base.DetailNewIconFontTextView;
import com.taobao.android.detail.sdk.model.network.combo.QueryComboData;

import java.util.Iterator;
import java.util.List;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * 搭配套餐入口视图容器
 */
public class ComboEntryView extends BaseViewHolder<ComboViewModel> implements View.OnClickListener, MtopCallback {


    private TextView comboNameView;

    private LinearLayout comboContainer;

    @Override
    public void onFailure(Object data) {
        // The payload is cast to MtopResponse, but showError ignores its contents and only hides
        // the entry.
        MtopResponse response = (MtopResponse) data;
        showError(response);
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the query delivers QueryComboData; a null payload reaches bindCombo,
        // which then hides the entry.
        QueryComboData queryComboData = (QueryComboData)data;
        bindCombo(queryComboData);
    }


    public ComboEntryView(Context context){
        super(context);
    }

    @Override
    protected View createView(Context context) {

        View view = null;
        // An existing rootView is returned as is, without looking up its child views again, so the
        // fields set by the first inflate stay in use.
        if(rootView != null){
            view = rootView;
        }else{
            view = View.inflate(context, AppResources.LayoutIds.detail_vh_combo, null);
            comboNameView = (TextView)view.findViewById(AppResources.ViewIds.tv_combo_name);
            DetailNewIconFontTextView comboArrow = (DetailNewIconFontTextView)view.findViewById(AppResources.ViewIds.tv_combo_ic);
            comboArrow.setText(AppResources.StringIds.taodetail_iconfont_right);
            comboContainer = (LinearLayout)view.findViewById(AppResources.ViewIds.ll_combo_item_list);
            view.setOnClickListener(this);
            view.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    protected void bindViewModel(ComboViewModel viewModel) {
        viewModel.queryCombo(context, this);
    }

    /**
     * 绑定数据
     */
    public void bindCombo(QueryComboData data) {

        // The entry is shown only when the current combo has a non-empty itemsForApp list; a null
        // anywhere along that chain goes to hideCombo.
        if(data != null && data.currentCombo != null && data.currentCombo.itemsForApp != null && !data.currentCombo.itemsForApp.isEmpty()){
            //清空子项
            if(comboContainer.getChildCount() > 0){
                comboContainer.removeAllViews();
            }
            //设置套餐名称, 为空时显示 “自由搭配”
            comboNameView.setText(TextUtils.isEmpty(data.currentCombo.name) ? "自由搭配":data.currentCombo.name);

            // i indexes the source list, so the cap of three also counts entries whose
            // itemInfoModel is null. A list of five entries yields at most three tiles.
            for(int i = 0; i < data.currentCombo.itemsForApp.size() && i < 3; i++) { //最多展示3项
                QueryComboData.ComboItemInfoModel modelInfo = data.currentCombo.itemsForApp.get(i).itemInfoModel;
                if(modelInfo != null) {

                    View item = View.inflate(context, AppResources.LayoutIds.detail_include_combo_item, null);

                    AliImageView image = (AliImageView)item.findViewById(AppResources.ViewIds.img_combo_item);
                    TextView priceView = (TextView)item.findViewById(AppResources.ViewIds.tv_combo_item_price);

                    //图片
                    try{
                        // A null or empty picsPath makes get(0) throw; the catch leaves that tile
                        // without a picture.
                        ImageLoader.with(context).load(image, modelInfo.picsPath.get(0));
                    }catch (Throwable e){

                    }

                    //价格
                    QueryComboData.ComboPriceUnit priceUnit = pickPriceUnit(modelInfo.priceUnits);
                    if(priceUnit != null){
                        String[] mayRange = null;
                        if(!TextUtils.isEmpty(priceUnit.rangePrice)) {
                            mayRange = priceUnit.rangePrice.split("-");
                        }

                        StringBuilder priceSb = new StringBuilder();
                        priceSb.append("¥");
                        // Each range part is formatted and followed by a dash, and the substring
                        // below drops the final character. For example, "10-20" becomes "¥" +
                        // format("10") + "-" + format("20").
                        if(mayRange != null){
                            for(String rp : mayRange){
                                priceSb.append(PriceFormatter.format(rp));
                                priceSb.append("-");
                            }
                        }
                        priceView.setText(priceSb.substring(0, priceSb.length() - 1));
                    }

                    //添加分隔符
                    if(i > 0){
                        View divider = createDivider();
                        comboContainer.addView(divider);
                    }
                    comboContainer.addView(item);
                }
            }
            rootView.setVisibility(View.VISIBLE);
        } else {
            //不显示
            hideCombo();
        }
    }

    /**
     * 创建分隔符
     */
    private View createDivider(){
        DetailNewIconFontTextView divider = new DetailNewIconFontTextView(context);
        divider.setText(AppResources.StringIds.taodetail_iconfont_add);
        divider.setPadding(AppContext.smallPadding, 0, AppContext.smallPadding, 0);
        divider.setTextColor(context.getResources().getColor(AppResources.ColorIds.detail_9));
        return divider;
    }

    /**
     * 选择单价展示出来的单价, 这里选择display最大的一项展示
     */
    private QueryComboData.ComboPriceUnit pickPriceUnit(List<QueryComboData.ComboPriceUnit> priceUnits) {
        // Returns the first unit with the largest display value; the strict > keeps the earlier
        // unit on ties, so displays 1, 3, 3 pick the second unit. A null or empty list gives null,
        // and the tile's price text is then left unset.
        QueryComboData.ComboPriceUnit priceUnit = null;
        if(priceUnits != null && !priceUnits.isEmpty()) {
            Iterator<QueryComboData.ComboPriceUnit> it = priceUnits.iterator();
            QueryComboData.ComboPriceUnit tUnit = null;
            while(it.hasNext()){
                tUnit = it.next();
                if(priceUnit == null) {
                    priceUnit = tUnit;
                }else{
                    if(tUnit.display > priceUnit.display){
                        priceUnit = tUnit;
                    }
                }
            }
        }
        return priceUnit;
    }

    /**
     * 隐藏 搭配套餐
     */
    private void hideCombo(){
        // Does nothing unless rootView is a ViewGroup; in that case both the child tiles and the
        // visibility stay as they were.
        if(rootView instanceof ViewGroup) {
            comboContainer.removeAllViews();
            rootView.setVisibility(View.GONE);
        }
    }

    public void showError(MtopResponse response) {
        hideCombo();
    }

    @Override
    public void onClick(View view) {
        // Clicks with no bound model or an empty jumpUrl are ignored. Otherwise the click is
        // tracked before the jump event is posted.
        if(boundViewModel != null && !TextUtils.isEmpty(boundViewModel.jumpUrl)) {
            DetailTrack.onComboClick(context);
            JumpEvent event = new JumpEvent(boundViewModel.jumpUrl);
            EventBusProvider.post(context, event);
        }
    }
}
