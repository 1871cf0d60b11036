/*
 * Opens item 21 on the detail page against a gateway server fed from the coupon data folder, then
 * signs in, taps the entry labelled "聚划算专享" and checks two things: the marketing float is shown,
 * and the marketing request carried the item id. It reuses the open, settle, floatOf and withText
 * helpers of the other detail-page tests.
 */
package unnamed;

import android.view.View;

import com.taobao.android.detail.kit.fragment.JhsMarketingFragment;
import com.tmall.wireless.common.core.TMAccountManager;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import standin.GatewayServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static unnamed.OpenCouponSubscriberTest.floatOf;
import static unnamed.OpenCouponSubscriberTest.open;
import static unnamed.OpenCouponSubscriberTest.settle;
import static unnamed.OpenProductInfoSubscriberTest.withText;

/** The group-buy marketing float, opened from the component of the page that carries it. */
@RunWith(RobolectricTestRunner.class)
public class JhsMarketingHandlerTest {

    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server, and the after step signs out before stopping it, so no
        // sign-in carries into the next test.
        server = new GatewayServer(new File("src/test/data/coupon"), 0).start();
        server.install();
    }

    @After
    public void stop() {
        TMAccountManager.logout();
        server.stop();
    }

    @Test
    public void theMarketingComponentOpensTheMarketingOfTheItemSignedIn() throws Exception {
        TMItemDetailsActivity activity = open("21").get();
        // The page loads signed out and the tap happens signed in. The click goes to the label's
        // parent view, not to the label itself.
        TMAccountManager.login("7001", "buyer", "sid");
        ((View) withText(activity.getWindow().getDecorView(), "聚划算专享").getParent()).performClick();
        settle();
        assertNotNull(floatOf(activity, JhsMarketingFragment.class));
        assertEquals("21", server.last("mtop.ju.detail.marketing.get").param("itemId"));
    }
}
