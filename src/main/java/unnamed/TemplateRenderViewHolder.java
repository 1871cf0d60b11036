/*
 * Hosts a template-driven render view inside a full-size frame. Binding a row model asks that
 * model to load its template, with this holder as the listener. When the template is ready, the
 * holder builds a RenderItem once per container and pushes the model's JSON into it. If a newly
 * bound model has a different template id, the container is emptied, which forces a rebuild on the
 * next ready callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tmall.wireless.render.RenderItem;

public class TemplateRenderViewHolder extends BaseViewHolder<DynamicRowViewModel> implements RenderItem.EventListener2, DynamicRowViewModel.TemplateListener{

    private FrameLayout container;
    private RenderItem renderItem;
    private DynamicRowViewModel viewModel;

    public TemplateRenderViewHolder(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        container = new FrameLayout(context);
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    @Override
    protected void bindViewModel(DynamicRowViewModel dynamicRowViewModel) {

        // The new model is compared with the previously bound one; on the first bind viewModel is
        // null, so nothing is cleared.
        if (viewModel != null && !dynamicRowViewModel.templateId.equals(viewModel.templateId)){
            container.removeAllViews();
        }

        dynamicRowViewModel.load(context, this);
        viewModel = dynamicRowViewModel;
    }

    @Override
    public void recycle() {
        super.recycle();
        container=null;
    }

    @Override public void onTemplateReady(String templateID, String filePath) {
        // Ignores callbacks after recycle, when container is null, and callbacks for a template
        // other than the currently bound data's, such as a late load for a row that has since been
        // rebound.
        if (container != null && templateID.equals(data.templateId)){
            // Rebuilds only when a template switch has cleared the container or no item exists
            // yet; otherwise only the render data and the listener are refreshed.
            if (container.getChildCount() == 0 || renderItem == null) {
                container.removeAllViews();
                renderItem = RenderItem
                    .createForTemplate((Activity)context, filePath, data.templateType, data.templateJson);
                container.addView(renderItem.obtainRenderView());
            }
            renderItem.setRenderData(data.templateJson);
            renderItem.eventListener = this;
        }

    }


}
