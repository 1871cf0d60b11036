/*
 * Shows a tappable strip of quality-tip labels inflated from layouts. createView must run first,
 * because binding and clicks use the views it looks up. Binding rebuilds the labels from the view
 * model, or hides the whole strip when there are no tips. It then gives the strip and its "more"
 * text a remotely styled height. A tap on the strip opens a fragment with the detail title and
 * items when the context is a FragmentActivity, and reports the click in every case that reaches
 * it.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.kit.fragment.QualityTipsFragment;
import com.taobao.android.detail.kit.view.widget.base.AutoWrapLineLayout;
import com.taobao.android.detail.sdk.model.node.QualitytipsNode;

public class QualityTipsBlock extends BaseViewHolder<QualityTipsViewModel> implements View.OnClickListener {
	private LinearLayout root;
	private AutoWrapLineLayout tipsContainer;
	private TextView moreText;
	/**
	 * Wall-clock time of the latest tap in milliseconds, used to drop rapid repeat taps.
	 */
	private long lastClickTime=0;
	
    public QualityTipsBlock(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
    	    root = (LinearLayout) View.inflate(context,AppResources.LayoutIds.detail_main_quality_tips, null);
    	    tipsContainer = (AutoWrapLineLayout) root.findViewById(AppResources.ViewIds.detail_quality_tips_service_container);
    	    tipsContainer.setItemSpacing(context.getResources().getDimensionPixelSize(AppResources.DimenIds.detail_d10));
        tipsContainer.setLineSpacing(context.getResources().getDimensionPixelSize(AppResources.DimenIds.detail_d6));
        moreText = (TextView)root.findViewById(AppResources.ViewIds.quality_tips_more);
        root.setOnClickListener(this);
    	    return root;
    }

    @Override
    public void onClick(View v) {
        if(data==null) return;

        // ignore repeated clicks within 500ms
        long now = System.currentTimeMillis();
        // Ignored taps still move the reference time. Example: with taps at 0, 300 and 700ms, the
        // 300 and 700ms taps are dropped, because each is within 500ms of the tap before it. A tap
        // at 1300ms goes through.
        if(now - lastClickTime <= 500) {
            lastClickTime = now;
            return;
        }
        lastClickTime = now;

        // The fragment is started only from a FragmentActivity. The click is still reported for
        // other contexts.
        if(mContext instanceof FragmentActivity){
        	QualityTipsFragment.startFragment((FragmentActivity) mContext, data.detailTitle, data.detailItems);
        }
        FavNavigator.onQualityTipsClicked(mContext);
    }

    @Override
    protected void onBindData(QualityTipsViewModel viewModel) {
    		// Null or empty tips hide the whole root view, and binding stops here before any
    		// labels are touched.
    		if(viewModel.tips== null || viewModel.tips.size()==0){
    			root.setVisibility(View.GONE);
    			return;
    		}
    		// Old labels are removed first, so rebinding replaces the list instead of appending to
    		// it.
    		if(tipsContainer.getChildCount()>0){
    			tipsContainer.removeAllViews();
    		}
    		int len = viewModel.tips.size();
    		for(int i=0;i<len;i++){
	    		RelativeLayout.LayoutParams tipsParams = new RelativeLayout.LayoutParams(
	                ViewGroup.LayoutParams.WRAP_CONTENT,
	                ViewGroup.LayoutParams.WRAP_CONTENT);
	    			View tipsView = createTipView(viewModel.tips.get(i));
	    			tipsContainer.addView(tipsView, tipsParams);
	    		}
	    	// The height is applied after the labels are added, using the style attached to the
	    	// current data.
	    	updateHeight();
    }
    
        private View createTipView(QualitytipsNode.TipItem tips){
        	LinearLayout tipsView = (LinearLayout) View.inflate(mContext,AppResources.LayoutIds.detail_main_quality_tips_label, null);
        	TextView tvIcon = (TextView)tipsView.findViewById(AppResources.ViewIds.detail_quality_tip_iconfont);
        	AliImageView imageIcon = (AliImageView)tipsView.findViewById(AppResources.ViewIds.detail_quality_tip_image);
        	TextView tvTitle = (TextView)tipsView.findViewById(AppResources.ViewIds.detail_quality_tip_name);
	    	LinearLayout.LayoutParams serviceParams = new LinearLayout.LayoutParams(
	                ViewGroup.LayoutParams.WRAP_CONTENT,
	                ViewGroup.LayoutParams.WRAP_CONTENT);

	        tipsView.setLayoutParams(serviceParams);
	    	// With an icon URL, the image view replaces the icon-font text view. Without one, both
	    	// keep the visibility from the layout.
	    	if(!TextUtils.isEmpty(tips.icon)){
		    	tvIcon.setVisibility(View.GONE);
		    	imageIcon.setVisibility(View.VISIBLE);
		    	DetailEngine.imageLoader.displayImage(tips.icon, imageIcon);
	    	}
	    	if(!TextUtils.isEmpty(tips.title)){
	    		tvTitle.setText(tips.title);
	    	}
            // Remote style keys are applied to the strip root and to each label's icon font and
            // title text. The root is restyled once per tip.
            ExposureTracker.applyStyle(
                    root, data, "QualityTips");
            ExposureTracker.applyStyle(
                    tvIcon, data, "QualityTipsIcon");
            ExposureTracker.applyStyle(
                    tvTitle, data, "QualityTipsText");
            return tipsView;
        }
    
    private void updateHeight(){
        // Remote height for the QualityTips style, if one is set. A missing value, or one that
        // fails to parse, leaves 42dp.
        Object heihgt_remote = ExposureTracker.getStyleAttribute(data, "QualityTips", "height");
        int height = AppContext.dp2px(42);
        if(heihgt_remote!=null){
            try {
                height = ColorParser.parseSize(heihgt_remote.toString());
            }catch (Throwable t){
                height = AppContext.dp2px(42);
            }
        }
    	try{
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tipsContainer.getLayoutParams();
        // The container and the "more" text get the same height so they line up. Missing layout
        // params are created already carrying that height.
        if(params==null){
        	params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        tipsContainer.setLayoutParams(params);
        
        params = (LinearLayout.LayoutParams)moreText.getLayoutParams();
        if(params==null){
        	params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        }
        params.height = height;
        moreText.setLayoutParams(params);
    	}catch(Throwable t){
    		
    	}
    }
    
}
