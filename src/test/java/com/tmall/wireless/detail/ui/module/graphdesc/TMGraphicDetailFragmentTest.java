/*
 * Checks the description tab, TMGraphicDetailFragment, on descriptions that a GatewayServer serves
 * from src/test/data/desc, one item id per form. openDescriptionTab opens the item page, taps the
 * indicator's second entry and returns the fragment at index 1. The tests then read its native
 * view models, list adapter, web view container or web view shadow. Forms covered include the
 * native description with a video, the old form with the seller's qualifications, an H5 page
 * posted into the web view whose JS bridge opens the gallery, and two partly filled native rows.
 * The server is started and Wi-Fi is set before each test, and the server is stopped after.
 */
package com.tmall.wireless.detail.ui.module.graphdesc;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.taobao.windvane.extra.uc.WVUCWebView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.module.gallery.TMGalleryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

import standin.GatewayServer;
import standin.PendingCalls;
import unnamed.PicViewModel;
import unnamed.R;
import unnamed.ResourceIds;
import unnamed.ScrollViewModel;
import unnamed.VideoViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.OpenProductInfoSubscriberTest.withText;

/** The description tab of the detail page, on descriptions served by the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TMGraphicDetailFragmentTest {
    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        server = new GatewayServer(new File("src/test/data/desc"), 0).start().install();
        // The host is on Wi-Fi (Robolectric's default network is a 2G one, where the video is left out).
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Six rounds, each waiting up to 10 s for pending calls, sleeping 150 ms for other threads and
     * moving the shadow clock 600 ms. That is 3.6 s of clock in total, longer than the other
     * files' settle loops.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 6; i++) {
            PendingCalls.awaitIdle(10000);
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
    }

    /** Opens the item page, lets the window get focus (all three tabs) and taps the description tab. */
    private TMGraphicDetailFragment openDescriptionTab(String itemId) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/itemDetail?itemId=" + itemId));
        ActivityController<TMItemDetailsActivity> controller = Robolectric.buildActivity(TMItemDetailsActivity.class, intent).setup();
        controller.windowFocusChanged(true);
        settle();
        TMItemDetailsActivity activity = controller.get();
        ((ViewGroup) activity.findViewById(ResourceIds.Id.tm_detail_indicator)).getChildAt(1).performClick();
        settle();
        // The cast fails if fragment 1 is of another class.
        return (TMGraphicDetailFragment) activity.adapter.fragments.get(1);
    }

    @Test
    public void theNativeDescriptionShowsTheServedPicturesAndVideo() throws Exception {
        TMGraphicDetailFragment desc = openDescriptionTab("541865527188");

        // Three models: item 1 is a picture with the served URL, and item 2 is the video, which
        // only appears on Wi-Fi as set in startServer.
        assertEquals(3, desc.nativeDescView.getViewModels().size());
        assertEquals("http://img.example/desc/2.png", ((PicViewModel) desc.nativeDescView.getViewModels().get(1)).picUrl);
        assertTrue(desc.nativeDescView.getViewModels().get(2) instanceof VideoViewModel);
        // One list row for each view model.
        assertEquals(3, desc.mDetailListView.getAdapter().getCount());
        // A hidden loading layout and isInit set show that loading finished without an error
        // screen.
        assertEquals(View.GONE, desc.loadingLayout.getVisibility());
        assertTrue(desc.isInit);
    }

    @Test
    public void anItemOfTheOldFormShowsItsPicturesAndTheSellersQualifications() throws Exception {
        TMGraphicDetailFragment desc = openDescriptionTab("1002");

        // last returns the latest request for that API, so the checks below see the calls this tab
        // made.
        assertEquals("1002", server.last("com.taobao.detail.static.wirelessdesc").param("itemId"));
        GatewayServer.Request certs = server.last("mtop.tmall.yao.cert");
        assertEquals("1002", certs.param("itemId"));
        assertEquals("2200512345", certs.param("sellerId"));
        // The subtitle header, then the main picture, the description (the entry with actions left
        // out) and the qualification that came after it.
        ListAdapter list = desc.mDetailListView.getAdapter();
        // Five rows, read by position below; item 0, the subtitle header, is the only one not
        // checked.
        assertEquals(5, list.getCount());
        assertEquals("http://img.example/detail/541865527188/1.png", ((TMGraphicDetailModel.QualificationItem) list.getItem(1)).url);
        assertEquals("http://img.example/d/1.png", ((TMGraphicDetailModel.QualificationItem) list.getItem(2)).url);
        assertEquals("纯棉面料", ((TMGraphicDetailModel.QualificationItem) list.getItem(3)).text);
        assertEquals("http://img.example/cert.png", ((TMGraphicDetailModel.QualificationItem) list.getItem(4)).url);
    }

    @Test
    public void theH5DescriptionLoadsItsPageAndAPictureTappedThereOpensTheGallery() throws Exception {
        TMGraphicDetailFragment desc = openDescriptionTab("1003");
        TMItemDetailsActivity page = (TMItemDetailsActivity) desc.getActivity();

        assertEquals(View.VISIBLE, desc.mWebViewContainer.getVisibility());
        ShadowPostingWebView web = Shadow.extract(desc.tmDetailWebView);
        // The expected URL joins server.url() with the path the server serves files under, so the
        // H5 page must be loaded through this server.
        assertEquals(server.url() + "/files/desc.example/h5/1003", web.postedUrl);
        // The POST body must carry the item's picture URL for the page to use.
        assertTrue(new String(web.postedData).contains("http://img.example/detail/1003/1.png"));

        // The page's picture tap, as its script makes it through the web view's JS bridge.
        ((WVUCWebView.Bridge) web.getJavascriptInterface("WindVane")).call("TMDetailNativeAPI", "openPicture",
                "[\"http://img.example/desc/h5/2.png\",[\"http://img.example/desc/h5/1.png\","
                        + "\"http://img.example/desc/h5/2.png\",\"http://img.example/desc/h5/3.png\"]]", "1");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(TMGalleryActivity.class.getName(), started.intent.getComponent().getClassName());
        TMGalleryActivity gallery = Robolectric.buildActivity(TMGalleryActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The tapped URL is second of three, so the gallery opens at 2/3.
        assertEquals("2/3", ((TextView) gallery.findViewById(R.id.tm_activity_gallery_tv)).getText().toString());
    }

    /** Robolectric's web view, which also keeps the page it was asked to POST for (robolectric.properties names it). */
    @Implements(WebView.class)
    public static class ShadowPostingWebView extends ShadowWebView {
        /**
         * Both stay null until postUrl is called, and each later call overwrites them.
         */
        String postedUrl;
        byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    @Test
    public void aScrollingRowWithAPartOfAnUnknownKindShowsItsOtherParts() throws Exception {
        TMGraphicDetailFragment desc = openDescriptionTab("1004");

        ScrollViewModel row = (ScrollViewModel) desc.nativeDescView.getViewModels().get(0);
        // Both parts are kept in the model, including the one of an unknown kind.
        assertEquals(2, row.children.size());
        // the row is drawn with the one part that has a view: the picture
        View picture = find(desc.mDetailListView, "图片");
        assertEquals(View.VISIBLE, picture.getVisibility());
    }

    @Test
    public void aTextPartWithoutItsOptionalFieldsShowsItsText() throws Exception {
        TMGraphicDetailFragment desc = openDescriptionTab("1005");

        // the part's mapping has no hasDoubleLine and no textHeight
        assertTrue(withText(desc.mDetailListView, "新疆长绒棉 亲肤透气").isShown());
    }

    /**
     * Depth-first, in pre-order: a view is tested before its children, and the first match wins. A
     * null content description never equals a non-null description, and null is returned when
     * nothing matches.
     */
    private static View find(View view, String description) {
        if (description.equals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
