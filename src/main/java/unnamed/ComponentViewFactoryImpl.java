/*
 * Maps the type code of a general view model to a new section, block or view component built for
 * the given activity. It serves the component-view list of BottomBarFactory. There, an unmatched
 * code or a null activity or model yields null, so the search can try the next registered factory.
 * Every call constructs a new component, and nothing is shared between calls.
 */
package unnamed;

import android.app.Activity;

public class ComponentViewFactoryImpl implements ComponentViewFactory {
    @Override
    public ComponentView<? extends  ViewModel> create(Activity activity, ViewModel viewModel) {
        // Both arguments are checked first, so a missing activity or model returns null instead of
        // failing inside getViewModelType.
        if(activity == null || viewModel == null){
            return null;
        }
        // Each case builds its component with the activity as context. Matching is by exact code,
        // with no range logic.
        switch (viewModel.getViewModelType()) {
            case 30018:
                return new ShopInfoSection(activity);
            case 30017:
                return new SellerHeaderSection(activity);
            case 30038:
                return new ScheduleSection(activity);
            case 30011:
                return new ShopPromotionSection(activity);
            case 30035:
                return new EntranceListView(activity);
            case 30002:
                return new TitleView(activity);
            case 30015:
                return new RateItemBlock(activity);
            case 30013:
                return new RateHeaderBlock(activity);
            case 46002:
                return new EntranceItemView(activity);
            case 30004:
                return new PriceTagBlock(activity);
            case 30003:
                return new ShopTitleBlock(activity);
            case 30005:
                return new TipView(activity);
            case 30030:
                return new ComboEntryView(activity);
            case 30037:
                return new GroupBuyView(activity);
            case 30014:
                return new RateTagsBlock(activity);
            case 30027:
                return new ImageBarHolder(activity);
            case 30029:
                return new O2oHolder(activity);
            case 30012:
                return new SkuBarView(activity);
            case 30007:
                return new SubInfoView(activity);
            case 41003:
                return new MarketFlashViewHolder(activity);
            case 40002:
                return new MarketBannerViewHolder(activity);
            case 41002:
                return new MarketHotViewHolder(activity);
            case 41001:
                return new MarketRecommendViewHolder(activity);
            case 30034:
                return new PromotionInfoSection(activity);
            case 30031:
                return new TitleHolder(activity);
            case 35035:
                return new QualityTipsBlock(activity);
            case 30008:
                return new ProtectionBlock(activity);
            case 47001:
                return new ButtonContainerView(activity);
            case 30020:
                return new BannerBlock(activity);
            case 35034:
                return new FmcgRecommendHolder(activity);
            case 46001:
                return new EntranceView(activity);
        }
        // Null tells the caller this factory does not handle the code, and the caller decides what
        // to show instead.
        return null;
    }


}
