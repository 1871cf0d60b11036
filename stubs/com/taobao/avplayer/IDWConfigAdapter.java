// Stands in for the video player SDK's configuration adapter: the host says whether videos go through the
// local caching proxy.
package com.taobao.avplayer;

public interface IDWConfigAdapter {

    boolean useVideoCache();
}
