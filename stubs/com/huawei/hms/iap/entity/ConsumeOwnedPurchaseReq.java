/** Stand-in for Huawei in-app purchases (HMS IAP, not served by any registry): the purchase to consume;
 *  the stand-in keeps no record of purchases, so the token goes unread. */
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseReq {

    public void setPurchaseToken(String purchaseToken) {
    }
}
