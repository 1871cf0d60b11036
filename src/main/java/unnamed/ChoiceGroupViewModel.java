/*
 * Groups the view models built from the component's children and collapses each run of adjacent
 * ChoiceViewModel children into one, chosen by type and priority. The group is valid only if at
 * least one child is not a ChoiceViewModel and the base check passes. Children are built here in
 * the constructor, and buildChildren is overridden to do nothing.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class ChoiceGroupViewModel extends ViewModel {
    public ArrayList<ViewModel> children = new ArrayList<ViewModel>();
    private boolean onlyChoices = true;
    public String iconUrl = "";

    public ChoiceGroupViewModel(ComponentModel componentModel, NodeBundle nodeBundle) {
        super(componentModel, nodeBundle);
        com.alibaba.fastjson.JSONObject mapping = componentModel.mapping;
        if (mapping != null) {
            iconUrl = mapping.getString("icon");
        }
        // onlyChoices is settled during collection, before merging, so it reflects the children as
        // they were built.
        collectChildren();
        children = mergeChoices(children);
    }

    @Override
    public int getViewModelType() {
        return 47002;
    }

    private ArrayList<ViewModel> mergeChoices(ArrayList<ViewModel> originChildren) {
        // Lists of two or fewer children come back unmerged, so two adjacent choices stay
        // separate. With more children, [A choice type 1 priority 1, B choice type 1 priority 3, C
        // non-choice] merges A and B into B and gives [B, C].
        if (originChildren != null && originChildren.size() > 2) {
            ArrayList<ViewModel> mergedChoices = new ArrayList<ViewModel>();
            ViewModel lastChoice = null;
            for (ViewModel vm : originChildren) {
                if (vm instanceof ChoiceViewModel
                        && lastChoice instanceof ChoiceViewModel) {
                    ChoiceViewModel bestChoice = pickChoice((ChoiceViewModel) lastChoice, (ChoiceViewModel) vm);
                    // The last entry is the current winner of the run, so it is replaced by the
                    // new winner, which then competes with the next choice.
                    mergedChoices.remove(mergedChoices.size() - 1);
                    mergedChoices.add(bestChoice);
                    lastChoice = bestChoice;
                } else {
                    mergedChoices.add(vm);
                    lastChoice = vm;
                }
            }
            return mergedChoices;
        } else {
            return originChildren;
        }
    }

    /**
     * Rules in order: a first choice of type 5 wins; otherwise a second choice of type 2 to 5
     * wins; otherwise a first choice of type 2 to 4 wins; otherwise the higher priority wins, and
     * a tie goes to the second.
     */
    private ChoiceViewModel pickChoice(ChoiceViewModel choice1, ChoiceViewModel choice2) {
        ChoiceViewModel bestChoice = choice1;

        if (choice1.type == 5) {
            return bestChoice;
        } else if (choice2.type == 2
                || choice2.type == 3
                || choice2.type == 4
                || choice2.type == 5) {
            return choice2;
        } else if (choice1.type != 2
                && choice1.type != 3
                && choice1.type != 4) {
            if (choice1.priority <= choice2.priority) {
                bestChoice = choice2;
            }
        }

        return bestChoice;
    }

    @Override
    protected void buildChildren() {
        //do nothing
    }

    protected void collectChildren() {
        if (component != null && component.children != null) {
            for (ComponentModel childCM : component.children) {
                ViewModel childVM = null;
                // A child whose creation throws or returns null is skipped.
                try {
                    childVM = ViewModelFactory.getInstance().createViewModel(childCM, mNodeBundle);
                } catch (Exception e) {

                }
                if (childVM != null) {
                    if (!(childVM instanceof ChoiceViewModel)) {
                        onlyChoices = false;
                    }
                    children.add(childVM);
                }
            }
        }
    }

    @Override
    public boolean isValid() {
        return !onlyChoices
                && children != null
                && children.size() != 0 && super.isValid();
    }
}
