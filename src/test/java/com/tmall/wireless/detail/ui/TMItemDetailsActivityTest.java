/*
 * Robolectric tests that open TMItemDetailsActivity from an intent and check three things: the
 * requests the local gateway server received, the texts left visible in the window, and the
 * activities the page started. A new server is started in @Before and stopped in @After, so
 * server.last, server.received and server.await only see the current test's calls. Each action is
 * followed by settle(), because the page's work is spread over pending gateway calls, other
 * threads and the main looper. texts() collects what is on screen, detailRequests() counts detail
 * calls, and nextStarted() takes started intents one at a time.
 */
package com.tmall.wireless.detail.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.wireless.detail.core.TMDetailInitial;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.GatewayServer;
import standin.PendingCalls;
import unnamed.ByteCache;
import unnamed.RemoteDetailConfig;
import unnamed.EventCenter;
import unnamed.JumpEvent;
import unnamed.ToggleEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The detail page: opened by id or page URL, loaded from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TMItemDetailsActivityTest {

    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server, so requests from earlier tests never show up in
        // server.last or server.received.
        server = new GatewayServer(new File("src/test/data/detail"), 0).start().install();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ActivityController<TMItemDetailsActivity> open(Intent intent) throws Exception {
        // The component is set explicitly so that ACTION_VIEW intents with only a page URL still
        // build this activity.
        intent.setClassName(RuntimeEnvironment.getApplication(), TMItemDetailsActivity.class.getName());
        // setup() runs create, start, resume and visible; the load that these start is then
        // finished by settle().
        ActivityController<TMItemDetailsActivity> controller = Robolectric.buildActivity(TMItemDetailsActivity.class, intent).setup();
        settle();
        return controller;
    }

    private ActivityController<TMItemDetailsActivity> openById(String id) throws Exception {
        return open(new Intent().putExtra("key_intent_item_id", id));
    }

    /**
     * Several rounds are needed because one round can start more work: a gateway answer handled on
     * the main looper may send another call. Each round waits up to 10 s for pending calls, then
     * lets other threads run, then runs main-looper tasks due within 100 ms.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            PendingCalls.awaitIdle(10000);
            Thread.sleep(40); // work that the page hands to other threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static List<String> texts(View view, List<String> out) {
        // Only the view's own visibility is checked, but recursion stops at a hidden view, so
        // nothing under a GONE or INVISIBLE parent is collected.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }
        // Returns the same list it was given, filled depth-first in child order, so the callers
        // can pass a fresh list inline.
        return out;
    }

    private int detailRequests() {
        int n = 0;
        for (GatewayServer.Request r : server.received()) {
            // Other APIs also reach the server, so only getDetail calls are counted.
            n += r.api.equals("mtop.taobao.detail.getDetail") ? 1 : 0;
        }
        return n;
    }

    private static Intent nextStarted() {
        // Each call removes one intent from Robolectric's queue and gives null once the queue is
        // empty, so calling it also drains the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    public void opensTheItemOfTheIdExtraAndShowsItsComponents() throws Exception {
        assertTrue(TMDetailInitial.getInstance().initialized);
        TMItemDetailsActivity activity = openById("1001").get();

        assertEquals("1001", server.last("mtop.taobao.detail.getDetail").param("itemNumId"));
        assertFalse(activity.isFinishing());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<String>());
        assertTrue(shown.toString(), shown.contains("测试商品标题"));
        // The price is matched as a substring of the joined list, since it may be part of a longer
        // text.
        assertTrue(shown.toString(), shown.toString().contains("19.90"));
        assertTrue(shown.toString(), shown.contains("加入购物车"));
        assertEquals("测试商品标题", activity.getNewDetailModel().itemNode.title);
    }

    @Test
    public void opensTheItemOfThePageUrlWithItsQueryParameters() throws Exception {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/itemDetail?itemId=1001&ybhpss=yb1")));

        GatewayServer.Request sent = server.last("mtop.taobao.detail.getDetail");
        assertEquals("6.0", sent.version);
        assertEquals("1001", sent.param("itemNumId"));
        assertTrue(sent.data, sent.data.contains("yb1"));
    }

    @Test
    public void theNetworkAnswerWinsOverTheCachedOneAndReplacesIt() throws Exception {
        RemoteDetailConfig.getInstance().setUseCache(true);
        // The cache holds an older title under the same id. The test passes only if the network
        // title is shown and the cached bytes are rewritten with it.
        ByteCache.saveBytes("1001", ("{\"ret\":[\"SUCCESS::\"],\"data\":{\"itemNode\":{\"itemId\":\"1001\",\"title\":\"旧标题\"},"
                + "\"layout\":[{\"id\":\"title\",\"key\":\"title_share\"}]}}").getBytes("UTF-8"));
        TMItemDetailsActivity activity = openById("1001").get();

        assertEquals("测试商品标题", activity.getNewDetailModel().itemNode.title);
        assertTrue(new String(ByteCache.loadBytes("1001"), "UTF-8").contains("测试商品标题"));
    }

    @Test
    public void aScheduleWithAnEmptyHighlightWordShowsItsSteps() throws Exception {
        TMItemDetailsActivity activity = openById("1006").get();

        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<String>());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("付定金", "定金10元", "尾款90元")));
    }

    @Test
    public void aVipShopRowShowsItsTitleAndAGoodQualityRowItsCertificates() throws Exception {
        TMItemDetailsActivity activity = openById("1008").get();

        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<String>());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("天猫会员店", "正品保障")));
    }

    @Test
    public void rowsScrolledAwayAndBackShowTheirContentOnce() throws Exception {
        ActivityController<TMItemDetailsActivity> controller = openById("1007");
        controller.windowFocusChanged(true);
        settle();
        View page = controller.get().getWindow().getDecorView();
        ListView list = controller.get().getDetailController().getListView();
        List<String> rows = Arrays.asList("包邮", "联系卖家", "面料很舒服", "付定金");

        // the user drags the list past the rows and back: the list binds their recycled views again
        for (int dy : new int[] {300, 300, 300, 300}) {
            list.scrollListBy(dy);
            settle();
        }
        // After four 300 px drags (1200 px), none of the four rows may still be visible.
        assertTrue(Collections.disjoint(texts(page, new ArrayList<String>()), rows));
        for (int dy : new int[] {-300, -300, -300, -300}) {
            list.scrollListBy(dy);
            settle();
        }
        List<String> shown = texts(page, new ArrayList<String>());
        for (String row : rows) {
            // Each row must appear exactly once, so a recycled view that is bound again must not
            // add its content a second time.
            assertEquals(shown.toString(), 1, Collections.frequency(shown, row));
        }
    }

    @Test
    public void aNonNumericIdFinishesThePageWithoutARequest() throws Exception {
        // "12a" is not numeric, so the page finishes before it sends any detail request.
        assertTrue(openById("12a").get().isFinishing());
        assertNull(server.last("mtop.taobao.detail.getDetail"));
    }

    @Test
    public void aFailedAnswerOrOneWithoutLayoutLeavesForTheItemsWebPage() throws Exception {
        assertTrue(openById("1002").get().isFinishing());
        // The fallback intent carries the item's web page in its url query parameter, built from
        // the id.
        assertEquals("//detail.tmall.com/item.htm?id=1002", nextStarted().getData().getQueryParameter("url"));

        assertTrue(openById("1005").get().isFinishing());
        assertEquals("//detail.tmall.com/item.htm?id=1005", nextStarted().getData().getQueryParameter("url"));
    }

    @Test
    public void aRedirectUrlLeavesForThatPage() throws Exception {
        TMItemDetailsActivity activity = openById("1003").get();

        assertTrue(activity.isFinishing());
        assertEquals("http://h5.example/item/1003", nextStarted().getData().getQueryParameter("url"));
    }

    @Test
    public void aDisabledItemShowsTheSoldOutRecommendationWhichTakesBack() throws Exception {
        TMItemDetailsActivity activity = openById("1004").get();

        // A disabled item triggers a second call, to the offline-item recommendation service,
        // carrying the same item id.
        assertEquals("1004", server.await("mtop.taobao.aladdin.service.AldRecommendService.offlineItem", 10000).param("itemId"));
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<String>());
        // The recommendation is parsed off the main thread: wait for it, at most about 5 s.
        for (int i = 0; i < 50 && !shown.contains("此商品已下架"); i++) {
            Thread.sleep(50);
            settle();
            shown = texts(activity.getWindow().getDecorView(), new ArrayList<String>());
        }
        assertTrue(shown.toString(), shown.contains("此商品已下架"));
        activity.onBackPressed();
        // Back on the sold-out view is handled by the page and does not finish the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refreshAndTheReloadEventRequestTheItemAgain() throws Exception {
        TMItemDetailsActivity activity = openById("1001").get();
        // Requests made while opening are cleared, so the counts below include only refresh and
        // reload.
        server.clear();

        // Action 1 of the action bar listener is the refresh action, and it sends exactly one new
        // detail request.
        activity.getNavigationLayout().getActionBar().getOnActionListener().onPerform(1);
        settle();
        assertEquals(1, detailRequests());

        EventCenter.post(activity, new ToggleEvent());
        settle();
        // The count is cumulative: one request from refresh plus one from the reload event.
        assertEquals(2, detailRequests());
    }

    @Test
    public void aJumpEventPostedOnThePagesBusOpensItsUrlButNotARepeatWithin500ms() throws Exception {
        TMItemDetailsActivity activity = openById("1001").get();
        // Drains anything started while opening, so the next check sees only the jump.
        nextStarted();

        EventCenter.post(activity, new JumpEvent("tmall://page.tm/shop?shopId=33"));

        assertEquals("tmall://page.tm/shop?shopId=33", nextStarted().getDataString());
        EventCenter.post(activity, new JumpEvent("tmall://page.tm/shop?shopId=33"));
        // The same URL posted again inside the 500 ms window is dropped, so nothing is started.
        assertNull(nextStarted());
        // 600 ms is past the 500 ms window, so the third post opens the URL again.
        Thread.sleep(600); // the filter reads the wall clock
        EventCenter.post(activity, new JumpEvent("tmall://page.tm/shop?shopId=33"));
        assertEquals("tmall://page.tm/shop?shopId=33", nextStarted().getDataString());
    }

    @Test
    public void backFromAnotherTabGoesToTheFirstTabThenLeaves() throws Exception {
        ActivityController<TMItemDetailsActivity> controller = openById("1001");
        controller.windowFocusChanged(true);
        settle();
        TMItemDetailsActivity activity = controller.get();
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<String>());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("商品", "详情", "评价")));

        // Jumps straight to the third tab, with no animation to wait for.
        activity.viewPager.setCurrentItem(2, false);
        activity.onBackPressed();
        settle();
        // The first back press returns to tab 0 and keeps the page open. Only the second back
        // press finishes it.
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNonNumericIdInThePageUrlFinishesThePageWithoutARequest() throws Exception {
        assertTrue(open(new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/itemDetail?itemId=12a"))).get().isFinishing());
        assertNull(server.last("mtop.taobao.detail.getDetail"));
    }
}
