/** Stand-in for the Pocket ad SDK (not served by any registry): init succeeds; every ad is a plain placeholder view. */
package com.zh.pocket;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class PocketSdk {

    public static void initSDK(Context context, String channel, String appId) {
    }

    /** The plain view every ad shows. */
    public static TextView placeholder(Context context) {
        TextView v = new TextView(context);
        v.setText("广告");
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.DKGRAY);
        v.setBackgroundColor(Color.LTGRAY);
        return v;
    }
}
