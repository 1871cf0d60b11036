/*
 * Loads a product's native description, shows it in a DetailListView and manages an error panel
 * and an embedded video player. Construction runs init, which creates the video controller,
 * subscribes to the video event, adds a scroll listener and starts loadDesc. loadDesc sends a
 * request through a DescLoader whose callbacks fill viewModels, apply an A/B bucket that may drop
 * a 3D picture model and bind a ViewModelAdapter to the list. Failures switch to the error panel.
 * handleEvent plays or pauses video in response to event-bus events, and the scroll listener keeps
 * a playing video attached to or floating over its row. The canceled flag stops late callbacks
 * from touching the views.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.taobao.android.detail.kit.view.widget.desc.DESCErrorView;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.base.TMDetailBaseFragment;
import com.tmall.wireless.detail.ui.module.graphdesc.descnativite.TMDetailDescViewAdapter;
import com.tmall.wireless.detail.util.ExceptionMonitor;
import com.tmall.wireless.detail.widget.DetailListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeDescView implements DESCErrorView.OnReloadButtonClickListener,EventSubscriber{

    public Activity activity;
    public VideoPlayerController videoController;
    public List<DescViewModel> viewModels;
    /**
     * Built on each successful load, and reused by onCache.
     */
    public ViewModelAdapter descEngine;
    public TMDetailDescViewAdapter descAdapter;
    public DetailListView listView;
    public TMDetailBaseFragment.Callback callback;
    public ViewGroup errorRootView;
    public String numId = "";
    private String sellerId = "";//商品图文信息所需sellerId
    private String moduleDescUrl = "";//二机型描述信息所需要的url
    private DESCErrorView errorView = null;
    private Map<String, String> descParams;

    /**
     * When true, later load callbacks do nothing.
     */
    public boolean canceled = false;
    private boolean pausedByPage;
    private DescLoader descLoader;

    private BottomViewHolder videoViewHolder;

    /**
     * numId, sellerId and moduleDescUrl must all be non-empty, or no description is ever
     * requested.
     */
    public NativeDescView(Activity activity, DetailListView listView, TMDetailBaseFragment.Callback callback,
                          String moduleDescUrl, String numId,String sellerId,
                          Map<String, String> descParams, BottomViewHolder videoViewHolder) {
        this.activity = activity;
        this.moduleDescUrl = moduleDescUrl;
        this.numId = numId;
        this.sellerId = sellerId;
        this.callback = callback;
        this.listView = listView;
        this.descParams = descParams;
        this.videoViewHolder = videoViewHolder;
        init();
    }

    private void init() {
        // The controller must exist before the scroll listener is added, because onScroll reads it
        // without a null check.
        if (videoController == null){
            videoController = new VideoPlayerController();
            videoController.init(activity, listView, videoViewHolder);
        }

        registerVideoListener();

        // scrollListener is set by a field initializer, so it is already assigned when the
        // constructor body reaches this call.
        listView.addOnScrollListener(scrollListener);

        if(descAdapter == null)
            descAdapter = new TMDetailDescViewAdapter(activity);

        loadDesc();
    }

    /**
     * Does nothing until setErrorRootView has supplied a container.
     */
    public void showError(int iconResId, int tipResId, boolean showButton, DESCErrorView.OnReloadButtonClickListener listener) {
        if(errorRootView == null){
            return;
        }

        // Showing an error also releases an active video and stops listening for play requests.
        unregisterVideoListener();

        // The error view is created and added only once. Later calls just update its button, icon
        // and tip.
        if (errorView == null) {
            errorView = new DESCErrorView(activity);
            errorRootView.addView(errorView);
            errorRootView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
        errorView.showButton(showButton);
        if(showButton)
            errorView.setOnReloadButtonClickListener(listener);

        errorView.setErrorIconRes(iconResId);
        errorView.setErrorTip(activity.getString(tipResId));
    }

    @Override
    public EventResult handleEvent(Event event) {
        try {
            // Any exception thrown while handling is swallowed, and the event is reported as
            // NOT_HANDLED.
            switch (event.getEventId()){
                // Events 20014 and 20401 both just pause a video that is playing.
                case 20014:
                    if(videoController!=null && videoController.isVideoActive){
                        videoController.pauseVideo();
                    }

                    return HandleResult.HANDLED;
                case 20401:
                    if(videoController!=null && videoController.isVideoActive){
                        videoController.pauseVideo();
                    }

                    return HandleResult.HANDLED;
                case 29909:
                    // The 29909 parameter must be a BaseVideoEvent.VideoParams. The holder's video
                    // area is sized to its width and height before playback starts at its position
                    // and parent view.
                    BaseVideoEvent.VideoParams v = (BaseVideoEvent.VideoParams) event.getParam();
                    if(videoController!=null){
                        if(videoViewHolder!=null)videoViewHolder.layoutVideoArea(v.width,v.height);
                        videoController.playVideo(v.position,v.parentView,v.videoUrl);
                    }
                    // Reported as handled even when no controller exists.
                    return HandleResult.HANDLED;
                default:
                    break;
            }
        } catch (Throwable t) {

        }
        return HandleResult.NOT_HANDLED;
    }

    @Override
    public ThreadMode getThreadMode() {
        // Events are delivered on the main thread, where the view changes made above are allowed.
        return ThreadMode.MainThread;
    }

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if(videoController.isVideoActive){
            int position = videoController.getPosition();
            // A video row counts as visible when it lies between the first and last visible
            // positions, inclusive. With rows 3 to 8 on screen, a video at 5 is visible and one at
            // 9 is not.
            if(position >= firstVisibleItem && position <= listView.getLastVisiblePosition()){
                // For a visible row, isLocated picks between restoreToParent and scrollToParent.
                if(videoController.isLocated){
                    videoController.restoreToParent();
                }else{
                    videoController.scrollToParent();
                }
            } else {
                // Once the row leaves the screen, a video that is not already located is moved
                // over the parent by positionOverParent.
                if(!videoController.isLocated) {
                    videoController.positionOverParent();
                }
            }
        }
    }
};


    /**
     * 错误页面重新加载的处理逻辑
     */
    @Override
    public void onReloadButtonClick(View view) {
        // The request starts first. Then the error view switches to the querying tip and keeps the
        // reload button.
        loadDesc();
        showError(ResourceIds.StringIds.taodetail_iconfont_wifi, ResourceIds.StringIds.detail_fulldesc_dataquerying_tip, true, this);
    }

    public View getView() {
        return listView;
    }

    private void loadDesc(){
    	// Without all three identifiers nothing is requested, and callback.onShow is not called.
    	if (TextUtils.isEmpty(numId) || TextUtils.isEmpty(sellerId) || TextUtils.isEmpty(moduleDescUrl)) return;

        // This onShow is matched by onHide in the failure, success and exception paths below.
        if (callback != null) callback.onShow();
        try {
            ItemUrlRequest params = new ItemUrlRequest(numId,sellerId, moduleDescUrl);

            // A non-empty bucket value is sent as "abtest". A new map is created if none was
            // given; otherwise the caller's map is changed in place.
            String innerAbValue = AntApiFactory.getBucketApi().getBucket("BlockUnitComponent", "BlockUnitModule");
            if (!TextUtils.isEmpty(innerAbValue)) {
                if (descParams == null) descParams = new HashMap<String, String>();
                descParams.put("abtest", innerAbValue);
            }
            params.extras = descParams;

            // The loader and its callbacks are created only once, and reloads restart the same
            // loader.
            if (descLoader == null) {
                descLoader = new DescLoader(params, new FetchCallback() {
                    @Override
                    public void onFailure(Response response) {
                        // Once canceled, failures are neither shown nor reported.
                        if (!canceled) {
                            if (callback != null) callback.onHide();
                            if (errorRootView != null) {
                                errorRootView.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                                showError(ResourceIds.StringIds.taodetail_iconfont_wifi, ResourceIds.StringIds.detail_fulldesc_error_network_tip, true, NativeDescView.this);
                            }
                            ExceptionMonitor.reportCritical(ExceptionMonitor.moduleGraphic, "failed to loadH5GraphDetail in TMGraphicDetailFragment", new RuntimeException("fail tolaod"));

                    		// A null response still produces an error report, with a null
                    		// description and status.
                    		String data = ErrorReporter.buildErrorJson(numId, response == null? null : response.getDesc(), response == null? null : response.getStatusCode() +"");
                            ErrorReporter.reportModuleError("tmallAndroid", "failureMonitor", "detail:jsondata= " + data,
                                    "-71", "图文详情打不开");
                        }

                    }

                    @Override
                    public void onSuccess(DescStructure structure) {
                        try {
                            if (structure != null && structure.viewModels != null && !canceled) {
                                // viewModels is set before applyAbTest because
                                // removeDivisionViewModels edits this field. The edited list is
                                // then written back to the structure.
                                NativeDescView.this.viewModels = structure.viewModels;

                                // Events carried by the response are posted to the activity's
                                // event center, and null entries are skipped.
                                if (structure.events != null && !structure.events.isEmpty()) {
                                    EventCenter eventCenter = EventBusProvider.getEventCenter(activity);
                                    for (Event event : structure.events) {
                                        if (event != null)
                                            eventCenter.postEvent(event);
                                    }
                                }
                                applyAbTest();
                                structure.viewModels = NativeDescView.this.viewModels;
                                if (callback != null) callback.onHide();
                                // A fresh ViewModelAdapter is built from the structure and handed
                                // to the list adapter before the list is bound.
                                descEngine = new ViewModelAdapter(activity, structure);
                                descAdapter.setDescRecyleEngine(descEngine);
                                listView.setAdapter(descAdapter);
                                EventBusProvider.getEventCenter(activity).unregister(29909, NativeDescView.this);
                                registerVideoListener();
                                if (errorRootView != null) {
                                    errorRootView.setVisibility(View.GONE);
                                    listView.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            // A failure while binding is only reported, and no error panel is
                            // shown.
                            ExceptionMonitor.reportCritical(ExceptionMonitor.moduleGraphic, "failed to loadH5GraphDetail in TMGraphicDetailFragment", e);
                        }
                    }

                    @Override
                    public void onCache(DescStructure structure) {

                    	// Cached data goes through the same A/B filtering but reuses descEngine,
                    	// so an earlier success must already have built it.
                    	if (structure != null && structure.viewModels != null && !canceled) {
                            NativeDescView.this.viewModels = structure.viewModels;
                            applyAbTest();

                            structure.viewModels = NativeDescView.this.viewModels;
                            descEngine.setStructure(structure);
                            descAdapter.setDescRecyleEngine(descEngine);
                            // When the engine reports that its type limit is exceeded, the
                            // existing adapter is only notified. Otherwise the adapter is set on
                            // the list again.
                            if (descEngine.isTypeLimitExceeded()) descAdapter.notifyDataSetChanged();
                            else listView.setAdapter(descAdapter);
                        }

                    }
                });
            }
            descLoader.start();
            
        } catch (Throwable e) {
            // Any failure while building or starting the request also falls back to the network
            // error panel.
            DetailLog.traceException("TMDetailNativeView", e);
            if (callback != null) callback.onHide();
            if (errorRootView != null) {
                errorRootView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                showError(ResourceIds.StringIds.taodetail_iconfont_wifi, ResourceIds.StringIds.detail_fulldesc_error_network_tip, true, this);
            }
        }
    }


    /**
     * Only event 29909 is subscribed here, and unregisterVideoListener removes it again.
     */
    public void registerVideoListener() {
        EventCenter eventCenter = EventBusProvider.getEventCenter(activity);
        eventCenter.register(29909, this);
    }

    public void unregisterVideoListener() {
        if(videoController!=null && videoController.isVideoActive){
            videoController.releaseVideo();
        }

        EventCenter eventCenter = EventBusProvider.getEventCenter(activity);
        eventCenter.unregister(29909, this);
    }

    public void setErrorRootView(ViewGroup errorRootView) {
        this.errorRootView = errorRootView;
    }

    public List<DescViewModel> getViewModels(){
        return viewModels;
    }

    /**
     * Pauses a playing video while the description is covered (by the card ladder, or when its
     * page is not shown); resume plays it again.
     */
    public void pause() {
        if (videoController != null && videoController.isVideoActive) {
            videoController.pauseVideo();
            pausedByPage = true;
        }
    }

    public void resume() {
        if (pausedByPage && videoController != null && videoController.isVideoActive
                && videoController.videoView != null && videoController.videoView.mVideoView != null) {
            videoController.videoView.mVideoView.playVideo();
        }
        pausedByPage = false;
    }

    /**
     * Returns true only when a playing video was in full screen and has been toggled out of it.
     * Otherwise nothing changes.
     */
    public Boolean pauseVideo(){
       if(videoController!=null && videoController.isVideoActive && videoController.isFullScreen){
    	   videoController.toggleFullScreen();
           return true;
       }else{
           return false;
       }
    }

    /**
     * In the default bucket, the leading 3D picture model and its title are removed. Bucket A
     * leaves the list unchanged.
     */
    public void applyAbTest(){
        AbExperimentRunner.runBucket(
                new AbExperimentRunner.AbTestCallback("TmallAppAbTest_3d_pic") {

                    @Override
                    public void onBucketA() {

                    }

                    @Override
                    public void onDefaultBucket() {
                        removeDivisionViewModels();
                        super.onDefaultBucket();
                    }

                });
    }

    /**
     * Examines only the first Pic3dViewModel. If its displayMode is 1, it is removed, together
     * with the item just before it when that item's type is "desc_division_title". For [title,
     * 3D(mode 1), text] the result is [text].
     */
    public synchronized void removeDivisionViewModels(){
        if(viewModels==null || viewModels.size()==0){
            return;
        }

        List<DescViewModel> divisionViewModels = null;
        for (int i=0, length=viewModels.size(); i < length; i++) {
            DescViewModel viewModel = viewModels.get(i);
            if (divisionViewModels == null) {
                divisionViewModels = new ArrayList<>();
            }
            if (viewModel != null && viewModel instanceof Pic3dViewModel) {
                Pic3dViewModel subViewModel = (Pic3dViewModel) viewModel;
                if (subViewModel.displayMode == 1) {
                    divisionViewModels.add(viewModel);
                    if (i >= 1) {
                        DescViewModel titleViewModel = viewModels.get(i - 1);
                        if (titleViewModel != null) {
                            if ("desc_division_title".equals(titleViewModel.type)) {
                                divisionViewModels.add(titleViewModel);
                            }
                        }
                    }
                }
                // only the first 3D picture model is inspected
                break;
            }
        }

        if (divisionViewModels != null && divisionViewModels.size() > 0) {
            // removeAll drops every element equal to a collected one, not just the first match.
            viewModels.removeAll(divisionViewModels);
        }
    }

}
