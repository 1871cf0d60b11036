/*
 * Fetches an item's evaluation data and passes it to one of two display modules, chosen by the
 * shape of each response. The constructor reads a cached province and registers for location
 * updates. init then stores the root view and ids and starts a fetch, and an A/B bucket picks the
 * API version "2.0" or "1.0". The task callback toggles the loading state and indicator. It then
 * updates the current module if its type matches the response, or else builds a new one and hands
 * it the item detail, tags, selected tag or province held here.
 */
package com.tmall.wireless.detail.ui.module.evaluation;

import android.view.View;

import com.taobao.android.detail.protocol.adapter.core.ILimitRefreshListener;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.detail.datatype.rate.TMRateTag;
import com.tmall.wireless.detail.task.TMGetEvaluationTask;
import com.tmall.wireless.detail.task.taskEngine.TMTaskUIInterface;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.base.TMBaseDetailModel;
import com.tmall.wireless.detail.ui.base.TMDetailBaseActivity;
import com.tmall.wireless.detail.ui.base.TMDetailBaseFragment;
import com.tmall.wireless.detail.ui.module.evaluation.structured.TMDetailNewEvaluationModel;
import com.tmall.wireless.detail.util.ExceptionMonitor;
import com.tmall.wireless.location.ITMLocationListener;
import com.tmall.wireless.location.TMLocation;
import com.tmall.wireless.location.TMLocationManager;

import java.util.ArrayList;

import unnamed.AbExperimentRunner;
import unnamed.EvaluationResponse;
import unnamed.GlobalConfig;
import unnamed.NodeBundle;
import unnamed.TrafficLimitDialog;
import unnamed.TriggerResult;

public class TMDetailEvaluationModel extends TMBaseDetailModel implements ITMUIEventListener {

    public static final String DEFAULT_PAGE_NUM = "1";
    /**
     * Null until the first non-null response arrives; it is replaced whenever a response needs the
     * other module type than the one currently held.
     */
    public TMDetailBaseEvaluationModel mEvaluationModel;
    /**
     * Set in OnPreExe and cleared in handleResponse, so it blocks a second fetch while one is
     * running.
     */
    public boolean mIsLoading;
    public NodeBundle mItemDetail;
    public TMDetailBaseFragment.Callback mLoadingListener;
    /**
     * Holds a tag picked while no old module exists; it is applied to each old module built or
     * updated later.
     */
    public TMRateTag mSelectedTag;
    public ArrayList<TMRateTag> mDetailTags = new ArrayList<TMRateTag>();
    protected View mRootView;
    protected String mItemID;
    protected String mSellerID;
    protected String mLocation;
    private TMLocationManager mLocationManager;
    private ITMLocationListener mLocationListener;

    public TMDetailEvaluationModel(TMDetailBaseActivity activity, TMDetailBaseFragment.Callback loadingListener) {
        super(activity);
        mLoadingListener = loadingListener;
        // Called before init, so a cached province can already be in mLocation when the first
        // fetch starts; otherwise that fetch sends a null location.
        getLocation();
    }

    @Override
    public TriggerResult onTrigger(int eventType, Object nativeData) {
        return null;
    }

    public void init(View rootView, String itemID, String sellerID) {
        mRootView = rootView;
        mItemID = itemID;
        mSellerID = sellerID;
        startGetEvaluationTask();
    }

    public void setItemDetail(NodeBundle itemDetail) {
        mItemDetail = itemDetail;
        if (mEvaluationModel != null) {
            mEvaluationModel.setItemDetail(mItemDetail);
        }
    }

    /**
     * The tags are only taken by an old module. They are kept, so an old module built later takes
     * them too; a new module does not use them.
     */
    public void setDetailTags(ArrayList<TMRateTag> list) {
        mDetailTags = list;
        // instanceof is false for a null module, so in that case the list is only stored.
        if (mEvaluationModel instanceof TMDetailOldEvaluationModel) {
            ((TMDetailOldEvaluationModel) mEvaluationModel).detailTags = list;
        }
    }

    public void startGetEvaluationTask() {
        // A call made during a running fetch is dropped, not queued.
        if (!mIsLoading) {
            // The A/B test decides between the structured (2.0) and the old (1.0) evaluation API
            AbExperimentRunner.runBucket(new AbExperimentRunner.AbTestCallback("TmallAppAbTest_EvaluationStructured") {
                @Override
                public void onBucketA() {
                    // Arguments: page "1", page size 10, filter "all", then the API version; the
                    // default bucket differs only in the version.
                    new TMGetEvaluationTask(mTaskUIInterface).execute(mItemID, mSellerID, mLocation, DEFAULT_PAGE_NUM, String.valueOf(10), "all", "2.0");
                }

                @Override
                public void onDefaultBucket() {
                    super.onDefaultBucket();
                    new TMGetEvaluationTask(mTaskUIInterface).execute(mItemID, mSellerID, mLocation, DEFAULT_PAGE_NUM, String.valueOf(10), "all", "1.0");
                }
            });
        }
    }

