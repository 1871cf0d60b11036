/*
 * Picks the view class that renders a view model, keyed by the model's view-model type id. The ids
 * are the same set ComponentModelFactory assigns when it builds models, so every model built there
 * finds a view here. An unknown id, a null activity or a null model returns null, which callers
 * must handle.
 */
package unnamed;

import android.app.Activity;

public class ViewModelComponentFactory implements ComponentViewFactory {
    @Override
    public ComponentView<? extends ViewModel> create(Activity activity, ViewModel model) {
        if (activity == null || model == null) {return null;}
        ComponentView<? extends ViewModel> viewHolder = null;
        // Each case builds a new holder tied to the activity; nothing is cached, so every call
        // returns a fresh view.
        switch (model.getViewModelType()) {
            case 30001:
                viewHolder = new MainGalleryView(activity);
                break;
            case 30024:
                viewHolder = new MagicPairViewHolder(activity);
                break;
            case 30025:
                viewHolder = new ImageItemHolder(activity);
                break;
            case 30032:
                viewHolder = new RelatedProductionViewHolder(activity);
                break;
            case 47002:
                viewHolder = new TemplateRenderViewHolder(activity);
                break;
            case 60004:
                viewHolder = new MainContainerViewHolder(activity);
                break;
            case 60001:
                viewHolder = new MxsSkuView(activity);
                break;
            case 60002:
                viewHolder = new MxsCookbookView(activity);
                break;
            case 60003:
                viewHolder = new MxsTitleView(activity);
                break;
            case 30033:
                viewHolder = new VipShopViewHolder(activity);
                break;
            case 30036:
                viewHolder = new GoodQualityViewHolder(activity);
                break;
        }
        return viewHolder;
    }
}
