// Stand-in for ijkplayer's player interface (tv.danmaku.ijk.media.player.IMediaPlayer): only the two
// listener types its callers implement. The stand-in player decodes nothing.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
