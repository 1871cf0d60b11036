/*
 * Creates the container view for bottom-bar view models. Every type code, listed or not, yields a
 * new BottomBarContainer, so this factory never returns null.
 */
package unnamed;

import android.app.Activity;

public class SimpleViewFactoryImpl implements SimpleViewFactory {
    @Override
    public ComponentView<? extends BottomBarViewModel> create(Activity activity, BottomBarViewModel viewModel) {
        switch (viewModel.getViewModelType()){
            case 20003:
                return new BottomBarContainer(activity);
            case 20014:
                return new BottomBarContainer(activity);
            case 20016:
                return new BottomBarContainer(activity);
        }
        return new BottomBarContainer(activity);
    }
}
