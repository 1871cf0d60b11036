/*
 * Opens the item page for item 702 under Robolectric against a GatewayServer that serves files
 * from src/test/data/gallery, and checks the seller header's tap. The tap must send one
 * endorsement request carrying the seller's id and start a GalleryActivity. A second tap must
 * start it again without a new request. The captured intent is then built into a GalleryActivity
 * so its pager, captions and picture fetches can be checked. The server is started before and
 * stopped after each test, and settle is called wherever the effects of a step run on other
 * threads or as posted main-looper work.
 */
package com.tmall.wireless.detail.ui.module.gallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.taobao.android.detail.kit.extract.gallery.GalleryActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import standin.GatewayServer;
import standin.PendingCalls;
import unnamed.AppResources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seller header's papers: a tap on the seller fetches them and opens the big gallery on them. */
@RunWith(RobolectricTestRunner.class)
public class SellerHeaderGalleryTest {

    /**
     * Paths in the form the server records them in files(). The test waits until both are there,
     * which shows that each of the two gallery pages asked for its picture.
     */
    private static final List<String> PICTURES = Arrays.asList("img.example/e/licence.png", "img.example/e/zertifikat.png");

    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        // install() is chained after start() because the request checks below read this server's
        // received() and files(), so this is the server the page's calls must reach.
        server = new GatewayServer(new File("src/test/data/gallery"), 0).start().install();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs five rounds because one finished batch of work can queue another. Each round waits up
     * to 10 s for pending calls, sleeps 40 ms, then runs main-looper tasks due within 100 ms of
     * the shadow clock. One settle therefore moves the clock 500 ms and can block for more than 50
     * s at worst.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            PendingCalls.awaitIdle(10000);
            Thread.sleep(40); // work that the page hands to other threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Counts the endorsement requests among all that the server received. The second-tap check
     * uses this to show the kept papers were reused: a count above 1 means the tap asked again.
     */
    private int endorsementRequests() {
        int n = 0;
        for (GatewayServer.Request r : server.received()) {
            n += r.api.equals("mtop.tmall.detail.endorsement.get") ? 1 : 0;
        }
        return n;
    }

    /**
     * Assumes the id names a TextView present in the gallery; any other kind of view fails with a
     * ClassCastException, and an absent one with a NullPointerException.
     */
    private static String text(GalleryActivity gallery, int id) {
        return ((TextView) gallery.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingTheEndorsedSellerOpensTheGalleryOnThePapersTheServerGives() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/itemDetail?itemId=702"));
        // setup() takes the activity through create, start and resume. The item data only arrives
        // afterwards, hence the settle that follows.
        TMItemDetailsActivity page = Robolectric.buildActivity(TMItemDetailsActivity.class, intent).setup().get();
        settle();

        View seller = page.findViewById(AppResources.ViewIds.detail_main_seller_lt);
        assertNotNull(seller);
        // The tip text comes from the served item data, so this checks that the header was bound
        // before it is tapped.
        assertEquals("Certified seller", ((TextView) seller.findViewById(AppResources.ViewIds.detail_main_seller_tip)).getText().toString());
        seller.performClick();
        // await blocks up to 10 s; a non-null result means the tap's request reached the server.
        assertNotNull(server.await("mtop.tmall.detail.endorsement.get", 10000));
        assertEquals("78", server.last("mtop.tmall.detail.endorsement.get").param("sellerId"));
        Intent started = null;
        // Polls for up to 50 settle rounds, because the gallery starts only after the endorsement
        // response is handled. getNextStartedActivity consumes the intent it returns, so the
        // second tap's intent is the next one seen.
        for (int i = 0; i < 50 && started == null; i++) {
            settle();
            started = shadowOf(page).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(GalleryActivity.class.getName(), started.getComponent().getClassName());
        // a second tap opens the kept papers without asking again
        seller.performClick();
        // Read right after the tap with no settle, so this start must happen without a network
        // round trip; the count of 1 confirms that no second request went out.
        assertEquals(GalleryActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, endorsementRequests());

        // Robolectric does not launch started activities itself, so the gallery is built from the
        // captured intent to check what it shows.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, started).setup().get();
        ViewPager pager = (ViewPager) gallery.findViewById(AppResources.ViewIds.tao_kit_big_gallery);
        // One page for each paper the server returned, and the captions follow for the first,
        // 1-based.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("1/2", text(gallery, AppResources.ViewIds.tao_kit_gallery_index_tv));
        assertEquals("Licence(English)", text(gallery, AppResources.ViewIds.tao_kit_gallery_title_tv));
        assertEquals("Papers of the seller", text(gallery, AppResources.ViewIds.tao_kit_gallery_content_tv));
        // the pages fetch the papers' pictures
        for (int i = 0; i < 500 && !server.files().containsAll(PICTURES); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The message carries the file list so that a failure shows which pictures were fetched.
        assertTrue(server.files().toString(), server.files().containsAll(PICTURES));

        pager.setCurrentItem(1);
        // Idling lets the page-change listener rewrite the index and title for position 1, shown
        // as 2/2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", text(gallery, AppResources.ViewIds.tao_kit_gallery_index_tv));
        assertEquals("Zertifikat(Deutsch)", text(gallery, AppResources.ViewIds.tao_kit_gallery_title_tv));
    }
}
