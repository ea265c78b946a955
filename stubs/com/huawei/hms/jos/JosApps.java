/** Stand-in for the Huawei app-update service (HMS JOS, not served by any registry): hands out the update client. */
package com.huawei.hms.jos;

import android.content.Context;

public final class JosApps {
    private JosApps() {
    }

    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient();
    }
}
