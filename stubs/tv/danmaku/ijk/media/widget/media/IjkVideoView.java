// Stand-in for ijkplayer's video view (tv.danmaku.ijk.media.widget.media.IjkVideoView). It plays
// nothing: it keeps the path, and the first start() with a path reports the (stand-in) player as
// prepared to the OnPreparedListener, on the next frame; no error is ever reported.
package tv.danmaku.ijk.media.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkVideoView extends FrameLayout {

    private final IMediaPlayer player = new IMediaPlayer() {
    };
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private String path;
    private boolean prepared;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        this.path = path;
        prepared = false;
    }

    public void start() {
        if (path == null) {
            return;
        }
        if (!prepared) {
            prepared = true;
            post(new Runnable() {
                @Override
                public void run() {
                    if (onPreparedListener != null) {
                        onPreparedListener.onPrepared(player);
                    }
                }
            });
        }
    }

    public void pause() {
    }

    public void stopPlayback() {
        prepared = false;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }
}
