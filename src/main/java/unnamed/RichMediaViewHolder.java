/*
 * Builds a rich-media block once per holder: a RelativeLayout hosting a view holder that
 * RichMediaManager creates for the block's content type. The holder is bound to a model made from
 * the block's data, sized to the screen width and started playing. Later buildView calls return
 * the same container. The block is visible only when RemoteDetailConfig reports isPlaySupplyDesc as
 * false.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

public class RichMediaViewHolder extends DescComponent {

	private ViewHolder richMediaHolder;
	RelativeLayout richMediaContainer;

	@Override
	protected boolean shouldHide(DescViewModel viewModel) {
		return !canShow((ContentBlockViewModel) viewModel);
	}

	@Override
	protected void bindViewModel(DescViewModel viewModel) {

	}

	@Override
	protected View buildView(DescViewModel viewModel) {
		return buildRichMedia((ContentBlockViewModel) viewModel);
	}

	public RichMediaViewHolder(Activity activity) {
		super(activity);
	}
	
	protected View buildRichMedia(ContentBlockViewModel viewModel) {
		if (richMediaContainer == null) {
			richMediaContainer = new RelativeLayout(activity);
			richMediaHolder = RichMediaManager.createViewHolder(activity, viewModel.contentType);
			richMediaContainer.addView(richMediaHolder.getView(), 
					new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			try {
				Object model = RichMediaManager.createModel(viewModel.data, viewModel.contentType);
				richMediaHolder.bind(model);
				
				// The height keeps the block's aspect ratio at full screen width. For example,
				// screenWidth 1080 with width 750 and height 500 gives 1.0*1080*500/750 = 720.
				int height = (int) Math.round(1.0 * AppContext.screenWidth * viewModel.height / viewModel.width);
				richMediaHolder.getView().setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
				// RichMediaManager.disabled is set to true before playback starts. A playback
				// failure is only logged and leaves the view visible.
				RichMediaManager.disabled = true;
				try {
					RichMediaManager.play2(richMediaHolder);
				} catch (Exception e) {
					DetailLog.traceException("RichMediaViewHolder", e);
				}
			} catch (Exception e) {
				// If creating or binding the model throws, the item view is hidden, but the
				// container is still cached and returned.
				itemView.setVisibility(View.GONE);
				DetailLog.traceException("RichMediaViewHolder", e);
			}
		}
		return richMediaContainer;
	}

	protected boolean canShow(ContentBlockViewModel viewModel) {
		return !RemoteDetailConfig.getInstance().isPlaySupplyDesc();
	}
}
