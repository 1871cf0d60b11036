/*
 * Runs a per-item promotion flow through one shared singleton. start() records the item being
 * viewed and, after a configured delay, reports a visit. Favorite and cart actions report too, and
 * all reports are throttled by one shared timestamp. showLayer() takes a pushed message and, when
 * it matches the current shop and item rules, shows a small popup that hides itself and calls
 * startWWActivity when tapped. The delayed runnables and the popup share state through stopped,
 * currentItem and popup, so start(), stop() and release() must bracket each page.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.common.application.TMGlobals;
import com.tmall.wireless.detail.biz.maneki.bean.TMManekiAccsData;
import com.tmall.wireless.detail.biz.maneki.bean.TMManekiConfigData;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class YingkebaoHelper {
    private static YingkebaoHelper instance;
    public Handler handler;
    /**
     * Starts true, so a trigger runnable that fires before start() does nothing; start() clears it
     * and stop() sets it again.
     */
    public boolean stopped = true;
    private TMManekiConfigData config;
    public ManekiItemInfo currentItem;
    private View anchorView;
    private Runnable triggerRunnable;
    /**
     * Epoch milliseconds of the last report actually sent; starting at 0 lets the first report
     * through.
     */
    private long lastReportTime = 0;
    /**
     * Held weakly so a pending popup click does not keep a closed details screen alive; the click
     * handler checks it for null.
     */
    public WeakReference<TMItemDetailsActivity> activityRef;
    public PopupWindow popup;
    public Runnable hideRunnable;

    public static YingkebaoHelper getInstance() {
        if (instance == null) {
            instance = new YingkebaoHelper();
            instance.initHandler();
        }
        return instance;
    }

    /**
     * The handler binds to the looper of the thread that first calls getInstance, preparing one if
     * that thread has none, and every delayed post runs there.
     */
    private void initHandler() {
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        handler = new Handler();
    }

    private void loadConfig() {
        // Cleared first, so a missing module or a parse failure leaves config null, which
        // isFeatureEnabled reads as disabled.
        config = null;
        final JSONObject json = ConfigCenter.getInstance().getModuleObject("maneki");
        if (json != null) {
            try {
                config = JSON.parseObject(json.toString(), TMManekiConfigData.class);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Reloads the config on every call; returns true only for a logged-in user whose config
     * parsed.
     */
    public boolean isFeatureEnabled() {
        if (AccountManager.getInstance().isLoggedIn()) {
            loadConfig();
            if (config != null) {
                return true;
            }
        }
        return false;
    }

    public void start(TMItemDetailsActivity activity, String itemId, String shopId, long rootCategoryId) {
        // Besides gating, this call loads the config that the delay lookup below reads.
        if (isFeatureEnabled() == false) {
            return;
        }

        activityRef = new WeakReference<TMItemDetailsActivity>(activity);
        // A non-numeric id is logged and aborts start before stopped is cleared, so no visit
        // report is scheduled.
        try {
            currentItem = new ManekiItemInfo(Long.parseLong(itemId), rootCategoryId, Long.parseLong(shopId));
        } catch (NumberFormatException e) {
            DetailLog.traceException("create in TMManeki", e);
            return;
        }
        anchorView = activity.getWindow().getDecorView().getRootView();
        stopped = false;
        // Delays are in seconds, and a root category listed in categoryId2Delay overrides the
        // default; e.g. defaultDelay 5 with an entry of 10 for this category posts the report
        // after 10000 ms.
        long delayTime = config.defaultDelay;
        
        if (config.categoryId2Delay.containsKey(rootCategoryId)) {
            delayTime = config.categoryId2Delay.get(rootCategoryId);
        }
        if (config.triggerOpen) {
            triggerRunnable = new Runnable() {
                @Override
                public void run() {
                    // The runnable may fire after stop() or release(); these checks make it a
                    // no-op then.
                    if (stopped == true || currentItem == null) {
                        return;
                    }

                    reportVisitDetail(currentItem.itemId, currentItem.shopId);
                }
            };
            handler.postDelayed(triggerRunnable, delayTime * 1000);
        }
    }

    public void reportVisitDetail(long itemId, long shopId) {
        reportEvent(itemId, shopId, "visit_detail");
    }

    public void reportAddToFavorite() {
        if (currentItem != null) {
            reportEvent(currentItem.itemId, currentItem.shopId, "add_to_favorite");
        }
    }

    public void reportAddToCart() {
        if (currentItem != null) {
            reportEvent(currentItem.itemId, currentItem.shopId, "add_to_carts");
        }
    }

    /**
     * All event types share lastReportTime; e.g. with minTriggerInterval 30, a cart report 20 s
     * after a visit report is dropped, while one 31 s after is sent and becomes the new reference.
     */
    private void reportEvent(long itemId, long shopId, String eventType) {
        // Re-reads the config, so a feature switched off after start() also silences reports
        // already scheduled.
        if (isFeatureEnabled() == false || config.triggerOpen == false) {
            return;
        }

        // 两次上报间隔需超过minTriggerInterval秒
        long now = System.currentTimeMillis();
        if (now - lastReportTime > config.minTriggerInterval * 1000) {
            ManekiReporter manekiReporter = new ManekiReporter();
            manekiReporter.send(itemId, shopId, eventType);
            lastReportTime = now;
        }
    }

    public void showLayer(final TMManekiAccsData accsData) {
        // Needs the anchor and item set by start(); after release() these are null and no popup
        // shows.
        if (anchorView == null || accsData == null || currentItem == null) {
            return;
        }
        if (currentItem.shopId != accsData.shopId) {
            return;
        }
        if (1 != accsData.displayPage) {
            return;
        }
        if (TextUtils.isEmpty(accsData.content)) {
            return;
        }
        // When the message names another item and its itemSet holds the current item, itemSetType
        // 2 suppresses the popup; a message for the current item itself skips this test.
        if (currentItem.itemId != accsData.itemId) {
            if (accsData.itemSet != null) {
                if (accsData.itemSet.contains(currentItem.itemId)) {
                    if (2 == accsData.itemSetType) {
                        return;
                    }
                }
            }
        }

        final Context context = TMGlobals.getApplication().getBaseContext();
        View v = LayoutInflater.from(context).inflate(ResourceIds.Layout.tm_detail_maneki_layer, null);
        TextView tip = (TextView)v.findViewById(ResourceIds.Id.tm_detail_maneki_tips);
        tip.setText(accsData.content);
        // Cancels the previous popup's hide timer so it cannot dismiss the new one early, and any
        // popup still showing is then replaced.
        handler.removeCallbacks(hideRunnable);

        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }

        // Width wraps the text, height is fixed at 48 dp, and the background is transparent; the
        // popup sits 6 dp from the left and 80 dp from the top of the anchor's window.
        popup = new PopupWindow(v);
        popup.setTouchable(true);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(DensityUtil.dpToPx(context, 48.0f));
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(false);
        popup.setAnimationStyle(ResourceIds.Style.TMDetailManekiAnimation);
        popup.showAtLocation(anchorView, Gravity.LEFT | Gravity.TOP,
                DensityUtil.dpToPx(context, 6.0f), DensityUtil.dpToPx(context, 80.0f));


        v.findViewById(ResourceIds.Id.tm_detail_maneki_layout).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the activity is gone by tap time, the tap does nothing and nothing is
                        // tracked.
                        final TMItemDetailsActivity detailsActivity = activityRef.get();
                        if (detailsActivity != null) {
                            detailsActivity.startWWActivity();
                            // Swaps the normal hide timer for a 1500 ms one, so the popup goes
                            // away shortly after startWWActivity is called.
                            handler.removeCallbacks(hideRunnable);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (popup != null && popup.isShowing()) {
                                        popup.dismiss();
                                    }
                                }
                            },1500);
                            ManekiTracker.trackLayerClick(accsData.itemId, accsData.ruleId, currentItem);
                        }
                    }
                }
        );
        ManekiTracker.trackLayerShow(accsData.itemId, accsData.ruleId, currentItem);

        hideRunnable = new Runnable() {
            @Override
            public void run() {
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
            }
        };
        // displayTime is in seconds, plus a fixed 700 ms; e.g. displayTime 3 hides the popup after
        // 3700 ms.
        handler.postDelayed(hideRunnable, accsData.displayTime * 1000 + 700);
    }

    /**
     * Cancels the pending visit report and hides the popup; the hide timer stays posted but only
     * dismisses a popup that is still showing.
     */
    public void stop() {
        if (triggerRunnable != null) {
            handler.removeCallbacks(triggerRunnable);
            triggerRunnable = null;
        }
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        stopped = true;
    }

    /**
     * Later reports and showLayer calls return early once these are null; handler and popup are
     * kept, so stop() is what dismisses a visible popup.
     */
    public void release() {
        activityRef = null;
        config = null;
        anchorView = null;
        currentItem = null;
    }
}
