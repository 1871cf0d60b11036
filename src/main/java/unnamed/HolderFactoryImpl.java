/*
 * Maps the integer type code of a description view model to a newly built description component,
 * with one case per supported code. An unknown code returns null, which lets the registry's search
 * move on to another factory of the same kind. ViewModelAdapter then falls back to an empty view
 * if no factory answers. Each call builds a new instance, so the caller owns the result and
 * nothing is cached here.
 */
package unnamed;

import android.app.Activity;

import com.taobao.android.detail.kit.view.holder.desc.ProductInfoViewHolder;

public class HolderFactoryImpl implements HolderFactory {

    @Override
    public DescComponent<? extends DescViewModel> create(Activity context, DescViewModel viewModel) {
        // viewModel is read without a null check, so callers must pass a non-null model.
        switch (viewModel.getViewModelType()){
            case 35011:
                return new DescPicHolder(context);
            case 35018:
                return new PackingListComponent(context);
            case 35020:
                return new ModelWearComponent(context);
            case 35016:
                return new PicWithTitleComponent(context);
            case 35021:
                return new DescTipsHolder(context);
            case 35010:
                return new  SkuBarHolder(context);
            case 35026:
                return new  QualityHolder(context);
            case 35013:
                return new GoodsMatchingView(context);
            case 35015:
                return new ProductInfoViewHolder(context);
            case 35029:
                return new DescVideoHolder(context);
            case 35007:
                return new DescCarouselHolder(context);
            case 35012:
                return new ItemInfoComponent(context);
            case 35031:
                return new DescMaskHolder(context);
            case 35017:
                return new DescImageHolder(context);
            case 35033:
                return new DescSpaceHolder(context);
            case 35019:
                return new HotAreaComponent(context);
            case 35008:
                return new DescTextHolder(context);
            case 35014:
                return new SizeChartHolder(context);
            case 35009:
                return new DivisionTitleView(context);
            case 35004:
                return new ExpandableDescView(context);
            case 35022:
                return new ImageDescView(context);
            case 35028:
                return new DividerView(context);
            case 35032:
                return new OfflineStoreComponent(context);
            case 35023:
                return new TextBlockView(context);
            case 35024:
                return new VideoComponent(context);
            case 35002:
                return new HorizontalDescHolder(context);
            case 35003:
                return new DescBlockHolder(context);
        }
        // Null rather than a default component marks the code as unsupported, so any code not
        // listed above ends here.
        return null;
    }
}
