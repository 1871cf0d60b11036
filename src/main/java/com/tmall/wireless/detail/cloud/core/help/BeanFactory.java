package com.tmall.wireless.detail.cloud.core.help;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes the objects behind the cloud module's interfaces: a dynamic proxy of an interface whose
 * calls go to a handler, and one shared instance per plain class (made with its no-argument
 * constructor on first use).
 */
public class BeanFactory {
    private static final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();

    @SuppressWarnings("unchecked")
    public static <T> T getInstance4Interface(Class<T> interfaceClass, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class<?>[]{interfaceClass}, handler);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getInstance4Clazz(Class<T> clazz) {
        Object instance = instances.get(clazz);
        if (instance == null) {
            try {
                instance = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot make " + clazz.getName(), e);
            }
            instances.put(clazz, instance);
        }
        return (T) instance;
    }
}
