/*
 * Checks TMGalleryActivity as the item page for item 700 opens it: from a tap on the main image
 * pager, from a description GalleryEvent, and from a direct TMGalleryActivity.start call. A
 * further test pulls past the main pager's last picture into the description tab. Each gallery
 * test captures the intent the page starts for result, checks that it carries REQ_FOR_GALLERY
 * where asserted, and builds the gallery from that intent. The tests then check the index caption,
 * the long-press save dialog, the refusal of a save that overlaps a running one, the media-scan
 * broadcast, and the tap that finishes the gallery with RESULT_OK. A GatewayServer is started
 * before and stopped after each test.
 */
package com.tmall.wireless.detail.ui.module.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.taobao.android.detail.kit.view.widget.panorama.ZoomablePanoramaView;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.time.Duration;

import standin.GatewayServer;
import standin.PendingCalls;
import unnamed.EventBusProvider;
import unnamed.GalleryDTO;
import unnamed.GalleryEvent;
import unnamed.R;
import unnamed.ResourceIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full-screen gallery, opened from the detail page's main gallery. */
@RunWith(RobolectricTestRunner.class)
public class TMGalleryActivityTest {

    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        server = new GatewayServer(new File("src/test/data/gallery"), 0).start().install();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * A single round: it waits up to 10 s for pending calls, then runs only the main-looper tasks
     * that are already due. It does not advance the shadow clock, so delayed tasks stay queued.
     */
    private static void settle() {
        PendingCalls.awaitIdle(10000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TMItemDetailsActivity openDetailPage() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/itemDetail?itemId=700"));
        // Window focus is delivered after setup, and settle then lets the served item data fill
        // the page before any test reads its pagers.
        TMItemDetailsActivity page = Robolectric.buildActivity(TMItemDetailsActivity.class, intent).setup()
                .windowFocusChanged(true).get();
        settle();
        return page;
    }

    /**
     * A ViewPager holds only the pages near the current one as children, in no set order, so a
     * page is found by its Integer tag equal to the position. A position that is not attached
     * fails with an AssertionError.
     */
    private static View pageWithTag(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (Integer.valueOf(position).equals(pager.getChildAt(i).getTag())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + position);
    }

    /** A finger on the picture: a long press, or a tap (confirmed once no second tap can follow). */
    private static void touch(View view, boolean longPress) {
        // DOWN and UP land on the same point (10, 10), so the gesture never counts as a drag.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        if (longPress) {
            // Advancing the looper 1 s with the finger down lets the long-press timeout fire
            // before UP is sent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Read after idleFor, which moves SystemClock forward. A long press's UP therefore carries
        // a time about 1 s after DOWN, and a tap's UP the same time as DOWN.
        long up = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, up, MotionEvent.ACTION_UP, 10, 10, 0));
        // The further second lets the wait for a second tap run out, so the single tap is
        // delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aTapOnTheMainGalleryOpensThePicturesFullScreenToSwipeSaveAndLeave() throws Exception {
        TMItemDetailsActivity page = openDetailPage();
        ViewPager main = (ViewPager) page.findViewById(ResourceIds.Id.tm_detail_img_gallery);
        // false jumps without animation. The idle that follows attaches the page at position 1 so
        // that pageWithTag can find it.
        main.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        pageWithTag(main, 1).performClick();
        // The page starts the gallery for a result, so the request code is checked along with the
        // target class.
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(TMGalleryActivity.REQ_FOR_GALLERY, started.requestCode);
        assertEquals(TMGalleryActivity.class.getName(), started.intent.getComponent().getClassName());

