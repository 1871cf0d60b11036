/*
 * Sale-start reminders of the buyer: whether one is set for an item (checkRemind), and setting one
 * (addRemind). Both answer through their callback.
 */
package unnamed;

import android.content.Context;

public interface RemindManager {

    void checkRemind(Context context, String itemId, RemindStatusCallback callback);

    void addRemind(Context context, MessageParams params, RemindCallback callback);

    interface RemindStatusCallback {
        void onStatus(Context context, boolean isNotified);
    }

    interface RemindCallback {
        void onSuccess(Context context);

        void onFailure(Context context, int errorCode, String errorMsg);
    }
}
