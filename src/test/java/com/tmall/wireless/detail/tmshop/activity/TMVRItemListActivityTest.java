/*
 * Opens the VR item list through its deep link against a GatewayServer over the panorama data
 * folder. It checks the store id sent, the same-item count text, the adapter's rows, and where a
 * tap leads. The list is read through the PullToRefreshListView's inner ListView. Rows are built
 * with getView on that adapter, so no layout pass is needed.
 */
package com.tmall.wireless.detail.tmshop.activity;

import android.content.Intent;
import android.net.Uri;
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

import java.io.File;

import standin.GatewayServer;
import standin.PendingCalls;
import unnamed.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The VR item list: the store's items two a row, the count, a tap to the item's page. */
@RunWith(RobolectricTestRunner.class)
public class TMVRItemListActivityTest {

    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        // The panorama folder supplies the store's items, including the item 602 named "Tea Pot".
        server = new GatewayServer(new File("src/test/data/panorama"), 0).start().install();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheStoresItemsAndATapOpensTheItem() throws Exception {
        // The store and item ids come from the query of the view intent's URI, not from extras.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/aliPanoramaItems?storeId=501&itemId=1001"));
        TMVRItemListActivity activity = Robolectric.buildActivity(TMVRItemListActivity.class, intent).setup().get();
        // Waits for the item request, then drains the main looper so the list and the count are on
        // screen before the asserts.
        PendingCalls.awaitIdle(10000);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("501", server.last("mtop.miao2o.store.panorama.items").param("storeId"));
        assertEquals("共有3件同款商品", ((TextView) activity.findViewById(R.id.tm_vr_item_same_count_tv)).getText().toString());
        PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(R.id.tm_vr_listview);
        // The adapter is the one on the inner ListView, the one getView is called on below.
        ListAdapter adapter = list.getRefreshableView().getAdapter();
        // three items in rows of two, under the count header
        assertEquals(3, adapter.getCount());

        // The row at position 1 holds "Tea Pot" in its second slot. Clicking that slot starts an
        // itemDetail link that carries the item's own id, 602.
        View row = adapter.getView(1, null, list.getRefreshableView());
        assertEquals("Tea Pot", ((TextView) row.findViewById(R.id.tm_vr_detail_tv2)).getText().toString());
        row.findViewById(R.id.tm_vr_layout2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("itemDetail", started.getData().getLastPathSegment());
        assertEquals("602", started.getData().getQueryParameter("itemId"));

        View last = adapter.getView(2, null, list.getRefreshableView());
        // The last row has no item for its second slot, which is kept INVISIBLE rather than
        // removed.
        assertEquals(View.INVISIBLE, last.findViewById(R.id.tm_vr_layout2).getVisibility());
    }
}
