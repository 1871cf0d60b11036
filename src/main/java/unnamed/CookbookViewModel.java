/*
 * Builds a view model for a cookbook block on an item page and loads its data once per instance
 * through a network request keyed by the item id and the current account id. The anonymous
 * callback created in the constructor is the only receiver of request results; it caches the first
 * successful result in `cookbook` and forwards results to whatever listener `requestCookbook` last
 * registered. Callers must call `requestCookbook` to trigger loading. Later calls are answered
 * from the cache without a new request.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.node.ItemNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;
import com.tmall.wireless.detail.component.mxs.mtop.MxsCookbookData;
import com.tmall.wireless.detail.component.mxs.mtop.MxsCookbookRequestClient;

import java.lang.ref.WeakReference;

import mtopsdk.mtop.domain.MtopResponse;

public class CookbookViewModel extends ViewModel
{
    /**
     * Read once in the constructor and reused for every request this instance sends.
     */
    private final String accountId;
    private String itemId;
    public MxsCookbookData cookbook;
    public ItemNode item;
    /**
     * Created once in the constructor and passed to every request client, so all responses for
     * this view model pass through its handlers.
     */
    protected MtopCallback<MxsCookbookData> cookbookCallback;
    /**
     * Weakly held so a pending request does not keep the caller alive. If the caller has been
     * collected, results are dropped silently.
     */
    protected WeakReference<MtopCallback<MxsCookbookData>> cookbookListener;

    public CookbookViewModel(ComponentModel componentModel, NodeBundle nodeBundle)
    {
        super(componentModel, nodeBundle);
        accountId = AppContext.getTtid();

        itemId = nodeBundle.itemNode.itemId;
        item = nodeBundle.itemNode;

        cookbookCallback = new MtopCallback()
        {
            @Override
            public void onFailure(Object errorArg)
            {
                handleFailure((MtopResponse) errorArg);
            }

            @Override
            public void onSuccess(Object resultArg)
            {
                handleSuccess((MxsCookbookData) resultArg);
            }

            public void handleSuccess(MxsCookbookData result)
            {
                // Only the first success is stored and forwarded. If two requests are in flight,
                // the later result is ignored, even though it also arrives here.
                if (cookbook == null)
                {
                    cookbook = result;

                    if (cookbookListener != null)
                    {
                        MtopCallback<MxsCookbookData> listener = cookbookListener.get();
                        if (listener != null)
                        {
                            listener.onSuccess(result);
                        }
                    }
                }
            }

            public void handleFailure(MtopResponse response)
            {
                // Failures cache nothing, so the next `requestCookbook` call issues a fresh
                // request.
                if (cookbookListener != null)
                {
                    MtopCallback<MxsCookbookData> listener = cookbookListener.get();
                    if (listener != null)
                    {
                        listener.onFailure(response);
                    }
                }
            }
        };
    }

    public void requestCookbook(Context context, MtopCallback<MxsCookbookData> listener)
    {
        // Each call replaces the previous listener, so only the most recent caller is told about a
        // pending result.
        cookbookListener = new WeakReference<MtopCallback<MxsCookbookData>>(listener);

        // A cached cookbook is delivered synchronously on the calling thread. Otherwise the
        // listener waits for the asynchronous callback.
        if (cookbook != null)
        {
            if (listener != null)
            {
                listener.onSuccess(cookbook);
            }
        }
        else
        {
            fetchCookbook();
        }
    }

    private void fetchCookbook()
    {
        // No combo id is passed, so the request parameters hold only `mainItemId`, and only when
        // `itemId` is non-empty.
        ItemRequestParams params = new ItemRequestParams(itemId, null);
        MxsCookbookRequestClient client = new MxsCookbookRequestClient(params, accountId, cookbookCallback);
        client.execute();
    }

    @Override
    public int getViewModelType()
    {
        return 60002;
    }

    @Override
    public boolean isValid()
    {
        // A null or empty item id makes the model invalid, because `fetchCookbook` would then send
        // no `mainItemId`.
        return !TextUtils.isEmpty(itemId);
    }
}
