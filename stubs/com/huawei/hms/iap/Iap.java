/** Stand-in for Huawei in-app purchases (HMS IAP, not served by any registry): the account counts as signed in,
 *  product info echoes the requested ids, and every purchase answers unpaid (cancelled) unless a test has called
 *  {@link #setNextPurchasePaidForTest(boolean)}. */
package com.huawei.hms.iap;

import android.app.Activity;

public final class Iap {
    static boolean nextPurchasePaid;

    private Iap() {
    }

    public static IapClient getIapClient(Activity activity) {
        return new IapClientImpl();
    }

    /** Test only: the next purchase intent created answers paid (return code 0 with purchase data).
     *  It applies to one purchase; without this call every purchase answers unpaid. */
    public static void setNextPurchasePaidForTest(boolean paid) {
        nextPurchasePaid = paid;
    }
}
