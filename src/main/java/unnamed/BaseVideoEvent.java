/*
 * Packages a position, a video url, a host view and a size into a VideoParams that getParam
 * returns. The setters write the optional autoplay, spm, scm and videoId values into that same
 * object. Changes made after construction are therefore visible through any reference already
 * taken from getParam.
 */
package unnamed;

import android.view.View;

public class BaseVideoEvent implements Event {

    /**
     * VideoParams is a non-static inner class, so each instance keeps a reference to its enclosing
     * BaseVideoEvent.
     */
    public class VideoParams {
        public View parentView; // 父布局
        public float width;
        public float height;
        public int position; // 视频位置
        public String videoUrl;
        public boolean autoPlay; // 是否自动播放
        public String spm;//视频spm
        public String scm;//视频scm
        public String videoId;

        /**
         * This form leaves autoPlay false and spm, scm and videoId null.
         */
        public VideoParams(int position, String videoUrl, View parentView, float width, float height) {
            this.position = position;
            this.videoUrl = videoUrl;
            this.parentView = parentView;
            this.width = width;
            this.height = height;
        }

        public VideoParams(int position, String videoUrl, View parentView, float width,
                float height, boolean autoPlay) {
            this.position = position;
            this.videoUrl = videoUrl;
            this.parentView = parentView;
            this.width = width;
            this.height = height;
            this.autoPlay = autoPlay;
        }
    }

    private VideoParams params;

    public BaseVideoEvent(int position, String videoUrl, View parentView, float width, float height) {
        params = new VideoParams(position, videoUrl, parentView, width, height);
    }

    public void setAutoPlay(boolean autoPlay) {
        params.autoPlay = autoPlay;
    }

    public void setSpm(String spm) {
        params.spm = spm;
    }

    public void setScm(String scm) {
        params.scm = scm;
    }

    public void setVideoId(String videoId) {
        params.videoId = videoId;
    }

    @Override
    public int getEventId() {
        return 29909;
    }

    @Override
    public Object getParam() {
        return params;
    }
}
