/*
 * Carries one cookbook on the event bus under the fixed id 25504; getParam and getCookbook return
 * the same object, which may be null.
 */
package unnamed;

import com.tmall.wireless.detail.component.mxs.mtop.MxsCookbookData;

public class CookbookEvent implements Event {
    private MxsCookbookData.MxsCookbook cookbook;

    @Override
    public int getEventId() {
        return 25504;
    }

    @Override
    public Object getParam() {
        return this.getCookbook();
    }

    public MxsCookbookData.MxsCookbook getCookbook() {
        return this.cookbook;
    }

    public CookbookEvent(MxsCookbookData.MxsCookbook cookbook) {
        this.cookbook = cookbook;
    }
}
