/*
 * Index page of the detail pager, which shares the activity's detail model rather than creating
 * its own. createModelDelegate takes the model and the bottom bar from a DetailHost activity.
 * onViewCreated then initialises that model with the inflated view, the bottom bar and a loading
 * listener that shows or hides a ProgressBar. changeTips lets the home fragment pass a tip text
 * through to the model.
 */
package com.tmall.wireless.detail.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.tmall.wireless.detail.ui.TMDetailBaseActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;
import com.tmall.wireless.detail.util.DetailPerformanceTrack;

import unnamed.DetailHost;
import unnamed.R;

public class TMDetailIndexFragment extends TMDetailBaseFragment {

    public static TMDetailIndexFragment newInstance() {
        TMDetailIndexFragment fragment = new TMDetailIndexFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            DetailPerformanceTrack.track(DetailPerformanceTrack.Page.DETAIL, "load");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tm_view_detail_basic, container, false);
    }

    private View rootView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so that getRootView can return the inflated view after creation.
        rootView = view;

        try {
            loadingView = (ProgressBar) view.findViewById(R.id.loading_view);
            // The spinner starts hidden and becomes visible only through the listener's
            // showLoading.
            loadingView.setVisibility(View.GONE);
            if (model != null) {
                //初始化各个模块
                ((TMItemDetailsModel)model).init(view, bottomBar, loading);
            }
        } catch (Exception e) {
            // If setup fails, the host activity is finished, so a failed index page closes the
            // whole detail screen instead of showing partial content.
            e.printStackTrace();
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void createModelDelegate(TMDetailBaseActivity act) {
        // A host that is not a DetailHost leaves model and bottomBar null. In that case
        // onViewCreated skips model setup, and the base class forwards no lifecycle calls.
        if (act instanceof DetailHost) {
            model = ((DetailHost)act).getDetailModel();

            //这里添加雏形，所以不在这里进行加入container处理
            bottomBar = ((DetailHost)act).getBottomBar();
        }
    }

    private ProgressBar loadingView;
    private LoadingListener loading = new LoadingListener() {

        @Override
        public void showLoading() {
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void hideLoading() {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }
    };

    public View bottomBar;

    public void changeTips(String tips) {
        // Ignored without error until a model is attached.
        if (model != null) {
            ((TMItemDetailsModel) model).changeTips(tips);
        }
    }

    public View getRootView() {
        return rootView;
    }

}
