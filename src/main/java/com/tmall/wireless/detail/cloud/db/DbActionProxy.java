/*
 * Invocation handler that turns a call on an ICloudDBAction proxy into asynchronous work. The
 * first argument is taken as the IDataEvent callback. The remaining arguments go to the same-named
 * method of the class named in the method's @Delegate, which runs on one shared background thread.
 * The result is posted back to the calling thread's looper.
 */
package com.tmall.wireless.detail.cloud.db;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.tmall.wireless.detail.cloud.core.anno.Delegate;
import com.tmall.wireless.detail.cloud.core.help.BeanFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class DbActionProxy implements InvocationHandler {

    /**
     * Shared by every proxy, so all delegated calls run one at a time in the order they were
     * queued.
     */
    private static HandlerThread handlerThread = new HandlerThread("db_thread");
    public DbActionProxy(){
        if(!handlerThread.isAlive()){
            handlerThread.start();
        }
    }
    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
        final Delegate command = method.getAnnotation(Delegate.class);
        final Class clazz = command.clazz();
        final Object _receiver = BeanFactory.getInstance4Clazz(clazz);

        Class[] _parameterTypes = method.getParameterTypes();
        // Drops the callback parameter, e.g. updateCard(IDataEvent, String, String) is looked up
        // as updateCard(String, String), and getVersion(IDataEvent) becomes the no-argument
        // getVersion().
        Class[] parameterTypes = new Class[_parameterTypes.length-1];
        Object[] reArgs = new Object[args.length-1];
        for(int i = 1; i < args.length; i++)  {
            parameterTypes[i-1] = _parameterTypes[i];
            reArgs[i-1] = args[i];
        }
        final Object[] newReArgs = reArgs;
        // The delegate class must declare a public method with this name and the trimmed parameter
        // types, otherwise getMethod throws NoSuchMethodException to the caller.
        final Method finalMethod = command.clazz().getMethod(method.getName(), parameterTypes);
        // Created without a Looper, so it binds to the calling thread's Looper; the invoking
        // thread must have one, and callbacks are delivered there.
        final Handler eventHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // A null callback just discards the result.
                if (args[0] != null)
                    try {
                        IDataEvent<Object> dataEvent =  (IDataEvent<Object>)args[0];
                        dataEvent.onProcessFinish(msg.what, msg.obj);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
            }
        };
                   Handler requestHandler = new Handler(handlerThread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                int what = IDataEvent.WHAT_SUCCESS;
                Object obj = null;
                try {
                    // A boolean or int result arrives boxed; any exception, including one thrown
                    // by the delegate, reports WHAT_FAIL with a null object.
                    obj= finalMethod.invoke(_receiver, newReArgs);
                } catch (Throwable e) {
                    what = IDataEvent.WHAT_FAIL;
                    e.printStackTrace();
                }
                Message _msg = eventHandler.obtainMessage(what, obj);
                _msg.sendToTarget();
            }
           };

        // Only queues the work; invoke returns null at once, which fits the interface's void
        // methods.
        requestHandler.sendEmptyMessage(0);


        return null;
    }

}
