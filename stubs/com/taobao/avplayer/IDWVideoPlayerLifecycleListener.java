// Stands in for the video player SDK's player lifecycle callbacks: told when a video starts, plays, pauses,
// seeks, fails, completes, closes and changes between full and normal screen. The player object is passed
// as Object.
package com.taobao.avplayer;

public interface IDWVideoPlayerLifecycleListener {

    void onVideoStart();

    void onVideoPause(boolean isAuto);

    void onVideoPlay();

    void onVideoSeekTo(int currentPosition);

    void onVideoPrepared(Object mediaPlayer);

    void onVideoError(Object mediaPlayer, int what, int extra);

    void onVideoComplete();

    void onVideoTimeChanged(int currentPosition);

    void onVideoInfo(Object mediaPlayer, int what, int extra);

    void onVideoClose();

    void onVideoFullScreen();

    void onVideoNormalScreen();
}
