/*
 * Sends one event report by copying the item id, shop id and event type into a ManekiRequest and
 * executing it through a ManekiClient built with ToastUtil.getTtid().
 */
package unnamed;

import com.tmall.wireless.detail.biz.maneki.bean.TMManekiRequestParams;
import com.tmall.wireless.detail.biz.maneki.service.ManekiClient;

public class ManekiReporter {

    public void send(long itemId, long shopId, String eventType) {
        TMManekiRequestParams mtopRequest = new TMManekiRequestParams();
        mtopRequest.itemId = itemId;
        mtopRequest.shopId = shopId;
        mtopRequest.eventType = eventType;

        ManekiClient client = new ManekiClient(mtopRequest, AppContext.getTtid());
        client.execute();
    }
}
