/*
 * Shows an item's graphic description in one of three forms: a native list built from the item's
 * images, a native module page built by NativeDescView, or a web page posted into a lazily created
 * web view. init stores the item's NodeBundle and derives ids, URLs and descType from it.
 * onDelayLoad then picks the form once, with isInit guarding against repeats. cur_type records
 * which form is on screen and steers the bottom-bar switch button, isAtTop and backToTop. The
 * shared loading callback hides the spinner and, for the module page, builds the card ("ladder")
 * overview under an A/B experiment.
 */
package com.tmall.wireless.detail.ui.module.graphdesc;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.tmall.cardlistview.views.CardListView;
import com.tmall.cardlistview.views.CardView;
import com.tmall.wireless.bridge.tminterface.webview.ITMWebViewProvider;
import com.tmall.wireless.bridge.tminterface.webview.uccore.ITMUCWebViewAgent;
import com.tmall.wireless.detail.core.TMDetailJsPlugin;
import com.tmall.wireless.detail.datatype.TMNewRecommend;
import com.tmall.wireless.detail.datatype.TMNewRecommendItem;
import com.tmall.wireless.detail.task.TMGetRecommendInfoTask;
import com.tmall.wireless.detail.task.TMInternationalQualificationsTask;
import com.tmall.wireless.detail.task.taskEngine.TMDetailAsyncTask;
import com.tmall.wireless.detail.task.taskEngine.TMTaskUIInterface;
import com.tmall.wireless.detail.ui.TMItemDetailFragment;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;
import com.tmall.wireless.detail.ui.base.TMDetailBaseActivity;
import com.tmall.wireless.detail.ui.base.TMDetailBaseFragment;
import com.tmall.wireless.detail.ui.module.graphdesc.cardview.TMDetailCardViewAdapter;
import com.tmall.wireless.detail.util.ExceptionMonitor;
import com.tmall.wireless.detail.widget.DetailListView;
import com.tmall.wireless.detail.widget.TMDetailLoadingView;
import com.tmall.wireless.detail.widget.TMVerticalViewPager;
import com.tmall.wireless.module.TMActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AbExperimentRunner;
import unnamed.BackToTopHandler;
import unnamed.BottomViewHolder;
import unnamed.CardListListener;
import unnamed.CardViewSwitch;
import unnamed.RemoteDetailConfig;
import org.apache.http.util.EncodingUtils;
import unnamed.DelayLoadPage;
import unnamed.DescViewModel;
import unnamed.ErrorLogger;
import unnamed.InternationalQualificationsResult;
import unnamed.NodeBundle;
import unnamed.ListViewUtils;
import unnamed.ModelActivity;
import unnamed.NativeDescView;
import android.support.v4.view.PagerAdapter;
import unnamed.PerfTrace;
import unnamed.RecommendInfoResult;
import unnamed.ResourceIds;
import unnamed.ServiceLocator;
import unnamed.TrackingUtils;

