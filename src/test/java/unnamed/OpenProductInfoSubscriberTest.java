/*
 * Opens items 3, 4 and 5 of the detail page against the coupon-data gateway server and checks the
 * information floats their components open: parameters, purchase limit, services, tax, size chart,
 * cookbook and quality tips. Each float is fetched with floatOf and read row by row with texts.
 * tap and withText find views by their shown text, and JhsMarketingHandlerTest reuses withText.
 * The last test gives several subscribers events with nothing to show and expects each one to
 * return FAILURE.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.taobao.android.detail.kit.fragment.GeneralFragment;
import com.taobao.android.detail.kit.fragment.ProductInfoFragment;
import com.taobao.android.detail.kit.fragment.QualityTipsFragment;
import com.taobao.android.detail.kit.fragment.RightListFragment;
import com.taobao.android.detail.kit.fragment.SizingChartFloatFragment;
import com.taobao.android.detail.kit.fragment.TaxDescFragment;
import com.tmall.wireless.detail.component.mxs.MxsCookbookFragment;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

import standin.GatewayServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.OpenCouponSubscriberTest.floatOf;
import static unnamed.OpenCouponSubscriberTest.open;
import static unnamed.OpenCouponSubscriberTest.row;
import static unnamed.OpenCouponSubscriberTest.settle;
import static unnamed.OpenCouponSubscriberTest.texts;

/** The item information floats that the page's components open. */
@RunWith(RobolectricTestRunner.class)
public class OpenProductInfoSubscriberTest {

    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        server = new GatewayServer(new File("src/test/data/coupon"), 0).start();
        server.install();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Finds the first view showing exactly the text, climbs to the ancestor whose listener is an
     * EventBinder.EventClickListener, clicks it and settles, so the float is in place when tap
     * returns.
     */
    private static void tap(View root, String text) throws Exception {
        View view = withText(root, text);
        while (!(shadowOf(view).getOnClickListener() instanceof EventBinder.EventClickListener)) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /**
     * Pre-order search for a TextView whose whole text equals the given text. "尺码" therefore does
     * not match "尺码表". The first match wins, and the result is null when nothing matches.
     */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theParameterAndPurchaseLimitComponentsOpenTheirFloats() throws Exception {
        TMItemDetailsActivity activity = open("3").get();
        View page = activity.getWindow().getDecorView();
        tap(page, "产品参数");
        ProductInfoFragment params = floatOf(activity, ProductInfoFragment.class);
        assertEquals("产品参数", params.tvTitle.getText().toString());
        assertEquals("品牌|示例|", texts(row(params, 0)));

        tap(page, "限购");
        GeneralFragment limits = floatOf(activity, GeneralFragment.class);
        assertEquals("商品限购", limits.tvTitle.getText().toString());
        // The separators are removed so that a sentence split over several text views compares as
        // one string.
        assertEquals("每人限购2件", texts(row(limits, 0)).replace("|", ""));

        // the services the action names by id, out of the rights of the page
        tap(page, "服务");
        RightListFragment services = floatOf(activity, RightListFragment.class);
        assertEquals("服务说明", services.tvTitle.getText().toString());
        // The action names one service id, so the float lists one row even when the page holds
        // more rights.
        assertEquals(1, services.lvData.getAdapter().getCount());
        assertEquals("正品保证|假一赔四|", texts(row(services, 0)));

        tap(page, "税费");
        TaxDescFragment tax = floatOf(activity, TaxDescFragment.class);
        assertEquals("税费说明", tax.tvTitle.getText().toString());
        assertEquals("进口税", texts(row(tax, 0)).replace("|", ""));
        assertEquals("税率|11.9%|", texts(row(tax, 1)));

        tap(page, "尺码");
        SizingChartFloatFragment size = floatOf(activity, SizingChartFloatFragment.class);
        assertEquals("国际尺码对照表", size.tvTitle.getText().toString());
        // The size chart float loads a web page; the check reads the last URL loaded by the
        // WebView inside its panel.
        assertEquals("http://size.example/chart/3", shadowOf(OpenCouponSubscriberTest.find(size.rlPanel, WebView.class)).getLastLoadedUrl());
        // The size chart entry labelled "尺码表" opens a page through its deep link instead of a
        // float.
        tap(page, "尺码表");
        assertEquals("tmall://page.tm/sizeChart?itemId=3", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theCookbookCardOpensTheRecipeOfTheItem() throws Exception {
        TMItemDetailsActivity activity = open("4").get();
        // The cookbook request is sent while the page opens, before any tap, and names the item as
        // mainItemId.
        assertEquals("4", server.last("mtop.tmall.miaoscm.cookbook.CookBookMtopApi.query").param("mainItemId"));
        View card = activity.findViewById(ResourceIds.Id.tm_detail_mxs_cookbook_title);
        // Unlike tap, this climbs until any click listener is found, not only an
        // EventClickListener.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        settle();
        MxsCookbookFragment recipe = floatOf(activity, MxsCookbookFragment.class);
        assertEquals("番茄炒蛋", recipe.tvTitle.getText().toString());
        String shown = texts(recipe.rlPanel);
        assertTrue(shown, shown.contains("家常菜|") && shown.contains("第一步|打蛋|"));
    }

    @Test
    public void theQualityTipsStripOpensTheServicesOfItsModules() throws Exception {
        TMItemDetailsActivity activity = open("5").get();
        View strip = withText(activity.getWindow().getDecorView(), "正品");
        // The strip's data comes after the page is drawn: wait for it, at most about 5 s.
        for (int i = 0; i < 50 && strip == null; i++) {
            Thread.sleep(50);
            settle();
            strip = withText(activity.getWindow().getDecorView(), "正品");
        }
        // Stops at the first ancestor that has a click listener.
        while (!strip.hasOnClickListeners()) {
            strip = (View) strip.getParent();
        }
        strip.performClick();
        settle();
        QualityTipsFragment tips = floatOf(activity, QualityTipsFragment.class);
        assertEquals("m1", server.last("mtop.taobao.aladdin.service.AldRecommendService.tmall.recommend2").param("moduleIds"));
        assertEquals("品质保障", texts(row(tips, 0)).replace("|", ""));
        // Row 1 begins with an empty text view, so its string starts with a separator.
        assertEquals("|正品保证|假一赔四|", texts(row(tips, 1)));
    }

    @Test
    public void aFloatWithNothingToListIsRefused() throws Exception {
        TMItemDetailsActivity activity = open("3").get();
        // Each subscriber gets an event with nothing in it: an empty event, a null limit, an empty
        // promotion list. Each must return FAILURE, and after settling no general float may be
        // present.
        assertEquals(HandleResult.FAILURE, new OpenProductInfoSubscriber(activity).handleEvent(new OpenProductInfoEvent()));
        assertEquals(HandleResult.FAILURE, new OpenProductSubscriber(activity).handleEvent(new PurchaseLimitEvent(null)));
        assertEquals(HandleResult.FAILURE,
                new ShopPromotionSubscriber(activity).handleEvent(new ShopPromotionEvent(new ArrayList<com.taobao.android.detail.sdk.model.node.ResourceNode.ShopPromotion>())));
        assertEquals(HandleResult.FAILURE, new OpenSizingChartSubscriber(activity).handleEvent(new SizeChartEvent()));
        assertEquals(HandleResult.FAILURE, new OpenTaxDescSubscriber(activity).handleEvent(new TaxDescEvent()));
        settle();
        assertNull(floatOf(activity, GeneralFragment.class));
    }
}
