/*
 * Base for the detail screens: it hides the action bar, turns on hardware acceleration when the
 * detail config allows it, and on destroy drops every pending message of the model's handler.
 */
package com.tmall.wireless.detail.ui;

import android.os.Bundle;

import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

import unnamed.DetailConfig;

public abstract class TMDetailBaseActivity extends TMActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      setTMActionBarVisiable(false);
    } catch (Throwable e) {
      e.printStackTrace();
    }
    if (DetailConfig.getInstance().isHardwareAccelerationEnabled()) {
      openHardwareAccelerated();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  protected void onDestroy() {
    releaseHandler();
    super.onDestroy();
    System.gc();
  }

  private void releaseHandler() {
    try {
      TMModel model = getModel();
      if (model != null) {
        if (model.getHandler() != null) {
          // A null token removes all pending callbacks and messages, so none of them runs after
          // the activity is gone.
          model.getHandler().removeCallbacksAndMessages(null);
        }
      }
    }catch (Exception e){
      e.printStackTrace();
    }
  }
}