    private void getLocation() {
        if (!GlobalConfig.getInstance().locationDisabled) {
            if (mLocationManager == null) {
                mLocationManager = TMLocationManager.getInstance();
            }
            // The cached province is used at once; fresher values arrive later through the
            // listener.
            TMLocation tMLocation = mLocationManager.getCachedLocation();
            if (tMLocation != null) {
                mLocation = tMLocation.mProvince;
            }

            mLocationManager.init(activity.getApplicationContext());
            if (mLocationListener == null) {
                // Kept in a field so that onDestroy can unregister the same instance.
                mLocationListener = new ITMLocationListener() {
                    @Override
                    public void onLocationChanged(TMLocation location) {
                        if (location != null) {
                            mLocation = location.mProvince;
                            // Only the new module takes province updates; an old module never
                            // receives one.
                            if (mEvaluationModel instanceof TMDetailNewEvaluationModel) {
                                ((TMDetailNewEvaluationModel) mEvaluationModel).setProvince(mLocation);
                            }
                        }
                    }
                };
            }
            mLocationManager.registerLocationListener(mLocationListener);
            mLocationManager.requestLocation();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager stays null when location is disabled in GlobalConfig, and then nothing was
        // registered.
        if (mLocationManager != null) {
            mLocationManager.unRegisterLocationListener(mLocationListener);
        }
    }

    public void selectTag(TMRateTag tag) {
        // A null or new module falls to the else branch, which stores the tag so an old module
        // built later can apply it.
        if (mEvaluationModel instanceof TMDetailOldEvaluationModel) {
            ((TMDetailOldEvaluationModel) mEvaluationModel).selectTag(tag);
        } else {
            mSelectedTag = tag;
        }
    }

    /**
     * Declared with a raw type, so OnPostExe gets an Object and casts it to EvaluationResponse.
     */
    TMTaskUIInterface<EvaluationResponse> mTaskUIInterface = new TMTaskUIInterface() {
        @Override
        public void OnPreExe() {
            mIsLoading = true;
            if (mLoadingListener != null) {
                mLoadingListener.onShow();
            }
        }

        @Override
        public void OnPostExe(Object result) {
            handleResponse((EvaluationResponse) result);
        }

        public void handleResponse(EvaluationResponse evaluationResponse) {
            // Cleared before the null check, so a failed load does not block later fetches.
            mIsLoading = false;
            if (mLoadingListener != null) {
                mLoadingListener.onHide();
            }
            if (evaluationResponse == null) {
                ExceptionMonitor.reportMajor(ExceptionMonitor.moduleEvaluation, "failed to load changeHeightAnimation", new RuntimeException("failed to load  Evaluation"));
            } else {
                // The retry dialog appears only inside TMItemDetailsActivity, and its refresh runs
                // a new fetch. The response is still handed to a module below either way.
                if ("FAIL_SYS_TRAFFIC_LIMIT".equals(evaluationResponse.getErrorCode())) {
                    if (activity instanceof TMItemDetailsActivity) {
                        new TrafficLimitDialog(activity).setRefreshListener(new ILimitRefreshListener() {
                            @Override
                            public void refresh() {
                                startGetEvaluationTask();
                            }
                        }).show();
                    }
                }
                // Structured data present: use the new evaluation module, otherwise fall back to the old one
                if (evaluationResponse.structuredEvaluation != null) {
                    // For example, a first response with structured data builds a new module. A
                    // later response without it replaces that module with an old one, and the
                    // switch can also go the other way.
                    if (mEvaluationModel != null && mEvaluationModel instanceof TMDetailNewEvaluationModel) {
                        ((TMDetailNewEvaluationModel) mEvaluationModel).setStructuredEvaluation(evaluationResponse.structuredEvaluation);
                    } else {
                        mEvaluationModel = new TMDetailNewEvaluationModel(activity, mLoadingListener, evaluationResponse.structuredEvaluation);
                        // The item detail is set before init, so the module has it when it starts.
                        mEvaluationModel.setItemDetail(mItemDetail);
                        mEvaluationModel.init(mRootView, mItemID, mSellerID);
                        ((TMDetailNewEvaluationModel) mEvaluationModel).setProvince(mLocation);
                    }
                } else {
                    if (mEvaluationModel != null && mEvaluationModel instanceof TMDetailOldEvaluationModel) {
                        ((TMDetailOldEvaluationModel) mEvaluationModel).setEvaluationData(evaluationResponse.getOldEvaluation());
                    } else {
                        mEvaluationModel = new TMDetailOldEvaluationModel(activity, mLoadingListener, evaluationResponse.getOldEvaluation());
                        mEvaluationModel.setItemDetail(mItemDetail);
                        // Runs after mEvaluationModel is reassigned, so the stored tags reach the
                        // freshly built old module.
                        setDetailTags(mDetailTags);
                        mEvaluationModel.init(mRootView, mItemID, mSellerID);
                    }
                    // Applied on every response handled by an old module, so a tag chosen before
                    // the module existed is applied again after each refresh.
                    if (mSelectedTag != null) {
                        ((TMDetailOldEvaluationModel) mEvaluationModel).selectTag(mSelectedTag);
                    }
                }
            }
        }
    };
}
