// Stands in for the video player SDK's local caching proxy. A plain stand-in: there is no proxy, so a(url)
// hands back the address the player should open, which is the original one; the download-speed listeners
// are kept but never told anything, because nothing is downloaded here.
package com.taobao.avplayer.cache.library;

import java.util.ArrayList;
import java.util.List;

public class HttpProxyCacheServer {

    public interface INetworkSpeedListener {
        void onDownloading(int downloadedSize, long downloadedTime);
    }

    private final List<INetworkSpeedListener> speedListeners = new ArrayList<INetworkSpeedListener>();

    /** The address to play instead of url. */
    public String a(String url) {
        return url;
    }

    /** Adds a download-speed listener. */
    public void a(INetworkSpeedListener listener) {
        if (listener != null && !speedListeners.contains(listener)) {
            speedListeners.add(listener);
        }
    }

    /** Removes a download-speed listener. */
    public void b(INetworkSpeedListener listener) {
        speedListeners.remove(listener);
    }
}
