/*
 * Wraps a CollectionParams from the detail SDK and hands it out through getParam, stored as given
 * and possibly null.
 */
package unnamed;

import com.taobao.android.detail.sdk.event.params.CollectionParams;

public class CollectionEvent implements Event {

    public CollectionParams collectionParams;

    public CollectionEvent(CollectionParams params) {
        this.collectionParams = params;
    }

    @Override
    public int getEventId() {
        return 20303;
    }

    @Override
    public Object getParam() {
        return collectionParams;
    }

}
