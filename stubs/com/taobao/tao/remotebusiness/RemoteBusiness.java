// Stand-in for the mtop wrapper's asynchronous request (com.taobao.tao.remotebusiness.RemoteBusiness):
// sends the request to the gateway stand-in on a worker thread (HTTP as in MtopBuilder), binds a
// successful answer to the class given to startRequest (MtopConvert), and calls the registered
// IRemoteBaseListener on the Android main thread (a Handler on the main Looper):
//   onSuccess      answer SUCCESS
//   onSystemError  FAIL_SYS_* / ANDROID_SYS_* codes, HTTP status other than 200, network failure
//   onError        every other failure code
// Without an Android main Looper (a plain JVM) the listener is called on the worker thread.
// standin.PendingCalls counts the calls whose result is not yet posted, for tests to wait on.
package com.taobao.tao.remotebusiness;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.MtopBuilder;
import mtopsdk.mtop.util.MtopConvert;
import standin.PendingCalls;

public class RemoteBusiness extends MtopBuilder {

    private static final AtomicInteger THREADS = new AtomicInteger();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "mtop-standin-" + THREADS.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    });

    private volatile IRemoteBaseListener listener;
    private volatile boolean cancelled;

    protected RemoteBusiness(MtopRequest request, String ttid) {
        super(request, ttid);
    }

    /** A request to the gateway, sent with the given ttid (channel id). */
    public static RemoteBusiness build(MtopRequest request, String ttid) {
        return new RemoteBusiness(request, ttid);
    }

    /** The listener that receives the result of startRequest. */
    public RemoteBusiness registerListener(IRemoteBaseListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RemoteBusiness reqMethod(MethodEnum method) {
        super.reqMethod(method);
        return this;
    }

    @Override
    public RemoteBusiness useWua() {
        super.useWua();
        return this;
    }

    /** Sends the request; the listener gets the answer without a bound object. */
    public void startRequest() {
        startRequest(null);
    }

    /** Sends the request; on success the answer is bound to outClass when it is a BaseOutDo class. */
    public void startRequest(final Class<?> outClass) {
        cancelled = false;
        PendingCalls.begin();
        try {
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    MtopResponse response;
                    BaseOutDo outDo = null;
                    try {
                        response = syncRequest();
                        if (response.isApiSuccess() && outClass != null) {
                            outDo = MtopConvert.jsonToOutputDO(response.bytedata, outClass);
                        }
                    } catch (RuntimeException e) {
                        response = new MtopResponse(request == null ? null : request.apiName,
                                request == null ? null : request.version, MtopResponse.NETWORK_ERROR, String.valueOf(e));
                    }
                    deliver(response, outDo);
                }
            });
        } catch (RuntimeException e) {
            PendingCalls.end();
            throw e;
        }
    }

    /** Drops the result of a started request: the listener is not called. */
    public void cancelRequest() {
        cancelled = true;
    }

    private void deliver(final MtopResponse response, final BaseOutDo outDo) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                IRemoteBaseListener l = listener;
                if (cancelled || l == null) {
                    return;
                }
                if (response.isApiSuccess()) {
                    l.onSuccess(0, response, outDo, null);
                } else if (response.isSystemError()) {
                    l.onSystemError(0, response, null);
                } else {
                    l.onError(0, response, null);
                }
            }
        };
        Looper main = mainLooper();
        try {
            if (main != null) {
                new Handler(main).post(call);
            } else {
                call.run();
            }
        } finally {
            PendingCalls.end();
        }
    }

    private static Looper mainLooper() {
        try {
            return Looper.getMainLooper();
        } catch (Throwable t) {
            return null;
        }
    }
}
