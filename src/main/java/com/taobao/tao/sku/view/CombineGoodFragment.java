/*
 * Shows a full-screen dialog listing the items of a bundle, lets the user pick one property value
 * per item, and maps the joined selection to a single sku id in the shared NewSkuModel. On view
 * creation it wires the back and confirm buttons, registers itself for sku changes, then loads the
 * bundle list. The list comes either from dataCache keyed by itemId or from a
 * QueryCombineGoodRequestClient request, whose QueryCallback feeds setData. setData keeps only
 * in-stock bundle entries in bundleSkuMap and hands them to CombineGoodAdapter. The adapter's
 * selection callbacks and the confirm button both build a "~"-joined key to look up the sku id,
 * and any request failure shows a toast and dismisses the dialog.
 */
package com.taobao.tao.sku.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.node.SkuCoreNode;
import com.taobao.android.detail.sdk.request.combinegood.QueryCombineGoodListResult;
import com.taobao.android.detail.sdk.request.combinegood.QueryCombineGoodRequestClient;
import com.taobao.android.detail.sdk.request.combinegood.QueryCombineGoodRequestParams;
import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.CombineGoodAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.ToastUtil;
import unnamed.AppContext;
import unnamed.SkuChoiceEvent;
import unnamed.SkuResources;
import unnamed.MtopCallback;
import unnamed.EventBusProvider;
import unnamed.ColorStyle;
import unnamed.ColorStyleProvider;

/**
 * Also receives sku id changes from the NewSkuModel it is built with and rebroadcasts them as a
 * SkuChoiceEvent.
 */
public class CombineGoodFragment extends DialogFragment implements NewSkuModel.SkuIdChangedListener {

