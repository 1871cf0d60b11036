// Stands in for the shell app's location service: the location comes from system properties (read on every
// call) instead of the device: location.latitude, location.longitude, location.province, location.city.
// Without location.latitude and location.longitude there is no location: the cached one is null and a request
// reports nothing.
package com.tmall.wireless.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TMLocationManager {

    private static final TMLocationManager INSTANCE = new TMLocationManager();

    private final List<ITMLocationListener> listeners = new ArrayList<ITMLocationListener>();

    public static TMLocationManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public TMLocation getCachedLocation() {
        String lat = System.getProperty("location.latitude");
        String lng = System.getProperty("location.longitude");
        if (lat == null || lng == null) {
            return null;
        }
        TMLocation location = new TMLocation();
        location.mLatitude = Double.parseDouble(lat);
        location.mLongitude = Double.parseDouble(lng);
        location.mProvince = System.getProperty("location.province");
        location.mCity = System.getProperty("location.city");
        return location;
    }

    public synchronized void registerLocationListener(ITMLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unRegisterLocationListener(ITMLocationListener listener) {
        listeners.remove(listener);
    }

    /** Tells the registered listeners the location, on the main thread; with no location nothing is told. */
    public void requestLocation() {
        final TMLocation location = getCachedLocation();
        if (location == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<ITMLocationListener> copy;
                synchronized (TMLocationManager.this) {
                    copy = new ArrayList<ITMLocationListener>(listeners);
                }
                for (ITMLocationListener listener : copy) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }
}
