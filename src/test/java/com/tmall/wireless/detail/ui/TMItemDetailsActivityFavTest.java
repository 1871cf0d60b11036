/*
 * Drives TMItemDetailsActivity through its deep link against a GatewayServer over the fav data
 * folder. The item ids "541865527188", "2", "3", "4" and "21" each select a different answer from
 * that folder. Each test gets a new server and a favourite-service binding in setUp, and tearDown
 * logs out so no sign-in leaks between tests. settle has to follow every action whose effect goes
 * through the gateway: the page's calls finish on other threads and on delayed main-looper tasks.
 * Requests are checked through server.last, server.await and count, and screens through the
 * intents and dialogs Robolectric records.
 */
package com.tmall.wireless.detail.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tmall.wireless.aidlservice.favorite.FavoriteService;
import com.tmall.wireless.aidlservice.favorite.IFavoriteAIDLInterface;
import com.tmall.wireless.bridge.tminterface.messagebox.TMMsgSubscribeService;
import com.tmall.wireless.common.core.TMAccountManager;
import com.tmall.wireless.detail.biz.maneki.service.TMManekiAccsService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import standin.GatewayServer;
import standin.PendingCalls;
import unnamed.AppResources;
import unnamed.EventBusProvider;
import unnamed.R;
import unnamed.ResourceIds;
import unnamed.ShopItemEvent;
import unnamed.ShopItemKey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.OpenProductInfoSubscriberTest.withText;

/** Favourite, share, copy and leaving the page from the detail page on the stand-in's item. */
@RunWith(RobolectricTestRunner.class)
public class TMItemDetailsActivityFavTest {

    private GatewayServer server;

