// Stands in for the maker's service binder: a host service is bound by an Intent whose action is the service
// interface's class name, in the app's own package. A service that nothing in the app answers for is not bound
// (bind returns false, bindAsync reports a BindException), as on a device.
package com.taobao.android.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.taobao.android.exception.BindException;

public class Services {

    public interface IBindAsyncCallback {
        void onBindResult(BindException e);
    }

    private static Intent intentFor(Context context, Class<?> service) {
        Intent intent = new Intent(service.getName());
        intent.setPackage(context.getPackageName());
        return intent;
    }

    public static boolean bind(Context context, Class<?> service, ServiceConnection connection) {
        Intent intent = intentFor(context, service);
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            return false;
        }
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public static void unbind(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException notBound) {
            // never bound, or already unbound
        }
    }

    public static void bindAsync(Context context, Class<?> service, ServiceConnection connection,
                                 IBindAsyncCallback callback) {
        boolean bound = bind(context, service, connection);
        if (callback != null) {
            callback.onBindResult(bound ? null : new BindException("no service for " + service.getName()));
        }
    }

    public static void unBindAsync(Context context, ServiceConnection connection) {
        unbind(context, connection);
    }
}
