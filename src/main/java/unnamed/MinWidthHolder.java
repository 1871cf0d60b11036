/*
 * Applies the bound item's minimum width to the holder's view, leaving the view as it is when the
 * value is zero or negative.
 */
package unnamed;

import android.content.Context;

public abstract class MinWidthHolder<T extends BarItemViewModel> extends BaseButtonView<T> {

    public MinWidthHolder(Context context) {
        super(context);
    }

    @Override
    protected void bindViewModel(T dataT) {
        if (dataT.getMinWidth() > 0) {
            view.setMinimumWidth(dataT.getMinWidth());
        }
    }
}
