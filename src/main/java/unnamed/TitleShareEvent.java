/*
 * Asks for the item to be shared (id 20201, ShareSubscriber). The title view passes the share type
 * of its model; getParam returns it, or null when none was given.
 */
package unnamed;

import com.taobao.android.detail.sdk.vmodel.main.TitleViewModel;

public class TitleShareEvent implements Event {

    public TitleViewModel.ShareType shareType;

    public TitleShareEvent() {
    }

    public TitleShareEvent(TitleViewModel.ShareType shareType) {
        this.shareType = shareType;
    }

    @Override
    public int getEventId() {
        return 20201;
    }

    @Override
    public Object getParam() {
        return shareType;
    }
}
