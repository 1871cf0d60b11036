/*
 * Asks the description page to play a video over the view that shows its cover. It is the play
 * event of BaseVideoEvent, with the list position taken from the cover view's place in its list (0
 * when the view is in no list), plus the video's id, the tracking values, the item id and extra
 * information for the player.
 */
package unnamed;

import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import java.util.Map;

public class VideoEvent extends BaseVideoEvent {

    public Map<String, String> trackParams;
    public String itemId;
    public Map<String, String> extraInfo;

    public VideoEvent(String videoId, String videoUrl, RelativeLayout container, float width, float height) {
        super(positionOf(container), videoUrl, container, width, height);
        setVideoId(videoId);
    }

    private static int positionOf(RelativeLayout container) {
        ViewParent parent = container.getParent();
        if (parent instanceof AdapterView) {
            int position = ((AdapterView<?>) parent).getPositionForView(container);
            return position == AdapterView.INVALID_POSITION ? 0 : position;
        }
        return 0;
    }

    public void setTrackParams(Map<String, String> trackParams) {
        this.trackParams = trackParams;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setExtraInfo(Map<String, String> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
