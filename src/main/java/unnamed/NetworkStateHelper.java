/*
 * The speed class of the current connection: a 2G mobile connection is slow, any other connection
 * fast.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import anetwork.channel.monitor.speed.NetworkSpeed;

/**
 * Asks the system connectivity service, reached through the app's context, for the active network
 * each time it is called, and sorts it into one of the networking library's two speed classes;
 * nothing is cached, so a change of network shows on the next call.
 */
public class NetworkStateHelper {

    public static NetworkSpeed getNetworkSpeed() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, Wi-Fi or any other non-mobile type falls through to Fast, as does any
        // mobile subtype not listed below, such as LTE.
        if (info != null && info.getType() == ConnectivityManager.TYPE_MOBILE) {
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return NetworkSpeed.Slow;
                default:
                    break;
            }
        }
        return NetworkSpeed.Fast;
    }
}