    @Before
    public void setUp() throws Exception {
        server = new GatewayServer(new File("src/test/data/fav"), 0).start().install();
        // The host's part: the favourite service that the manifest declares answers the bind.
        Application app = RuntimeEnvironment.getApplication();
        // Without this mapping, the page's bindService call would reach no service. With it, the
        // bind returns the binder of a FavoriteService created through setupService.
        Intent bind = new Intent(IFavoriteAIDLInterface.class.getName()).setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, FavoriteService.class), Robolectric.setupService(FavoriteService.class).onBind(bind));
    }

    @After
    public void tearDown() {
        // Logging out before the server stops keeps a sign-in from one test out of the next.
        TMAccountManager.logout();
        server.stop();
    }

    /**
     * The item's title in the served data; the share link's content and the copied text must both
     * match it.
     */
    private static final String TITLE = "纯棉圆领短袖T恤 男款夏季休闲打底衫";

    private ActivityController<TMItemDetailsActivity> launch() {
        return launch("541865527188");
    }

    /**
     * Returns the controller rather than the activity, so a test can pause and resume the page
     * after signing in.
     */
    private ActivityController<TMItemDetailsActivity> launch(String itemId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/itemDetail?itemId=" + itemId));
        ActivityController<TMItemDetailsActivity> controller = Robolectric.buildActivity(TMItemDetailsActivity.class, intent).setup();
        settle();
        return controller;
    }

    private TMItemDetailsActivity open() {
        return launch().get();
    }

    private TMItemDetailsActivity open(String itemId) {
        return launch(itemId).get();
    }

    /**
     * Five rounds, each waiting up to 5 seconds for pending calls, sleeping 40 ms, and advancing
     * the main looper's clock by 600 ms. An interrupted sleep fails the test instead of ending the
     * wait early.
     */
    private static void settle() {
        for (int i = 0; i < 5; i++) {
            PendingCalls.awaitIdle(5000);
            try {
                Thread.sleep(40); // tasks that call the gateway on their own thread
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
    }

    @Test
    public void favouriteSignedInAddsThenRemovesAndBothButtonsFollow() {
        TMAccountManager.login("1001", "buyer", "sid-1");
        TMItemDetailsActivity activity = open();
        // Opening while signed in already checks the favourite state of the item.
        assertEquals("541865527188", server.last("mtop.favorite.item.check").param("itemId"));
        TextView icon = (TextView) activity.findViewById(AppResources.ViewIds.fav_icon);
        // The favourite button is the parent of its title view.
        View button = (View) activity.findViewById(AppResources.ViewIds.fav_title).getParent();

        button.performClick();
        settle();
        assertEquals("541865527188", server.last("mtop.favorite.item.add").param("itemId"));
        assertEquals(activity.getText(AppResources.StringIds.tmall_iconfont_fav_done).toString(), icon.getText().toString());
        assertTrue(activity.getNavigationLayout().isFavorite());

        // Action 4 of the top bar toggles the favourite as well, so here it removes what the
        // button added, and both the icon and the navigation layout go back.
        activity.getNavigationLayout().getActionBar().getOnActionListener().onPerform(4);
        settle();
        assertEquals("541865527188", server.last("mtop.favorite.item.remove").param("itemId"));
        assertEquals(activity.getText(AppResources.StringIds.tmall_iconfont_fav).toString(), icon.getText().toString());
        assertFalse(activity.getNavigationLayout().isFavorite());
    }

    @Test
    public void favouriteSignedOutOpensTheLoginPageAndAddsOnceSignedIn() {
        ActivityController<TMItemDetailsActivity> controller = launch();
        TMItemDetailsActivity activity = controller.get();
        ((View) activity.findViewById(AppResources.ViewIds.fav_title).getParent()).performClick();
        settle();
        // Signed out, the click only opens the login page; no add request is sent.
        assertEquals("login", shadowOf(activity).getNextStartedActivity().getData().getLastPathSegment());
        assertNull(server.last("mtop.favorite.item.add"));

        TMAccountManager.login("1001", "buyer", "sid-1");
        // A pause and resume after signing in is what sends the held-back add.
        controller.pause().resume();
        settle();
        assertEquals("541865527188", server.last("mtop.favorite.item.add").param("itemId"));
    }

    @Test
    public void shareFromTheTopBarLeavesForTheSharePageWithTheItem() throws Exception {
        TMItemDetailsActivity activity = open();
        // Action 2 of the top bar is share. It starts the share page for request code 1001, with
        // the item id, title, price text and first image in the link.
        activity.getNavigationLayout().getActionBar().getOnActionListener().onPerform(2);
        ShadowActivity.IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, share.requestCode);
        Uri uri = share.intent.getData();
        assertEquals("socialShareMediator", uri.getLastPathSegment());
        assertEquals("541865527188", uri.getQueryParameter("bizId"));
        assertEquals(TITLE, uri.getQueryParameter("content"));
        assertEquals("价格79.00", uri.getQueryParameter("bizLogo"));
        assertEquals("http://img.example/detail/541865527188/1.png", uri.getQueryParameter("mobileImgurl"));

        Thread.sleep(600); // a repeat of the same event within 500 ms is dropped
        // shown returns the first visible view with that id, so the share button that is on screen
        // is the one clicked.
        shown(activity.getWindow().getDecorView(), AppResources.ViewIds.detail_main_title_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("socialShareMediator", shadowOf(activity).getNextStartedActivityForResult().intent.getData().getLastPathSegment());
    }

    @Test
    public void longPressOnTheTitleCopiesTheTitle() {
        TMItemDetailsActivity activity = open();
        activity.findViewById(AppResources.ViewIds.detail_main_title_text).performLongClick();
        // The long press opens a popup whose copy entry puts the title on the clipboard and raises
        // the copied toast.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.detail_main_title_copy_title).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(TITLE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.clipboard_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatShopCartAndTheMoreMenuLeaveWithTheirIntents() {
        TMAccountManager.login("1001", "buyer", "sid-1");
        TMItemDetailsActivity activity = open();
        // The chat link names the item's shop, so a second item from another shop, "21", gets its
        // own shop name.
        withText(activity.getWindow().getDecorView(), "客服").performClick();
        settle();
        Uri chat = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("wxsession", chat.getLastPathSegment());
        assertEquals("示例旗舰店", chat.getQueryParameter("username"));
        assertEquals("541865527188", chat.getQueryParameter("itemId"));
        TMItemDetailsActivity other = open("21");
        withText(other.getWindow().getDecorView(), "客服").performClick();
        settle();
        chat = shadowOf(other).getNextStartedActivity().getData();
        assertEquals("箱包专营店", chat.getQueryParameter("username"));
        assertEquals("21", chat.getQueryParameter("itemId"));

        // The shop event is posted to the first page, which opens the shop with the event's shop
        // id.
        EventBusProvider.post(activity, new ShopItemEvent(new ShopItemKey("104512345", "541865527188")));
        settle();
        Uri shop = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("shop", shop.getLastPathSegment());
        assertEquals("104512345", shop.getQueryParameter("shopId"));

        activity.findViewById(ResourceIds.Id.tm_detail_cart).performClick();
        assertEquals("cart", shadowOf(activity).getNextStartedActivity().getData().getLastPathSegment());

        activity.findViewById(ResourceIds.Id.tm_detail_more).performClick();
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The fourth child of the more menu opens the message box.
        menu.getChildAt(3).performClick();
        assertEquals("messageBox", shadowOf(activity).getNextStartedActivity().getData().getLastPathSegment());
    }

    @Test
    public void aSecondToggleWhileTheFirstIsPendingSendsNothing() {
        TMAccountManager.login("1001", "buyer", "sid-1");
        TMItemDetailsActivity activity = open();
        // The two toggles come back to back, before settle. Only one add is sent and no remove
        // follows, so the second toggle is dropped while the first is pending.
        activity.getNavigationLayout().getActionBar().getOnActionListener().onPerform(4);
        activity.getNavigationLayout().getActionBar().getOnActionListener().onPerform(4);
        settle();
        assertEquals(1, count("mtop.favorite.item.add"));
        assertNull(server.last("mtop.favorite.item.remove"));
    }

    @Test
    public void anExpiredSessionOnAddOpensLoginForResult101WhichAddsAgain() {
        TMAccountManager.login("1001", "buyer", "sid-1");
        // Item "2" makes the add answer as if the session had expired.
        TMItemDetailsActivity activity = open("2");
        ((View) activity.findViewById(AppResources.ViewIds.fav_title).getParent()).performClick();
        settle();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        // The login page opens for request code 101, and the item is not marked as favourite
        // meanwhile.
        assertEquals(101, login.requestCode);
        assertEquals("login", login.intent.getData().getLastPathSegment());
        assertFalse(activity.getNavigationLayout().isFavorite());

        // An OK result for 101 sends the add a second time, hence the count of 2.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);
        settle();
        assertEquals(2, count("mtop.favorite.item.add"));
    }

    @Test
    public void saleReminderIsSetThroughTheMessageBoxAndConfirmed() {
        TMAccountManager.login("1001", "buyer", "sid-1");
        TMItemDetailsActivity activity = open("21");
        withText(activity.getWindow().getDecorView(), "开团提醒").performClick();
        settle();
        // Picks the second entry of the reminder dialog. The subscribe request then carries that
        // entry's key and alert time, and a success dialog is shown.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        settle();
        GatewayServer.Request sent = server.last(TMMsgSubscribeService.API);
        assertEquals("211001", sent.param("key"));
        assertEquals("180000", sent.param("alertTime"));
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals("设置成功", shadowOf(done).getTitle().toString());
    }

    @Test
    public void stockReminderAsksToSignInThenReservesAndShowsTheReservedDialog() {
        // Item "3" offers the stock reminder. Signed out, it opens login first and sends no
        // reserve.
        ActivityController<TMItemDetailsActivity> controller = launch("3");
        TMItemDetailsActivity activity = controller.get();
        withText(activity.getWindow().getDecorView(), "开启有货提醒\n(立即开启赢好礼)").performClick();
        settle();
        assertEquals("login", shadowOf(activity).getNextStartedActivity().getData().getLastPathSegment());
        assertNull(server.last("mtop.xinshoufa.activity.reserve"));

        TMAccountManager.login("1001", "buyer", "sid-1");
        // After signing in, the resume sends the reserve with the activity and reserve ids of the
        // served item. The button's text changes and it is disabled.
        controller.pause().resume();
        settle();
        GatewayServer.Request sent = server.last("mtop.xinshoufa.activity.reserve");
        assertEquals("77", sent.param("activityId"));
        assertEquals("88", sent.param("reserveId"));
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(ResourceIds.StringIds.detail_item_gift_reserved_title), shadowOf(done).getTitle().toString());
        assertFalse(withText(activity.getWindow().getDecorView(), "已开启有货提醒").isEnabled());
    }

    @Test
    public void aPromotionVisitIsReportedAfterItsCategoryDelayAndAPushShowsThePopupThatOpensTheChat() throws Exception {
        TMAccountManager.login("1001", "buyer", "sid-1");
        // a yingkebao visit; the maneki config is served, with a delay of 1 s for the item's category 16
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/itemDetail?itemId=4"));
        TMItemDetailsActivity activity = Robolectric.buildActivity(TMItemDetailsActivity.class, intent).setup().get();
        // Only idle is used here, never idleFor, so the main looper's clock does not move and the
        // delayed visit report has not fired yet.
        for (int i = 0; i < 5; i++) {
            PendingCalls.awaitIdle(5000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(server.last("mtop.tmall.promotiontag.trigger.notify"));
        // Moving the clock by the one second that the category's delay allows fires the report.
        // await then waits up to 5 real seconds for it to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        GatewayServer.Request visit = server.await("mtop.tmall.promotiontag.trigger.notify", 5000);
        assertEquals("visit_detail", visit.param("eventType"));
        assertEquals("104512345", visit.param("shopId"));

        String push = "{\"shopId\":104512345,\"itemId\":4,\"displayPage\":1,\"content\":\"进店领券\",\"displayTime\":3}";
        // The push goes in as raw bytes through the service's onData. Its content text shows in a
        // popup, and tapping the popup opens the chat.
        Robolectric.setupService(TMManekiAccsService.class).onData("maneki", "1001", "d1", push.getBytes(), null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("进店领券", ((TextView) popup.getContentView().findViewById(ResourceIds.Id.tm_detail_maneki_tips)).getText().toString());
        popup.getContentView().findViewById(ResourceIds.Id.tm_detail_maneki_layout).performClick();
        assertEquals("wxsession", shadowOf(activity).getNextStartedActivity().getData().getLastPathSegment());
    }

    /**
     * Depth-first search returning the first view with the id that is also shown; null when none
     * is.
     */
    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Counts every received request with that API name, since last only returns the newest one.
     */
    private int count(String api) {
        int n = 0;
        for (GatewayServer.Request r : server.received()) {
            n += r.api.equals(api) ? 1 : 0;
        }
        return n;
    }
}
