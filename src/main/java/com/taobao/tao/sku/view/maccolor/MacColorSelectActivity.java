/*
 * Hosts MacColorSelectFragment in its container and passes the launching intent's extras to it as
 * arguments. Page enter and leave are tracked on resume and pause. Back presses go to the fragment
 * first, and the activity handles them only when the fragment does not consume them.
 */
package com.taobao.tao.sku.view.maccolor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.taobao.android.detail.protocol.model.constant.TrackType;

import unnamed.TrackDispatcher;
import unnamed.SkuResources;
import android.support.v4.app.FragmentManager;

public class MacColorSelectActivity extends FragmentActivity  {

    private static final String TAG = "COLOR_SELECT";
    private static final String PAGE_NAME = "MAC_COLOR_SELECT";

    private MacColorSelectFragment fragment;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(SkuResources.LayoutIds.taosku_mac_color_select_container);
        // Each onCreate builds a new fragment, and replace swaps out whatever fragment is in the
        // container.
        fragment = new MacColorSelectFragment();
        Intent intent = getIntent();
        if (intent != null) {
            fragment.setArguments(intent.getExtras());
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(SkuResources.ViewIds.fl_category_select, fragment, TAG);
        fragmentTransaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackDispatcher.trackPageEnter(this, getClass().getSimpleName(), PAGE_NAME, "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackDispatcher.trackPageLeave(this, getClass().getSimpleName(), "");
    }

    @Override
    public void onBackPressed() {
        // The fragment returns true only when it closed its open filter panel; otherwise the leave
        // click is tracked and the default back handling runs.
        if (fragment == null || !fragment.onBackPressed()) {
            TrackDispatcher.trackControlClick(TrackType.BUTTON, "Mac_Color_Leave_Page");
            super.onBackPressed();
        }
    }
}
