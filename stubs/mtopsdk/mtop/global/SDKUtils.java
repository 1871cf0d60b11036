// Stand-in for the mtop SDK's clock helper (mtopsdk.mtop.global.SDKUtils): the current time corrected
// by the gateway's clock. Each gateway answer that carries the stand-in server's time header
// (standin.StandInSettings.SERVER_TIME_HEADER, epoch millis) sets the correction.
package mtopsdk.mtop.global;

public class SDKUtils {

    private static volatile long offsetMillis;

    /** This device's time plus the last known difference to the gateway's clock. */
    public static long getCorrectionTimeMillis() {
        return System.currentTimeMillis() + offsetMillis;
    }

    /** Records the gateway's time as read from an answer. */
    public static void setServerTime(long serverTimeMillis) {
        offsetMillis = serverTimeMillis - System.currentTimeMillis();
    }
}
