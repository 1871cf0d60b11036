/*
 * Drives the item detail page in Robolectric against a gateway server fed from the coupon data
 * folder. A test opens an item by its deep link, taps a coupon entry or the promotion bar, lets
 * the page settle, then reads the float fragment the page added and the last request the server
 * got for an api name. The static helpers open, settle, find, floatOf, row and texts are also used
 * by the other detail-page tests. Tests sign in only where they need to, and the after step signs
 * out and stops the server.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.kit.fragment.CouponFragment;
import com.taobao.android.detail.kit.fragment.FloatFragment;
import com.taobao.android.detail.kit.fragment.ShopPromotionFragment;
import com.taobao.android.detail.kit.view.widget.EntranceList;
import com.tmall.wireless.common.core.TMAccountManager;
import com.tmall.wireless.detail.component.couponinfo.CouponInfoFragment;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.util.TMStaUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import standin.GatewayServer;
import standin.PendingCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coupons and shop promotions of the detail page, from their components to the floats. */
@RunWith(RobolectricTestRunner.class)
public class OpenCouponSubscriberTest {

    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server for each test; stop signs out first so that sign-in state does not reach
        // the next test.
        server = new GatewayServer(new File("src/test/data/coupon"), 0).start();
        server.install();
    }

    @After
    public void stop() {
        TMAccountManager.logout();
        server.stop();
    }

    /**
     * Builds the activity from a tmall deep link carrying the item id and runs setup, which
     * creates, starts, resumes and shows it. It then settles, so that the page's first requests
     * and their answers are in before the caller looks at the page.
     */
    static ActivityController<TMItemDetailsActivity> open(String itemId) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/itemDetail?itemId=" + itemId));
        ActivityController<TMItemDetailsActivity> controller = Robolectric.buildActivity(TMItemDetailsActivity.class, intent).setup();
        settle();
        return controller;
    }

    /**
     * Runs five rounds. Each round waits up to 10 s for PendingCalls to go idle, sleeps briefly,
     * then moves the main looper 600 ms ahead so that posted and delayed tasks run. One round's
     * looper work can start new calls, so the rounds repeat to let such chains finish.
     */
    static void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            PendingCalls.awaitIdle(10000);
            Thread.sleep(40); // work that the page hands to other threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
    }

    /**
     * Depth-first and pre-order, starting with the root itself. It returns the first view that is
     * an instance of the class, or null if none is.
     */
    static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Looks a fragment up by a tag equal to the class's simple name, so CouponFragment.class looks
     * for the tag "CouponFragment". The result is null when no fragment has that tag.
     */
    static <T extends Fragment> T floatOf(TMItemDetailsActivity activity, Class<T> cls) {
        return cls.cast(activity.getSupportFragmentManager().findFragmentByTag(cls.getSimpleName()));
    }

    /**
     * A ListView creates its row views during layout, so it is measured and laid out at 1080×1500
     * before reading children. The position is therefore an index among the rows that fit and are
     * shown, and null past the last one.
     */
    static View row(FloatFragment fragment, int position) {
        ListView list = fragment.lvData;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        return list.getChildAt(position);
    }

    /**
     * Joins the text of every TextView in pre-order, each followed by '|'. A row with "￥5" and
     * "满50减5" gives "￥5|满50减5|". Buttons are TextViews, so their labels appear too, as in the
     * expected value of the shop coupon test.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void signingInFromTheCouponEntryTakesTheItemsCouponFromTheApiTheNodeNames() throws Exception {
        ActivityController<TMItemDetailsActivity> page = open("541865527188");
        TMItemDetailsActivity activity = page.get();
        find(activity.getWindow().getDecorView(), EntranceList.class).performClick();
        settle();
        // signed out: the host's login page opens first
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals("login", login.getData().getLastPathSegment());
        assertNull(floatOf(activity, CouponInfoFragment.class));

        TMAccountManager.login("7001", "buyer", "sid");
        // Pausing and resuming stands for coming back from the login page. From here the test
        // expects the coupon list to be fetched and shown with no further tap.
        page.pause().resume();
        settle();

        GatewayServer.Request list = server.last("mtop.test.coupon.list");
        assertEquals("541865527188", list.param("itemId"));
        CouponInfoFragment coupons = floatOf(activity, CouponInfoFragment.class);
        assertEquals("领取优惠券", coupons.tvTitle.getText().toString());
        // Keeps the argument array of the last commitEventWithArgs event named Light_Coupon_Show,
        // reading slot 0 as the method, slot 3 as the event name and slot 6 as the string
        // arguments.
        String exposure = null;
        for (Object[] event : TMStaUtil.EVENTS) {
            if ("commitEventWithArgs".equals(event[0]) && "Light_Coupon_Show".equals(event[3])) {
                exposure = Arrays.toString((String[]) event[6]);
            }
        }
        assertTrue(exposure, exposure.contains("pos=1"));
        Button take = find(row(coupons, 0), Button.class);
        take.performClick();
        settle();

        GatewayServer.Request fetch = server.last("mtop.test.coupon.apply");
        assertEquals("2200512345", fetch.param("sellerId"));
        assertEquals("u1", fetch.param("uuid"));
        // The button is looked up again rather than reusing take, because the list can rebuild its
        // row views after the apply answer arrives.
        take = find(row(coupons, 0), Button.class);
        assertEquals(activity.getString(R.string.tm_mcart_str_coupon_got), take.getText().toString());
        assertFalse(take.isEnabled());
    }

    @Test
    public void theShopCouponEntryListsTheSellersCouponsAndTakesOneForThatSeller() throws Exception {
        // Item 2 shows the shop coupon entry: its list request names seller 22, and taking a
        // coupon sends that seller and the coupon's activity id.
        TMAccountManager.login("7001", "buyer", "sid");
        TMItemDetailsActivity activity = open("2").get();
        find(activity.getWindow().getDecorView(), EntranceList.class).performClick();
        settle();

        assertEquals("22", server.last("mtop.shop.querybuyerbonus").param("sellerId"));
        CouponFragment coupons = floatOf(activity, CouponFragment.class);
        assertEquals("优惠券", coupons.tvTitle.getText().toString());
        assertEquals("￥5|满50减5|12.31|" + activity.getString(R.string.tm_mcart_str_coupon_get) + "|", texts(row(coupons, 0)));
        find(row(coupons, 0), Button.class).performClick();
        settle();

        GatewayServer.Request fetch = server.last("mtop.shop.getshopbonus");
        assertEquals("22", fetch.param("sellerId"));
        assertEquals("b1", fetch.param("activityId"));
        assertFalse(find(row(coupons, 0), Button.class).isEnabled());
    }

    @Test
    public void theShopPromotionBarListsThePromotionsOfItsAction() throws Exception {
        TMItemDetailsActivity activity = open("541865527188").get();
        View bar = activity.findViewById(AppResources.ViewIds.youhui_text);
        // The click listener sits on an ancestor of the text view, so the loop climbs parents
        // until it finds an EventBinder.EventClickListener.
        while (!(shadowOf(bar).getOnClickListener() instanceof EventBinder.EventClickListener)) {
            bar = (View) bar.getParent();
        }
        bar.performClick();
        settle();

        ShopPromotionFragment promotions = floatOf(activity, ShopPromotionFragment.class);
        assertEquals("店铺优惠", promotions.tvTitle.getText().toString());
        assertEquals("满200减20|满减|", texts(row(promotions, 0)));
    }

    @Test
    public void theEventsLinkIsOpenedAndAnEmptyCouponListSaysSo() throws Exception {
        TMAccountManager.login("7001", "buyer", "sid");
        TMItemDetailsActivity activity = open("541865527188").get();
        // The subscriber is called directly. An event with only linkUrl starts an activity for
        // that link and opens no coupon float.
        new OpenCouponSubscriber(activity).handleEvent(new OpenCouponEvent(
                JSONObject.parseObject("{\"linkUrl\":\"tmall://page.tm/couponList?id=5\"}")));
        settle();
        assertEquals("tmall://page.tm/couponList?id=5", shadowOf(activity).getNextStartedActivity().getDataString());
        assertNull(floatOf(activity, CouponInfoFragment.class));

        // An event with mtopUrl makes the page request that api with the event's itemId. The float
        // then shows the list area's empty-state text.
        new OpenCouponSubscriber(activity).handleEvent(new OpenCouponEvent(JSONObject.parseObject(
                "{\"mtopUrl\":\"mtop.test.coupon.list\",\"itemId\":\"9\",\"sellerId\":\"22\"}")));
        settle();
        assertEquals("9", server.last("mtop.test.coupon.list").param("itemId"));
        // Dropping the title and close labels leaves only the text of the list area.
        assertEquals("暂无数据|", texts(floatOf(activity, CouponInfoFragment.class).rlPanel).replace("优惠券|关闭|", ""));
    }

    @Test
    public void signedOutTheShopCouponsOnlyAskForSignIn() throws Exception {
        // Signed out, the shop coupon entry only shows the sign-in toast: no float opens and no
        // list request reaches the server.
        TMItemDetailsActivity activity = open("2").get();
        find(activity.getWindow().getDecorView(), EntranceList.class).performClick();
        settle();
        assertEquals(activity.getString(R.string.tm_str_pls_login), ShadowToast.getTextOfLatestToast());
        assertNull(floatOf(activity, CouponFragment.class));
        assertNull(server.last("mtop.shop.querybuyerbonus"));
    }

    @Test
    public void twoCouponsTakenOneRightAfterTheOtherBothShowAsTaken() throws Exception {
        TMAccountManager.login("7001", "buyer", "sid");
        TMItemDetailsActivity activity = open("541865527188").get();
        find(activity.getWindow().getDecorView(), EntranceList.class).performClick();
        settle();
        CouponInfoFragment coupons = floatOf(activity, CouponInfoFragment.class);
        // Both taps happen with no settle between them, so the second is sent before the first
        // answer is handled.
        find(row(coupons, 0), Button.class).performClick();
        find(row(coupons, 1), Button.class).performClick();
        settle();

        assertFalse(find(row(coupons, 0), Button.class).isEnabled());
        assertFalse(find(row(coupons, 1), Button.class).isEnabled());
    }

    @Test
    public void aSecondCouponTappedBeforeTheFirstIsAnsweredDoesNotTakeTheFirstOnesMark() throws Exception {
        TMAccountManager.login("7001", "buyer", "sid");
        TMItemDetailsActivity activity = open("62").get();
        find(activity.getWindow().getDecorView(), EntranceList.class).performClick();
        settle();
        CouponFragment coupons = floatOf(activity, CouponFragment.class);

        // the buyer taps the first coupon and, before its answer is in, the second one
        find(row(coupons, 0), Button.class).performClick();
        find(row(coupons, 1), Button.class).performClick();
        settle();

        assertEquals("b1", server.last("mtop.shop.getshopbonus").param("activityId"));
        assertFalse(find(row(coupons, 0), Button.class).isEnabled());
        assertTrue(find(row(coupons, 1), Button.class).isEnabled());
    }
}
