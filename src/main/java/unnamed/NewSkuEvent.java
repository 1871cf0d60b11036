/*
 * Passes a NewSkuModel through getParam, stored exactly as the constructor received it.
 */
package unnamed;

import com.taobao.tao.newsku.NewSkuModel;

public class NewSkuEvent implements Event {

    public NewSkuModel skuModel;

    public NewSkuEvent(NewSkuModel skuModel) {
        this.skuModel = skuModel;
    }

    @Override
    public int getEventId() {
        return 20404;
    }

    @Override
    public Object getParam() {
        return skuModel;
    }

}
