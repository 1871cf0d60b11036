/*
 * Turns the components of a page template into view models. Model factories are registered with a
 * priority; createViewModel asks them from the one registered with the highest priority (the
 * later one on a tie) down and takes the first model made. The factories of the basic components
 * below and the bar item factory (SecondaryViewModelFactory) are registered with priority 5; the
 * detail module registers its own on start (TMDetailInitial). A component no factory knows gives
 * null.
 *
 * The result is typed by the caller: a caller that takes a BottomItem gets a ClassCastException
 * when the component makes another kind of model.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.taobao.android.detail.sdk.model.template.ComponentModel;
import com.taobao.android.detail.sdk.vmodel.main.TitleViewModel;
import com.taobao.android.detail.sdk.vmodel.main.ZhongRenTuanViewModel;

import java.util.ArrayList;

public class ViewModelFactory {

    /**
     * The single instance is built when the class loads, so the two built-in factories its
     * constructor registers are in place before any caller can register its own.
     */
    private static final ViewModelFactory instance = new ViewModelFactory();

    /**
     * Kept sorted by ascending priority, with equal priorities in the order they were registered;
     * lookups walk it from the end, so the last entry is asked first.
     */
    private final ArrayList<Pair<Integer, IComponentModelFactory>> factories = new ArrayList<Pair<Integer, IComponentModelFactory>>();
    /**
     * Sorted the same way, but asked only after every factory in the first list has returned null
     * for a component.
     */
    private final ArrayList<Pair<Integer, ISecondaryViewModelFactory>> secondaryFactories = new ArrayList<Pair<Integer, ISecondaryViewModelFactory>>();

    private ViewModelFactory() {
        // Both built-ins use priority 5, so a later factory registered with 5 goes after them and
        // is asked before them, while one registered below 5 is asked only after them.
        register(new BasicModels(), 5);
        register(new SecondaryViewModelFactory(), 5);
    }

    public static ViewModelFactory getInstance() {
        return instance;
    }

    /**
     * Synchronized with createViewModel, so a registration made during a lookup on another thread
     * waits until that lookup ends.
     */
    public synchronized void register(IComponentModelFactory factory, int priority) {
        factories.add(position(factories, priority), new Pair<Integer, IComponentModelFactory>(priority, factory));
    }

    public synchronized void register(ISecondaryViewModelFactory factory, int priority) {
        secondaryFactories.add(position(secondaryFactories, priority), new Pair<Integer, ISecondaryViewModelFactory>(priority, factory));
    }

    /**
     * Java monitors are reentrant, so a model whose constructor builds children through this
     * method (as ViewModel.buildChildren does) takes the lock again on the same thread without
     * blocking.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T extends ViewModel> T createViewModel(ComponentModel component, NodeBundle bundle) {
        if (component == null) {
            return null;
        }
        // With priorities [3, 5, 5], the second factory of priority 5 is asked first, then the
        // first one of priority 5, then the one of priority 3; the first non-null model ends the
        // search.
        for (int i = factories.size() - 1; i >= 0; i--) {
            ViewModel model = factories.get(i).second.createViewModel(component, bundle);
            if (model != null) {
                return (T) model;
            }
        }
        // Reached only when no component factory knew the component; the same highest-first order
        // applies.
        for (int i = secondaryFactories.size() - 1; i >= 0; i--) {
            ViewModel model = secondaryFactories.get(i).second.createViewModel(component, bundle);
            if (model != null) {
                return (T) model;
            }
        }
        return null;
    }

    /**
     * Returns the index just after the last entry whose priority is not greater than the new one.
     * For priorities [3, 5, 8] and a new 5, the index starts at 3, steps to 2 because 8 > 5, and
     * stops because 5 is not greater; inserting there gives [3, 5, 5, 8]. An empty list gives 0.
     */
    private static int position(ArrayList<? extends Pair<Integer, ?>> list, int priority) {
        int index = list.size();
        while (index > 0 && list.get(index - 1).first > priority) {
            index--;
        }
        return index;
    }

    /**
     * The basic components of the detail page, by the type id of their key (ViewTypeIds).
     */
    private static class BasicModels implements IComponentModelFactory {
        @Override
        public ViewModel createViewModel(ComponentModel model, NodeBundle bundle) {
            // Returning null here, instead of failing, lets the remaining factories try a
            // component that has no bundle or no key.
            if (bundle == null || TextUtils.isEmpty(model.key)) {
                return null;
            }
            // Several type ids share one model class; for example 20002 and 43001 both give a
            // BottomBarLayout, and 30002 and 30031 both give a TitleViewModel.
            switch (ViewTypeIds.getTypeId(model.key)) {
                case 20001:
                    return new ActionBarViewModel(model, bundle);
                case 20004:
                    return new ActionBarItemViewModel(model, bundle);
                case 20002:
                case 40003:
                case 40004:
                case 41004:
                case 41005:
                case 43001:
                case 43002:
                    return new BottomBarLayout(model, bundle);
                case 10001:
                case 20006:
                case 20007:
                case 20009:
                case 20011:
                case 20012:
                    return new SysButtonViewModel(model, bundle);
                case 20003:
                    return new SeckillViewModel(model, bundle);
                case 20008:
                    return new FavoriteViewModel(model, bundle);
                case 20013:
                    return new SuperMarketCartViewModel(model, bundle);
                case 20014:
                    return new HotItemViewModel(model, bundle);
                case 20017:
                    return new IconButtonViewModel(model, bundle);
                case 20018:
                    return new RemindViewModel(model, bundle);
                case 30002:
                case 30031:
                    return new TitleViewModel(model, bundle);
                case 30003:
                case 40002:
                    return new PromotionPriceViewModel(model, bundle);
                case 30004:
                    return new PriceTagViewModel(model, bundle);
                case 30005:
                    return new TipViewModel(model, bundle);
                case 30007:
                    return new SubInfoViewModel(model, bundle);
                case 30008:
                    return new ProtectionViewModel(model, bundle);
                case 30011:
                    return new ShopPromotionViewModel(model, bundle);
                case 30012:
                    return new SkuBarViewModel(model, bundle);
                case 30013:
                    return new RateHeaderViewModel(model, bundle);
                case 30014:
                    return new RateTagViewModel(model, bundle);
                case 30015:
                    return new RateViewModel(model, bundle);
                case 30030:
                    return new ComboViewModel(model, bundle);
                case 30017:
                    return new SellerViewModel(model, bundle);
                case 30018:
                    return new ShopInfoViewModel(model, bundle);
                case 48001:
                    return new ShopItemViewModel(model, bundle);
                case 30027:
                    return new ImageViewModel(model, bundle);
                case 30029:
                    return new O2oViewModel(model, bundle);
                case 30035:
                    return new EntranceViewModel(model, bundle);
                case 30037:
                    return new ZhongRenTuanViewModel(model, bundle);
                case 30038:
                    return new ScheduleViewModel(model, bundle);
                case 34002:
                    return new UrlViewModel(model, bundle);
                case 35034:
                    return new FmcgRecommendViewModel(model, bundle);
                case 35035:
                    return new QualityTipsViewModel(model, bundle);
                case 41001:
                    return new MarketRecommendViewModel(model, bundle);
                case 41002:
                    return new MarketHotViewModel(model, bundle);
                case 41003:
                    return new MarketFlashViewModel(model, bundle);
                case 46001:
                    return new AreaChooseViewModel(model, bundle);
                case 47001:
                    return new ModuleViewModel(model, bundle);
                // Any other id yields null, so lower-priority factories and then the secondary
                // factories get their turn.
                default:
                    return null;
            }
        }
    }
}
