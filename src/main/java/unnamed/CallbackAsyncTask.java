/*
 * Base async task that hands a non-null result to a ResultCallback after execution; subclasses
 * supply the background work.
 */
package unnamed;

import android.util.Log;

import com.tmall.wireless.executor.task.TMAsyncTask;

public abstract class CallbackAsyncTask<Param, Result> extends TMAsyncTask<Param, String, Result> {

    private ResultCallback callback;

    public CallbackAsyncTask(ResultCallback uiInterface) {
        this.callback = uiInterface;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected void onPostExecute(Result result) {
        // A null result or a null callback is skipped, and any Throwable thrown by the callback is
        // logged and swallowed.
        if (callback != null && result != null) {
            try {
                callback.onResult(result);
            } catch (Throwable t) {
                Log.e("CallbackAsyncTask", "Result callback failed", t);
            }
        }
    }
}
