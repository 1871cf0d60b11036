/*
 * Base fragment that takes a model from its host activity and forwards lifecycle events to it.
 * Subclasses override createModelDelegate to set model. That method is called from onAttach, and
 * only when the activity is a TMDetailBaseActivity. While isProtected reports true, onStart,
 * onResume, onPause and onStop forward to the model, and onDetach destroys and clears it.
 */
package com.tmall.wireless.detail.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tmall.wireless.detail.ui.TMDetailBaseActivity;
import com.tmall.wireless.detail.ui.base.TMBaseDetailModel;

/**
 * 具体Fragment结构规划
 * (a)父Fragment
 * （b）内容Fragment
 * （c）loading
 * （d）底部bar
 *
 */
public class TMDetailBaseFragment extends Fragment {

    public TMBaseDetailModel model;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host of any other type leaves model null, so every lifecycle forward below is skipped.
        if (activity != null
                && activity instanceof TMDetailBaseActivity) {
            createModelDelegate((TMDetailBaseActivity) activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (isProtected()) {
            model.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isProtected()) {
            model.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (isProtected()) {
            model.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (isProtected()) {
            model.onStop();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (isProtected()) {
            model.onDestroy();
            // Cleared so that a later attach sets model again through createModelDelegate instead
            // of reusing a destroyed one.
            model = null;
        }
    }

    /**
     * Subclasses can override this to stop lifecycle forwarding even when a model is set.
     */
    public boolean isProtected() {
        return model != null;
    }

    public void createModelDelegate(TMDetailBaseActivity act) {

    }

    public interface LoadingListener {
        public void showLoading();
        public void hideLoading();
    }

}
