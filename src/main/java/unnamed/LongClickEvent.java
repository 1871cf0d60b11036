/*
 * Keeps the pressed AliImageView in a public field, because getParam returns null.
 */
package unnamed;

import com.alibaba.android.imagecompat.AliImageView;

public class LongClickEvent implements Event {

    public AliImageView imageView;

    public LongClickEvent(AliImageView ivPic) {
        imageView = ivPic;
    }

    @Override
    public int getEventId() {
        return 20024;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
