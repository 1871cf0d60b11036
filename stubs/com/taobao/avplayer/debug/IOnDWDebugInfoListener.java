// Stands in for the video player SDK's debug-information listener: told the load figures of a video, the
// bytes downloaded and each new frame.
package com.taobao.avplayer.debug;

import android.graphics.SurfaceTexture;

import unnamed.VideoLoadInfo;

public interface IOnDWDebugInfoListener {

    void onVideoLoad(VideoLoadInfo info);

    void onVideoDownloading(int downloadedSize, long downloadedTime);

    void onVideoFrameUpdate(SurfaceTexture surface);
}