    public NewSkuModel newSkuModle;
    private static final String TAG = "CombineGoodFragment";
    private View back;
    private TextView confirmTV;
    private ListView mListView;
    private static final String ErrorToast = "获取数据失败，请重试";
    public View loadingView;
    /**
     * Maps a "~"-joined string of selected ids, one per bundle item in item order, to a sku id.
     * filterVaildSkuId fills it with only the entries whose sku has stock, and the same map
     * instance is passed to the adapter.
     */
    public Map<String,String> bundleSkuMap;
    private ConfirmListener listener;
    /**
     * One-shot flag, cleared after the adapter's automatic sku display runs once, so later setData
     * calls do not repeat it.
     */
    private boolean autoShowSku=true;
    public CombineGoodFragment(NewSkuModel skuModel, String itemId, ConfirmListener listener) {
        newSkuModle = skuModel;
        this.itemId=itemId;
        this.listener = listener;
    }

    
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setStyle(0,android.R.style.Theme_Translucent_NoTitleBar);
    }

    /**
     * Holds at most one result, because handleResult clears it before storing the newest response
     * under itemId.
     */
    public HashMap<String,QueryCombineGoodListResult> dataCache=null;
    public CombineGoodAdapter combineGoodAdapter=null;
    public String itemId="";
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // initView must run before initEvent, which sets listeners on the views it looks up.
        // loadData runs last because a cached result calls setData straight away, and setData uses
        // mListView.
        View view= inflater.inflate(SkuResources.LayoutIds.taosku_page_combine_good, container, false);

        initView(view);
        initEvent();
        loadData();
        return view;
    }

    private void initView(View view){
        if(view==null)
        return;

        back=view.findViewById(SkuResources.ViewIds.taosku_combine_good_back);
        confirmTV=(TextView)view.findViewById(SkuResources.ViewIds.taosku_combine_good_confirm);
        mListView=(ListView)view.findViewById(SkuResources.ViewIds.taosku_combine_good_content);
        loadingView=view.findViewById(SkuResources.ViewIds.taosku_combine_good_loading);

        setColorStyle();
    }

    private void loadData(){
        // With no model or no current sku id, the adapter's selection is reset, but loading still
        // goes on below.
        if(newSkuModle==null||TextUtils.isEmpty(newSkuModle.getSkuId())){
            if(combineGoodAdapter!=null)
            combineGoodAdapter.reset();
        }

        // A cached result for the same itemId with a non-null item list skips the network request;
        // otherwise the result arrives later through QueryCallback.
        if(!TextUtils.isEmpty(itemId)){
            if(dataCache!=null)
            result=dataCache.get(itemId);
        }

        if(result!=null&&result.bundleItemList!=null) {
            setData(result);
        }
        else{
            QueryCombineGoodRequestParams params=new QueryCombineGoodRequestParams(itemId);
            QueryCallback mSupportAreaRequestListener = new QueryCallback();
            QueryCombineGoodRequestClient client = new QueryCombineGoodRequestClient();
            client.execute(params, mSupportAreaRequestListener, AppContext.getTtid());
        }
    }

    private void initEvent(){
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Dereferences the model, so a fragment built with a null model fails here.
        newSkuModle.registerSkuIdChangedListener(this);
        confirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 4 through to ConfirmListener.onConfirm as the notify code.
                conformClick(4);
            }
        });
    }

    /**
     * Confirms in two ways. If exactly one in-stock bundle entry survived filtering, its sku id is
     * applied directly and the listener gets null data. Otherwise the adapter's selectedSkuIds are
     * joined with "~" ({"a","b"} gives "a~b") and looked up in bundleSkuMap. A hit sets the
     * model's sku id and passes the model to the listener; a miss or a missing selection shows a
     * toast instead.
     */
    public void conformClick(int notify){
        if(result!=null&&bundleSkuMap!=null&&bundleSkuMap.size()==1){
            String skuId="";
            // The map has exactly one entry here, so the loop just takes its only value.
            for(String skuTemp:bundleSkuMap.values()){
                skuId=skuTemp;
            }
            if(!TextUtils.isEmpty(skuId)){
                newSkuModle.setSkuId(skuId);
                if(listener != null){
                    listener.onConfirm(notify,null);
                }
                return;
            }
        }

        if(combineGoodAdapter!=null&&combineGoodAdapter.selectedSkuIds!=null&&combineGoodAdapter.selectedSkuIds.length>0){
            int length=combineGoodAdapter.selectedSkuIds.length;

            StringBuffer stringBuffer=new StringBuffer();
            for(int i=0;i<=length-1;i++){
                stringBuffer.append(combineGoodAdapter.selectedSkuIds[i]);
                stringBuffer.append("~");
            }
            // Drops the trailing separator so "a~b~" becomes "a~b", matching the map keys.
            if(stringBuffer.length()>0) stringBuffer.deleteCharAt(stringBuffer.length()-1);

            if(result!=null&&bundleSkuMap!=null){
                String skuId=bundleSkuMap.get(stringBuffer.toString());
                if(TextUtils.isEmpty(skuId)){
                    ToastUtil.show("请选择商品属性哦");
                }else {
                    newSkuModle.setSkuId(skuId);
                    if(listener != null){
                        listener.onConfirm(notify,newSkuModle);
                    }
                }
            }else {
                ToastUtil.show("请选择商品属性哦");
            }
        }else {
            ToastUtil.show("请选择商品属性哦");
        }
    }

    @Override
    public void onSkuIdChanged(String skuId, List<String> skuIds) {
        // Posts only while attached, because the event center is looked up through the activity.
        if(getActivity()!=null){
            SkuChoiceEvent event = new SkuChoiceEvent(newSkuModle.getSkuChoiceVO());
            // An empty sku id while the dialog is visible blanks the event's property text instead
            // of using the model's stored text.
            if (TextUtils.isEmpty(skuId) && isVisible()) {
                event.skuPropText = "";
            } else {
                event.skuPropText = newSkuModle.mSkuPropText;
            }
            EventBusProvider.getEventCenter(getActivity()).post(event);
        }
    }
    public void showErrorInfo(String errorMsg){
        ToastUtil.show(errorMsg);
    }

    private QueryCombineGoodListResult result=null;

    /**
     * Stores the result and filters bundleSkuMap. When attached, it hides the loading view and
     * then either creates the adapter with its selection listener or pushes the new items into the
     * existing one. Because the adapter is created once and reused, the listener below is attached
     * only on the first call.
     */
    public void setData(final QueryCombineGoodListResult result) {
        this.result = result;
        filterVaildSkuId();
        if(getActivity()!=null) {
            if(loadingView!=null&&loadingView.getVisibility()==View.VISIBLE){
                loadingView.setVisibility(View.GONE);
            }
            if (combineGoodAdapter == null) {
                combineGoodAdapter = new CombineGoodAdapter(getActivity(), result.bundleItemList, bundleSkuMap);
                combineGoodAdapter.listener = new SkuSelectionListener() {
                    @Override
                    public void onSelect() {
                        // Builds the same "~" key as conformClick plus a space-joined list of
                        // value names (for example "Red L "). The model is updated only when the
                        // key maps to a sku id that differs from the current one, which avoids a
                        // redundant sku change notification.
                        if (combineGoodAdapter!=null&&combineGoodAdapter.selectedSkuIds!=null&&combineGoodAdapter.selectedSkuIds.length != 0) {
                            int length = combineGoodAdapter.selectedSkuIds.length;
                            StringBuffer stringBuffer = new StringBuffer();
                            StringBuffer stringBufferName = new StringBuffer();
                            String skuId = "";
                            for (int i = 0; i <= length - 1; i++) {
                                stringBuffer.append(combineGoodAdapter.selectedSkuIds[i]);
                                stringBuffer.append("~");
                            }
                            for (int i = 0; i <= length - 1; i++) {
                                stringBufferName.append(combineGoodAdapter.selectedValueNames[i]);
                                stringBufferName.append(" ");
                            }
                            if (stringBuffer.length() > 0)
                                stringBuffer.deleteCharAt(stringBuffer.length() - 1);

                            if (bundleSkuMap != null)
                                skuId = bundleSkuMap.get(stringBuffer.toString());

                            if (!TextUtils.isEmpty(skuId)) {
                                if (!skuId.equals(newSkuModle.getSkuId())) {
                                    newSkuModle.mSkuPropText = stringBufferName.toString();
                                    newSkuModle.setSkuId(skuId);
                                }
                            }
                        }
                    }

                    @Override
                    public void onClear() {
                        // Resets only when a sku id is set, so an already empty model does not
                        // fire another change.
                        if (!TextUtils.isEmpty(newSkuModle.getSkuId())) {
                                newSkuModle.setSkuId("");
                                newSkuModle.mSkuPropText= "";
                        }
                    }
                };
            } else {
                combineGoodAdapter.setBundleItems(result.bundleItemList, bundleSkuMap);
            }
            mListView.setAdapter(combineGoodAdapter);
            // The flag is cleared only after the automatic display runs, so reloads keep the
            // user's later choices.
            if (isAutoShowSku()) {
                combineGoodAdapter.autoShowNABundleItemSku();
                autoShowSku = false;
            }
        }
    }

    /**
     * True only on the first pass, for a model whose isNABundleItem holds, when the response has
     * exactly one bundle item and that item's skuBase holds more than one sku.
     */
    private boolean isAutoShowSku() {
        return this.autoShowSku
                && this.newSkuModle.isNABundleItem()
                && result != null
                && result.bundleItemList != null
                && result.bundleItemList.size() == 1
                && result.bundleItemList.get(0) != null
                && result.bundleItemList.get(0).skuBase != null
                && result.bundleItemList.get(0).skuBase.skus.size() > 1;
    }

    public void clearCache(){
        if(dataCache!=null){
            dataCache.clear();
        }
    }

    public interface ConfirmListener {
        void onConfirm(int notify, Object data);
    }

    /**
     * Casts the generic callback objects to the concrete result and response types; both kinds of
     * failure go through handleFailure.
     */
    class QueryCallback implements MtopCallback{
        @Override
        public void onSuccess(Object result) {
            handleResult((QueryCombineGoodListResult)result);
        }

        @Override
        public void onFailure(Object response) {
            handleFailure((MtopResponse)response);
        }

        @Override
        public void onSystemFailure(MtopResponse mtopResponse) {
            handleFailure(mtopResponse);
        }

        public void handleResult(QueryCombineGoodListResult result){
            // A result that arrives while the dialog is not visible is treated as a failure, which
            // dismisses the dialog instead of filling a hidden list.
            if(result!=null&&isVisible()) {
                if(dataCache==null){
                    dataCache=new HashMap<>();
                }else {
                    clearCache();
                }
                if(result!=null&&result.bundleItemList!=null) {
                    setData(result);
                    // Cached only after setData has taken a non-null item list, so loadData can
                    // reuse it for the same itemId.
                    dataCache.put(itemId,result);
                }
                else {
                    handleFailure(null);
                }
            }else {
                handleFailure(null);
            }
        }

        public void handleFailure(MtopResponse mtopResponse){
            if(loadingView!=null&&loadingView.getVisibility()==View.VISIBLE){
                loadingView.setVisibility(View.GONE);
            }
            showErrorInfo(ErrorToast);
            CombineGoodFragment.this.dismiss();
        }
    }

    public interface SkuSelectionListener{
        public void onSelect();
        public void onClear();
    }


    /**
     * Rebuilds bundleSkuMap from the response. An entry is kept only when its value equals a sku
     * id in the model's attribute map whose quantity is above zero, and each entry stops scanning
     * at its first match. If the response or the model data is absent or empty, the method returns
     * early and the map keeps its previous contents.
     */
    private void filterVaildSkuId() {

        if (bundleSkuMap == null) {
            bundleSkuMap = new HashMap<String, String>();
        }


        if (result == null || result.bundleSkuMap == null || result.bundleSkuMap.size() == 0 || newSkuModle == null || newSkuModle.getSkuId2AttributeMap() == null || newSkuModle.getSkuId2AttributeMap().size() == 0) {
            return;
        }

        // keep only bundle entries whose sku is still in stock
        bundleSkuMap.clear();
        for (Map.Entry<String, String> map : result.bundleSkuMap.entrySet()) {
            if (map == null) {
                continue;
            }
            String skuPropKey = map.getKey();
            String skuPropValue = map.getValue();
            for (Map.Entry<String, SkuCoreNode.SkuAttribute> skuidAtt : newSkuModle.getSkuId2AttributeMap().entrySet()) {
                String skuId = skuidAtt.getKey();
                SkuCoreNode.SkuAttribute skuAttr = skuidAtt.getValue();
                if (!TextUtils.isEmpty(skuId) && skuId.equals(skuPropValue) && skuAttr != null && skuAttr.quantity > 0) {
                    bundleSkuMap.put(skuPropKey, skuPropValue);
                    break;
                }
            }
        }
    }


    private void setColorStyle() {
        ColorStyle colorStyle = ColorStyleProvider.getColorStyle();
        if (colorStyle == null) {
            // Falls back to ColorStyle(2) when no style is provided, which lands in the default
            // branch below.
            colorStyle = new ColorStyle(2);
        }
        // Style types 3 and 1 select their own confirm backgrounds; every other type uses the
        // default drawable.
        switch (colorStyle.type) {
            case 3:
                if (confirmTV != null) {
                    confirmTV.setBackgroundResource(SkuResources.DrawableIds.taosku_bottombar_confirm_jhs_bg);
                }
                break;
            case 1:
                if (confirmTV != null) {
                    confirmTV.setBackgroundResource(SkuResources.DrawableIds.taosku_bottombar_confirm_tmall_bg);
                }
                break;
            default:
                if (confirmTV != null) {
                    confirmTV.setBackgroundResource(SkuResources.DrawableIds.taosku_bottombar_confirm_bg);
                }
                break;
        }
    }
}
