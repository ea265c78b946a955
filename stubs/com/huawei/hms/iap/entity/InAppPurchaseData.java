/** Stand-in for Huawei in-app purchases (HMS IAP, not served by any registry): a purchase's JSON data. */
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {
    private final String productId;
    private final String purchaseToken;

    public InAppPurchaseData(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        productId = o.getString("productId");
        purchaseToken = o.getString("purchaseToken");
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
