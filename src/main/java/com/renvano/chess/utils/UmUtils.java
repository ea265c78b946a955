/*
 * Reads the UMENG_CHANNEL meta-data entry from the app's own manifest and turns every miss into an
 * empty string.
 */
package com.renvano.chess.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 友盟渠道：读取清单中的 UMENG_CHANNEL
 */
public class UmUtils {

    /** @return 渠道名，读取失败时为 "" */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, and getString returns null
            // when the entry is absent or not a string (a numeric channel is stored as an
            // Integer), so all these cases yield "".
            String channel = info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
            return channel == null ? "" : channel;
        } catch (Exception e) {
            return "";
        }
    }
}
