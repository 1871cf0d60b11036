/*
 * Keeps one motion detector per listener, so several 3D/panorama views can follow the phone's turns
 * at once, each with its own axis, range and offset. start begins (or restarts) the listener's
 * detector; stop ends and forgets it; the other calls do nothing for a listener not started.
 */
package unnamed;

import android.content.Context;

import com.taobao.android.goldeneye.library.motion.MotionDetector;

import java.util.HashMap;
import java.util.Map;

public class MotionDetectorManager {

    /**
     * One instance for the whole process, made when the class loads.
     */
    private static final MotionDetectorManager INSTANCE = new MotionDetectorManager();

    /**
     * Entries are keyed by the listener, so stop, pause and the other calls must pass the same
     * listener object that was given to start.
     */
    private final Map<MotionDetector.Listener, MotionDetector> detectors = new HashMap<MotionDetector.Listener, MotionDetector>();

    public static MotionDetectorManager getInstance() {
        return INSTANCE;
    }

    /**
     * Every method locks this instance, so calls from different threads touch the map one at a
     * time.
     */
    public synchronized void start(Context context, MotionDetector.Listener listener, MotionDetector.Axis axis,
                                   float threshold, float minDegree, float maxDegree, boolean loop) {
        // A null listener would be a useless key, so start does nothing.
        if (listener == null) {
            return;
        }
        // A second start for the same listener reuses its detector and starts it again with the
        // new axis, range and loop setting; the context is used only when the detector is first
        // made.
        MotionDetector detector = detectors.get(listener);
        if (detector == null) {
            detector = new MotionDetector(context);
            detectors.put(listener, detector);
        }
        detector.start(listener, axis, threshold, minDegree, maxDegree, loop);
    }

    public synchronized void stop(Context context, MotionDetector.Listener listener) {
        // The entry is removed before its detector stops, so later pause or resume calls find
        // nothing, and a later start makes a new detector.
        MotionDetector detector = listener == null ? null : detectors.remove(listener);
        if (detector != null) {
            detector.stop();
        }
    }

    public synchronized void pause(MotionDetector.Listener listener) {
        // Pause keeps the entry, so resume can continue the same detector.
        MotionDetector detector = listener == null ? null : detectors.get(listener);
        if (detector != null) {
            detector.pause();
        }
    }

    public synchronized void resume(MotionDetector.Listener listener) {
        MotionDetector detector = listener == null ? null : detectors.get(listener);
        if (detector != null) {
            detector.resume();
        }
    }

    public synchronized void setLoop(MotionDetector.Listener listener, boolean loop) {
        MotionDetector detector = listener == null ? null : detectors.get(listener);
        if (detector != null) {
            detector.setLoop(loop);
        }
    }

    public synchronized void addOffset(MotionDetector.Listener listener, float degree) {
        MotionDetector detector = listener == null ? null : detectors.get(listener);
        if (detector != null) {
            // The degree goes to this listener's detector only; other listeners keep their own
            // offsets.
            detector.addOffset(degree);
        }
    }
}
