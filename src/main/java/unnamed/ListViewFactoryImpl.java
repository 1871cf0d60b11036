/*
 * Turns a bottom item into the button or bar view that shows it, chosen by exact type code, and
 * each call builds a new view. Null input or an unknown code gives null, leaving the choice to the
 * next factory in BottomBarFactory's list.
 */
package unnamed;

import android.app.Activity;

public class ListViewFactoryImpl implements ListViewFactory {
    @Override
    public ComponentView<? extends BottomItem> create(Activity activity, BottomItem viewModel) {
        // The null checks come before getViewModelType, so null input returns null instead of
        // throwing.
        if(activity == null || viewModel == null){
            return null;
        }
        switch (viewModel.getViewModelType()) {
            case 20003:
                return new SecKillBarView(activity);
            case 10001:
                return new SysButtonView(activity);
            case 20008:
                return new FavoriteView(activity);
            case 20014:
                return new CountdownViewHolder(activity);
            case 20015:
                return new BottomTextView(activity);
            case 20017:
                return new BottomTimerView(activity);
            case 20013:
                return new BottomPriceView(activity);
            case 20016:
                return new BottomLinkView(activity);
            case 20018:
                return new RemindBarView(activity);
            case 48001:
                return new ShopItemSection(activity);
        }
        return null;
    }
}
