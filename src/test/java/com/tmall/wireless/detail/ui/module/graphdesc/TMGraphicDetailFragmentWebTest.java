package com.tmall.wireless.detail.ui.module.graphdesc;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.taobao.windvane.extra.uc.WVUCWebView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.module.gallery.TMGalleryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.time.Duration;

import standin.GatewayServer;
import standin.PendingCalls;
import unnamed.R;
import unnamed.ResourceIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The description tab of the detail page (job J8) on an item of the H5 form: the web view and its JS plugin. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TMGraphicDetailFragmentWebTest.ShadowPostingWebView.class)
public class TMGraphicDetailFragmentWebTest {

    /** Robolectric's web view, which also keeps the page it was asked to POST for. */
    @Implements(WebView.class)
    public static class ShadowPostingWebView extends ShadowWebView {
        String postedUrl;
        byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        server = new GatewayServer(new File("src/test/data/desc"), 0).start().install();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void settle() throws Exception {
        for (int i = 0; i < 6; i++) {
            PendingCalls.awaitIdle(10000);
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
    }

    @Test
    public void theH5DescriptionLoadsItsPageAndAPictureTappedThereOpensTheGallery() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/itemDetail?itemId=1003"));
        ActivityController<TMItemDetailsActivity> controller = Robolectric.buildActivity(TMItemDetailsActivity.class, intent).setup();
        controller.windowFocusChanged(true);
        settle();
        TMItemDetailsActivity page = controller.get();
        // The data reaches the tabs that exist when it arrives; the refresh brings it to all three.
        page.reLoadDetail();
        settle();
        ((ViewGroup) page.findViewById(ResourceIds.Id.tm_detail_indicator)).getChildAt(1).performClick();
        settle();
        TMGraphicDetailFragment desc = (TMGraphicDetailFragment) page.adapter.fragments.get(1);

        assertEquals(View.VISIBLE, desc.mWebViewContainer.getVisibility());
        ShadowPostingWebView web = Shadow.extract(desc.tmDetailWebView);
        assertEquals(server.url() + "/files/desc.example/h5/1003", web.postedUrl);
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
        assertEquals("2/3", ((TextView) gallery.findViewById(R.id.tm_activity_gallery_tv)).getText().toString());
    }
}
