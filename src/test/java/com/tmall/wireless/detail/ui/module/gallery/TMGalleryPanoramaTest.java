/*
 * Checks that an item whose panorama needs a native library shows no panorama while that library
 * fails its check. The device is given a gyroscope and Wi-Fi, the item page for item 701 is
 * opened, and the test waits until the library archive has been served and the loader has settled
 * back to STATUS_SO_TO_BE_DOWNLOAD. The main pager, the intent's model data and the full-screen
 * gallery built from it must all leave the panorama out. LibLoader.status is static, so it is
 * reset both before and after the test.
 */
package com.tmall.wireless.detail.ui.module.gallery;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.taobao.android.detail.kit.model.panorama.PanoramaStatus;
import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.util.Map;

import standin.GatewayServer;
import standin.PendingCalls;
import unnamed.LibLoader;
import unnamed.R;
import unnamed.ResourceIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The panorama of an item in the main gallery and the full-screen gallery, and its native library. */
@RunWith(RobolectricTestRunner.class)
public class TMGalleryPanoramaTest {

    /**
     * The library archive's path as the server records it in files().
     */
    private static final String LIBRARY_ZIP = "cdn.example/bao/uploaded/LB1FXcqNpXXXXbsapXXXXXXXXXX.zip";

    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        server = new GatewayServer(new File("src/test/data/gallery"), 0).start().install();
        // The library state lives for the process; each test starts as a fresh process does.
        LibLoader.status = PanoramaStatus.STATUS_UNDEFINED;
    }

    @After
    public void stopServer() {
        server.stop();
        // Resetting here too keeps the status this test leaves behind from reaching a later test
        // in the same process.
        LibLoader.status = PanoramaStatus.STATUS_UNDEFINED;
    }

    @Test
    public void thePanoramaWaitsForTheNativeLibraryWhichTheDownloadedZipDoesNotPass() throws Exception {
        // a device with a gyroscope on Wi-Fi: the library is fetched
        Context app = RuntimeEnvironment.getApplication();
        // Both a gyroscope sensor and an active Wi-Fi network are set on the shadows before the
        // page opens.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/itemDetail?itemId=701"));
        TMItemDetailsActivity page = Robolectric.buildActivity(TMItemDetailsActivity.class, intent).setup()
                .windowFocusChanged(true).get();
        PendingCalls.awaitIdle(10000);
        shadowOf(Looper.getMainLooper()).idle();

        LibLoader loader = LibLoader.getInstance(app);
        // Polls up to 500 × 20 ms, about 10 s. All three must hold: the archive was served, the
        // status is back to STATUS_SO_TO_BE_DOWNLOAD, and downloading is cleared, so the status is
        // never read mid-download.
        for (int i = 0; i < 500 && !(server.files().contains(LIBRARY_ZIP)
                && LibLoader.status == PanoramaStatus.STATUS_SO_TO_BE_DOWNLOAD && !loader.downloading.get()); i++) {
            Thread.sleep(20);
        }
        assertTrue(server.files().contains(LIBRARY_ZIP));
        // the served zip is not the library whose MD5 the loader checks: it stays to be downloaded
        assertEquals(PanoramaStatus.STATUS_SO_TO_BE_DOWNLOAD, LibLoader.status);

        // so the item's panorama (headMediaUrl) is not put into the gallery: its three pictures and the end tip
        ViewPager main = (ViewPager) page.findViewById(ResourceIds.Id.tm_detail_img_gallery);
        assertEquals(4, main.getAdapter().getCount());
        View first = null;
        // Finds the page at position 0 by its tag; if it is not attached, first stays null and
        // performClick fails.
        for (int i = 0; i < main.getChildCount(); i++) {
            if (Integer.valueOf(0).equals(main.getChildAt(i).getTag())) {
                first = main.getChildAt(i);
            }
        }
        first.performClick();
        Intent started = shadowOf(page).getNextStartedActivityForResult().intent;
        // Without a panoramaPos key in the model data map, the gallery has no page to put a
        // panorama on.
        assertFalse(((Map<?, ?>) started.getSerializableExtra(TMIntent.KEY_MODEL_DATA)).containsKey("panoramaPos"));

        TMGalleryActivity gallery = Robolectric.buildActivity(TMGalleryActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Three pages, opened at the first: the three pictures without the panorama.
        assertEquals("1/3", ((TextView) gallery.findViewById(R.id.tm_activity_gallery_tv)).getText().toString());
        // A null result shows that no page built a panorama view.
        assertNull(gallery.findViewById(R.id.tm_panorama_image));
    }
}
