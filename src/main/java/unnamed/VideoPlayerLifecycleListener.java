/*
 * Told the life of the video that a pop-up video view plays: start, pause, play, completion,
 * close and the screen mode changes.
 */
package unnamed;

import com.taobao.avplayer.IDWVideoPlayerLifecycleListener;

public interface VideoPlayerLifecycleListener extends IDWVideoPlayerLifecycleListener {
}
