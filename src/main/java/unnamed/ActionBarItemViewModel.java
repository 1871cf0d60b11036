/*
 * View model for one navigation bar item. It reads the title, position key and title size ratio
 * from the template mapping. For each template child it builds a child view model through
 * ViewModelFactory.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class ActionBarItemViewModel extends BottomItem {

    public ArrayList<BottomItem> children = new ArrayList<BottomItem>();
    public String positionKey;
    public String title;
    public double titleSizeRatio;

    public ActionBarItemViewModel(ComponentModel template, NodeBundle data) {
        super(template, data);
        // With no template or mapping, the item keeps a null title, a null positionKey, a ratio of
        // 0 and no children. ActionBarViewModel's no-argument constructor relies on this and sets
        // the title itself.
        if (template == null || template.mapping == null) {
            return;
        }
        title = template.mapping.getString("title");
        positionKey = template.mapping.getString("positionKey");
        titleSizeRatio = template.mapping.getDoubleValue("titleSizeRatio");

        if (template.children != null && !template.children.isEmpty()) {
            createChildViewModels();
        }
    }

    protected void createChildViewModels() {
        ViewModelFactory factory = ViewModelFactory.getInstance();
        // Create seperated child view model
        for (ComponentModel one : component.children) {
            // A child that throws while being built is skipped, so one bad template child does not
            // stop the others from being added.
            try {
                BottomItem childViewModel = factory.createViewModel(one, mNodeBundle);
                children.add(childViewModel);
            } catch (Exception e) {
                continue;
            }
        }
    }

    @Override
    public double getWeight() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getViewModelType() {
        return 20004;
    }
}
