/*
 * Loads a native description: a GET of the description's url with the item id, the seller id and
 * the extra parameters in the query. The answer is the description template:
 * {"components": [component, ...], "actions": [action, ...]}, each component as ComponentModel
 * reads it. The components become the view models of the description (those with nothing to show
 * are left out) and the actions the events posted when it is shown. An answer that is no
 * description counts as a failure (with a null response).
 */
package unnamed;

import android.net.Uri;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ActionModel;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.List;
import java.util.Map;

public class DescRequest extends RequestTask<DescStructure> {

    public DescRequest(ItemUrlRequest params, final FetchCallback callback) {
        super(null, new UrlRequest(buildUrl(params)), new DataCallback<DescStructure, Response>() {
            @Override
            public void onSuccess(DescStructure data) {
                if (data == null) {
                    callback.onFailure(null);
                } else {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(Response error) {
                callback.onFailure(error);
            }
        });
    }

    private static String buildUrl(ItemUrlRequest params) {
        Uri.Builder builder = Uri.parse(params.url).buildUpon();
        builder.appendQueryParameter("itemId", params.itemId);
        builder.appendQueryParameter("sellerId", params.sellerId);
        if (params.extras != null) {
            for (Map.Entry<String, String> extra : params.extras.entrySet()) {
                builder.appendQueryParameter(extra.getKey(), extra.getValue());
            }
        }
        return builder.build().toString();
    }

    @Override
    protected DescStructure parseResponse(String response) {
        JSONObject root;
        try {
            root = JSON.parseObject(response);
        } catch (Exception e) {
            return null;
        }
        if (root == null) {
            return null;
        }
        JSONArray components = root.getJSONArray("components");
        if (components == null) {
            return null;
        }
        DescStructure structure = new DescStructure();
        for (int i = 0; i < components.size(); i++) {
            JSONObject component = components.getJSONObject(i);
            if (component == null) {
                continue;
            }
            DescViewModel viewModel = DescViewModel.create(new ComponentModel(component));
            if (viewModel != null && viewModel.isShown()) {
                structure.viewModels.add(viewModel);
            }
        }
        JSONArray actions = root.getJSONArray("actions");
        if (actions != null) {
            List<Pair<Integer, IActionFactory>> factories = EventFactoryRegistry.getInstance().factories;
            for (int i = 0; i < actions.size(); i++) {
                JSONObject action = actions.getJSONObject(i);
                if (action == null) {
                    continue;
                }
                ActionModel actionModel = new ActionModel(new ActionModel(action));
                for (int j = factories.size() - 1; j >= 0; j--) {
                    Event event = factories.get(j).second.createAction(actionModel, null);
                    if (event != null) {
                        structure.events.add(event);
                        break;
                    }
                }
            }
        }
        return structure;
    }
}
