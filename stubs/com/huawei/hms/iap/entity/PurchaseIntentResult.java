/** Stand-in for Huawei in-app purchases (HMS IAP, not served by any registry): answer of createPurchaseIntent,
 *  whose status carries the cashier intent to start. */
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

public class PurchaseIntentResult {
    private final Status status;

    public PurchaseIntentResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