public class TMGraphicDetailFragment extends TMDetailBaseFragment<TMGraphicDetailModel>
		implements DelayLoadPage {

	public ArrayList<WeakReference<TMDetailAsyncTask>> weakTaskList = new ArrayList<WeakReference<TMDetailAsyncTask>>();
	public View mRootView;
	public TMVerticalViewPager tmVerticalViewPager;
	public int screenWith;
	private TMItemDetailsModel detailModel;
	public NodeBundle itemDetail;
	/**
	 * Matched against the TYPE_* constants in onDelayLoad; the default 0 or any unknown value
	 * falls through to the web page branch.
	 */
	private int descType = 0;
	private RelativeLayout nativeGraphViewGroup;
	private ViewGroup mErrorView;
	public DetailListView mDetailListView;
	public NativeDescView nativeDescView;

	/**
	 * Set from the arguments in onCreate, then overwritten in initNewDatas by parsing the item
	 * node's id.
	 */
	public long itemId;
	private String h5ModuleDescUrl;
	private String subTitle;
	private String seller_id;
	private String num_id;
	private String moduleDescUrl;
	private Map<String, String> moduleDescParams;
	/**
	 * URL posted by change2PcGraphicDetail: h5ModuleDescUrl for descType 3 with a non-empty H5
	 * URL, otherwise the node's tmallDescUrl. An empty value makes loadH5GraphDetail fall back to
	 * a fixed URL built from the item id.
	 */
	private String tmDescPCUrl;

	public BottomViewHolder viewHolder;
	/**
	 * 卖家资质
	 */
	public ArrayList<TMGraphicDetailModel.QualificationItem> mQualifications;
	/**
	 * Stays null until the first switch to the web form; every lifecycle and scroll use checks for
	 * null first.
	 */
	public ITMWebViewProvider tmDetailWebView;
	public TMDetailLoadingView loadingLayout;
	private FrameLayout bottomView;
	public FrameLayout mWebViewContainer;
	/**
	 * Created in injectWebView, so it exists only once the web view has been built.
	 */
	public ImageView mProcessBar;
	private TextView title_tv;
	private View headerView;
	public TMDetailCardViewAdapter mCardListViewApter;

	public CardListView mCardViewListView;
	public CardViewSwitch mCardViewSwitch;

	public ArrayList<TMNewRecommendItem> mRecommendItems;

	/**
	 * Values of cur_type: PC means the web view is showing, MOBILE means a native list is showing.
	 */
	private final static int GRAPHIC_TYPE_PC = 1,GRAPHIC_TYPE_MOBILE = 2;

	/**
	 * Values of descType as read from the item node; they choose the branch in onDelayLoad.
	 */
	private final static int TYPE_OLD_NATIVE_GRAPHIC = 1 ,
			TYPE_NEW_NATIVE_GRAPHIC = 2,
			TYPE_NEW_H5_GRAPHIC = 3;

	/**
	 * Starts as PC. The switch button reads it to decide which way to toggle, and the progress
	 * listener ignores updates while it is MOBILE.
	 */
	public int cur_type = GRAPHIC_TYPE_PC;
	/**
	 * Becomes true once a native form is built or the loading callback first hides the spinner.
	 * After that, onDelayLoad returns early and does not rebuild anything.
	 */
	public boolean isInit = false;
	/**
	 * Records that onDelayLoad has run at least once, so a later init call can start the load by
	 * itself.
	 */
	private boolean hasStartedLoad = false;
	
	public TMGraphicDetailFragment(){
		
	}

	/**
	 * index is kept only in the field, not in the arguments bundle. When it is not 0, init never
	 * starts the load itself and waits for onDelayLoad.
	 */
	@SuppressLint("ValidFragment")
	public TMGraphicDetailFragment(int index) {
		this.index = index;
	}
	
	/**
	 * Puts the item id and image URLs into the arguments. onCreate reads only the item id back.
	 */
	public static TMGraphicDetailFragment newInstance(String[] pics ,long itemId){
		TMGraphicDetailFragment fragment = new TMGraphicDetailFragment();
	    Bundle args = new Bundle();
	    args.putLong("key_intent_item_id", itemId);
	    args.putStringArray("key_intent_pics", pics);
	    fragment.setArguments(args);
	    return fragment; 
	}
	
	public static TMGraphicDetailFragment newInstance(){
		return new TMGraphicDetailFragment();
	}
	
	public static TMGraphicDetailFragment newInstance(int index){
		return new TMGraphicDetailFragment(index);
	}
	
	private int index;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The other factories set no arguments, so itemId stays 0 until init parses it from the
		// item node.
		if (getArguments()!=null) {
			itemId = getArguments().getLong("key_intent_item_id" , 0L);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The paired switchTimer calls start timing (null, name) and stop it (name, null) around
		// the inflation.
		PerfTrace.switchTimer(null, "TMGraphicDetailFragment" + ".onCreateView");
		View v = inflater.inflate(ResourceIds.Layout.tm_detail_activity_grapic_detail, container, false);
		PerfTrace.switchTimer("TMGraphicDetailFragment" + ".onCreateView", null);
		return v;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		PerfTrace.switchTimer(null, "TMGraphicDetailFragment" + ".onViewCreated");
		super.onViewCreated(view, savedInstanceState);
		mRootView = view;
		mWebViewContainer = (FrameLayout) view.findViewById(ResourceIds.Id.detail_webview_ft);
		loadingLayout = (TMDetailLoadingView)view.findViewById(ResourceIds.Id.graphic_loading_view);
		// The spinner shows right away and is ended by loading.onHide, which fires when the model,
		// the native page or the web progress finishes.
		loadingLayout.showLoading();
		// Stored so the web progress bar can be sized as a fraction of the screen width.
		screenWith = getActivity().getWindowManager().getDefaultDisplay().getWidth();
		nativeGraphViewGroup=(RelativeLayout)view.findViewById(ResourceIds.id.native_grapic_detail);
		mDetailListView=(DetailListView)view.findViewById(ResourceIds.Id.graphic_detail_list);
		mDetailListView.setInterceptEvent(false);
		mErrorView=(ViewGroup) view.findViewById(ResourceIds.Id.graphic_detail_error_view);
		bottomView=(FrameLayout)view.findViewById(ResourceIds.Id.bottomView);
		// Supplies the back-to-top and switch buttons shown in the bottom frame.
		viewHolder = new BottomViewHolder(getActivity());
		bottomView.addView(viewHolder.getView());
		viewHolder.backToTopButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				backToTop();
			}
		});
		// In the web form this scrolls the page to the top and shows the native list. In a native
		// form it resets the list to its first row and loads the web page. Inside a vertical
		// pager, the web switch is posted 10 ms later.
		viewHolder.switchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				try{
					if(cur_type==GRAPHIC_TYPE_PC) {
						tmDetailWebView.getRealInnerWebView().scrollTo(0, 0);
						change2NativeGraphicDetail();
					}else {
						mDetailListView.setSelection(0);
						if(tmVerticalViewPager != null) {
							mWebViewContainer.postDelayed(new Runnable() {
								@Override
								public void run() {
									TrackingUtils.trackControlWithModel("Button-WirelessDesc-PcDescIconClick", ((TMActivity)getActivity()).getModel(), null);
									change2PCGraphic();
								}
							}, 10);
						}else{
							TrackingUtils.trackControlWithModel("Button-WirelessDesc-PcDescIconClick", ((TMActivity)getActivity()).getModel(), null);
							change2PCGraphic();
						}
					}
				}catch(Throwable e){
					ErrorLogger.warn("TMGraphicDetailFragment", e);
				}
			}
		});
		
		initEvent();
		PerfTrace.switchTimer("TMGraphicDetailFragment" + ".onViewCreated", null);
	}
	
	/**
	 * 初始化原生图文详情
	 */
	@Override
	public void init(NodeBundle _itemDetail) {
		// Stores the bundle and derives the ids and URLs. With an empty item id or seller id, the
		// method returns before the qualification list exists and never starts the load.
		itemDetail=_itemDetail;
		initNewDatas();
		if (TextUtils.isEmpty(num_id) || TextUtils.isEmpty(seller_id)) {
			return;
		}
		// The list is rebuilt on each init. When the hk node has a FAQ URL, it starts with that
		// image, and seller certificates are appended to it later by getSellerQualifications.
		mQualifications = new ArrayList<TMGraphicDetailModel.QualificationItem>();
		if(itemDetail != null && itemDetail.extraNode !=null && itemDetail.extraNode.hkNode != null && !TextUtils.isEmpty(itemDetail.extraNode.hkNode.faq)){
			TMGraphicDetailModel.QualificationItem content = new TMGraphicDetailModel.QualificationItem();
			content.url = itemDetail.extraNode.hkNode.faq;
			content.type = "image";
			content.hasActions = false;
			mQualifications.add(content);
		}

		// Starts the load only for the first page, and only if onDelayLoad was already called
		// before the data arrived; otherwise onDelayLoad starts it later.
		if (hasStartedLoad && itemDetail != null && index == 0) {
			onDelayLoad();
		}
	}
	
	private void initEvent(){
		
	}

	@Override
	public void onDelayLoad() {
		try {
			// Set before the isInit check, so an init arriving after this call still triggers
			// loading.
			hasStartedLoad = true;
			// Brings back the list mode if a card overview exists; it does nothing before
			// initCardListView has run.
			switchCardView(false, false);
			
			if (isInit) {
				return;
			}
			
			// Each native branch needs its URL or node. For example, descType 2 with an empty
			// moduleDescUrl skips the module page and lands in the final else, which loads the web
			// page.
			if (itemDetail!=null){
				// isInit is not set here; loading.onHide sets it once the page reaches 100 percent
				// progress.
				if (descType == TYPE_NEW_H5_GRAPHIC && !TextUtils.isEmpty(h5ModuleDescUrl)) {
				    change2PCGraphic();
					viewHolder.switchButton.setVisibility(View.GONE);
					viewHolder.backToTopButton.setVisibility(View.VISIBLE);
				}else if(descType == TYPE_NEW_NATIVE_GRAPHIC && !TextUtils.isEmpty(moduleDescUrl)){
				    initNewGraphicConstructe();
				    viewHolder.switchButton.setVisibility(View.GONE);
				    viewHolder.backToTopButton.setVisibility(View.GONE);
				    isInit = true;
				}else if(descType ==  TYPE_OLD_NATIVE_GRAPHIC){
					// Both buckets build the same old native list; bucket A also shows the
					// back-to-top button first.
					AbExperimentRunner.runBucket( new AbExperimentRunner.AbTestCallback("TmallAppAbTest_AbstractModuleDesc") {
						@Override
						public void onDefaultBucket() {
							initOldNativeGraphicDetail(itemDetail);
						}
						
						@Override
						public void onBucketA() {
							viewHolder.backToTopButton.setVisibility(View.VISIBLE);
							initOldNativeGraphicDetail(itemDetail);
						}
					});
					// Set right after the experiment call, whichever bucket ran.
					isInit = true;
				}else{
				    change2PCGraphic();
				    viewHolder.backToTopButton.setVisibility(View.VISIBLE);
					viewHolder.switchButton.setVisibility(View.GONE);
				}
			}else{
				change2PCGraphic();
				viewHolder.switchButton.setVisibility(View.GONE);
			}
			
	} catch (Exception e) {
		ErrorLogger.error("onDelayLoad in " + "TMGraphicDetailFragment" , e);
		ExceptionMonitor.reportMajor(ExceptionMonitor.moduleGraphic, "failed to onDelayLoad in " + "TMGraphicDetailFragment" , e);
	}
		
	}
	
 
	/**
	 * Needs the image list plus non-empty item and seller ids, otherwise it returns silently. It
	 * copies the images into an array and hands them to the model together with the root view, the
	 * item id and detailModel.
	 */
	public void initOldNativeGraphicDetail(NodeBundle itemDetail) {
		
		if (itemDetail==null || itemDetail.itemNode== null || itemDetail.itemNode.images == null || TextUtils.isEmpty(num_id) || TextUtils.isEmpty(seller_id))
			return;
		try{
			cur_type = GRAPHIC_TYPE_MOBILE;
			viewHolder.switchButton.setImageResource(ResourceIds.Drawable.tm_detail_icon_pc_detail);
			viewHolder.switchButton.setVisibility(View.VISIBLE);
			
			mWebViewContainer.setVisibility(View.GONE);
			nativeGraphViewGroup.setVisibility(View.VISIBLE);
			String[] pics;
			// An empty image list gives a zero-length array, so the model is still initialised,
			// just without pictures.
			if (itemDetail.itemNode.images!= null && itemDetail.itemNode.images.size() > 0) {
				int length = itemDetail.itemNode.images.size();
				pics=new String[length];
				itemDetail.itemNode.images.toArray(pics);
			}else{
				pics = new String[0];
			}
			model.init(getView(), itemId, pics, detailModel);
			setTitle();
			// Seller certificates are fetched only when the node's flags say the item has
			// qualifications.
			if (itemDetail!=null && itemDetail.flags!=null && itemDetail.flags.hasQualification) {
				getSellerQualifications();
			}
			viewHolder.backToTopButton.setVisibility(View.VISIBLE);
			// 1 equals TYPE_OLD_NATIVE_GRAPHIC, so recommendations load only for the old native
			// form.
			if(descType == 1){
				getRecommendInfo();
			}
		}catch(Throwable e){
			ErrorLogger.error("initOldNativeGraphicDetail in " + "TMGraphicDetailFragment" , e);
		}
	}

	/**
	 * Only swaps the visibility and the icon; it relies on the native list having been built
	 * earlier and reloads no data.
	 */
	public void change2NativeGraphicDetail(){
		try{
			cur_type = GRAPHIC_TYPE_MOBILE;
			viewHolder.switchButton.setImageResource(ResourceIds.Drawable.tm_detail_icon_pc_detail);
			mWebViewContainer.setVisibility(View.GONE);
			nativeGraphViewGroup.setVisibility(View.VISIBLE);
			
		}catch(Throwable e){
			ErrorLogger.error("change2NativeGraphicDetail in " + "TMGraphicDetailFragment" , e);
		}
	}

	/**
	 * Long.parseLong throws on a non-numeric item id; the try blocks in onDelayLoad and the switch
	 * button catch that.
	 */
	private void change2PcGraphicDetail(NodeBundle itemDetail) {
		
		if (itemDetail==null || itemDetail.itemNode== null || itemDetail.itemNode.images == null)
			return;
		int length = itemDetail.itemNode.images.size();
		String[] pics=new String[length];
		itemDetail.itemNode.images.toArray(pics);
		change2PcGraphicDetail(Long.parseLong(itemDetail.itemNode.itemId), pics, tmDescPCUrl);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void change2PcGraphicDetail(long itemId, String[] pics, String wapUrl) {
		try{
			injectWebView();
			cur_type = GRAPHIC_TYPE_PC;
			viewHolder.switchButton.setImageResource(ResourceIds.Drawable.tm_detail_icon_phone_detail);
			
			mWebViewContainer.setVisibility(View.VISIBLE);
			nativeGraphViewGroup.setVisibility(View.GONE);
			loading.onShow();
			loadH5GraphDetail(itemId, pics, wapUrl);
		}catch(Throwable e){
			ErrorLogger.error("change2PcGraphicDetail in " + "TMGraphicDetailFragment" , e);
		}
	}

	/**
	 * Does nothing before the web view has been created.
	 */
	public void reloadH5(){
		if (tmDetailWebView!=null) {
			tmDetailWebView.reload();
		}
	}

	@SuppressLint("NewApi")
	private void injectWebView(){
		if(tmDetailWebView == null){
			ITMUCWebViewAgent webViewAgentUC = ServiceLocator.get(ITMUCWebViewAgent.class);
			tmDetailWebView = webViewAgentUC.createWebView(getActivity());
			tmDetailWebView.setLoadStyle(11);
			tmDetailWebView.setPageLoadProgressListener(new ITMWebViewProvider.PageLoadProgressListener() {
				@Override
				public void onProgressChanged(ITMWebViewProvider view, int newProgress) {
					// Progress is ignored while a native form is showing, so a page still loading
					// in the background does not show the bar.
					if(cur_type == GRAPHIC_TYPE_MOBILE){
						return;
					}
					// For example, a progress of 50 on a 1080-pixel-wide screen gives a ratio of
					// 0.5 and a bar 540 pixels wide.
					float ratio = ((float) newProgress / 100);
					
					if(!mProcessBar.isShown()){
						mProcessBar.setVisibility(View.VISIBLE);
					}
					mProcessBar.getLayoutParams().width = (int) (screenWith*ratio);
					mProcessBar.requestLayout();
					// At 100 the spinner ends, and 200 ms later the bar is hidden and reset to
					// zero width for the next load.
					if(newProgress==100){
						loading.onHide();
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								mProcessBar.setVisibility(View.GONE);
								mProcessBar.getLayoutParams().width = 0;
							}
						}, 200);
					}
				}
			});
			((View)tmDetailWebView).setBackgroundColor(Color.parseColor("#FFFFFF"));
			ITMWebViewProvider detailWebView = tmDetailWebView;
			detailWebView.setLayerType(View.LAYER_TYPE_NONE, null);
			detailWebView.getWebSettingDelegate().setBuiltInZoomControls(true);
			detailWebView.getWebSettingDelegate().setDisplayZoomControls(false);
			// Cached content is used whenever it is available, even if it has expired, and the
			// network is used only when nothing is cached.
			detailWebView.getWebSettingDelegate().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT);
			mWebViewContainer.addView((View) tmDetailWebView, lp);
			// 将进度条及其他添加到webview之上
			mProcessBar = new ImageView(getActivity());
			mProcessBar.setBackgroundColor(Color.parseColor("#dd2727"));
			// A 4-pixel-tall strip anchored top-left with zero width. It is added after the web
			// view, so it draws above the web view.
			FrameLayout.LayoutParams lpImg = new FrameLayout.LayoutParams(0, 4);
			lpImg.gravity = Gravity.TOP | Gravity.LEFT;
			mWebViewContainer.addView(mProcessBar, lpImg);
		}
		tmDetailWebView.registerPlugin("TMDetailNativeAPI", TMDetailJsPlugin.class.getName());
	}

	@Override
	public void onResume(){
		super.onResume();
		// Forwards resume to the web view, then returns to list mode in case the fragment was left
		// showing the card overview.
		if (tmDetailWebView != null) {
			tmDetailWebView.onResume();
		}
		
		switchCardView(false, false);
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onPause(){
		super.onPause();
		if(tmDetailWebView != null){
			tmDetailWebView.onPause();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		// Releases the web view and the list, and marks the native page as canceled.
		super.onDestroy();
		if(tmDetailWebView != null){
			tmDetailWebView.onDestroy();
		}
		if(mDetailListView!=null) {
			mDetailListView.destroy();
		}
		
        if (nativeDescView!=null) {
        	nativeDescView.canceled = true;
		}
		
	}

	/**
	 * Sends a POST whose body is "mainImgs=" followed by a JSON array of the image paths; for
	 * example, pics {"a","b"} gives mainImgs=["a","b"]. With null pics the body is just
	 * "mainImgs=". Failures are logged and reported, not rethrown.
	 */
	private void loadH5GraphDetail(long itemId, String[] pics, String wapUrl){
		try{
			String param = "";
			if (pics != null) {
				JSONArray ja = new JSONArray();
				for (String path : pics) {
					ja.add(path);
				}
				param = ja.toString();
			}
			if(!TextUtils.isEmpty(wapUrl)){
				tmDetailWebView.postUrl(wapUrl,  EncodingUtils.getBytes("mainImgs=" + param, "BASE64"));
			}else{
				tmDetailWebView.postUrl("http://www.shop.example/go/rgn/detail/pc-desc.php?id=" + itemId, EncodingUtils.getBytes("mainImgs=" + param, "BASE64"));
			}
		}catch(Throwable e){
			ErrorLogger.warn("TMGraphicDetailFragment", e);
			ExceptionMonitor.reportMajor(ExceptionMonitor.moduleGraphic, "failed to loadH5GraphDetail in " + "TMGraphicDetailFragment" , e);
		}
	}

	@Override
	public void createModelDelegate(TMDetailBaseActivity act) {
		model= new TMGraphicDetailModel(act);
		model.setLoadingListener(loading);
		if (act instanceof ModelActivity) {
			detailModel=(TMItemDetailsModel)(((ModelActivity)act).getTMModel());
		}
	}

	/**
	 * Builds NativeDescView with the list, the loading callback, the module URL, the ids, the
	 * params and the bottom holder. Callers use the stored nativeDescView rather than the returned
	 * view. Returns null when the fragment is detached.
	 */
	private View getNativeDESCPage(){
		if (getActivity() == null) {
			return null;
		}

		nativeDescView = new NativeDescView(getActivity(), mDetailListView, loading, moduleDescUrl, num_id,
                seller_id, moduleDescParams, viewHolder);

		nativeDescView.setErrorRootView(mErrorView);

		return nativeDescView.getView();
		
	}

	/**
	 * Returns early when the node or the activity is missing. If parsing the id throws, the fields
	 * after it keep their previous values and the warning is logged.
	 */
	private void initNewDatas(){
		try{
			if (itemDetail==null || itemDetail.itemNode==null || getActivity()==null) {
				return;
			}
			itemId=Long.parseLong(itemDetail.itemNode.itemId);
			
			descType=itemDetail.itemNode.descType;
			moduleDescUrl=itemDetail.itemNode.moduleDescUrl;
			h5ModuleDescUrl=itemDetail.itemNode.h5moduleDescUrl;
			moduleDescParams=itemDetail.itemNode.moduleDescParams;
			
			if (descType == TYPE_NEW_H5_GRAPHIC &&  !TextUtils.isEmpty(h5ModuleDescUrl)) {
				tmDescPCUrl=h5ModuleDescUrl;
				
			}else {
				tmDescPCUrl=itemDetail.itemNode.tmallDescUrl;
			}
			num_id=itemDetail.itemNode.itemId;
			subTitle=itemDetail.itemNode.subtitle;
			// seller_id is set only when the seller node exists; while it is empty, init returns
			// before starting any load.
			if(itemDetail.sellerNode != null){
				seller_id=itemDetail.sellerNode.userId;
			}
			
		}catch(Throwable e){
			ErrorLogger.warn("TMGraphicDetailFragment", e);
		}
	}
	/**
	 * Shared by the model, NativeDescView and the web progress listener. onShow shows the spinner;
	 * onHide ends it and, for the module page, builds the card overview.
	 */
	public Callback loading = new Callback() {
		@Override
		public void onShow() {
			if (loadingLayout != null) {
				loadingLayout.showLoading();
			}
		}

		@Override
		public void onHide() {
			// May be called off the UI thread, so the work is posted to the activity's UI thread.
			// It is skipped when the fragment is detached.
			if (loadingLayout != null && getActivity() != null) {
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(!isInit) {
							isInit = true;
						}
						loadingLayout.endLoading();
				
				// The card overview needs the module page's view models, so it is built only for
				// the new native form.
				if (nativeDescView!=null && nativeDescView.getViewModels() != null) { 
					initCardView(mRootView);

					// Non-null only if bucket A of the experiment actually built the card list.
					if (mCardViewSwitch != null) {
						//曝光展示
						HashMap<String, Object> params = new HashMap<String, Object>();
						params.put("auction_id", "" + itemId);
						TrackingUtils.trackRadarEvent(model.getTMActivity().getPageName(), ((TMItemDetailsActivity) model.getTMActivity()),
								"Light_Ladder", null, params);
						mCardViewSwitch.setVisibility(View.VISIBLE);
					}
				}
					}
				});
			}
		}
	};

	/**
	 * Does nothing when init has not supplied item data.
	 */
	public void change2PCGraphic() {
		if(itemDetail!=null){
			change2PcGraphicDetail(itemDetail);
		}
	}

	/**
	 * Marks the MOBILE form, hides both bottom buttons and creates the module page that fills the
	 * native list.
	 */
	private void initNewGraphicConstructe() {
		cur_type = GRAPHIC_TYPE_MOBILE;
		viewHolder.backToTopButton.setVisibility(View.GONE);
		getNativeDESCPage();
		viewHolder.switchButton.setVisibility(View.GONE);
		nativeGraphViewGroup.setVisibility(View.VISIBLE);
		mWebViewContainer.setVisibility(View.GONE);
	}
	
	/**
	 * @Description task to request data
	 */
	public void getSellerQualifications() {
		if (TextUtils.isEmpty(seller_id) || TextUtils.isEmpty(num_id))
			return;
		TMInternationalQualificationsTask task = new TMInternationalQualificationsTask(
				new TMTaskUIInterface() {

					@Override
					public void OnPreExe() {
						
					}

					@Override
					public void OnPostExe(Object obj) {
						InternationalQualificationsResult response = (InternationalQualificationsResult) obj;
						// The result is dropped if the fragment has been detached in the meantime.
						if (getActivity() == null) {
							return;
						}
						ArrayList<TMGraphicDetailModel.QualificationItem> datas = null;
						if (response != null && response.certs != null
								&& response.certs.size() > 0) {
							if (datas == null) {
								datas = new ArrayList<TMGraphicDetailModel.QualificationItem>();
							}
							datas.addAll(response.certs);
						}
						if (datas != null && datas.size() > 0) {
							// Callers reach this point only after init has created mQualifications
							// for the same non-empty ids.
							mQualifications.addAll(datas);
						}
						if (model != null && mQualifications != null && mQualifications.size() > 0) {
							model.setPictureList(mQualifications);
						}
						
					}
				});
		
		task.execute(new String[] { num_id, seller_id });
	}

	/**
	 * @Description get recommend info
	 */
	private void getRecommendInfo() {
		if (itemDetail == null || itemDetail.sellerNode == null) {
			return;
		}
		String sellerId = itemDetail.sellerNode.userId;
		String categoryId = itemDetail.itemNode.categoryId;
		TMGetRecommendInfoTask task = new TMGetRecommendInfoTask(new TMTaskUIInterface() {

			@Override
			public void OnPreExe() {
			}

			@Override
			public void OnPostExe(Object result) {
				RecommendInfoResult respone = (RecommendInfoResult) result;
				if (getActivity() == null) {
					return;
				}
				TMNewRecommend res = null;
				if(respone != null){
					res = respone.getRecommend();
				}
				if (res != null) {
					if(res.items != null && res.items.size() > 0){
						HashMap<String, Object> clickStaData = new HashMap<String, Object>();
						clickStaData.put("acm", res.acm);
						clickStaData.put("scm", res.scm);
						TrackingUtils.trackControlWithModel("Button-Expose-Recommend", ((TMActivity)getActivity()).getModel(), clickStaData);
						mRecommendItems = res.items;
						model.setRecommendList(mRecommendItems);
					}
				}
			}
		});
		task.execute(new String[] { String.valueOf(itemId), sellerId, categoryId });
	}
	
	@Override
	public boolean isAtTop(){
		if(cur_type == GRAPHIC_TYPE_MOBILE){
			return ListViewUtils.isListAtTop(mDetailListView);
		}else if (tmDetailWebView!=null) {
			return ((View)tmDetailWebView).getScrollY() == 0;
		}
		return true;
	}
	
	/**
	 * The default bucket only shows back-to-top. Bucket A shows back-to-top instead of building
	 * the card list when the remote "useLadder" flag is off; the flag defaults to the
	 * config_showCardView resource.
	 */
	public void initCardView(View rootView) {
		AbExperimentRunner.runBucket( new AbExperimentRunner.AbTestCallback("TmallAppAbTest_ModuleDescElevator") {
			
			@Override
			public void onDefaultBucket() {
				viewHolder.backToTopButton.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onBucketA() {
				if(!RemoteDetailConfig.getInstance().getBoolean("useLadder", getActivity().getResources().getBoolean(ResourceIds.IndicatorIds.config_showCardView))){
					viewHolder.backToTopButton.setVisibility(View.VISIBLE);
					return;
				}
				if (rootView == null) {
					return;
				}
				initCardListView(rootView);
				
			}
		});

	}

	/**
	 * Binds the card list to the module page's view models, so nativeDescView must already exist;
	 * loading.onHide checks this before the call.
	 */
	public void initCardListView(View rootView) {
		// 图文ListView
		mCardViewListView = (CardListView) (Object) rootView
				.findViewById(ResourceIds.id.overviewStackView);
		mCardViewListView.getCardViewConfig().enabled = true;

		mCardListViewApter = new TMDetailCardViewAdapter(getActivity(),
				nativeDescView.getViewModels());
		mCardViewListView.setAdapter(mCardListViewApter);
		mCardViewListView.setListener(new CardListListener() {

			@Override
			public void onCardSelected(int position, CardView cardView) {
				switchCardView(false, false);
				// The adapter maps a card position to the matching row in the detail list.
				int index = mCardListViewApter.getIndex(position);
				
				mDetailListView.setSelection(index);
		
				DescViewModel descViewModel = null;
				try {
					// The entry from getmNextItems is preferred over the adapter item. A throw,
					// such as an index out of range, is logged and leaves descViewModel null, so
					// nothing is tracked.
					if (mCardListViewApter.getmNextItems() != null
							&&mCardListViewApter.getmNextItems().get(position) != null) {
						descViewModel = mCardListViewApter.getmNextItems().get(position);
					}else{
						descViewModel = mCardListViewApter.getItem(position);
					}
		
				} catch (Throwable e) {
					ErrorLogger.warn("TMGraphicDetailFragment", e);
				}
		
				if (descViewModel != null) {
					String ID = descViewModel.id;
					if (!TextUtils.isEmpty(ID)) {
						// Every recommend container id is tracked under the single suffix
						// "_SL_SeeMore".
						if (ID.startsWith("desc_recommend_splitable_container")) {
							ID = "_SL_SeeMore"; // 点击看更多的情况
						}
					}
					TrackingUtils.trackControlWithModel("Ladder-SelectToList" + ID, ((TMActivity)getActivity()).getModel(), null);
				}
			}
		
			@Override
			public void onProgress(float v) {
				// At exactly 1.0 the detail list is hidden; any lower value makes it visible
				// again. A value at or below 0 is also tracked as a scroll back to the list.
				if (v <= 0) {
					TrackingUtils.trackControlWithModel("Ladder-ScrollToList", ((TMActivity)getActivity()).getModel(), null);
				}
				if (v < 1.0f) {
					if (mDetailListView.getVisibility() != View.VISIBLE) {
						mDetailListView.setVisibility(View.VISIBLE);
					}
				}
				if (v == 1.0f) {
					mDetailListView.setVisibility(View.GONE);
				}
			}
		
			@Override
			public void onModeChanged(boolean isCradView) {
				switchCardView(isCradView, false);
			}
		});

		// Pairs the switch view with both lists so it can toggle between the card overview and the
		// detail list.
		mCardViewSwitch = new CardViewSwitch(rootView
				.findViewById(ResourceIds.Id.graphic_detail_cardview_switch),
				mCardViewListView, mDetailListView);
		mCardViewSwitch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Before opening the cards, the adapter is moved to the first visible list row, so
				// the overview starts where the reader is.
				if (mCardViewListView.getVisibility() == View.VISIBLE) {
					switchCardView(false, true);
					TrackingUtils.trackControlWithModel("Ladder-GoBackList", ((TMActivity)getActivity()).getModel(), null);
				} else {
					int position = mDetailListView.getFirstVisiblePosition();
					mCardListViewApter.setCurrentPosition(position);
					switchCardView(true, true);
					TrackingUtils.trackControlWithModel("Ladder-GotoLadder", ((TMActivity)getActivity()).getModel(), null);
					
				}
		
			}
		});
	}

	/**
	 * Does nothing until initCardListView has set both the card list and the switch. Card mode
	 * pauses the module page and list mode resumes it.
	 */
	public void switchCardView(boolean cardView, boolean animation) {
		if (mCardViewListView == null) {
			return;
		}
		if (cardView) {
			if(nativeDescView != null) {
				nativeDescView.pause();
			}
		}else {
			if(nativeDescView != null){
				nativeDescView.resume();
			}
		}
		mCardViewSwitch.switchView(cardView, animation);
	}
	
	@Override
	public void backToTop() {
		super.backToTop();
		if(tmVerticalViewPager!=null){
			tmVerticalViewPager.setCurrentItem(0);
			PagerAdapter adapter=tmVerticalViewPager.getAdapter();
			if (adapter!=null && adapter instanceof TMItemDetailFragment.DetailPagerAdapter) {
				TMItemDetailFragment.DetailPagerAdapter tabAdapter=(TMItemDetailFragment.DetailPagerAdapter)adapter;
				Fragment fragment=tabAdapter.getItem(0);
				if (fragment!=null && fragment instanceof BackToTopHandler) {
					((BackToTopHandler) fragment).backToTop();
				}
			}
		}else{
			try {
				// Without a model, nothing is scrolled.
				if (model==null)return;
				
				if(cur_type == GRAPHIC_TYPE_MOBILE){
					TrackingUtils.trackControlWithModel("Button-DescInfoTab-BackToTop", ((TMActivity)getActivity()).getModel(),
							null);
					mDetailListView.setSelection(0);
				}else if (tmDetailWebView!=null) {
					tmDetailWebView.getRealInnerWebView().scrollTo(0, 0);
				}
				
			} catch (Throwable e) {
				ErrorLogger.warn("TMGraphicDetailFragment", e);
			}
		}
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(nativeDescView != null){
			if(isVisibleToUser){
				nativeDescView.resume();
			}else {
				nativeDescView.pause();
			}
		}
		
	}
	
	/**
	 * The header is inflated once and reused. Any throwable is swallowed, so the list just shows
	 * no subtitle.
	 */
	private void setTitle() {
		try{
			if (getActivity() == null || TextUtils.isEmpty(subTitle)) {
				return;
			}
			if (headerView == null || title_tv == null) {
				headerView = LayoutInflater.from(getActivity()).inflate(ResourceIds.Layout.tm_detail_graphic_title, null);
	
				title_tv = (TextView) headerView.findViewById(ResourceIds.Id.title);
			}
			// Removing the header before adding it keeps repeated calls from stacking duplicate
			// headers.
			if (mDetailListView.getHeaderViewsCount() > 0) {
				mDetailListView.removeHeaderView(headerView);
			}
			title_tv.setText(getString(ResourceIds.StringIds.tm_detail_subtitle,subTitle));
			mDetailListView.addHeaderView(headerView);
		} catch (Throwable e) {
			
		}
	}
	
	@Override
	public boolean onBackPressed() {
		return nativeDescView != null ? nativeDescView.pauseVideo().booleanValue(): super.onBackPressed();
	}

	
}
