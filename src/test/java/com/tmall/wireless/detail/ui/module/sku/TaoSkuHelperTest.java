package com.tmall.wireless.detail.ui.module.sku;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tmall.wireless.aidlservice.cart.CartService;
import com.tmall.wireless.aidlservice.cart.ICartService;
import com.tmall.wireless.common.core.TMAccountManager;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.taobao.tao.sku.entity.dto.NotifyActionModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.GatewayServer;
import standin.PendingCalls;
import unnamed.SkuResources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The SKU panel of the detail page: choose values, add to cart, buy now. */
@RunWith(RobolectricTestRunner.class)
public class TaoSkuHelperTest {

    private GatewayServer server;
    private TMItemDetailsActivity activity;

    @Before
    public void open() throws Exception {
        open("7001");
    }

    private void open(String itemId) throws Exception {
        server = new GatewayServer(new File("src/test/data/sku"), 0).start();
        server.install();
        // The host's part: the cart service that the manifest declares answers the bind.
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(ICartService.class.getName()).setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, CartService.class), Robolectric.setupService(CartService.class).onBind(bind));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/itemDetail?itemId=" + itemId));
        activity = Robolectric.buildActivity(TMItemDetailsActivity.class, intent).setup().windowFocusChanged(true).get();
        settle();
    }

    @After
    public void stop() {
        TMAccountManager.logout();
        server.stop();
    }

    /** Lets the gateway answers and the panel's delayed posts run. */
    private void settle() throws Exception {
        for (int i = 0; i < 2; i++) {
            PendingCalls.awaitIdle(10000);
            Thread.sleep(40); // work that the page hands to other threads
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
    }

    /** The shown text view with that text, searched from v. */
    static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The window of the SKU panel, shown as a dialog; an empty view while it is not shown. */
    private View panel() {
        android.app.Dialog d = activity.getTMModel().skuHelper.getSkuFragment() == null ? null
                : activity.getTMModel().skuHelper.getSkuFragment().getDialog();
        return d == null || !d.isShowing() ? new View(activity) : d.getWindow().getDecorView();
    }

    /** Taps the view with that text, in the panel or on the page, as the user would. */
    private void tap(String text) throws Exception {
        View v = findText(panel(), text);
        if (v == null) {
            v = findText(activity.getWindow().getDecorView(), text);
        }
        assertNotNull(text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** The colour of the nearest opaque background behind v. */
    private static int backgroundBehind(View v) {
        while (!(v.getBackground() instanceof ColorDrawable) || Color.alpha(((ColorDrawable) v.getBackground()).getColor()) == 0) {
            v = (View) v.getParent();
        }
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    /** Picks the area of that name in the area list under root, once the list has come in. */
    private void chooseArea(View root, String name) throws Exception {
        View area = findText(root, name);
        for (int i = 0; i < 50 && area == null; i++) { // the area list comes in on the client's thread
            settle();
            area = findText(root, name);
        }
        assertNotNull(area);
        while (!(area.getParent() instanceof android.widget.ListView)) {
            area = (View) area.getParent();
        }
        android.widget.ListView list = (android.widget.ListView) area.getParent();
        list.performItemClick(area, list.getPositionForView(area), 0);
        settle();
    }

    @Test
    public void choosingTwoValuesAndAddingSendsThatSkuToTheCart() throws Exception {
        TMAccountManager.login("u1", "nick", "sid");
        // The page's SKU row of an item without a hot-sale node opens the panel.
        tap("配送至：浙江 杭州，选择颜色,尺码");
        for (String label : new String[] {"颜色", "购买数量", "浙江 杭州"}) {
            View v = findText(panel(), label);
            assertEquals(0xFF333333, ((TextView) v).getCurrentTextColor());
            assertEquals(Color.WHITE, backgroundBehind(v));
        }
        for (int id : new int[] {SkuResources.ViewIds.detail_sku_sn_minus, SkuResources.ViewIds.detail_sku_sn_plus}) {
            assertTrue(panel().findViewById(id).isShown());
            assertEquals(Color.WHITE, backgroundBehind(panel().findViewById(id)));
        }
        tap("黑色");
        tap("M");
        tap("加入购物车");

        GatewayServer.Request sent = server.last("mtop.trade.addBag");
        assertEquals("7001", sent.param("itemId"));
        assertEquals("903", sent.param("skuId"));
        assertEquals("1", sent.param("quantity"));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addingWithOneValueMissingIsRefused() throws Exception {
        TMAccountManager.login("u1", "nick", "sid");
        tap("加入购物车");
        tap("黑色");
        tap("确定");

        assertEquals("请选择商品属性", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("mtop.trade.addBag"));
    }

    @Test
    public void addingWhileSignedOutOpensTheLoginPageInstead() throws Exception {
        tap("加入购物车");
        tap("黑色");
        tap("M");
        tap("确定");

        assertNull(server.last("mtop.trade.addBag"));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("login", login.getData().getLastPathSegment());
    }

    @Test
    public void choosingAContractPlanInThePanelCompletesTheSku() throws Exception {
        activity.finish();
        open("7002");
        tap("立即购买");
        // The panel's contract row reports its action as event 8 (MainSkuFragment's listener).
        activity.getTMModel().skuHelper.notifyListener.onSkuEvent(8, new NotifyActionModel("open_contract_select", "v1"));
        settle();
        android.app.Dialog plan = ShadowDialog.getLatestDialog();
        assertTrue(plan.isShowing());
        assertNotNull(findText(plan.getWindow().getDecorView(), "月租58元"));
        ((android.app.AlertDialog) plan).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("p1", activity.getDetailController().skuModel.getBuyParams().get("planId"));
        assertTrue(activity.getDetailController().skuModel.isExtComponentComplete());
    }

    @Test
    public void tickingBothServicesOfAPlanItemOrdersWithoutThePlansCartFlag() throws Exception {
        activity.finish();
        open("7004");
        TMAccountManager.login("u1", "nick", "sid");
        tap("立即购买");
        tap("白色");
        tap("L");
        tap("碎屏险");
        tap("延保一年");
        tap("确定");

        // no plan was chosen: the order goes without the plan's cart flag
        String exParams = shadowOf(activity).getNextStartedActivityForResult().intent.getData().getQueryParameter("exParams");
        assertTrue(exParams.contains("\"svc\""));
        assertFalse(exParams.contains("alicom_wtt_cart"));
    }

    @Test
    public void anItemWithAnH5SkuPageShowsItAndItsAddCartPutsTheItemIntoTheCart() throws Exception {
        TMH5SkuFragment h5 = openH5SkuPanel();
        assertEquals(server.url() + "/files/sku.example/h5/7003", shadowOf(h5.mWebView).getLastLoadedUrl());

        // The page's add-cart, as its script makes it through the web view's JS bridge.
        ((android.taobao.windvane.extra.uc.WVUCWebView.Bridge) shadowOf(h5.mWebView).getJavascriptInterface("WindVane"))
                .call("Page_Sku", "addCart", "{}", "1");
        settle();

        assertTrue(h5.mSkuModel.getH5SkuModel().dirty);
        assertEquals("7003", server.last("mtop.trade.addBag").param("itemId"));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyNowWithACompleteSkuOpensTheOrderPage() throws Exception {
        TMAccountManager.login("u1", "nick", "sid");
        tap("立即购买");
        tap("白色");
        tap("L");
        tap("确定");

        ShadowActivity.IntentForResult order = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(104, order.requestCode);
        Uri url = order.intent.getData();
        assertEquals("queryOrder", url.getLastPathSegment());
        assertEquals("7001", url.getQueryParameter("item_id"));
        assertEquals("902", url.getQueryParameter("sku_id"));
        assertEquals("1", url.getQueryParameter("item_quantity"));
        assertTrue(url.getQueryParameter("exParams").contains("\"tmcOrderPath\":\"detail\""));
    }

    @Test
    public void choosingADeliveryAreaLoadsTheSkuForThatArea() throws Exception {
        tap("配送至 杭州");
        android.support.v4.app.DialogFragment areas = (android.support.v4.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("OpenAreaListSubscriber");
        chooseArea(areas.getDialog().getWindow().getDecorView(), "北京");

        // The page's SKU is loaded again for that area; the area goes with the load's extra params.
        GatewayServer.Request load = server.last("mtop.taobao.detail.getDetail");
        assertEquals("7001", load.param("itemNumId"));
        assertEquals("110000", new org.json.JSONObject(load.param("exParams")).getString("areaId"));
    }

    @Test
    public void thePanelsAreaRowShowsTheItemsAreaAndThenTheChosenOne() throws Exception {
        tap("配送至：浙江 杭州，选择颜色,尺码");
        tap("浙江 杭州");
        chooseArea(panel(), "北京");
        // the answer loaded for the chosen area names it
        assertEquals("北京", ((TextView) panel().findViewById(SkuResources.ViewIds.sku_area_content)).getText().toString());
    }

    @Test
    public void choosingASkuInTheBundleSetsItOnThePage() throws Exception {
        // The panel's selected-property row posts 20403 for a bundle item.
        unnamed.EventBusProvider.post(activity, new unnamed.SkuPanelEvent());
        settle();
        assertEquals("7001", server.last("mtop.tmall.detail.bundleitem").param("itemId"));
        View bundle = activity.getTMModel().combineGoodFragment.getDialog().getWindow().getDecorView();
        // the bundle's answer comes in on the client's thread; a loaded machine may take longer
        for (int i = 0; i < 50 && bundle.findViewById(unnamed.SkuResources.ViewIds.taosku_combine_good_item_select) == null; i++) {
            settle();
        }
        bundle.findViewById(unnamed.SkuResources.ViewIds.taosku_combine_good_item_select).performClick();
        android.app.AlertDialog chooser = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 1, 0);
        bundle.findViewById(unnamed.SkuResources.ViewIds.taosku_combine_good_confirm).performClick();
        settle();

        assertEquals("902", activity.getTMModel().skuHelper.skuModel.getSkuId());
        assertTrue(!activity.getTMModel().combineGoodFragment.isAdded());
    }

    @Test
    public void anH5SkuPageThatUpdatesItsViewWithoutViewNamesKeepsThePanelWorking() throws Exception {
        TMH5SkuFragment h5 = openH5SkuPanel();
        android.taobao.windvane.extra.uc.WVUCWebView.Bridge bridge = (android.taobao.windvane.extra.uc.WVUCWebView.Bridge)
                shadowOf(h5.mWebView).getJavascriptInterface("WindVane");

        // The page's updateView with parameters only, then its add-cart.
        bridge.call("Page_Sku", "updateView", "{\"quantity\":\"2\"}", "1");
        settle();
        bridge.call("Page_Sku", "addCart", "{}", "2");
        settle();

        assertEquals("2", h5.mSkuModel.getH5SkuModel().params.get("quantity"));
        assertEquals("7003", server.last("mtop.trade.addBag").param("itemId"));
    }

    /** Signs in on item 7003, whose SKU panel is a web page, and opens the panel from 加入购物车. */
    private TMH5SkuFragment openH5SkuPanel() throws Exception {
        activity.finish();
        open("7003");
        TMAccountManager.login("u1", "nick", "sid");
        tap("加入购物车");
        return (TMH5SkuFragment) activity.getTMModel().skuHelper.getSkuFragment();
    }
}
