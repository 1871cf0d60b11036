/*
 * Carries out detail-page navigation requests: it turns the action into an intent and starts it
 * with the new-task flag.
 */
package com.tmall.wireless.detail.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.taobao.android.detail.protocol.adapter.core.INavAdapter;
import com.tmall.wireless.core.TMBaseIntent;

import unnamed.IntentUtil;

public class NavAdapter implements INavAdapter {
    @Override // com.taobao.android.detail.protocol.adapter.core.INavAdapter
    public void navigateTo(Context context, String action, Bundle extras) {
        // A null context, an empty action or a null intent from createIntent ends the call
        // silently.
        if (context != null && !TextUtils.isEmpty(action)) {
            TMBaseIntent intent = IntentUtil.createIntent(context, action);
            if (intent != null) {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a
                // non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
