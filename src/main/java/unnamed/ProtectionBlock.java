/*
 * Shows an item's rights labels in a wrapping layout next to a "more" text, and opens a rights
 * list on tap. Binding rebuilds the labels from the view model. A strong model outside the Tmall
 * app gets a detailed mode with full-width labels that include descriptions; otherwise labels are
 * compact. The label area and the "more" text take a height from a remote style, with a 32dp
 * default. Taps are debounced at 500ms and open a fragment listing either the rights or all
 * rights.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.android.detail.kit.fragment.RightListFragment;
import com.taobao.android.detail.kit.view.widget.base.AutoWrapLineLayout;
import com.taobao.android.detail.sdk.model.node.RightsNode;

public class ProtectionBlock extends BaseViewHolder<ProtectionViewModel> implements View.OnClickListener{
	
	private LinearLayout root;
	private AutoWrapLineLayout serviceLayout;
	private TextView moreView;
	private long lastClickTime=0;
	public ProtectionBlock(Context context) {
		super(context);
	}

	@Override
	protected View createView(Context context) {
		
		root = (LinearLayout)View.inflate(context, AppResources.LayoutIds.detail_main_protection, null);
		serviceLayout = (AutoWrapLineLayout)root.findViewById(AppResources.ViewIds.detail_service_container);
		serviceLayout.setItemSpacing(context.getResources().getDimensionPixelSize(AppResources.DimenIds.detail_d23));
		serviceLayout.setLineSpacing(context.getResources().getDimensionPixelSize(AppResources.DimenIds.detail_d6));
		moreView= (TextView)root.findViewById(AppResources.ViewIds.more);
		root.setOnClickListener(this);
		
		return root;
	}


	@Override
	protected void onBindData(ProtectionViewModel viewModel) {
		
		updateProtections(viewModel);
	}
	
	private void updateProtections(ProtectionViewModel data){
		// Null or empty rights leave the previous labels and height untouched.
		if(data.rights == null || data.rights.size()==0)return;
		if(serviceLayout.getChildCount()>0){
			serviceLayout.removeAllViews();
		}
		
		// Detailed mode is used only when the model is strong and the app is not Tmall.
		boolean enableMore = data.isStrong()&&!AppModeUtils.isTmallApp();
		if(enableMore){
			// The two modes pass 4 or 1 as the second simplified-mode argument. In detailed mode,
			// the "more" text is bottom-aligned only when there is more than one right; with
			// exactly one, its gravity is left as it was.
			serviceLayout.setSimplifiedMode(true, 4);
		    if(data.rights.size()>1){
		    	moreView.setGravity(Gravity.BOTTOM);
		    }
		}else{
			serviceLayout.setSimplifiedMode(true, 1);
			moreView.setGravity(Gravity.CENTER);
		}
		int index = 0;
		for(RightsNode.RightItem s : data.rights){
			RelativeLayout.LayoutParams serviceParams;
			if(enableMore){
				serviceParams = new RelativeLayout.LayoutParams(
		                ViewGroup.LayoutParams.MATCH_PARENT,
		                ViewGroup.LayoutParams.WRAP_CONTENT);
			}else{
			    serviceParams = new RelativeLayout.LayoutParams(
		                ViewGroup.LayoutParams.WRAP_CONTENT,
		                ViewGroup.LayoutParams.WRAP_CONTENT);
			}
			
			// index==0 marks the first label, which is the only one that may lose its icon.
			View serviceView = createProtectionView(s, enableMore,index==0);
			serviceLayout.addView(serviceView, serviceParams);
			index++;
			
		}
		
		updateHeight();
	}
	
	
	private View createProtectionView(RightsNode.RightItem service, boolean detailed, boolean hide){
		
		// Outside the Tmall app no icon is hidden, so hide takes effect only for the first label
		// in Tmall.
		if(!AppModeUtils.isTmallApp()){
			hide = false;
		}
    	LinearLayout serviceView = (LinearLayout) View.inflate(mContext,AppResources.LayoutIds.detail_main_protection_label, null);
    	TextView tvIcon = (TextView)serviceView.findViewById(AppResources.ViewIds.detail_service_icon);
    	TextView tvName = (TextView)serviceView.findViewById(AppResources.ViewIds.detail_service_name);
    	LinearLayout.LayoutParams serviceParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    	serviceView.setLayoutParams(serviceParams);
    	// A null title keeps the label text from the layout.
    	if(service.title!=null){
    		tvName.setText(service.title);
    	}
    	if(hide){
    		tvIcon.setVisibility(View.GONE);
    	}else{
    		tvIcon.setVisibility(View.VISIBLE);
    	}

    	// Descriptions are filled and shown only in detailed mode. In compact mode the desc view
    	// keeps its layout visibility.
    	if(detailed){
        	TextView tvDesc = (TextView)serviceView.findViewById(AppResources.ViewIds.detail_service_desc);
        	tvDesc.setText(service.desc);
        	tvDesc.setVisibility(View.VISIBLE);
    	}
    	
        // Remote style keys are applied to the block root and to each label's icon and name text.
        // The root is restyled once per label.
        ExposureTracker.applyStyle(root, data, "Rights");
        ExposureTracker.applyStyle(tvIcon, data, "RightsIcon");
        ExposureTracker.applyStyle(tvName, data, "RightsText");

    	return serviceView;
    	
    	
    }

    private void updateHeight(){
        // Remote Rights height, parsed with ColorParser.parseSize. If the value is missing or any
        // parse failure occurs, 32dp is kept.
        Object heihgt_remote = ExposureTracker.getStyleAttribute(data, "Rights", "height");
        int height = AppContext.dp2px(32);
        if(heihgt_remote!=null){
            try {
                height = ColorParser.parseSize(heihgt_remote.toString());
            }catch (Throwable t){
                height = AppContext.dp2px(32);
            }
        }
    	try{
        // Both views get the same height so the "more" text lines up with the labels. Missing
        // layout params are created carrying it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)serviceLayout.getLayoutParams();
        if(params==null){
        	params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        serviceLayout.setLayoutParams(params);
        
        params = (LinearLayout.LayoutParams)moreView.getLayoutParams();
        if(params==null){
        	params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        }
        params.height = height;
        moreView.setLayoutParams(params);
    	}catch(Throwable t){
    		
    	}
    }

    @Override
    public void onClick(View v) {
        if(data==null) return;
        
        // ignore repeated clicks within 500ms
        long now = System.currentTimeMillis();
        // Same debounce as elsewhere: a tap within 500ms of the previous tap is dropped and also
        // moves the reference time.
        if(now - lastClickTime <= 500) {
            lastClickTime = now;
            return;
        }
        lastClickTime = now;

        if(mContext instanceof FragmentActivity){
	    	// A valid model opens the list with its rights; otherwise allRights is listed. Both
	    	// calls pass the same fixed title.
	    	if(data.isValid()){
	    		RightListFragment.startFragment((FragmentActivity) mContext, "\u670d\u52a1\u8bf4\u660e", data.rights);
	    	}else{
	    		RightListFragment.startFragment((FragmentActivity) mContext, "\u670d\u52a1\u8bf4\u660e", data.allRights);
	    	}
        }
        FavNavigator.onRightsClicked(mContext);
    }
}
