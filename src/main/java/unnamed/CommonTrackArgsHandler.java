/*
 * Answers GetCommonTrackArgsEvent requests with the item, shop and seller ids from the activity's
 * node bundle, plus the bundle's track parameters. It runs on the calling thread, unlike the
 * main-thread handlers around it.
 */
package unnamed;

import com.taobao.android.detail.sdk.event.basic.GetCommonTrackArgsEvent;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a result-event handler, it will return a result
 */
public class CommonTrackArgsHandler implements IResultEventHandler<GetCommonTrackArgsEvent, CommonArgsResult> {
    private TMItemDetailsActivity activity;

    @Override
    public EventResult handleEvent(Event event) {
        return buildCommonArgs((GetCommonTrackArgsEvent)event);
    }

    public CommonTrackArgsHandler(TMItemDetailsActivity activity) {
        this.activity = activity;
    }

    public CommonArgsResult buildCommonArgs(GetCommonTrackArgsEvent event) {
        CommonArgsResult result = new CommonArgsResult();
        LayoutBundle bundle=activity.getNodeBundleWrapper();
        // Without a bundle, args is never assigned, so callers must not assume the result carries
        // arguments.
        if (bundle != null) {
            Map<String, String> commonArgs = new HashMap<>(4);
            commonArgs.put("item_id", bundle.getItemId());
            commonArgs.put("shop_id", bundle.getShopId());
            commonArgs.put("seller_id", bundle.getSellerId());
            Map<String, String> params = bundle.getTrackParams();
            if (params != null) {
                // Track parameters are added last, so a parameter named item_id, shop_id or
                // seller_id replaces the bundle's id.
                commonArgs.putAll(params);
            }
            result.args = commonArgs;
        }
        return result;
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.CurrentThread;
    }
}
