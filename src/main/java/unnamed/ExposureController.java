/*
 * Wraps an activity's content views in an ExposureLayer and starts a background fetch whose result
 * is handed to that layer. All three public methods do nothing unless RemoteDetailConfig has
 * exposureEnabled set. The fetched model is applied only if attachExposureLayer has created the
 * layer by the time the task finishes.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.detail.exposure.ExposureLayer;

public class ExposureController {
	private String itemId;
	ExposureLayer exposureLayer;
	public ExposureController(final FragmentActivity activity, String itemId) {
		this.itemId = itemId;
    }
	
	public void fetchExposureModel(Activity activity) {
		if (!RemoteDetailConfig.getInstance().exposureEnabled) {
			return;
		}
		new ExposureFetchTask(this).execute(itemId);
	}
	
	public void attachExposureLayer(Activity activity) {
		if (!RemoteDetailConfig.getInstance().exposureEnabled) {
			return;
		}
		ViewGroup contentView = (ViewGroup)activity.findViewById(android.R.id.content);
		if (contentView == null) {
			return;
		}
		// On first attach, every existing child of the content view moves into the new layer with
		// its own layout params. Removing index 0 before adding keeps each view under a single
		// parent.
		if (exposureLayer == null) {
			exposureLayer = new ExposureLayer(activity);
			while (contentView.getChildCount() > 0) {
				View child = contentView.getChildAt(0);
				contentView.removeViewAt(0);
				exposureLayer.addView(child, child.getLayoutParams());
			}
		}
		// The layer is re-added only when it is not already the first child. It is first detached
		// from any previous parent and then fills the content view.
		if (!(contentView.getChildAt(0) instanceof ExposureLayer)) {
			ViewGroup parent = (ViewGroup) exposureLayer.getParent();
			if (parent != null) {
				parent.removeView(exposureLayer);
			}
			contentView.addView(exposureLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}
	
	public void detachExposureLayer(Activity activity) {
		if (!RemoteDetailConfig.getInstance().exposureEnabled) {
			return;
		}
		ViewGroup contentView = (ViewGroup)activity.findViewById(android.R.id.content);
		if (contentView != null) {
			View child = contentView.getChildAt(0);
			// Removing the layer also removes the original views it holds. Clearing the field
			// makes the next attach build a fresh layer from whatever the content view then
			// contains.
			if (child instanceof ExposureLayer) {
				contentView.removeView(exposureLayer);
				exposureLayer = null;
			}
		}
	}
}
