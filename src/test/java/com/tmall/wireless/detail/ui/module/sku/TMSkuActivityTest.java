/*
 * Checks TMSkuActivity, which is started with an item id and answers its starter with a result.
 * Each test logs in, builds the activity from an intent and settles so the served SKU data
 * arrives. In one test, taps on a colour, a size and the add-to-cart button send an addBag
 * request, and the activity finishes with the chosen sku in its result. In the other, a "cart"
 * launch for an item with an H5 SKU finishes at once and adds nothing. Before each test a
 * GatewayServer serving src/test/data/sku is started and CartService is registered as the bind
 * target, and afterwards the account is logged out and the server stopped.
 */
package com.tmall.wireless.detail.ui.module.sku;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tmall.wireless.aidlservice.cart.CartService;
import com.tmall.wireless.aidlservice.cart.ICartService;
import com.tmall.wireless.common.core.TMAccountManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import standin.GatewayServer;
import standin.PendingCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stand-alone SKU picker that other modules start for a result. */
@RunWith(RobolectricTestRunner.class)
public class TMSkuActivityTest {

    private GatewayServer server;

    @Before
    public void start() throws Exception {
        server = new GatewayServer(new File("src/test/data/sku"), 0).start();
        server.install();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not resolve bindService on its own. Registering this intent makes a
        // bind for ICartService receive the binder from a CartService built by setupService.
        Intent bind = new Intent(ICartService.class.getName()).setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, CartService.class), Robolectric.setupService(CartService.class).onBind(bind));
    }

    @After
    public void stop() {
        // The login made in each test is account-wide state, so it is cleared before the next
        // test.
        TMAccountManager.logout();
        server.stop();
    }

    /**
     * Two rounds, each waiting up to 10 s for pending calls, sleeping 40 ms and moving the shadow
     * clock 1 s.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 2; i++) {
            PendingCalls.awaitIdle(10000);
            Thread.sleep(40); // work that the page hands to other threads
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
    }

    private static void tap(TMSkuActivity activity, String text) {
        // findText comes from TaoSkuHelperTest and searches the whole window from the decor view.
        View v = TaoSkuHelperTest.findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        // A label is often not clickable itself, so the walk climbs to the nearest ancestor with a
        // click listener. If none has one, the topmost view is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    @Test
    public void choosingInThePanelAddsThatSkuAndAnswersWithIt() throws Exception {
        TMAccountManager.login("u1", "nick", "sid");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMSkuActivity.class)
                .putExtra("item_id", "7001");
        TMSkuActivity activity = Robolectric.buildActivity(TMSkuActivity.class, intent).setup().get();
        settle();
        tap(activity, "白色");
        tap(activity, "L");
        tap(activity, "加入购物车");
        settle();

        GatewayServer.Request sent = server.last("mtop.trade.addBag");
        // The sku sent is the one that the server's data gives to white with size L.
        assertEquals("902", sent.param("skuId"));
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // The answer is result code 1 with a JSON content extra naming the sku and the item.
        assertEquals(1, shadow.getResultCode());
        JSONObject content = new JSONObject(shadow.getResultIntent().getStringExtra("content"));
        assertEquals("902", content.getString("skuId"));
        assertEquals("7001", content.getString("itemId"));
    }

    @Test
    public void aCartLaunchForAnItemWithAnH5SkuIsRefusedAndAddsNothing() throws Exception {
        TMAccountManager.login("u1", "nick", "sid");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMSkuActivity.class)
                .putExtra("item_id", "7003").putExtra("type", "cart");
        TMSkuActivity activity = Robolectric.buildActivity(TMSkuActivity.class, intent).setup().get();
        settle();

        assertTrue(activity.isFinishing());
        // The refused launch finishes with result code 7, not the code of a successful add.
        assertEquals(7, shadowOf(activity).getResultCode());
        // A null from last means no addBag request ever reached the server.
        assertNull(server.last("mtop.trade.addBag"));
    }
}
