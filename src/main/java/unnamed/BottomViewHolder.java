/*
 * Inflates a floating bottom view with label and back images and a video area, and sizes that area
 * for a video. The video area starts hidden. The player controller shows it and reads its location
 * and size to dock the video there.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class BottomViewHolder
{
    private View rootView;
    private View videoArea;

    public ImageView switchButton;
    public ImageView backToTopButton;
    public float videoWidth;
    public float videoHeight;

    public BottomViewHolder(Context context)
    {
        rootView = View.inflate(context, ResourceIds.Layout.detail_desc_floating_view, null);
        switchButton = (ImageView) rootView.findViewById(ResourceIds.Id.graphic_detail_label);
        backToTopButton = (ImageView) rootView.findViewById(ResourceIds.Id.graphic_detail_back);
        videoArea = rootView.findViewById(ResourceIds.Id.flVideoArea);

        // Hidden at creation, so the area takes no space until a video is docked.
        videoArea.setVisibility(View.GONE);
    }

    public void layoutVideoArea(float videoWidth, float videoHeight)
    {
        // `videoWidth` must be non-zero for the ratio to be finite. For a 640x360 video the ratio
        // is 0.5625.
        float ratio = videoHeight / videoWidth;
        // The area is always 40% of the screen width whatever the video width. With a 1080-wide
        // screen that is 432, and the 0.5625 ratio gives a height of 243.
        this.videoWidth = (int) (AppContext.screenWidth * 0.4);
        this.videoHeight = this.videoWidth * ratio;

        ViewGroup.LayoutParams lp = videoArea.getLayoutParams();
        lp.width = (int) this.videoWidth;
        lp.height = (int) this.videoHeight;
        videoArea.setLayoutParams(lp);
    }

    public void hideView()
    {
        rootView.setVisibility(View.GONE);
    }

    public void showView()
    {
        rootView.setVisibility(View.VISIBLE);
    }

    public View getView()
    {
        return rootView;
    }

    public View getVideoArea()
    {
        return videoArea;
    }

    public void showVideoArea()
    {
        videoArea.setVisibility(View.VISIBLE);
    }

    public void hideVideoArea()
    {
        videoArea.setVisibility(View.GONE);
    }
}
