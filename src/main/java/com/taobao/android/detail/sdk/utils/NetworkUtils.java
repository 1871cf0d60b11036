/*
 * Static helpers that read Android connectivity state to tell whether the device is online,
 * whether the network is slow, and which connection type and mobile generation are in use.
 * isNetworkConnected is built on getNetworkDescription, and getMobileNetworkName on
 * getMobileNetworkType, which maps the active mobile subtype through
 * mapSubtypeToMobileNetworkType. The checks differ: the description also counts a CONNECTING
 * network, while getConnectType and getMobileNetworkType require the active network to be
 * connected.
 */
package com.taobao.android.detail.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import anetwork.channel.monitor.speed.NetworkSpeed;

import unnamed.NetworkStateHelper;

public class NetworkUtils {

    /**
     * 网络类型
     */
    public static enum ConnectType {
        CONNECT_TYPE_WIFI, CONNECT_TYPE_MOBILE, CONNECT_TYPE_OTHER, CONNECT_TYPE_DISCONNECT
    }

    /**
     * Coarse mobile generation; UNKNOWN also covers no network, a non-mobile network and any
     * subtype not listed in the mapping.
     */
    public enum MobileNetworkType {
        MOBILE_NETWORK_TYPE_2G,
        MOBILE_NETWORK_TYPE_3G,
        MOBILE_NETWORK_TYPE_4G,
        MOBILE_NETWORK_TYPE_UNKNOWN
    }

    /**
     * 判断网络是否是慢网络
     * @return true如果网络是慢网络，false如果网络是快网络
     */
    public static boolean isNetworkSlow() {
        // True only when the helper reports exactly Slow; any other value, including null, gives
        // false.
        return NetworkSpeed.Slow == NetworkStateHelper.getNetworkSpeed();
    }

    // 判断网络是否可用
    public static boolean isNetworkAvailable(Context context) {
        // Counts a network that is still CONNECTING as connected, because the description is
        // non-null for that state too.
        return getNetworkDescription(context) != null;
    }

    // 返回网络类型描述
    public static String getNetworkDescription(Context context) {
        String str=null;
        ConnectivityManager connectivityMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityMgr == null) return null;

        NetworkInfo[] networkInfos = connectivityMgr.getAllNetworkInfo();
        if (networkInfos == null) return null;

        // Returns on the first entry in CONNECTED or CONNECTING state; null entries are skipped,
        // and if none qualifies str stays null.
        for (int i = 0; i < networkInfos.length; i++) {
            if(networkInfos[i] == null) continue;
            NetworkInfo.State state = networkInfos[i].getState();
            if ((NetworkInfo.State.CONNECTED == state) || (NetworkInfo.State.CONNECTING == state)) {
                String extraInfo = networkInfos[i].getExtraInfo();
                // No separator precedes extraInfo and a null is concatenated as text, e.g. type
                // MOBILE, subtype LTE and extra null give "MOBILE LTEnull".
                str = networkInfos[i].getTypeName()+ " " +networkInfos[i].getSubtypeName() + extraInfo;
                return str;
            }
        }
        return str;
    }

    /**
     * 获取当前网络类型
     */
    public static ConnectType getConnectType(Context context){
        //默认为未连接
        ConnectType connectType=ConnectType.CONNECT_TYPE_DISCONNECT;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is checked, and isConnected is required, so a network that is
        // still connecting leaves the default DISCONNECT.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            switch (info.getType()){
                case ConnectivityManager.TYPE_WIFI:
                    connectType=ConnectType.CONNECT_TYPE_WIFI;
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    connectType=ConnectType.CONNECT_TYPE_MOBILE;
                    break;
                // Any connected type other than Wi-Fi or mobile, such as Ethernet, is reported as
                // OTHER.
                default:
                    connectType=ConnectType.CONNECT_TYPE_OTHER;
                    break;
            }
        }
        return connectType;
    }

    public static String getMobileNetworkName(Context context) {
        MobileNetworkType mnt = getMobileNetworkType(context);
        if(MobileNetworkType.MOBILE_NETWORK_TYPE_2G == mnt) {
            return "2g";
        }
        else if(MobileNetworkType.MOBILE_NETWORK_TYPE_3G == mnt) {
            return "3g";
        }
        else if(MobileNetworkType.MOBILE_NETWORK_TYPE_4G == mnt) {
            return "4g";
        }
        else {
            return "unknown";
        }
    }

    public static MobileNetworkType getMobileNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if(networkInfo == null) {
            return MobileNetworkType.MOBILE_NETWORK_TYPE_UNKNOWN;
        }

        // A Wi-Fi or other non-mobile active network yields UNKNOWN rather than a generation.
        if(networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
            return MobileNetworkType.MOBILE_NETWORK_TYPE_UNKNOWN;
        }

        if (networkInfo.isConnected()) {
            // getSubtype gives a TelephonyManager NETWORK_TYPE constant, e.g. NETWORK_TYPE_HSPA,
            // which the switch below maps to 3G.
            int subtype = networkInfo.getSubtype();
            return mapSubtypeToMobileNetworkType(subtype);
        }
        return MobileNetworkType.MOBILE_NETWORK_TYPE_UNKNOWN;
    }

    private static MobileNetworkType mapSubtypeToMobileNetworkType(int subtype) {
        switch (subtype) {
            // 2g
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return MobileNetworkType.MOBILE_NETWORK_TYPE_2G;
            // 3g
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:

            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return MobileNetworkType.MOBILE_NETWORK_TYPE_3G;
            // 4g
            case TelephonyManager.NETWORK_TYPE_LTE:
                return MobileNetworkType.MOBILE_NETWORK_TYPE_4G;

            // Any subtype not listed above returns UNKNOWN, so getMobileNetworkName then yields
            // "unknown".
            default:
                return MobileNetworkType.MOBILE_NETWORK_TYPE_UNKNOWN;
        }
    }
}
