/*
 * Passes a SkuInfo, an id plus a selected flag, through getParam.
 */
package unnamed;

public class SkuEvent implements Event {

    public SkuInfo skuDto;

    public SkuEvent(SkuInfo skuDto) {
        this.skuDto = skuDto;
    }

    @Override
    public int getEventId() {
        return 20906;
    }

    @Override
    public Object getParam() {
        return this.skuDto;
    }

}
