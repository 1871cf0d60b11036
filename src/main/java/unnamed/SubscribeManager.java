/*
 * Lazily created singleton that reports and queries item subscriptions through a controller
 * interface looked up at construction. Both calls build the same key from the item id and the
 * signed-in user's id and pass the same type arguments (1 and 73L), so a status query matches an
 * earlier report.
 */
package unnamed;

import android.content.Context;

import com.tmall.wireless.bridge.tminterface.messagebox.ITMMageCallback;
import com.tmall.wireless.bridge.tminterface.messagebox.ITMMsgSubscribeController;

public class SubscribeManager
{
    /**
     * Resolved once when the singleton is created. If it is null, `subscribe` does nothing and
     * `isSubscribed` returns false.
     */
    ITMMsgSubscribeController subscribeController = ImplementerLoader.loadImplementation(ITMMsgSubscribeController.class);
    private String buildSubscribeKey(String itemId)
    {
        AccountManager accountManager = AccountManager.getInstance();
        if (accountManager != null && accountManager.getUserInfo() != null)
        {
            // With a signed-in user the key is the item id followed by the user id, for example
            // "123" and "456" give "123456". Otherwise the key is the bare item id.
            return itemId + accountManager.getUserInfo().userId;
        }
        else
        {
            return itemId;
        }
    }

    private static SubscribeManager instance;

    private SubscribeManager()
    {
    }

    public static SubscribeManager getInstance()
    {
        if (instance == null)
        {
            instance = new SubscribeManager();
        }
        return instance;
    }

    public void subscribe(Context context, String itemId, String title, String logoImage, long startDate, long endDate, long alertTime, ITMMageCallback callback)
    {
        if (subscribeController != null)
        {
            // The scheme URL built from the item id is passed along with the title, image and
            // times.
            subscribeController.asyncSubscribeReport(context, buildSubscribeKey(itemId), 1, 73L, title, logoImage, startDate, endDate, alertTime, ErrorPageHelper.buildItemSchemeUrl(itemId), callback);
        }
    }

    public boolean isSubscribed(String itemId)
    {
        // Only a status of exactly 1 counts as subscribed. Any other value, or a missing
        // controller, gives false.
        boolean isSubscribed = subscribeController != null && 1 == subscribeController.getSubscribeStatus(AppContext.getContext(), buildSubscribeKey(itemId), 1, 73L);

        return isSubscribed;
    }
}
