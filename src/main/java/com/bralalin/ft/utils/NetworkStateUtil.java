/*
 * A single shared instance classifies the device's connectivity through ConnectivityManager and
 * TelephonyManager. getNetworkState reads the active NetworkInfo and, for a connected mobile link,
 * asks getMobileNetworkState to map the telephony network type to a 2G, 3G or 4G value of
 * NetworkState; anything else ends as NETWORK_NONE. The inner NetworkChangeReceiver calls back
 * into the singleton on each connectivity broadcast and only logs the result. The receiver and
 * callback fields are state shared by the register and unregister methods, so both must act on the
 * instance from getInstance.
 */
package com.bralalin.ft.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.lang.reflect.Method;

public class NetworkStateUtil {
    /**
     * Holds only the most recently registered receiver and is reset to null once it is
     * unregistered.
     */
    private NetworkChangeReceiver networkChangeReceiver;
    private static final NetworkStateUtil INSTANCE = new NetworkStateUtil();
    private static final String TAG = NetworkStateUtil.class.getSimpleName();
    /**
     * Checked in unregisterNetworkReceiver, which releases it only on API levels above LOLLIPOP.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    private NetworkStateUtil() {
    }

    public static NetworkStateUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Resolves the state through getInstance rather than through the enclosing instance; both are
     * the same object, because the constructor is private.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Only the CONNECTIVITY_ACTION broadcast is acted on, and it is the only action
            // registerNetworkReceiver adds to the filter.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                NetworkStateUtil networkStateUtil = NetworkStateUtil.getInstance();
                NetworkState networkState = networkStateUtil
                        .getNetworkState(context);
                // NETWORK_MOBILE has no case here, and getNetworkState never returns it, so every
                // state that can arrive is logged.
                switch (networkState) {
                    case NETWORK_WIFI:
                        Log.i(TAG, "this is wifi network now...");
                        break;
                    case NETWORK_Net2G:
                        Log.i(TAG, "this network is 2g now...");
                        break;
                    case NETWORK_Net3G:
                        Log.i(TAG, "this network is 3g now...");
                        break;
                    case NETWORK_Net4G:
                        Log.i(TAG, "this network is 4g now...");
                        break;
                    case NETWORK_NONE:
                        Log.i(TAG, "this is not network now...");
                        break;
                }
            }
        }
    }

    /**
     * Each call creates and registers a new receiver on the given context. Unregistering must use
     * the same context that registered it.
     */
    public void registerNetworkReceiver(Context context) {
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(networkChangeReceiver, filter);
    }

