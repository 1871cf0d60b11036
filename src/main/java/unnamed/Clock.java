/*
 * How far the gateway's clock is ahead of this device's (negative when behind), in milliseconds,
 * as known when the class is first used.
 */
package unnamed;

import mtopsdk.mtop.global.SDKUtils;

public class Clock {

    public static long timeOffset = SDKUtils.getCorrectionTimeMillis() - System.currentTimeMillis();
}
