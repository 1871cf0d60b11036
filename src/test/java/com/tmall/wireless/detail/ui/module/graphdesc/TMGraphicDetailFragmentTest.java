package com.tmall.wireless.detail.ui.module.graphdesc;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

import standin.GatewayServer;
import standin.PendingCalls;
import unnamed.PicViewModel;
import unnamed.ResourceIds;
import unnamed.VideoViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The description tab of the detail page (job J8), on descriptions served by the server stand-in. */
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
        // The data reaches the tabs that exist when it arrives; the refresh brings it to all three.
        activity.reLoadDetail();
        settle();
        ((ViewGroup) activity.findViewById(ResourceIds.Id.tm_detail_indicator)).getChildAt(1).performClick();
        settle();
        return (TMGraphicDetailFragment) activity.adapter.fragments.get(1);
    }

    @Test
    public void theNativeDescriptionShowsTheServedPicturesAndVideo() throws Exception {
        TMGraphicDetailFragment desc = openDescriptionTab("541865527188");

        assertEquals(3, desc.nativeDescView.getViewModels().size());
        assertEquals("http://img.example/desc/2.png", ((PicViewModel) desc.nativeDescView.getViewModels().get(1)).picUrl);
        assertTrue(desc.nativeDescView.getViewModels().get(2) instanceof VideoViewModel);
        assertEquals(3, desc.mDetailListView.getAdapter().getCount());
        assertEquals(View.GONE, desc.loadingLayout.getVisibility());
        assertTrue(desc.isInit);
    }

    @Test
    public void anItemOfTheOldFormShowsItsPicturesAndTheSellersQualifications() throws Exception {
        TMGraphicDetailFragment desc = openDescriptionTab("1002");

        assertEquals("1002", server.last("com.taobao.detail.static.wirelessdesc").param("itemId"));
        GatewayServer.Request certs = server.last("mtop.tmall.yao.cert");
        assertEquals("1002", certs.param("itemId"));
        assertEquals("2200512345", certs.param("sellerId"));
        // The subtitle header, then the main picture, the description (the entry with actions left
        // out) and the qualification that came after it.
        ListAdapter list = desc.mDetailListView.getAdapter();
        assertEquals(5, list.getCount());
        assertEquals("http://img.example/detail/541865527188/1.png", ((TMGraphicDetailModel.QualificationItem) list.getItem(1)).url);
        assertEquals("http://img.example/d/1.png", ((TMGraphicDetailModel.QualificationItem) list.getItem(2)).url);
        assertEquals("纯棉面料", ((TMGraphicDetailModel.QualificationItem) list.getItem(3)).text);
        assertEquals("http://img.example/cert.png", ((TMGraphicDetailModel.QualificationItem) list.getItem(4)).url);
    }
}
