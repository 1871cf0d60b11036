/*
 * Keeps a single registry of view factories, sorted by interface into four lists, and hands each
 * create request to the matching list. The static block registers the four built-in
 * implementations at priority 5 when the class is first initialized. A create call walks its list
 * from the last entry to the first and returns the first non-null product. So the factory that
 * sits last is asked first, and the others only see codes it declines.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.taobao.android.detail.sdk.factory.manager.AbsFactoryManager;

import java.util.ArrayList;

public class BottomBarFactory extends AbsFactoryManager<ViewFactory> {
    protected ArrayList<Pair<Integer, ComponentViewFactory>> componentFactories = new ArrayList<>();
    protected ArrayList<Pair<Integer, SimpleViewFactory>> simpleFactories = new ArrayList<>();
    protected ArrayList<Pair<Integer, ListViewFactory>> listFactories = new ArrayList<>();
    protected ArrayList<Pair<Integer, HolderFactory>> holderFactories = new ArrayList<>();

    static {
        // getInstance works here because the nested holder class creates the instance on its own
        // first access, apart from this static block.
        BottomBarFactory factoryManager = BottomBarFactory.getInstance();
        factoryManager.register(new ComponentViewFactoryImpl(), 5);
        factoryManager.register(new SimpleViewFactoryImpl(), 5);
        factoryManager.register(new ListViewFactoryImpl(), 5);
        factoryManager.register(new HolderFactoryImpl(), 5);

    }

    private BottomBarFactory() {

    }

    public static BottomBarFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }


    public void register(ViewFactory factory, int priority) {
        // The instanceof checks run in this order and stop at the first match. A factory that
        // implements several of the interfaces therefore lands only in the first matching list,
        // and other ViewFactory types are ignored.
        if (factory instanceof ComponentViewFactory) {
            insertByPriority((ComponentViewFactory) factory, priority, componentFactories);
        }else if (factory instanceof SimpleViewFactory) {
            insertByPriority((SimpleViewFactory) factory, priority, simpleFactories);
        } else if (factory instanceof ListViewFactory) {
            insertByPriority((ListViewFactory) factory, priority, listFactories);
        }else if (factory instanceof HolderFactory) {
            insertByPriority((HolderFactory) factory, priority, holderFactories);
        }
    }

    /**
     * The raw casts drop the wildcard generics. The result is null when no factory in the list
     * handles the model.
     */
    public ComponentView<ViewModel> createComponentView(Activity activity, ViewModel viewModel) {
        return (ComponentView) findFirst(componentFactories, activity, viewModel);
    }

    public ComponentView<BottomBarViewModel> createSimpleView(Activity activity, BottomBarViewModel viewModel) {
        return (ComponentView) findFirst(simpleFactories, activity, viewModel);
    }

    public ComponentView<BottomItem> createListView(Activity activity, BottomItem viewModel) {
        return (ComponentView) findFirst(listFactories, activity, viewModel);
    }

    public DescComponent<DescViewModel> createHolder(Activity activity, DescViewModel viewModel) {
        return (DescComponent) findFirst(holderFactories, activity, viewModel);
    }

    // 从后往前查找，返回第一个能创建出结果的工厂的产物
    private <E extends ViewFactory<T, R>, T, R> R findFirst(ArrayList<Pair<Integer, E>> factories, Activity activity, T viewModel) {
        R ret = null;
        // Counting down from size - 1 means that, with list order [A, B], B is asked first and A
        // only when B returns null.
        for (int i = factories.size() - 1; i >= 0; i--) {
            Pair<Integer, E> factoryPair = factories.get(i);
            E factory = factoryPair.second;
            ret = factory.create(activity, viewModel);
            if (ret != null) {
                return ret;
            }
        }

        return null;
    }


    static class SingletonHolder {
        public static final BottomBarFactory INSTANCE = new BottomBarFactory();

        private SingletonHolder() {
        }
    }
}
