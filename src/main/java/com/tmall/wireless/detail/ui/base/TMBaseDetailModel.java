/*
 * Base of the detail page models (main page, description, rates). It is the shell-app page model of
 * a TMActivity and opens its lifecycle steps to the fragments that carry the model, so a
 * TMDetailBaseFragment can forward its own start, resume, pause, stop and destroy to it.
 */
package com.tmall.wireless.detail.ui.base;

import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

public class TMBaseDetailModel extends TMModel {

    public TMBaseDetailModel(TMActivity activity) {
        super(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
