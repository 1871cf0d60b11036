/*
 * Turns the bundle's related-production list into display items, each with its names joined by
 * spaces, and moves the first selected item to the end of the list. Visibility also depends on an
 * A/B test: isValid needs the flag set by the bucket callback and at least one item. The bundle
 * and its resource node must be non-null.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.ResourceNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;
import java.util.List;

public class RelatedProductionViewModel extends ViewModel {

    public List<RelatedProductionItem> productions = null;
    private String title = null;
    public boolean abTestBucketed = false;

    public RelatedProductionViewModel(ComponentModel componentModel, NodeBundle nodeBundle) {
        super(componentModel, nodeBundle);
        final List<ResourceNode.RelatedProduction> productionList = nodeBundle.resourceNode.relatedProductionList;
        title = nodeBundle.resourceNode.relatedProductionTitle;
        if (productionList != null) {
            productions = new ArrayList<RelatedProductionItem>();
            RelatedProductionItem pi;
            for (ResourceNode.RelatedProduction p : productionList) {
                pi = new RelatedProductionItem();
                pi.nameList = p.names;
                pi.nameText =  joinNames(pi.nameList);
                pi.targetUrl = p.url;
                pi.selected = p.selected;

                productions.add(pi);
            }

            // Only the first selected item moves, and the loop breaks right after the removal. For
            // example, [a, b(selected), c] becomes [a, c, b].
            RelatedProductionItem selectedItem = null;
            for (int idx = 0, length = productions.size(); idx < length; idx ++) {
                RelatedProductionItem item =  productions.get(idx);
                if(item.selected) {
                    selectedItem = item;
                    productions.remove(idx);
                    break;
                }
            }

            if (selectedItem != null) {
                productions.add(selectedItem);
            }
        }

        // Bucket A sets abTestBucketed; the default bucket clears it, which makes isValid false
        // whatever the items are.
        AbExperimentRunner.runBucket(new AbExperimentRunner.AbTestCallback("TmallAppAbTest_related_production") {
            @Override
            public void onBucketA() {
                ErrorLogger.verbose("abTestRelated", "testBucket");
                abTestBucketed = true;
            }

            @Override
            public void onDefaultBucket() {
                ErrorLogger.verbose("abTestRelated", "baseBucket");
                abTestBucketed = false;
            }
        });
    }

    @Override
    public int getViewModelType() {
        return 30032;
    }

    /**
     * Names are separated by single spaces with no trailing space: ["Red", "Large"] gives "Red
     * Large", and a null list gives "".
     */
    private String joinNames(List<String> names) {
        String nameText = "";
        if (names != null) {
            StringBuilder names_sb = new StringBuilder();
            for (int i = 0; i < names.size(); i++) {
                String name = names.get(i);
                names_sb.append(name);
                if (i != names.size() - 1) {
                    names_sb.append(' ');
                }
            }
            nameText = names_sb.toString();
        }
        return nameText;
    }

    @Override
    public boolean isValid() {
        return abTestBucketed && productions != null && productions.size() > 0;
    }

    public String getTitle() {
        return title;
    }

    public static class RelatedProductionItem {
        public  List<String> nameList;
        public String nameText;
        public String targetUrl;
        public boolean selected;

    }

}
