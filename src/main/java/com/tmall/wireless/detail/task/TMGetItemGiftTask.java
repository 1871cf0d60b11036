package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMDetailAsyncTask;
import com.tmall.wireless.detail.task.taskEngine.TMTaskUIInterface;

import unnamed.GiftResponse;
import unnamed.ItemGiftRequest;

public class TMGetItemGiftTask extends TMDetailAsyncTask<String, GiftResponse> {

    public TMGetItemGiftTask(TMTaskUIInterface tmTaskUIInterface) {
        super(tmTaskUIInterface);
    }

    /**
     * Expects activityId then reserveId. With null or fewer than two parameters it returns null, so
     * onPostExecute skips the UI callback.
     */
    @Override
    protected GiftResponse doInBackground(String... params) {
        GiftResponse ret = null;
        if (params == null || params.length < 2) {
            return ret;
        }
        ItemGiftRequest req = new ItemGiftRequest();

        req.activityId = params[0];
        req.reserveId = params[1];

        ret = req.sendRequest();

        return ret;
    }
}
