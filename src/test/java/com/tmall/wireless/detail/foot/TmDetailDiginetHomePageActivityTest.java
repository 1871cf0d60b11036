/*
 * Opens the foot-measuring home page under Robolectric against a GatewayServer over the foot data
 * folder, and checks what the page sends and shows. The user ids "8" and "9" select different
 * answers from that folder. open builds the page from its intent extras and waits for the first
 * query. measureRightFoot plays the take activity's part: it writes a new right-foot length into
 * the shared TmDetailDiginetFeet object and feeds back a TAKE_PICTURE result. One test instead
 * runs the real take and guide activities on the shadow classes named in its Config. The system
 * properties that test sets are cleared in stopServer.
 */
package com.tmall.wireless.detail.foot;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tmall.wireless.detail.foot.diginet.TmDetailDiginetFeet;
import com.tmall.wireless.detail.foot.diginet.TmDetailDiginetGuideActivity;
import com.tmall.wireless.detail.foot.diginet.TmDetailDiginetTakeActivity;
import com.tmall.wireless.detail.foot.inject.SizeAssistantManager;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import standin.FeetImgLibrary;
import standin.GatewayServer;
import standin.MatrixBitmap;
import standin.PendingCalls;
import standin.PictureFileCamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The foot-measuring home page: the size the server keeps for the user, and its error paths. */
@RunWith(RobolectricTestRunner.class)
public class TmDetailDiginetHomePageActivityTest {

    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        // A new server per test; install is chained straight after start, before any page is
        // built.
        server = new GatewayServer(new File("src/test/data/foot"), 0).start().install();
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing these here keeps the picture path and length set by one test from reaching the
        // tests that run after it.
        System.clearProperty("camera.picture");
        System.clearProperty("feet_img.length");
    }

    /**
     * setup takes the activity through create, start and resume. The test then waits up to 10
     * seconds for pending calls and drains the main looper, so the first query's answer is on
     * screen when this returns.
     */
    private TmDetailDiginetHomePageActivity open(String userId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TmDetailDiginetHomePageActivity.class);
        intent.putExtra("itmId", "100");
        // The user id selects which stored answer the server gives.
        intent.putExtra("userId", userId);
        intent.putExtra("isMan", false);
        TmDetailDiginetHomePageActivity activity =
                Robolectric.buildActivity(TmDetailDiginetHomePageActivity.class, intent).setup().get();
        PendingCalls.awaitIdle(10000);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads the current text of a TextView by id; a view of another type would fail the cast.
     */
    private static String text(TmDetailDiginetHomePageActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fails the test when no alert dialog was shown at all, rather than returning an empty
     * message.
     */
    private static String shownMessage() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        return shadowOf(dialog).getMessage().toString();
    }

    /**
     * A first visit sends no footInfo. The stored lengths are shown with two decimals, for example
     * 25.50 and 25.80.
     */
    @Test
    public void showsTheFeetAndTheSizeTheServerKeeps() throws Exception {
        TmDetailDiginetHomePageActivity activity = open("8");

        GatewayServer.Request sent = server.last("mtop.tmall.sizeassistant.foot.query");
        assertEquals("100", sent.param("itemId"));
        assertEquals("8", sent.param("userId"));
        assertEquals(null, sent.param("footInfo"));
        assertEquals("25.50", text(activity, R.id.tv_left_foot_value));
        assertEquals("25.80", text(activity, R.id.tv_right_foot_value));
        assertEquals("42", text(activity, R.id.tv_result_size));
        assertEquals("偏大半码", text(activity, R.id.message_tips_normal_data_comm));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.message_tips_normal_data_comm).getVisibility());
    }

    @Test
    public void aFootErrorCodeShowsTheNetworkFailMessageNotTheServersText() throws Exception {
        // With user "9" the answer carries an error code, and the dialog shows the fixed network
        // message instead of anything the server wrote.
        open("9");
        assertEquals("网络不给力，请稍后再试", shownMessage());
    }

    @Test
    public void withoutAnInjectedRequestTheNetworkFailMessageShows() throws Exception {
        // With no request object injected, the page never reaches the server, which the count of 0
        // confirms.
        SizeAssistantManager.getInstance().setSizeAssistantRequest(null);
        open("8");
        assertEquals("网络不给力，请稍后再试", shownMessage());
        assertEquals(0, server.received().size());
    }

    /**
     * The first click runs without the camera feature and only raises the no-camera toast. Once
     * the feature is declared, a click asks for the camera and storage permissions instead.
     */
    @Test
    public void measuringAFootNeedsACameraAndAsksForItsPermissionWhenItIsMissing() throws Exception {
        TmDetailDiginetHomePageActivity activity = open("8");
        activity.findViewById(R.id.bt_left).performClick();
        assertEquals(activity.getString(R.string.tm_detail_digi_str_take_pic_no_camera), ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        activity.findViewById(R.id.bt_left).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);
        // 0 is PERMISSION_GRANTED, so both permissions count as granted and the take activity is
        // started for a result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        Intent take = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TmDetailDiginetTakeActivity.class.getName(), take.getComponent().getClassName());
    }

    /** The right foot measured anew at the given length (cm x 10), as the take activity leaves it. */
    private void measureRightFoot(TmDetailDiginetHomePageActivity activity, String tenthsOfMm) throws Exception {
        // The feet object is shared through getInstance, so the length written here is what the
        // page reads when it handles the result.
        TmDetailDiginetFeet feet = TmDetailDiginetFeet.getInstance(activity);
        // Switches to the right foot only when the left one is current; calling changeCurrent when
        // the right foot is already current would flip it back to the left.
        if (feet.getCurrent().isLeft()) {
            feet.changeCurrent();
        }
        // ext 280 shows up below as "28.00", so the value is divided by ten for display.
        feet.getRight().getTail().setFootInfo(new JSONObject("{\"ext\":" + tenthsOfMm + "}"));
        // Hands the page the result the take activity would return, with no intent data.
        activity.onActivityResult(TmDetailDiginetHomePageActivity.TAKE_PICTURE, Activity.RESULT_OK, null);
        // Polls for at most 100 rounds of 20 ms while the right foot still shows the served 25.80,
        // draining the main looper each round. Work run off the main thread therefore gets time to
        // post its update.
        for (int i = 0; i < 100 && "25.80".equals(text(activity, R.id.tv_right_foot_value)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Then waits for any request the new length set off.
        PendingCalls.awaitIdle(10000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feetTooDifferentInLengthAreNotSent() throws Exception {
        // The served left foot is 25.50, and the right foot is re-measured at 28.00.
        TmDetailDiginetHomePageActivity activity = open("8");
        measureRightFoot(activity, "280");

        // Only the opening query reached the server, so the re-measured pair was held back, and
        // the tip for unusual data is shown.
        assertEquals(1, server.received().size());
        assertEquals("28.00", text(activity, R.id.tv_right_foot_value));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.message_tips_ex_data).getVisibility());
    }

    /** The right foot photographed twice (toe, heel) on the camera stand-in's picture and read by feet_img's stand-in. */
    @Test
    @Config(shadows = {PictureFileCamera.class, FeetImgLibrary.class, MatrixBitmap.class})
    public void theTakeActivityMeasuresTheGivenPictureAndTheLengthIsSentAndShown() throws Exception {
        // The camera picture and the 25.6 length feed the shadows in Config; 25.6 is the length
        // that later shows as 25.60.
        System.setProperty("camera.picture", "src/test/data/foot/foot_on_a4.jpg");
        System.setProperty("feet_img.length", "25.6");
        Application app = RuntimeEnvironment.getApplication();
        // Declaring the camera and granting both permissions up front means the click opens the
        // take activity directly, with no permission request.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both sensors have to exist before the take activity is built, so that it can find them
        // and register its listeners.
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(gravity);
        shadowOf(sensors).addSensor(magnetic);

        TmDetailDiginetHomePageActivity home = open("8");
        home.findViewById(R.id.bt_right).performClick();
        // Robolectric only records activities started for a result, so the test builds the take
        // activity itself from that intent.
        Intent takeIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        TmDetailDiginetTakeActivity take = Robolectric.buildActivity(TmDetailDiginetTakeActivity.class, takeIntent).setup().get();
        // First time: the guide, closed with its button.
        Intent guideIntent = shadowOf(take).getNextStartedActivityForResult().intent;
        assertEquals(TmDetailDiginetGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        TmDetailDiginetGuideActivity guide = Robolectric.buildActivity(TmDetailDiginetGuideActivity.class, guideIntent).setup().get();
        guide.findViewById(R.id.bt_guide_return).performClick();
        // Passes the guide's result code back to the take activity, as the system would when the
        // guide closes.
        shadowOf(take).receiveResult(guideIntent, shadowOf(guide).getResultCode(), null);
        // The host's part: the preview surface is made, the phone is held level.
        SurfaceView surface = (SurfaceView) ((ViewGroup) take.findViewById(R.id.PIC_PREVIEW)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Gravity of 9.81 on the z axis alone means the phone lies flat. The magnetic reading
        // completes the pair, and both go to every registered listener.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, new float[]{0f, 0f, 9.81f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{0f, 22f, -42f}).build());

        // The first press only brings up a dialog. After its positive button is pressed, the
        // second press takes the picture.
        take.findViewById(R.id.BANLANCE_TAKE_PIC_CAMERA).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        take.findViewById(R.id.BANLANCE_TAKE_PIC_CAMERA).performClick();
        // Advances the main looper's clock by 3 seconds, so delayed steps of the take run and the
        // activity sets RESULT_OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Activity.RESULT_OK, shadowOf(take).getResultCode());

        // The page shows the new length and sends both feet; the answer (the stand-in's fixed file) comes later.
        shadowOf(home).receiveResult(takeIntent, Activity.RESULT_OK, null);
        // Runs main-looper tasks one at a time, or sleeps 20 ms while the queue is empty, for at
        // most 250 rounds until the right foot reads 25.60.
        for (int i = 0; i < 250 && !"25.60".equals(text(home, R.id.tv_right_foot_value)); i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(20);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        assertEquals("25.60", text(home, R.id.tv_right_foot_value));
        // Waits up to about 5 seconds for a second request, the one that carries both feet.
        for (int i = 0; i < 250 && server.received().size() < 2; i++) {
            Thread.sleep(20);
        }
        JSONObject sent = new JSONObject(server.last("mtop.tmall.sizeassistant.foot.query").param("footInfo"));
        // The 25.6 cm length is sent times ten with two decimals, as "256.00".
        assertEquals("256.00", sent.getJSONObject("rightFootInfo").getString("ext"));
        // Lets the outstanding answer finish here, so it does not land during another test.
        PendingCalls.awaitIdle(10000);
    }

    @Test
    public void deniedPermissionsDoNotOpenTheCamera() throws Exception {
        TmDetailDiginetHomePageActivity activity = open("8");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        activity.findViewById(R.id.bt_left).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Both permissions are refused through the same request code the page asked with.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Drains every recorded start. None may name a component, so the take activity is never
        // opened, whatever implicit intent the page may start instead.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            assertNull(started.intent.getComponent());
        }
    }
}