    /**
     * If a receiver is held, it is removed and the method returns at once. The network callback is
     * only considered when no receiver is held, so one call never releases both.
     */
    public void unregisterNetworkReceiver(Context context) {
        if (networkChangeReceiver != null) {
            context.unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
            return;
        }
        if (networkCallback == null) {
            return;
        }
        // On LOLLIPOP and below, the callback is left registered and the field stays set.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    /**
     * Starts from NETWORK_NONE and changes it only when an active network exists and is connected.
     * Wi-Fi maps straight to NETWORK_WIFI, mobile goes through getMobileNetworkState, and any
     * other type stays NETWORK_NONE.
     */
    public NetworkState getNetworkState(Context context) {
        NetworkState state = NetworkState.NETWORK_NONE;

        ConnectivityManager connectivityManager = this.getConnectivityManager(context);
        if (connectivityManager != null) {

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                // These two flags only feed the log lines below; the branch itself calls
                // isConnected() again.
                boolean isConnected = networkInfo.isConnected();
                boolean isAvailable = networkInfo.isAvailable();
                if (networkInfo.isConnected()) {
                    int nType = networkInfo.getType();
                    if (nType == ConnectivityManager.TYPE_WIFI) {
                        state = NetworkState.NETWORK_WIFI;
                        Log.e(TAG, "wifi.......connected=" + isConnected + ",available=" + isAvailable);
                    } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                        state = getMobileNetworkState(context);
                        Log.e(TAG, "mobile.......connected=" + isConnected + ",available=" + isAvailable);
                    }

                }

            }
        }
        return state;
    }


    /**
     * 判断网络连接是否已开
     */
    public static NetworkInfo.State getNetworkConnectionState(Context context) {
        // Returns null instead of a state when there is no active network, and isConnected then
        // counts that as not connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null ? info.getState() : null;
    }

    /**
     * Returns the availability of the first mobile-type entry in getAllNetworkInfo and ignores any
     * later mobile entries. Returns false when there is no such entry or the array is null.
     */
    public boolean isMobileAvailable(Context context) {
        NetworkInfo[] networks = getConnectivityManager(context).getAllNetworkInfo();
        if (networks == null) {
            return false;
        }
        for (NetworkInfo ni : networks) {
            if (ni.getType() == ConnectivityManager.TYPE_MOBILE)
                return ni.isAvailable();
        }
        return false;
    }

    /**
     * Wi-Fi alone is enough. Mobile counts only when the radio is available and the data toggle
     * reads as enabled; for example, with Wi-Fi off, mobile available and data switched off, the
     * result is false.
     */
    public boolean isAnyNetworkAvailable(Context context) {
        return isWifiAvailable(context) || (isMobileAvailable(context) && isMobileDataEnabled(context));
    }

    /**
     * Same scan as isMobileAvailable, but it stops at the first Wi-Fi entry.
     */
    public boolean isWifiAvailable(Context context) {
        NetworkInfo[] networks = getConnectivityManager(context).getAllNetworkInfo();
        if (networks == null) {
            return false;
        }
        for (NetworkInfo ni : networks) {
            if (ni.getType() == ConnectivityManager.TYPE_WIFI)
                return ni.isAvailable();
        }
        return false;
    }

    /**
     * Returns null when Wi-Fi is not available or no connection info comes back. Otherwise it
     * returns the SSID exactly as WifiInfo reports it.
     */
    public String getWifiSsid(Context context) {
        String ssid = null;
        if (isWifiAvailable(context)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                ssid = wifiInfo.getSSID();
            }
        }
        return ssid;
    }

    public static boolean isConnected(Context context) {
        return getNetworkConnectionState(context) == NetworkInfo.State.CONNECTED;
    }

    /**
     * Reads getMobileDataEnabled through reflection. If the lookup or the call throws, the stack
     * trace is printed and the default true is returned, so a failure counts as enabled.
     */
    public boolean isMobileDataEnabled(Context context) {
        boolean result = true;
        try {
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            result = (Boolean) method.invoke(getConnectivityManager(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Starts the system WirelessSettings screen by explicit component with request code 0, which
     * the caller's onActivityResult receives when the screen returns. The placeholder "/" action
     * is replaced by VIEW before the start.
     */
    public static void openWirelessSettings(Activity context) {
        Intent intent = new Intent("/");
        ComponentName cm = new ComponentName("com.android.settings",
                "com.android.settings.WirelessSettings");
        intent.setComponent(cm);
        intent.setAction("android.intent.action.VIEW");
        context.startActivityForResult(intent, 0);
    }

    public enum NetworkState {
        NETWORK_NONE, NETWORK_WIFI, NETWORK_MOBILE, NETWORK_Net2G, NETWORK_Net3G, NETWORK_Net4G,;
        int networkState;

        public void setNetworkState(int networkState) {
            this.networkState = networkState;
        }

        private static String mValue;

        /**
         * Maps WIFI, 2G, 3G, 4G and NONE to the labels "WIFI", "2G", "3G", "4G" and "NONE". The
         * label passes through the static mValue, which all calls share.
         */
        public static String valueOf(NetworkState networkState) {
            switch (networkState) {
                case NETWORK_WIFI:
                    mValue = "WIFI";
                    break;
                case NETWORK_Net2G:
                    mValue = "2G";
                    break;
                case NETWORK_Net3G:
                    mValue = "3G";
                    break;
                case NETWORK_Net4G:
                    mValue = "4G";
                    break;
                case NETWORK_NONE:
                    mValue = "NONE";
                    break;
            }
            return mValue;
        }
    }

    public ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * 获取当前手机网络状态
     *
     * @return NetworkState枚举
     */
    private NetworkState getMobileNetworkState(Context context) {
        // Switches first on the active connection type. Any mobile subtype reaches the telephony
        // lookup, Wi-Fi gives NETWORK_WIFI, and -1, meaning no network, gives NETWORK_NONE.
        int subNetType = getActiveNetworkType(context);
        NetworkState networkState = NetworkState.NETWORK_NONE;
        switch (subNetType) {
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_MMS:
            case ConnectivityManager.TYPE_MOBILE_SUPL:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                // The telephony network type decides the generation: for example, LTE gives
                // NETWORK_Net4G and UMTS gives NETWORK_Net3G. Types not listed give NETWORK_NONE
                // even though a mobile link is active.
                int networkType = getTelephonyManager(context).getNetworkType();
                switch (networkType) {
                    // 2G网络
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        networkState = NetworkState.NETWORK_Net2G;
                        break;

                    // 3G网络
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        networkState = NetworkState.NETWORK_Net3G;
                        break;
                    // 4G网络
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        networkState = NetworkState.NETWORK_Net4G;
                        break;
                    default:
                        networkState = NetworkState.NETWORK_NONE;
                        break;
                }
                break;
            case ConnectivityManager.TYPE_WIFI:
                networkState = NetworkState.NETWORK_WIFI;
                break;

            default:
                networkState = NetworkState.NETWORK_NONE;
                break;
        }
        return networkState;
    }

    /**
     * @return(-1 为无网络 0 mobile 1 wifi)
     */
    public int getActiveNetworkType(Context context) {
        // Uses the same active NetworkInfo as getNetworkState but does not check whether it is
        // connected, so a network that is still connecting already reports its type.
        ConnectivityManager manager = this.getConnectivityManager(context);
        NetworkInfo net = manager.getActiveNetworkInfo();
        return net != null ? net.getType() : -1;
    }
}
