/*
 * A page of the older detail screen's pager: it is given the item when the item is loaded (init)
 * and again when it changes (refresh), and is told to load what it shows only when it is first
 * shown (onDelayLoad).
 */
package unnamed;

import com.tmall.wireless.detail.datatype.TMItemDetail;

public interface DetailPage {

    void init(TMItemDetail itemDetail);

    void refresh(TMItemDetail itemDetail);

    void onDelayLoad();
}
