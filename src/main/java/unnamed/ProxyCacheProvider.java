/*
 * Hands out the one caching proxy of the video player, made on first use.
 */
package unnamed;

import android.content.Context;

import com.taobao.avplayer.cache.library.HttpProxyCacheServer;

public class ProxyCacheProvider {

    private static HttpProxyCacheServer proxy;

    public static synchronized HttpProxyCacheServer get(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer();
        }
        return proxy;
    }
}
