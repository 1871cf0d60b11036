/*
 * Exposes an activity's detail model, typed by T, and its bottom LinearLayout to callers.
 */
package unnamed;

import android.widget.LinearLayout;

import com.tmall.wireless.detail.ui.base.TMBaseDetailModel;

public interface ModelActivity<T extends TMBaseDetailModel> {
    T getTMModel();

    LinearLayout getBottomView();
}
