// Stands in for the shell app's location listener.
package com.tmall.wireless.location;

public interface ITMLocationListener {
    void onLocationChanged(TMLocation location);
}
