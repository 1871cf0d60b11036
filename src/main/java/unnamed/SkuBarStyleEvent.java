/*
 * Carries a SkuBottomBarStyleDTO, which getParam returns. It also has public fields for a
 * NewSkuModel and left, center and right drawables, all left null by the constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.taobao.android.detail.sdk.event.params.SkuBottomBarStyleDTO;
import com.taobao.tao.newsku.NewSkuModel;

public class SkuBarStyleEvent implements Event {

    public SkuBottomBarStyleDTO styleDto;
    public NewSkuModel skuModel;
    public Drawable leftDrawable;
    public Drawable centerDrawable;
    public Drawable rightDrawable;

    public SkuBarStyleEvent(SkuBottomBarStyleDTO styleDto) {
        this.styleDto = styleDto;
    }

    @Override
    public int getEventId() {
        return 20401;
    }

    @Override
    public Object getParam() {
        return styleDto;
    }

}
