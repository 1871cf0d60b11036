/*
 * Narrows the component base to bottom-item models, adding no behavior of its own.
 */
package unnamed;

import android.content.Context;

public abstract class BaseButtonView<T extends BottomItem> extends BaseViewHolder<T> {


    public BaseButtonView(Context context) {
        super(context);
    }


}
