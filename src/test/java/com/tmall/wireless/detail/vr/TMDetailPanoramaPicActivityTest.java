package com.tmall.wireless.detail.vr;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import standin.GatewayServer;
import standin.PendingCalls;
import unnamed.HotSpot;
import unnamed.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store panorama: the scene and its hotspots, the product card, another scene, a failed answer. */
@RunWith(RobolectricTestRunner.class)
public class TMDetailPanoramaPicActivityTest {

    /**
     * A new server is made for each test, so last() and received() see only that test's requests.
     */
    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        // install() is chained after start(), so the server is already running when it is
        // installed.
        server = new GatewayServer(new File("src/test/data/panorama"), 0).start().install();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static TMDetailPanoramaPicActivity open(String query) {
        // The query is appended as given, without encoding, so callers pass ready key=value pairs.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/aliPanorama?" + query));
        // setup() takes the activity through create, start and resume, but the scene answer still
        // arrives later.
        return Robolectric.buildActivity(TMDetailPanoramaPicActivity.class, intent).setup().get();
    }

    /** Runs the gateway answers, the picture downloads and the main looper until the scene has its hotspots. */
    @SuppressWarnings("unchecked")
    private static List<HotSpot> hotspots(TMDetailPanoramaPicActivity activity, int count) throws Exception {
        // hotspots is private, so it is read by reflection. The list is fetched once, and the loop
        // watches that same list object as it grows.
        Field field = TMDetailPanoramaPicActivity.class.getDeclaredField("hotspots");
        field.setAccessible(true);
        List<HotSpot> spots = (List<HotSpot>) field.get(activity);
        // This runs at most 500 rounds and returns even when count is never reached, so the
        // caller's size assertion reports the shortfall.
        for (int i = 0; i < 500 && spots.size() < count; i++) {
            PendingCalls.awaitIdle(5000);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // This final drain runs the posts queued during the last round.
        shadowOf(Looper.getMainLooper()).idle();
        return spots;
    }

    @Test
    public void showsTheSceneAndAProductHotspotOpensTheItem() throws Exception {
        TMDetailPanoramaPicActivity activity = open("storeId=501&sellerId=77&itemId=1001&shopName=Shop");
        List<HotSpot> spots = hotspots(activity, 1);
        // Each id from the launch URI is sent as a request parameter of the same name.
        GatewayServer.Request sent = server.last("mtop.miao2o.store.panorama");
        assertEquals("1001", sent.param("itemId"));
        assertEquals("77", sent.param("sellerId"));
        assertEquals("501", sent.param("storeId"));
        assertEquals("West Lake Store", ((TextView) activity.findViewById(R.id.tm_detail_panorama_title)).getText().toString());
        assertEquals(1, spots.size());

        // select() acts as a tap, and idling the looper runs the card update it posts.
        spots.get(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tea Cup", ((TextView) activity.findViewById(R.id.detail_recommend_title)).getText().toString());
        activity.findViewById(R.id.detail_recommend_item).performClick();
        Intent item = shadowOf(activity).getNextStartedActivity();
        assertEquals("itemDetail", item.getData().getLastPathSegment());
        // This is 601 and not the launch item 1001, so the opened item comes from the hotspot's
        // answer data.
        assertEquals("601", item.getData().getQueryParameter("itemId"));

        activity.findViewById(R.id.tm_detail_panorama_item_list).performClick();
        Intent items = shadowOf(activity).getNextStartedActivity();
        assertEquals("aliPanoramaItems", items.getData().getLastPathSegment());
        assertEquals("501", items.getData().getQueryParameter("storeId"));
        // The URI has no panoramaId, so 9001 comes from the loaded scene.
        assertEquals("9001", items.getData().getQueryParameter("panoramaId"));

        activity.findViewById(R.id.tm_detail_panorama_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("socialShareMediator", share.getData().getLastPathSegment());
        assertEquals("West Lake Store", share.getData().getQueryParameter("title"));
        // The share title and content come from the scene answer, not from the shopName in the
        // URI.
        assertEquals("Visit us", share.getData().getQueryParameter("content"));
    }

    @Test
    public void aTeleportHotspotLoadsTheGoalScene() throws Exception {
        TMDetailPanoramaPicActivity activity = open("storeId=501&sellerId=77&itemId=1001&panoramaId=9100");
        List<HotSpot> spots = hotspots(activity, 1);
        assertEquals("Back Room", ((TextView) activity.findViewById(R.id.tm_detail_panorama_title)).getText().toString());

        spots.get(0).select();
        // The wait ends once the activity's list reaches two entries, after the goal scene's
        // answer has been applied.
        hotspots(activity, 2);
        GatewayServer.Request sent = server.last("mtop.miao2o.store.panorama");
        assertEquals("9001", sent.param("panoramaId"));
        assertEquals("9100", sent.param("prePanoramaId"));
        // The request names the goal scene and the scene left behind, and passes on the hotspot's
        // params string.
        assertEquals("from=9100", sent.param("params"));
        assertEquals("West Lake Store", ((TextView) activity.findViewById(R.id.tm_detail_panorama_title)).getText().toString());
    }

    @Test
    public void missingIdsAreSentAsZeroAndAFailedAnswerShowsTheNetworkToast() throws Exception {
        // The URI gives no ids, only a shop name.
        open("shopName=Shop");
        PendingCalls.awaitIdle(5000);
        // With no hotspots to count, this polls for the toast instead, for up to 250 rounds.
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        GatewayServer.Request sent = server.last("mtop.miao2o.store.panorama");
        assertEquals("0", sent.param("itemId"));
        assertEquals("0", sent.param("sellerId"));
        assertEquals("0", sent.param("storeId"));
        // Each missing id is sent as "0" rather than left out.
        assertEquals("0", sent.param("panoramaId"));
        assertEquals("网络异常,请检查网络是否已连接", ShadowToast.getTextOfLatestToast());
        // Only one request reached the server, so the failure caused no further call in that time.
        assertTrue(server.received().size() == 1);
    }

    @Test
    public void aSceneWithoutASellerIdCanBeShared() throws Exception {
        TMDetailPanoramaPicActivity activity = open("storeId=502&itemId=1001");
        TextView title = (TextView) activity.findViewById(R.id.tm_detail_panorama_title);
        // This polls on the title, because this scene gives no hotspot count to wait for.
        for (int i = 0; i < 250 && !"Lake Corner".equals(title.getText().toString()); i++) {
            PendingCalls.awaitIdle(5000);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Lake Corner", title.getText().toString());

        activity.findViewById(R.id.tm_detail_panorama_share).performClick();
        // The share still starts when the URI has no sellerId.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("socialShareMediator", share.getData().getLastPathSegment());
    }
}
