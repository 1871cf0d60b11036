/*
 * Navigation bar view model with up to four ActionBarItemViewModel slots, each filled according to
 * a child's positionKey. It also holds promotion title, subtitle and time from the promotion node.
 * The no-argument constructor gives fixed left and right items and builds no children. The
 * template constructor reads the promotion data first and then fills the slots from the template
 * children.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class ActionBarViewModel extends ViewModel {

    public ActionBarItemViewModel leftItem;
    public ActionBarItemViewModel centerItem;
    public ActionBarItemViewModel rightItem;
    public ActionBarItemViewModel customItem;

    public String promotionTitle;
    public String promotionSubtitle;
    public int promotionTime;
    public boolean hasPromotionTime = false;

    public ActionBarViewModel() {
        super(null, null);

        // These items come from null templates, so they have no children. Their titles and a size
        // ratio of 0.375 are set directly.
        leftItem = new ActionBarItemViewModel(null, null);
        leftItem.title = "\uA07A";
        leftItem.titleSizeRatio = 0.375;
        rightItem = new ActionBarItemViewModel(null, null);
        rightItem.title = "\uA06A";
        rightItem.titleSizeRatio = 0.375;
    }

    public ActionBarViewModel(ComponentModel componentVO, NodeBundle data) {
        super(componentVO, data);

        if (data != null) {
            if (data.promotionNode != null) {
                if (data.promotionNode.salePromotion != null) {
                    promotionTitle = data.promotionNode.salePromotion.title;
                    promotionSubtitle = data.promotionNode.salePromotion.subtitle;
                    // hasPromotionTime is set before parsing, so it stays true even when parsing
                    // throws and promotionTime falls back to 0.
                    if (!TextUtils.isEmpty(data.promotionNode.salePromotion.time)) {
                        hasPromotionTime = true;
                        try {
                            promotionTime = Integer.parseInt(data.promotionNode.salePromotion.time.trim());
                        } catch (Exception e) {
                            promotionTime = 0;
                        }
                    }
                }
            }
        }
        createActionItems();
    }

    protected void createActionItems() {
        ViewModelFactory factory = ViewModelFactory.getInstance();

        // Children are built in template order, and a later child with the same positionKey
        // replaces an earlier one. Children that are not ActionBarItemViewModel, carry another key
        // or throw are dropped. Any slot left unfilled stays null.
        for (ComponentModel one : component.children) {
            try {
                BottomItem childViewModel = factory.createViewModel(one, mNodeBundle);

                if (childViewModel instanceof ActionBarItemViewModel) {
                    ActionBarItemViewModel item = (ActionBarItemViewModel) childViewModel;
                    if ("left".equals(item.positionKey)) {
                        leftItem = item;
                    } else if ("center".equals(item.positionKey)) {
                        centerItem = item;
                    } else if ("custom".equals(item.positionKey)) {
                        customItem = item;
                    } else if ("right".equals(item.positionKey)) {
                        rightItem = item;
                    }
                }

            } catch (Exception e) {
                continue;
            }
        }
    }


    @Override
    public int getViewModelType() {
        return 20001;
    }
}
