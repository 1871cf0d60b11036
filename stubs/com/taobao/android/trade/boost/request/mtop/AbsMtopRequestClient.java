// Stand-in for the trade library's base of mtop request clients
// (com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient<P, R>): a template that builds an
// MtopRequest from the subclass's API name and version and the params object, lets the subclass
// adjust the request and the RemoteBusiness, sends it to the gateway stand-in, and hands the answer
// to the subclass (onSuccess) or to the listener (onFailure / onSystemFailure), on the main thread.
//
// Request data: a params object that is a Map is sent as its JSON; a String is sent as it is; an
// object with a public no-argument toParams() returning a Map (the module's param beans) is sent as
// the JSON of that map; any other object is sent as a JSON object of its instance fields (any visibility, superclass fields
// too, null fields left out), where strings, numbers, booleans and enums keep their JSON type and
// any other value (map, list, bean) is sent as its JSON text in a string, as mtop data values are.
//
// execute() is ignored while a request of this client is in flight (isRequesting); the flag is
// cleared before onSuccess, onError and onSystemError run, and by cancel().
package com.taobao.android.trade.boost.request.mtop;

import com.alibaba.fastjson.JSON;
import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import unnamed.MtopCallback;

public abstract class AbsMtopRequestClient<P, R> {

    protected P mParams;
    protected String mTtid;
    protected WeakReference<MtopCallback<R>> mRequestListenerRef = new WeakReference<MtopCallback<R>>(null);
    /**
     * Keeps the listener reachable while its answer is on the way: callers often pass an anonymous
     * one, which the weak reference alone would let the garbage collector take.
     */
    protected MtopCallback<R> mRequestListener;
    protected RemoteBusiness mRemoteBusiness;
    protected volatile boolean isRequesting;

    public AbsMtopRequestClient() {
    }

    protected abstract String getApiName();

    protected abstract String getApiVersion();

    /**
     * Sends the request built from params; the listener is kept until the next execute and gets the
     * answer on the main thread.
     */
    public void execute(P params, MtopCallback<R> listener, String ttid) {
        if (isRequesting) {
            return;
        }
        mParams = params;
        mTtid = ttid;
        mRequestListener = listener;
        mRequestListenerRef = new WeakReference<MtopCallback<R>>(listener);
        MtopRequest request = new MtopRequest();
        setupMtopRequest(request);
        RemoteBusiness remoteBusiness = RemoteBusiness.build(request, ttid);
        remoteBusiness.registerListener(new Dispatcher());
        setupRemoteBusiness(remoteBusiness);
        mRemoteBusiness = remoteBusiness;
        isRequesting = true;
        try {
            sendRequest(remoteBusiness);
        } catch (RuntimeException e) {
            isRequesting = false;
            throw e;
        }
    }

    /** Drops the answer of the request in flight. */
    public void cancel() {
        if (mRemoteBusiness != null) {
            mRemoteBusiness.cancelRequest();
        }
        isRequesting = false;
    }

    /** Fills in API name, version and data from the params; session and ecode off. */
    protected void setupMtopRequest(MtopRequest mtopRequest) {
        mtopRequest.apiName = getApiName();
        mtopRequest.version = getApiVersion();
        mtopRequest.data = paramsToJson(mParams);
        mtopRequest.needEcode = false;
        mtopRequest.needSession = false;
    }

    /** Hook to choose the method and other options; nothing by default (GET). */
    protected void setupRemoteBusiness(RemoteBusiness remoteBusiness) {
    }

    /** Starts the request; by default without a response class. */
    protected void sendRequest(RemoteBusiness remoteBusiness) {
        remoteBusiness.startRequest();
    }

    /** The answer succeeded; by default the listener gets the bound object's data. */
    @SuppressWarnings("unchecked")
    public void onSuccess(int requestType, MtopResponse response, BaseOutDo outDo, Object requestContext) {
        MtopCallback<R> listener = mRequestListenerRef.get();
        if (listener != null) {
            listener.onSuccess(outDo == null ? null : (R) outDo.getData());
        }
    }

    /** A business failure: the listener's onFailure. */
    public void onError(int requestType, MtopResponse response, Object requestContext) {
        MtopCallback<R> listener = mRequestListenerRef.get();
        if (listener != null) {
            listener.onFailure(response);
        }
    }

    /** A gateway or transport failure: the listener's onSystemFailure. */
    public void onSystemError(int requestType, MtopResponse response, Object requestContext) {
        MtopCallback<R> listener = mRequestListenerRef.get();
        if (listener != null) {
            listener.onSystemFailure(response);
        }
    }

    /** Passes RemoteBusiness results to this client after clearing isRequesting. */
    private final class Dispatcher implements IRemoteBaseListener {
        @Override
        public void onSuccess(int requestType, MtopResponse response, BaseOutDo outDo, Object requestContext) {
            isRequesting = false;
            AbsMtopRequestClient.this.onSuccess(requestType, response, outDo, requestContext);
        }

        @Override
        public void onError(int requestType, MtopResponse response, Object requestContext) {
            isRequesting = false;
            AbsMtopRequestClient.this.onError(requestType, response, requestContext);
        }

        @Override
        public void onSystemError(int requestType, MtopResponse response, Object requestContext) {
            isRequesting = false;
            AbsMtopRequestClient.this.onSystemError(requestType, response, requestContext);
        }
    }

    // ------------------------------------------------------------------ request data

    static String paramsToJson(Object params) {
        if (params == null) {
            return "{}";
        }
        if (params instanceof CharSequence) {
            return params.toString();
        }
        if (params instanceof Map) {
            return JSON.toJSONString(params);
        }
        try {
            Method toParams = params.getClass().getMethod("toParams");
            if (Map.class.isAssignableFrom(toParams.getReturnType()) && !Modifier.isStatic(toParams.getModifiers())) {
                toParams.setAccessible(true);
                Object map = toParams.invoke(params);
                return map == null ? "{}" : JSON.toJSONString(map);
            }
        } catch (NoSuchMethodException e) {
            // a plain bean: fields below
        } catch (Exception e) {
            throw new IllegalStateException("toParams() of " + params.getClass().getName() + " failed", e);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        List<Class<?>> chain = new ArrayList<Class<?>>();
        for (Class<?> c = params.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            chain.add(c);
        }
        Collections.reverse(chain);
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                Object value;
                try {
                    field.setAccessible(true);
                    value = field.get(params);
                } catch (Exception e) {
                    continue;
                }
                if (value == null) {
                    continue;
                }
                if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                        || value instanceof Character) {
                    data.put(field.getName(), value instanceof Character ? value.toString() : value);
                } else if (value instanceof Enum) {
                    data.put(field.getName(), ((Enum<?>) value).name());
                } else {
                    data.put(field.getName(), JSON.toJSONString(value));
                }
            }
        }
        return JSON.toJSONString(data);
    }
}
