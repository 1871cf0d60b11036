/*
 * Posted (id 20402) when the buyer's SKU choice changes, so the SKU bar of the detail page can
 * show it. skuPropText, when set, is the caption of a choice made outside the properties.
 */
package unnamed;

import com.taobao.tao.newsku.NewSkuModel;

public class SkuChoiceEvent implements Event {
    public NewSkuModel.SkuChoiceVO choice;
    public String skuPropText;

    public SkuChoiceEvent(NewSkuModel.SkuChoiceVO choice) {
        this.choice = choice;
    }

    @Override
    public int getEventId() {
        return 20402;
    }

    @Override
    public Object getParam() {
        return choice;
    }
}