        TMGalleryActivity gallery = Robolectric.buildActivity(TMGalleryActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView index = (TextView) gallery.findViewById(R.id.tm_activity_gallery_tv);
        // Position 1 of the three pictures, shown 1-based: the gallery opens at the picture tapped
        // on the page.
        assertEquals("2/3", index.getText().toString());
        ViewPager big = (ViewPager) gallery.findViewById(R.id.big_gallery);
        big.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", index.getText().toString());

        // The model holds the adapter, the save path and savePic, which the steps below drive
        // directly.
        TMGalleryModel model = (TMGalleryModel) gallery.getModel();
        // The long press on picture 2 is what opens the options dialog read next.
        touch(model.adapter.getImageView(2), true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tm_option_save_pic).performClick();
        // a second save while the first still runs is refused
        model.savePic();
        // savePic is called directly while the dialog's save still runs, so the refusal toast is
        // the latest one.
        assertEquals("图片还没有下载完成", ShadowToast.getTextOfLatestToast());
        // Polls up to 250 × 20 ms, about 5 s, while the refusal is still the latest toast, then
        // expects the success toast naming the save path.
        for (int i = 0; i < 250 && "图片还没有下载完成".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("保存成功，保存在：\n" + model.savePath, ShadowToast.getTextOfLatestToast());
        File[] saved = new File(model.savePath).listFiles();
        // Exactly one file in the folder shows that the refused second save wrote nothing.
        assertEquals(1, saved.length);
        // get(0) is the first broadcast sent in this test. It must ask the media scanner to scan
        // the saved file's URI.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());

        // a tap on the picture leaves the gallery with RESULT_OK for the page
        touch(model.adapter.getImageView(2), false);
        // A plain tap both finishes the gallery and sets RESULT_OK for the page that started it.
        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
    }

    @Test
    public void pullingPastTheLastMainPictureSwitchesToTheDescription() {
        TMItemDetailsActivity page = openDetailPage();
        com.tmall.wireless.detail.widget.CustomViewPager main = (com.tmall.wireless.detail.widget.CustomViewPager) page.findViewById(ResourceIds.Id.tm_detail_img_gallery);
        main.setCurrentItem(2, false);
        // The listener is called directly with picture 2 showing, the last of three, standing for
        // the pull past the edge.
        main.getOnPageEdgeScrollLimitListener().onPageEdgeScrollLimit();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 1 of the page's outer pager is the description tab.
        assertEquals(1, page.viewPager.getCurrentItem());
    }

    @Test
    public void aDescriptionPictureOpensTheGalleryAtThatPicture() {
        TMItemDetailsActivity page = openDetailPage();
        GalleryDTO pictures = new GalleryDTO();
        pictures.imageUrls = new ArrayList<>(Arrays.asList("http://img.example/d/1.png", "http://img.example/d/2.png"));
        // index 1 of two URLs should open the gallery at "2/2".
        pictures.index = 1;
        // Posting the event on the page alone must start the gallery, with no tap involved.
        EventBusProvider.post(page, new GalleryEvent(pictures));
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(TMGalleryActivity.REQ_FOR_GALLERY, started.requestCode);

        TMGalleryActivity gallery = Robolectric.buildActivity(TMGalleryActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", ((TextView) gallery.findViewById(R.id.tm_activity_gallery_tv)).getText().toString());
    }

    @Test
    public void thePanoramaPageShowsThePanoramaAndCannotBeSaved() throws Exception {
        TMItemDetailsActivity page = openDetailPage();
        // Picture 0 is the one expected to show as a panorama.
        TMGalleryActivity.start(page, new String[] {"http://img.example/p/pano.jpg", "http://img.example/p/2.png"}, 0, false, true, 0);
        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;
        TMGalleryActivity gallery = Robolectric.buildActivity(TMGalleryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager big = (ViewPager) gallery.findViewById(R.id.big_gallery);
        // Page 0 must hold a ZoomablePanoramaView, not a plain image.
        assertTrue(pageWithTag(big, 0).findViewById(R.id.tm_panorama_image) instanceof ZoomablePanoramaView);

        // The long click goes to the page view itself rather than to an image view as in the first
        // test.
        pageWithTag(big, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tm_option_save_pic).performClick();
        // No toast has appeared in this test yet, so the poll waits up to about 5 s for the first
        // one.
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20); // the save runs on its own thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }
}
