/** Stand-in for Huawei in-app purchases (HMS IAP, not served by any registry): reads a result intent's codes. */
package com.huawei.hms.iap.util;

import android.content.Intent;

public final class IapClientHelper {
    private IapClientHelper() {
    }

    public static int parseRespCodeFromIntent(Intent data) {
        return data.getIntExtra("returnCode", -1);
    }

    public static int parseCarrierIdFromIntent(Intent data) {
        return data.getIntExtra("carrierId", -1);
    }
}
