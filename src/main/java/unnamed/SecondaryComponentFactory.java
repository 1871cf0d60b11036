/*
 * Creates the view holder for a secondary bottom item. Only type 20019 is handled, the id
 * SecondaryViewModelFactory gives its ReserveBottomItem; any other id or a null argument returns
 * null.
 */
package unnamed;

import android.app.Activity;

public class SecondaryComponentFactory implements ListViewFactory {

    @Override
    public ComponentView<? extends BottomItem> create(Activity activity, BottomItem viewModel) {
        if (activity == null || viewModel == null) {return null;}
        ComponentView<? extends BottomItem> viewHolder = null;
        switch (viewModel.getViewModelType()) {
            case 20019:
                viewHolder = new ReserveBarHolder(activity);
                break;
        }

        return viewHolder;
    }
}
