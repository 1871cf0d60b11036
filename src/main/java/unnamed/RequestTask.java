/*
 * Sends a plain HTTP request in the background and hands its text answer (UTF-8) to
 * parseResponse. Fetching runs on a worker thread; parseResponse and the listener run on the main
 * thread afterwards, so both may touch views and show toasts. An answer with a status other than
 * 2xx, or without a body, is no answer: the listener's onFailure gets the response and
 * parseResponse is not called. Otherwise the listener's onSuccess gets what parseResponse made.
 * start and execute both send the request.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;

public abstract class RequestTask<T> {
    private final Object context;
    private final HttpRequest request;
    private final DataCallback<T, Response> listener;

    public RequestTask(Object context, HttpRequest request, DataCallback<T, Response> listener) {
        this.context = context;
        this.request = request;
        this.listener = listener;
    }

    protected abstract T parseResponse(String response);

    public void start() {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Response response = new HttpClient(context).syncSend(request, null);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(response);
                    }
                });
            }
        });
    }

    public void execute() {
        start();
    }

    private void deliver(Response response) {
        if (!response.isSuccess() || response.getBytedata() == null) {
            if (listener != null) {
                listener.onFailure(response);
            }
            return;
        }
        T result = parseResponse(new String(response.getBytedata(), Charset.forName("UTF-8")));
        if (listener != null) {
            listener.onSuccess(result);
        }
    }
}
