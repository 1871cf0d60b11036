/*
 * Opens the VR shop list with a seller and item id against a GatewayServer over the panorama data
 * folder. It checks paging, the end of paging, a failed first answer and the tap that opens a
 * store's panorama. settle has to run after every open and pull, because the page's answers arrive
 * through pending calls, other threads and delayed main-looper tasks. The item id "0" selects a
 * failing answer from the folder.
 */
package com.tmall.wireless.detail.tmshop.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import standin.GatewayServer;
import standin.PendingCalls;
import unnamed.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The VR shop list: paged stores, the end of paging, a failed answer, a tap to the panorama. */
@RunWith(RobolectricTestRunner.class)
public class TMVRShopListActivityTest {

    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        server = new GatewayServer(new File("src/test/data/panorama"), 0).start().install();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Five rounds are used because one finished call can queue work that starts the next. Each
     * round waits up to 10 seconds for pending calls, sleeps 40 ms, and advances the main looper's
     * clock by 100 ms.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            PendingCalls.awaitIdle(10000);
            Thread.sleep(40); // work that the page hands to other threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * The ids go in as intent extras, and "77" comes back later in the panorama link.
     */
    private static TMVRShopListActivity open(String itemId) throws Exception {
        Intent intent = new Intent().putExtra("sellerId", "77").putExtra("itemId", itemId);
        TMVRShopListActivity activity = Robolectric.buildActivity(TMVRShopListActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void showsTwoPagesOfStoresThenTheEndAndATapOpensThePanorama() throws Exception {
        TMVRShopListActivity activity = open("1001");
        assertEquals("1001", server.last("mtop.miao2o.store.list").param("itemId"));
        PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(R.id.tm_vr_shoplist_listview);
        ListAdapter adapter = list.getRefreshableView().getAdapter();
        // page 1: a title over the panorama stores, a title over the others
        assertEquals(4, adapter.getCount());

        // Each pull-up asks for the next page. The row count grows from 4 to 5 after page 2.
        list.pullUpToRefresh();
        settle();
        assertEquals("2", server.last("mtop.miao2o.store.list").param("pageNo"));
        assertEquals(5, adapter.getCount());

        // Page 3 adds nothing: the end toast shows and the count stays at 5.
        list.pullUpToRefresh();
        settle();
        assertEquals("3", server.last("mtop.miao2o.store.list").param("pageNo"));
        assertEquals("到底啦~", ShadowToast.getTextOfLatestToast());
        assertEquals(5, adapter.getCount());

        // Position 1 is the first store under the opening title.
        View store = adapter.getView(1, null, list.getRefreshableView());
        assertEquals("West Lake Store", ((TextView) store.findViewById(R.id.tm_vr_title_tv)).getText().toString());
        // The panorama link carries the store id from the row together with the seller and item
        // ids the page was opened with.
        store.findViewById(R.id.tm_vr_shop_layout).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("aliPanorama", started.getData().getLastPathSegment());
        assertEquals("501", started.getData().getQueryParameter("storeId"));
        assertEquals("77", started.getData().getQueryParameter("sellerId"));
        assertEquals("1001", started.getData().getQueryParameter("itemId"));
    }

    @Test
    public void aFailedAnswerShowsNoStoresAndSetsTheEmptyText() throws Exception {
        // With a failed answer, no row is added, the empty text is set, and nothing is started.
        TMVRShopListActivity activity = open("0");
        PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(R.id.tm_vr_shoplist_listview);
        assertEquals(0, list.getRefreshableView().getAdapter().getCount());
        assertEquals("暂无内容,请下拉刷新", ((TextView) activity.findViewById(R.id.empty_tv)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aFailedFirstAnswerShowsTheEmptyHint() throws Exception {
        // The empty hint is made visible when the first answer fails.
        TMVRShopListActivity activity = open("0");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_tv).getVisibility());
    }
}
