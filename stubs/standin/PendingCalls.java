// Stand-in helper for tests and runs: counts the gateway calls that the mtop client stand-in
// (RemoteBusiness.startRequest) has started and whose result is not yet handed to the main thread.
// Under Robolectric a test waits with awaitIdle(), then runs the main looper
// (shadowOf(Looper.getMainLooper()).idle()) so that the listeners are called.
package standin;

public final class PendingCalls {

    private static final Object LOCK = new Object();
    private static int count;

    private PendingCalls() {
    }

    /** A call has started. */
    public static void begin() {
        synchronized (LOCK) {
            count++;
        }
    }

    /** A call's result has been posted to the main thread (or delivered). */
    public static void end() {
        synchronized (LOCK) {
            count--;
            LOCK.notifyAll();
        }
    }

    /** Calls started and not yet posted. */
    public static int count() {
        synchronized (LOCK) {
            return count;
        }
    }

    /** Waits until no call is pending; false when timeoutMillis passed first. */
    public static boolean awaitIdle(long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        synchronized (LOCK) {
            while (count > 0) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                try {
                    LOCK.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            return true;
        }
    }
}
