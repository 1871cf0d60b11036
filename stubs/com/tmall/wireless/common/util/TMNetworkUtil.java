// Stands in for the shell app's network-state helper: a receiver for connectivity changes tells the listeners
// whether the active network is Wi-Fi. a/b are the obfuscated names the callers use.
package com.tmall.wireless.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class TMNetworkUtil {

    public interface WifiStatusListener {
        void onWifiStatusChange(boolean statusOK);
    }

    /** WifiStatusListener under its obfuscated name. */
    public interface a {
        void onWifiStatusChange(boolean statusOK);
    }

    private static final List<Object> listeners = new ArrayList<Object>();
    private static final WeakHashMap<Context, BroadcastReceiver> receivers = new WeakHashMap<Context, BroadcastReceiver>();

    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static void registerNetworkReceiver(Context context) {
        if (receivers.containsKey(context)) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                boolean wifi = isWifi(ctx);
                for (Object listener : new ArrayList<Object>(listeners)) {
                    if (listener instanceof WifiStatusListener) {
                        ((WifiStatusListener) listener).onWifiStatusChange(wifi);
                    } else {
                        ((a) listener).onWifiStatusChange(wifi);
                    }
                }
            }
        };
        receivers.put(context, receiver);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void unregisterNetworkReceiver(Context context) {
        BroadcastReceiver receiver = receivers.remove(context);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    public static void addWifiStatusListener(WifiStatusListener listener) {
        listeners.add(listener);
    }

    public static void removeWifiStatusListener(WifiStatusListener listener) {
        listeners.remove(listener);
    }

    public static void a(Context context) {
        registerNetworkReceiver(context);
    }

    public static void b(Context context) {
        unregisterNetworkReceiver(context);
    }

    public static void a(a listener) {
        listeners.add(listener);
    }

    public static void b(a listener) {
        listeners.remove(listener);
    }
}
