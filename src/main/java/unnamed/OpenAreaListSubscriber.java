/*
 * Opens an area-list fragment for the current item when an OpenAreaListEvent arrives on the main
 * thread. One TMAreaListFragment is kept per subscriber and attached under the tag
 * "OpenAreaListSubscriber", and any fragment already registered under that tag is reused. The
 * fragment gets the event's sku model and a listener. When the fragment reports event 6 with a
 * Bundle holding an areaId, the activity model's sku helper reloads the sku for this item and
 * area. After the transaction calls, DetailNavigator.openAreaList is invoked.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.module.home.TMAreaListFragment;
import com.tmall.wireless.detail.ui.module.sku.TaoSkuHelper;

import java.util.HashMap;

public class OpenAreaListSubscriber extends ActivityHolder implements EventSubscriber<OpenAreaListEvent> {

    /**
     * Created lazily on the first open and reused afterwards, so each event overwrites its sku
     * model and listener.
     */
    TMAreaListFragment areaListFragment;

    public OpenAreaListSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    public EventResult openAreaList(final OpenAreaListEvent event) {
        if (!isActivityAlive()) {
            return HandleResult.FAILURE;
        }
        // The event must be non-null, since no try block guards this read. The id is final so the
        // listener can still send it once an area is picked.
        final String mItemId = event.itemId;
        if (activity == null || activity.isDestroy() || event.newSkuModel == null || TextUtils.isEmpty(mItemId)) {
            return HandleResult.FAILURE;
        }

        if (areaListFragment == null) {
            areaListFragment = new TMAreaListFragment();
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // Looks up a fragment by tag. When none exists, the cached fragment is added under that
        // tag and used in its place.
        Fragment frg = fm.findFragmentByTag("OpenAreaListSubscriber");
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        if (frg == null) {
            fragmentTransaction.add(areaListFragment, "OpenAreaListSubscriber");
            frg = areaListFragment;
        }
        // A tagged fragment of another type gets no model or listener but still goes through the
        // transaction calls below.
        if (frg instanceof TMAreaListFragment) {
            TMAreaListFragment tfrg = (TMAreaListFragment) frg;
            tfrg.newSkuModel = event.newSkuModel;

            tfrg.setListener(new TaoSkuHelper.SkuEventListener() {

                @Override
                public void onSkuEvent(int skuEvent, Object value) {
                    switch (skuEvent) {
                        case 6:
                            if (value instanceof Bundle) {
                                Bundle valueBundle = (Bundle) value;
                                // Rechecked at callback time, because the activity may have been
                                // destroyed since the list was opened.
                                if (activity != null && !activity.isDestroy() && activity.getTMModel() != null && activity.getTMModel().skuHelper != null) {
                                    if (valueBundle.containsKey("areaId")) {
                                        //组织参数
                                        HashMap<String, String> paramsMap = new HashMap<String, String>();
                                        // For example, item 123 and area 110000 give
                                        // {itemNumId=123, areaId=110000}, which is loaded with
                                        // Type.BOTH.
                                        paramsMap.put("itemNumId", mItemId);
                                        paramsMap.put("areaId", valueBundle.getString("areaId"));
                                        activity.getTMModel().skuHelper.loadSku(activity, paramsMap, TaoSkuHelper.Type.BOTH);
                                    }
                                }
                            }
                            break;
                    }
                }
            });
        }
        fragmentTransaction.show(frg);
        fragmentTransaction.commit();
        DetailNavigator.openAreaList(activity);
        return HandleResult.SUCCESS;
    }


    @Override
    public EventResult handleEvent(OpenAreaListEvent event) {
        return openAreaList(event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }
}
