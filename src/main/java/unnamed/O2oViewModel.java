/*
 * The shop near the buyer that sells the item (o2o). Its data is asked for
 * (mtop.place.wap.poi.get) when the view is first bound and kept in queryData; a later bind shows
 * the kept data at once.
 */
package unnamed;

import android.content.Context;

import com.taobao.android.detail.sdk.model.template.ComponentModel;
import com.taobao.android.detail.sdk.request.o2o.QueryO2OData;
import com.taobao.android.detail.sdk.request.o2o.QueryO2ORequestClient;

import mtopsdk.mtop.domain.MtopResponse;

public class O2oViewModel extends ViewModel {
    public QueryO2OData queryData;
    private MtopCallback<QueryO2OData> callback;

    public O2oViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
    }

    @Override
    public int getViewModelType() {
        return 30029;
    }

    public void bind(Context context, final O2oHolder holder) {
        if (queryData != null) {
            holder.bindData(queryData);
            return;
        }
        callback = new MtopCallback<QueryO2OData>() {
            @Override
            public void onSuccess(QueryO2OData data) {
                queryData = data;
                holder.onSuccess(data);
            }

            @Override
            public void onFailure(MtopResponse response) {
                holder.onRequestFailed(response);
            }

            @Override
            public void onSystemFailure(MtopResponse response) {
                holder.onSystemFailure(response);
            }
        };
        new QueryO2ORequestClient().execute(new QueryO2ORequestParams(), callback, AppContext.getTtid());
    }
}
