/*
 * Runs as a single Robolectric test in native graphics mode, so the window can be drawn into a
 * real bitmap. Every property has a default: data from stubs/data, the debug settings activity, no
 * URI or extras, and output to target/screen.png. The server's address is published before the
 * activity is built, and the finally block stops the server even when launching or drawing throws.
 */
package launch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.GatewayServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the program (README): starts the server stand-in on a data folder,
 * launches one activity with an intent inside Robolectric, lets the main looper run, prints the
 * texts on screen and writes a PNG screenshot of the window.
 * Properties: start.activity (class name), start.url (optional data URI), start.extras
 * (k=v,k=v string extras), start.data (data folder), start.png (output file).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // start.data is resolved against the working directory.
        GatewayServer server = new GatewayServer(new File(System.getProperty("start.data", "stubs/data")), 0);
        server.start();
        // This is set before any activity exists, so code that reads gateway.url gets this
        // server's address.
        System.setProperty("gateway.url", server.url());
        try {
            Intent intent = new Intent();
            // The package is fixed, and only the class name comes from the properties.
            intent.setClassName("com.tmall.wireless", System.getProperty("start.activity",
                    "com.tmall.wireless.detail.ui.module.test.TMDetailSettingActivity"));
            String url = System.getProperty("start.url", "");
            // With no URL, the intent has neither an action nor data and is just an explicit
            // intent.
            if (!url.isEmpty()) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
            }
            // An empty property yields one empty entry, and the eq > 0 check skips it, along with
            // entries that have no '=' or start with one. Only the first '=' splits an entry, so
            // "a=1,b=x=y" gives a→"1" and b→"x=y". Values cannot contain commas.
            for (String kv : System.getProperty("start.extras", "").split(",")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
                }
            }
            // asSubclass throws if the named class is not an Activity, so the run fails before
            // anything is launched.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // As a host does, the window gets focus once it is shown.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true).get();
            // 50 rounds advance about 5 seconds of looper time. The 20 ms sleeps give background
            // threads about 1 second of real time to post their results back.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("== texts on screen of " + cls.getName());
            printTexts(root);
            File png = new File(System.getProperty("start.png", "target/screen.png"));
            // Measuring and laying out at exactly 1080×1920 before drawing gives the screenshot
            // this fixed size, whatever the display configuration.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // PNG is lossless, so the quality of 100 has no effect.
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth-first in child order. An INVISIBLE or GONE view is skipped together
     * with its whole subtree. A TextView prints its text, or its hint in parentheses when the text
     * is empty, and nothing when both are empty.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("(" + hint + ")");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
