/*
 * Connects the details activity to its own event bus. The constructor fetches the bus from
 * EventBusProvider, registerHandlers subscribes one handler per event id, and unregisterHandlers
 * removes them all. Every handler is built with the same activity, so they act on shared activity
 * state. Pair the two calls over the activity's lifetime so handlers holding the activity are not
 * left subscribed.
 */
package unnamed;

import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class DetailLoader {
    private EventCenter eventBus;

    private TMItemDetailsActivity activity;

    public DetailLoader(TMItemDetailsActivity activity) {
        // The bus is resolved once here, so this loader stays bound to that activity's bus.
        this.eventBus = EventBusProvider.forActivity(activity);
        this.activity = activity;
    }

    /**
     * Most subscriptions get their own new ThrottleEventFilter, so throttling is per handler: a
     * repeat of the same event id within 500 ms of the last accepted one is dropped for that
     * handler only.
     */
    public void registerHandlers() {
        // Each id here must match what the corresponding event returns from getEventId. For
        // example, LayoutListener returns 20034 for MainStructureRenderHandler, and
        // CouponInfoEvent returns 20032 for CouponExposureSubscriber.
        eventBus.subscribe(20001, new OpenUrlEventHandler(activity), new ThrottleEventFilter());
        eventBus.subscribe(20005, new ReloadDetailSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20201, new ShareSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20501, new OpenCommentViewSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20014, new PopPicGallerySubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20104, new OpenFullDescSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20015, new QuerySkuChoiceSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20605, new BuyNowClickedSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20604, new AddCartClickedSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20013, new WangxinEventHandler(activity), new ThrottleEventFilter());
        eventBus.subscribe(20601, new OpenShopSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(25503, new ReserveClickedSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20304, new DoFavSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20401, new OpenSkuSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20404, new SaveSkuSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(21001, new BuyNowOrderSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20702, new JhsRemindSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20010, new JhsMarketAddCartSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(25502, new OpenProductInfoSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20020, new CouponEventHandler(activity), new ThrottleEventFilter());
        eventBus.subscribe(20801, new OpenSizingChartSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(29903, new OpenChimaSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(29904, new ScheduleRemindSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(29907, new ReportDetailEventSubscriber(activity), new ThrottleEventFilter());
        // No filter is attached here, nor for the tracking and render handlers below, so quick
        // repeats of these events are all delivered.
        eventBus.subscribe(25501, new PassGalleryViewSubscriber(activity));
        eventBus.subscribe(20202, new TitleLongClickSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(25505, new OpenAreaListSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(25504, new OpenCookbookSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20022, new ShopPromotionSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20030, new OpenCouponSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20032, new CouponExposureSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(29911, new ContractDialogSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(29910, new CloseDialogSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(29913, new OpenProductSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(29912, new ContractDetailSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(29914, new ContractSelectSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20023, new CommonTrackArgsHandler(activity));
        eventBus.subscribe(20021, new ExposureTrackHandler(activity));
        eventBus.subscribe(20019, new TrackEventSubscriber(activity));
        eventBus.subscribe(20025, new OpenServicesSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(29915, new JhsMarketingHandler(activity), new ThrottleEventFilter());
        eventBus.subscribe(20033, new ViewModelRenderHandler(activity));
        eventBus.subscribe(20034, new MainStructureRenderHandler(activity));
        eventBus.subscribe(20403, new CombineGoodSubscriber(activity), new ThrottleEventFilter());
        eventBus.subscribe(20031, new OpenTaxDescSubscriber(activity), new ThrottleEventFilter());
    }

    public void unregisterHandlers(){
        // Counterpart to registerHandlers; call it when the activity goes away so its handlers
        // stop receiving events.
        eventBus.unsubscribeAll();
    }
}
