/*
 * The combo entry of the main page (type "combo"): the combos the item is sold in are asked from
 * the server for the item (mtop.tmall.detail.combo.query, itemId), the answer going to the
 * listener given to queryCombo. A tap opens jumpUrl from the template mapping.
 */
package unnamed;

import android.content.Context;

import com.taobao.android.detail.sdk.model.network.combo.QueryComboData;
import com.taobao.android.detail.sdk.model.template.ComponentModel;
import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.BaseOutDo;

public class ComboViewModel extends ViewModel {

    public String itemId;
    public String jumpUrl;

    private final ComboClient client = new ComboClient();

    public ComboViewModel(ComponentModel component, NodeBundle data) {
        super(component, data);
        if (data != null && data.itemNode != null) {
            itemId = data.itemNode.itemId;
        }
        if (component != null && component.mapping != null) {
            jumpUrl = component.mapping.getString("jumpUrl");
        }
    }

    @Override
    public int getViewModelType() {
        return 30030;
    }

    public void queryCombo(Context context, MtopCallback<QueryComboData> listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("itemId", itemId);
        client.execute(params, listener, AppContext.getTtid());
    }

    private static class ComboClient extends AbsMtopRequestClient<Map<String, String>, QueryComboData> {
        @Override
        protected String getApiName() {
            return "mtop.tmall.detail.combo.query";
        }

        @Override
        protected String getApiVersion() {
            return "1.0";
        }

        @Override
        protected void sendRequest(RemoteBusiness remoteBusiness) {
            remoteBusiness.startRequest(ComboOutDo.class);
        }
    }

    public static class ComboOutDo extends BaseOutDo {
        public QueryComboData data;

        @Override
        public Object getData() {
            return data;
        }
    }
}
