/*
 * Interface with no methods of its own that combines the visibility-change, title-bar click,
 * confirm and colour-item click listener roles, so one implementer can be given to all four
 * sources.
 */
package unnamed;

import com.taobao.tao.sku.view.maccolor.MacColorFilterFragment;
import com.taobao.tao.sku.widget.maccolor.MacColorSelectTitleBar;

public interface MacColorFilterContract extends MacColorFilterFragment.VisibilityChangedListener, MacColorSelectTitleBar.TitleBarClickListener, SelectedColorView.OnConfirmListener, SkuColorAdapter.ItemClickListener{
}
