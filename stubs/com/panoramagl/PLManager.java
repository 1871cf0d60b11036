// Stand-in for PanoramaGL's renderer front end (com.panoramagl.PLManager), under the obfuscated
// method names its callers use. It draws nothing: a(layout) puts a plain view where the OpenGL
// surface would be and the activity's layout over it; setPanorama keeps the scene, whose camera
// getCamera() gives (or the manager's own camera while there is no scene). The lifecycle calls have
// nothing to start or stop, and touches are not turned into camera moves or hotspot taps.
//   a(layoutId) setContentView   w() onCreate   x() onResume   y() onPause   v() onDestroy
//   b(event)    onTouchEvent
package com.panoramagl;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PLManager {

    private final Activity activity;
    private final PLCamera camera = new PLCamera();
    private PLIPanorama panorama;

    public PLManager(Activity activity) {
        this.activity = activity;
    }

    public void a(int layoutId) {
        FrameLayout content = new FrameLayout(activity);
        content.addView(new View(activity), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        activity.getLayoutInflater().inflate(layoutId, content, true);
        activity.setContentView(content);
    }

    public void w() {
    }

    public void x() {
    }

    public void y() {
    }

    public void v() {
        panorama = null;
    }

    public boolean b(MotionEvent event) {
        return false;
    }

    public void setPanorama(PLIPanorama panorama) {
        this.panorama = panorama;
    }

    public PLCamera getCamera() {
        return panorama != null && panorama.getCamera() != null ? panorama.getCamera() : camera;
    }
}
