/*
 * Base of the foot-measuring screens: a plain activity that keeps the screen's message handler
 * (mHandler, which the screen sets) and drops its pending messages when the screen goes away.
 */
package com.tmall.wireless.detail.foot.diginet;

import android.app.Activity;
import android.os.Handler;

public class TmDetailDiginetBaseActivity extends Activity {

    protected Handler mHandler;

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
