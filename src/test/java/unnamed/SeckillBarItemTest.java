/*
 * Signs in before the test and opens item 541865527188 against a gateway server fed from the
 * hot-sale data folder. The test taps the bar's button, builds the HotAnswerActivity that was
 * started, types the answer and submits. It then checks that the order page opens with the item id
 * and that the answer page finishes.
 */
package unnamed;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.taobao.android.detail.kit.activity.HotAnswerActivity;
import com.tmall.wireless.common.core.TMAccountManager;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import standin.GatewayServer;
import standin.PendingCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hot-sale bar of the detail page: its question, then the order. */
@RunWith(RobolectricTestRunner.class)
public class SeckillBarItemTest {

    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        server = new GatewayServer(new File("src/test/data/seckill/hot"), 0).start().install();
        // Signing in before the page opens means the first tap goes straight to the question, with
        // no login page.
        TMAccountManager.login("7001", "nick", "sid-1");
    }

    @After
    public void stopServer() {
        TMAccountManager.logout();
        server.stop();
    }

    private static void settle() throws Exception {
        // Ten rounds instead of the five used in SecKillBarViewTest. Each idle runs only tasks
        // already due, without moving the clock.
        for (int i = 0; i < 10; i++) {
            PendingCalls.awaitIdle(10000);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aRightAnswerToTheQuestionGoesOnToTheOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMItemDetailsActivity.class);
        intent.putExtra("key_intent_item_id", "541865527188");
        TMItemDetailsActivity activity = Robolectric.buildActivity(TMItemDetailsActivity.class, intent).setup().get();
        settle();
        TextView spike = (TextView) activity.findViewById(AppResources.ViewIds.spike);
        assertEquals("立即秒杀", spike.getText().toString());

        spike.performClick();
        settle();
        // The question page is looked for among activities started through the application, not
        // through the detail activity.
        Intent question = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HotAnswerActivity.class.getName(), question.getComponent().getClassName());

        HotAnswerActivity answer = Robolectric.buildActivity(HotAnswerActivity.class, question).setup().get();
        // The answer view's children are read by position: 0 the question text, 1 the answer
        // field, 2 the submit control.
        ViewGroup root = (ViewGroup) answer.findViewById(R.id.hot_answer_view);
        assertEquals("一加一等于几？", ((TextView) root.getChildAt(0)).getText().toString());
        ((EditText) root.getChildAt(1)).setText("二");
        root.getChildAt(2).performClick();
        settle();

        // The order page is started by the answer activity: a queryOrder link carrying the item
        // id, after which the answer page finishes.
        Intent order = shadowOf(answer).getNextStartedActivity();
        assertEquals("queryOrder", order.getData().getLastPathSegment());
        assertEquals("541865527188", order.getData().getQueryParameter("item_id"));
        assertTrue(answer.isFinishing());
    }
}
