/*
 * A long click on the item title (id 20202, TitleLongClickSubscriber): the title text, the view
 * the popup is anchored to, and the model's long-click content. getParam returns the title.
 */
package unnamed;

import android.view.View;

public class TitleLongClickEvent implements Event {

    public String title;
    public View anchorView;
    public Object content;

    @Override
    public int getEventId() {
        return 20202;
    }

    @Override
    public Object getParam() {
        return title;
    }
}
