/*
 * Answers whether the device has a connected active network, using ConnectivityManager; it says
 * nothing about whether any server can be reached.
 */
package com.renvano.chess.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {

    /**
     * 网络是否可用：设备有已连接的活动网络
     */
    public static boolean getNetState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both read as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
