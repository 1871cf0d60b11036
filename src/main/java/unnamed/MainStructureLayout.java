/*
 * Holds a page's view models as its contents, together with its node layout data and its action
 * bar and bottom bar models.
 */
package unnamed;

import java.util.List;

public class MainStructureLayout extends ContentHolder<ViewModel> {


    //模板数据结构
    public LayoutBundle bundle;
    public ActionBarViewModel actionBarModel;
    public BottomBarViewModel bottomBar;



    public MainStructureLayout(NodeBundle nodes, List<ViewModel> views, ActionBarViewModel _actionBarModel, BottomBarViewModel _bottomBarModel) {

        super(views);
        // The nodes are wrapped in a new LayoutBundle here instead of being stored directly.
        bundle = new LayoutBundle(nodes);
        actionBarModel = _actionBarModel;
        bottomBar = _bottomBarModel;

    }
}
