/*
 * Tests the flash-sale bar of item 541865527188 against a gateway server fed from the seckill data
 * folder. buy posts a SecKillEvent as the SKU panel's buy would, then waits until the server
 * receives a request. The tests then read requests by api name, the latest toast, the bar's spike
 * button and the activities the page starts. answerPage chains a buy into the
 * SecKillAnswerActivity the page started, and pick and slot work that page's option buttons and
 * answer fields.
 */
package unnamed;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.taobao.android.detail.kit.activity.SecKillAnswerActivity;
import com.taobao.sdk.seckill.bean.SeckillQstBean;
import com.tmall.wireless.common.core.TMAccountManager;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.GatewayServer;
import standin.PendingCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The flash-sale bottom bar of the detail page: its button, the question it opens, its messages. */
@RunWith(RobolectricTestRunner.class)
public class SecKillBarViewTest {

    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        // Here start and install are chained, and the server that install returns is the one kept.
        server = new GatewayServer(new File("src/test/data/seckill"), 0).start().install();
    }

    @After
    public void stopServer() {
        TMAccountManager.logout();
        server.stop();
    }

    /**
     * This settle runs five rounds of waiting for PendingCalls, a 50 ms sleep and a looper idle.
     * The idle runs only tasks that are already due and does not move the clock forward.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            PendingCalls.awaitIdle(10000);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Kept so that a test can pause and resume the page after signing in.
     */
    private ActivityController<TMItemDetailsActivity> page;

    /**
     * Opens the item by an explicit intent with the item id extra, not by deep link.
     */
    private TMItemDetailsActivity openItem() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMItemDetailsActivity.class);
        intent.putExtra("key_intent_item_id", "541865527188");
        page = Robolectric.buildActivity(TMItemDetailsActivity.class, intent).setup();
        TMItemDetailsActivity activity = page.get();
        settle();
        return activity;
    }

    /** What the SKU panel's buy posts for a flash-sale item (the bar lets one through each 500 ms). */
    private void buy(TMItemDetailsActivity activity, String itemId) throws Exception {
        // The 600 ms sleep clears the bar's 500 ms gate since the page opened or since the
        // previous buy.
        Thread.sleep(600);
        // Counts requests before posting, then polls every 20 ms up to 100 times, about 2 s, until
        // a new request arrives. Polling stops at once when signed out, because then the page goes
        // to login and no request is expected.
        int before = server.received().size();
        EventBusProvider.post(activity, new SecKillEvent(new TradeParams.Builder().setItemId(itemId).setQuantity(1).build()));
        for (int i = 0; i < 100 && TMAccountManager.getInstance().isLogin() && server.received().size() == before; i++) {
            Thread.sleep(20);
        }
        settle();
    }

    private static TextView spike(TMItemDetailsActivity activity) {
        return (TextView) activity.findViewById(AppResources.ViewIds.spike);
    }

    @Test
    public void signingInToBuyOpensTheQuestionFromTheServer() throws Exception {
        TMItemDetailsActivity activity = openItem();
        // Before any buy, the button shows the refresh label and is enabled.
        assertEquals("刷新抢宝", spike(activity).getText().toString());
        assertTrue(spike(activity).isEnabled());

        buy(activity, "541865527188");
        assertNull(server.last("mtop.seckill.stock.get"));
        assertEquals("login", shadowOf(activity).getNextStartedActivity().getData().getLastPathSegment());
        TMAccountManager.login("7001", "nick", "sid-1");
        // Pausing and resuming stands for coming back from the login page. The signed-in buy then
        // fetches stock and the question, and the test waits up to 5 s for the question request.
        page.pause().resume();
        server.await("mtop.seckill.question.get", 5000);
        settle();

        assertEquals("541865527188", server.last("mtop.seckill.stock.get").param("itemId"));
        assertEquals("1", server.last("mtop.seckill.question.get").param("quantity"));
        Intent question = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecKillAnswerActivity.class.getName(), question.getComponent().getClassName());
        SeckillQstBean bean = (SeckillQstBean) question.getSerializableExtra(SecKillAnswerActivity.EXTRA_ANSWER);
        assertEquals("http://img.example/q.png", bean.qst);
        assertEquals("s1", bean.sign);

        SecKillAnswerActivity answer = Robolectric.buildActivity(SecKillAnswerActivity.class, question).setup().get();
        settle();
        // Picking the second option completes the answer. With no submit tap, the test then waits
        // for the answer check and the order request, and expects the pay page and the answer page
        // to finish.
        assertTrue(pick(answer.getWindow().getDecorView(), "乙"));
        assertTrue(pick(answer.getWindow().getDecorView(), "丁"));
        server.await("mtop.seckill.order.create", 5000);
        settle();
        assertEquals("s1", server.last("mtop.seckill.answer.check").param("sign"));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals("pay", pay.getData().getLastPathSegment());
        assertEquals("880001", pay.getData().getQueryParameter("tradeNo"));
        assertTrue(answer.isFinishing());
    }

    @Test
    public void aWrongAnswerEndsTheAttemptWithTheCodesMessage() throws Exception {
        TMAccountManager.login("7001", "nick", "sid-1");
        TMItemDetailsActivity activity = openItem();
        SecKillAnswerActivity answer = answerPage(activity);
        assertTrue(pick(answer.getWindow().getDecorView(), "甲"));
        assertTrue(pick(answer.getWindow().getDecorView(), "乙"));
        server.await("mtop.seckill.answer.check", 5000);
        settle();

        // A wrong answer shows the answer-check result's message. It sends no order request and
        // closes the answer page.
        assertEquals("回答错误，本次秒杀未成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("mtop.seckill.order.create"));
        assertTrue(answer.isFinishing());
    }

    /** Buys the item on the page and opens the question page that the page started. */
    private SecKillAnswerActivity answerPage(TMItemDetailsActivity activity) throws Exception {
        buy(activity, "541865527188");
        SecKillAnswerActivity answer = Robolectric.buildActivity(SecKillAnswerActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        settle();
        return answer;
    }

    /** Taps the answer option that shows the character. */
    private static boolean pick(View view, String character) throws Exception {
        // Matches options by the string value of their tag, not their shown text, and clicks the
        // first match in pre-order. It returns true only when a click was made.
        if (view instanceof CompoundButton && character.equals(String.valueOf(view.getTag()))) {
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pick(((ViewGroup) view).getChildAt(i), character)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theServersAnswersShowTheirMessages() throws Exception {
        TMAccountManager.login("7001", "nick", "sid-1");
        TMItemDetailsActivity activity = openItem();

        // The server answers items 3, 4, 5 and 2 differently. Sold out disables the button; not
        // started leaves it enabled; busy only shows a toast; item 2 relabels and disables the
        // button with no question request.
        buy(activity, "3");
        assertEquals("宝贝已秒完", ShadowToast.getTextOfLatestToast());
        assertFalse(spike(activity).isEnabled());

        buy(activity, "4");
        assertEquals("秒杀还未开始，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(spike(activity).isEnabled());

        buy(activity, "5");
        assertEquals("系统繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());

        buy(activity, "2");
        assertEquals("宝贝已秒完", spike(activity).getText().toString());
        assertFalse(spike(activity).isEnabled());
        assertNull(server.last("mtop.seckill.question.get"));
    }

    @Test
    public void theSlotTheBuyerTapsTakesTheNextCharacter() throws Exception {
        TMAccountManager.login("7001", "nick", "sid-1");
        TMItemDetailsActivity activity = openItem();
        SecKillAnswerActivity answer = answerPage(activity);
        // Tapping slot 1 first makes "丁" fill slot 1. "乙" then fills the empty slot 0, so the
        // answer sent is "乙丁" although 丁 was picked first.
        slot(answer.getWindow().getDecorView(), 1).performClick();
        assertTrue(pick(answer.getWindow().getDecorView(), "丁"));
        assertTrue(pick(answer.getWindow().getDecorView(), "乙"));
        server.await("mtop.seckill.answer.check", 5000);
        settle();

        assertEquals("乙丁", server.last("mtop.seckill.answer.check").param("answer"));
        assertEquals("pay", shadowOf(activity).getNextStartedActivity().getData().getLastPathSegment());
    }

    /** The answer slot at the position, counted from the left. */
    private static EditText slot(View root, int position) {
        // Collects every EditText in pre-order and returns the one at the index. An index past the
        // last field throws IndexOutOfBoundsException.
        List<EditText> slots = new ArrayList<EditText>();
        collectSlots(root, slots);
        return slots.get(position);
    }

    private static void collectSlots(View view, List<EditText> slots) {
        if (view instanceof EditText) {
            slots.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSlots(((ViewGroup) view).getChildAt(i), slots);
            }
        }
    }
}
