/*
 * Drives AddBagRequestClient end to end against a GatewayServer built over a data folder, checking
 * both what reaches the server and what reaches the listener. Each test gets a new server in
 * startServer, which stopServer then stops. Results land in the successes and failures lists
 * through the one shared listener. Every execute call has to be followed by runRequest before any
 * assert, because the reply only reaches the listener once the pending calls are done and the main
 * looper has run.
 */
package com.taobao.android.detail.sdk.request.cart;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.MtopResponse;
import standin.GatewayServer;
import standin.PendingCalls;
import unnamed.MtopCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The add-to-cart request of the SKU panel, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddBagRequestClientTest {

    /**
     * Gives the second test an empty folder, so the server built on it has no API to answer.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private GatewayServer server;
    private final List<MtopResponse> successes = new ArrayList<>();
    private final List<MtopResponse> failures = new ArrayList<>();
    /**
     * Records every response in arrival order, so a test can check that exactly one callback came
     * and of which kind.
     */
    private final MtopCallback<MtopResponse> listener = new MtopCallback<MtopResponse>() {
        @Override
        public void onSuccess(MtopResponse resp) {
            successes.add(resp);
        }

        @Override
        public void onFailure(MtopResponse resp) {
            failures.add(resp);
        }
    };

    @Before
    public void startServer() throws Exception {
        // The folder's files supply the answers, so the cartId "90001" checked below comes from
        // there.
        server = new GatewayServer(new File("src/test/data/gateway"), 0).start();
        server.install();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The order matters. The main looper is drained only after the pending calls finish, otherwise
     * a callback queued at the end of a call would still be waiting. The wait is capped at 10
     * seconds.
     */
    private void runRequest() throws Exception {
        PendingCalls.awaitIdle(10000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addsTheChosenSkuToTheCart() throws Exception {
        // The asserts below show that the first three arguments go out as itemId, skuId and
        // quantity.
        new AddBagRequestClient().execute(new AddBagRequestParams("541865527188", "3100", "2", null, "330100", null),
                listener, "ttid");
        runRequest();

        // last gives the newest request the server received under that API name.
        GatewayServer.Request sent = server.last("mtop.trade.addBag");
        assertEquals("POST", sent.method);
        assertEquals("3.1", sent.version);
        assertEquals("541865527188", sent.param("itemId"));
        assertEquals("3100", sent.param("skuId"));
        assertEquals("2", sent.param("quantity"));
        assertEquals(1, successes.size());
        assertTrue(successes.get(0).isApiSuccess());
        assertEquals("90001", successes.get(0).getDataJsonObject().optString("cartId"));
    }

    @Test
    public void anApiTheServerDoesNotKnowReachesTheListenerAsAFailure() throws Exception {
        // The first server is stopped before the field is replaced, so stopServer later stops the
        // empty-folder one and neither is left running.
        server.stop();
        server = new GatewayServer(tmp.getRoot(), 0).start();
        server.install();
        new AddBagRequestClient().execute(new AddBagRequestParams("1", "2", "1", null, null, null), listener, "ttid");
        runRequest();

        assertEquals(0, successes.size());
        assertEquals(1, failures.size());
        // Only the prefix is checked, so any text after the code is free to differ.
        assertTrue(failures.get(0).getRetCode().startsWith("FAIL_SYS_API_NOT_FOUNDED"));
    }
}
