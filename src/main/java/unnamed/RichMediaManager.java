/*
 * Makes the holders and models of rich media (the head media of the gallery and the content blocks
 * of the description) by content type, and starts them playing. A model is read from the media's
 * data: "cover" (or "picUrl") is the picture shown before playing, "videoUrl" the video of a
 * "video" medium. A holder shows the cover; play2 plays a video over it in the video container.
 * Any other type only shows its cover. disabled is set by the pages once they have started their
 * rich media.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.imagecompat.AliImageView;
import com.tmall.wireless.detail.component.video.DetailDWContainer;

public class RichMediaManager {

    public static boolean disabled;

    /** What a rich medium shows: its type, its cover picture and, for a video, the video. */
    public static class MediaModel {
        public String type;
        public String coverUrl;
        public String videoUrl;
    }

    public static ViewHolder createViewHolder(Context context, String type) {
        return new MediaHolder(context);
    }

    public static Object createModel(com.alibaba.fastjson.JSONObject data, String type) {
        MediaModel model = new MediaModel();
        model.type = type;
        if (data != null) {
            model.coverUrl = data.getString("cover") != null ? data.getString("cover") : data.getString("picUrl");
            model.videoUrl = data.getString("videoUrl");
        }
        return model;
    }

    public static Object createModel(org.json.JSONObject data, String type) {
        MediaModel model = new MediaModel();
        model.type = type;
        if (data != null) {
            model.coverUrl = data.has("cover") ? data.optString("cover") : data.optString("picUrl", null);
            model.videoUrl = data.optString("videoUrl", null);
        }
        return model;
    }

    public static void play2(ViewHolder holder) {
        if (holder instanceof MediaHolder) {
            ((MediaHolder) holder).play();
        }
    }

    private static class MediaHolder extends ViewHolder {
        private final FrameLayout container;
        private final AliImageView coverView;
        private DetailDWContainer videoView;
        private MediaModel model;

        MediaHolder(Context context) {
            container = new FrameLayout(context);
            coverView = new AliImageView(context);
            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(coverView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(v, model == null ? null : model.type);
                    }
                }
            });
        }

        @Override
        public View getView() {
            return container;
        }

        @Override
        public void bind(Object model) {
            this.model = (MediaModel) model;
            if (this.model != null && !TextUtils.isEmpty(this.model.coverUrl)) {
                coverView.setImageUrl(this.model.coverUrl);
            }
        }

        void play() {
            if (model == null || !"video".equals(model.type) || TextUtils.isEmpty(model.videoUrl)) {
                return;
            }
            if (videoView == null) {
                videoView = new DetailDWContainer(container.getContext());
                videoView.hideCloseView();
                container.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            videoView.startVideo(model.videoUrl);
        }
    }
}
