/*
 * Robolectric tests for the rates tab of the detail page. Each test opens the page from a page
 * URL, gives the window focus and taps the third indicator tab. It then checks the rates requests
 * the local gateway server received, and reads the tab fragment's model, adapter and views. A new
 * server is started for each test from the rates data folder. One test changes the process-wide
 * A/B group and the remote config JSON, and resets both in finally so later tests see the default
 * bucket.
 */
package com.tmall.wireless.detail.ui.module.evaluation;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.abtest.AbRunner;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

import standin.GatewayServer;
import standin.PendingCalls;
import unnamed.AbExperimentRunner;
import unnamed.RemoteDetailConfig;
import unnamed.ResourceIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rates tab of the detail page, on rates served by the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TMDetailEvaluationFragmentTest {
    /**
     * Only requests to this API are checked. Other calls made while opening the page are ignored.
     */
    private static final String API = "mtop.tmall.rateweb.ratetab.get";
    private GatewayServer server;
    /**
     * Set by openRatesTab and read by the tests for view lookups, so openRatesTab must run first
     * in each test.
     */
    private TMItemDetailsActivity activity;

    @Before
    public void startServer() throws Exception {
        server = new GatewayServer(new File("src/test/data/rates"), 0).start().install();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Waits for the gateway and the background tasks, then runs the main looper. */
    private void settle() throws Exception {
        // The waits are longer than in the page test because the tab loads its rates only after
        // the tab click, on top of the detail load.
        for (int i = 0; i < 6; i++) {
            PendingCalls.awaitIdle(10000);
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
    }

    /** Opens the item page, lets the window get focus (all three tabs) and taps the rates tab. */
    private TMDetailOldEvaluationModel openRatesTab(String itemId) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/itemDetail?itemId=" + itemId));
        ActivityController<TMItemDetailsActivity> controller = Robolectric.buildActivity(TMItemDetailsActivity.class, intent).setup();
        controller.windowFocusChanged(true);
        settle();
        activity = controller.get();
        ((ViewGroup) activity.findViewById(ResourceIds.Id.tm_detail_indicator)).getChildAt(2).performClick();
        settle();
        TMDetailEvaluationFragment fragment = (TMDetailEvaluationFragment) activity.adapter.fragments.get(2);
        // Casts to the old evaluation model, so a test fails with ClassCastException if a
        // different model backs the tab.
        return (TMDetailOldEvaluationModel) ((TMDetailEvaluationModel) fragment.model).mEvaluationModel;
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares characters, so a styled CharSequence still matches a plain
        // String. Visibility is ignored here, unlike texts() in the page test.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Search is depth-first and returns the first match, or null when no TextView has exactly
        // that text.
        return null;
    }

    @Test
    public void theRatesTabShowsTheTagsAndTheRatesThenScrollingLoadsPageTwo() throws Exception {
        TMDetailOldEvaluationModel rates = openRatesTab("541865527188");

        GatewayServer.Request sent = server.last(API);
        assertEquals("541865527188", sent.param("itemId"));
        assertEquals("2200512345", sent.param("sellerId"));
        // The first request asks for page 1 with 10 rows, so the first answer fills the adapter
        // with 10 rates.
        assertEquals("1", sent.param("pageNum"));
        assertEquals("10", sent.param("pageSize"));
        assertEquals("1.0", sent.param("version"));
        assertEquals(10, rates.adapter.getCount());
        assertEquals("评价1", rates.adapter.getCommentListData().get(0).rateContent);
        View tags = activity.findViewById(ResourceIds.Id.tm_detail_evaluation_head);
        assertNotNull(findText(tags, "质量很好(326)"));
        assertNotNull(findText(tags, "有图(1)"));
        // the item's own rate keywords come before the tags of the rates answer
        assertNotNull(findText(tags, "尺码标准(201)"));

        ListView list = rates.mEvaluationList;
        // Robolectric does not lay out the list on its own. Selecting the last row and forcing a
        // 1080×1920 layout makes the list reach its end, which triggers the page-2 request.
        list.setSelection(list.getCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        settle();

        assertEquals("2", server.last(API).param("pageNum"));
        // 12 is the 10 rows of page 1 plus the 2 rows from page 2, appended in order.
        assertEquals(12, rates.adapter.getCount());
        assertEquals("评价12", rates.adapter.getCommentListData().get(11).rateContent);
    }

    @Test
    public void aTagShowsTheRatesOfThatTagAndARatePictureOpensTheGallery() throws Exception {
        TMDetailOldEvaluationModel rates = openRatesTab("541865527188");

        findText(activity.findViewById(ResourceIds.Id.tm_detail_evaluation_head), "质量很好(326)").performClick();
        settle();
        GatewayServer.Request sent = server.last(API);
        // A tag click sends that tag's dimId and restarts at page 1, replacing the list with the
        // single rate of that tag.
        assertEquals("620", sent.param("dimId"));
        assertEquals("1", sent.param("pageNum"));
        assertEquals(1, rates.adapter.getCount());
        assertEquals("质量不错", rates.adapter.getCommentListData().get(0).rateContent);

        findText(activity.findViewById(ResourceIds.Id.tm_detail_evaluation_head), "全部").performClick();
        settle();
        // Passing a null convertView builds a fresh row for the first rate. Clicking picture index
        // 1 in that row must start the gallery with clickpos 1.
        View firstRate = rates.adapter.getView(0, null, rates.mEvaluationList);
        ((ViewGroup) firstRate.findViewById(ResourceIds.Id.tm_detail_evaluation_pics)).getChildAt(1).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tmall.wireless.detail.ui.module.gallery.TMGalleryActivity", gallery.getComponent().getClassName());
        assertEquals(1, ((java.util.Map<?, ?>) gallery.getSerializableExtra("key_model_data")).get("clickpos"));
    }

    @Test
    public void withoutRatesTheTagHeadIsHiddenAndTheLoadingEnds() throws Exception {
        TMDetailOldEvaluationModel rates = openRatesTab("1004");

        assertEquals("1004", server.last(API).param("itemId"));
        assertEquals(0, rates.adapter.getCount());
        assertEquals(View.GONE, activity.findViewById(ResourceIds.Id.tm_detail_evaluation_head_ll).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ResourceIds.id.loading_view).getVisibility());
        // The guide is for the A/B test's bucket A only; the default bucket leaves it out.
        assertTrue(activity.findViewById(ResourceIds.Id.tm_detail_no_evaluation_guide) instanceof android.view.ViewStub);
    }

    @Test
    public void inBucketAOfTheNoDataTestAnItemWithoutRatesShowsTheGuide() throws Exception {
        String experiment = AbExperimentRunner.bucketIds.get("TmallAppAbTest_RateTabNoDataOptimize");
        RemoteDetailConfig config = RemoteDetailConfig.getInstance();
        // Pending startup work is finished first, so it has run before the group and config are
        // forced.
        settle();
        AbRunner.setGroup(experiment, AbRunner.Group.A);
        // The config centre's switch for the guide (the stand-in serves no config).
        config.configJson = new org.json.JSONObject().put("isUseNoEvaluateGuide", true);
        try {
            TMDetailOldEvaluationModel rates = openRatesTab("1004");

            assertEquals(0, rates.adapter.getCount());
            assertEquals(View.GONE, rates.mEvaluationList.getVisibility());
            TextView tip = (TextView) activity.findViewById(ResourceIds.Id.tm_detail_no_evaluate_tip);
            assertTrue(tip.isShown());
            assertEquals("暂时没有评价喔", tip.getText().toString());
        } finally {
            // Reset in finally, so a failed assertion cannot leave bucket A or the guide switch
            // set for later tests.
            AbRunner.setGroup(experiment, null);
            config.configJson = null;
        }
    }
}
