/*
 * The threads of the 3D/panorama view: one pool for loading (download and native decoder set-up,
 * a few at a time) and one thread that decodes frames in order, so that the latest requested
 * frame is shown last.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GEExecutors {

    private static final ExecutorService LOAD_EXECUTOR = Executors.newFixedThreadPool(2);
    private static final ExecutorService FRAME_EXECUTOR = Executors.newSingleThreadExecutor();

    public static Executor getLoadExecutor() {
        return LOAD_EXECUTOR;
    }

    public static Executor getFrameExecutor() {
        return FRAME_EXECUTOR;
    }
}
