/*
 * The current time on the server's clock, in milliseconds: the device time corrected by the
 * difference the gateway last reported.
 */
package unnamed;

import mtopsdk.mtop.global.SDKUtils;

public class TimeUtil {

    public static long getServerTimeMillis() {
        return SDKUtils.getCorrectionTimeMillis();
    }
}
