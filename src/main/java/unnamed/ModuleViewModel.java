/*
 * A container view model of type 47001 that counts as invalid when it has no children; otherwise
 * it defers to the parent's validity rules.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class ModuleViewModel extends ViewModel {

	public ModuleViewModel(ComponentModel componentModel, NodeBundle mNodeBundle) {
		super(componentModel, mNodeBundle);
	}

	@Override
	public int getViewModelType() {
		return 47001;
	}

	@Override
	public boolean isValid() {
		//没有子节点的module隐藏
		if (children == null || children.size() == 0) {
			return false;
		}
		return super.isValid();
	}
}
