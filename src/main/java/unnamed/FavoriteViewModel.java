/*
 * Favorite button of the bottom bar. It reports view type 20008, matching "bottom_bar_fav" in
 * ViewTypeIds, a fixed height of 44 and the weight inherited from BarItemViewModel. The
 * one-argument constructor passes a null template.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class FavoriteViewModel extends BarItemViewModel {

    public FavoriteViewModel(NodeBundle data) {
        this(null, data);
    }

    public FavoriteViewModel(ComponentModel template, NodeBundle data) {
        super(template, data);
    }

    @Override
    public int getViewModelType() {
        return 20008;
    }

    @Override
    public double getWeight() {
        return weight;
    }

    @Override
    public int getHeight() {
        return 44;
    }
}
