/** Stand-in for Huawei in-app purchases (HMS IAP, not served by any registry). The purchase intent is the
 *  stand-in cashier: its extras hold the cashier's answer ("returnCode" 60000 = cancelled, or 0 with
 *  "inAppPurchaseData"), so the intent itself is the data the cashier hands back to onActivityResult. */
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class IapClientImpl implements IapClient {
    static final String CASHIER_ACTION = "com.huawei.hms.iap.action.PAY";
    static final int ORDER_STATE_CANCEL = 60000;

    @Override
    public Task<IsEnvReadyResult> isEnvReady() {
        return Task.ofResult(new IsEnvReadyResult(0));
    }

    @Override
    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        List<ProductInfo> list = new ArrayList<>();
        for (String id : req.getProductIds()) {
            // Every listed product gets the fixed price text "--", and its name and description
            // both repeat its id, unlike HMS IAP, which returns the price, name and description
            // set up for the product in the store.
            list.add(new ProductInfo(id, req.getPriceType(), "--", id, id));
        }
        return Task.ofResult(new ProductInfoResult(0, list));
    }

    @Override
    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        boolean paid = Iap.nextPurchasePaid;
        Iap.nextPurchasePaid = false;
        Intent cashier = new Intent(CASHIER_ACTION)
                .putExtra("productId", req.getProductId())
                .putExtra("priceType", req.getPriceType());
        if (paid) {
            String data = new JSONObject(Map.of("productId", req.getProductId(), "priceType", req.getPriceType(),
                    "purchaseToken", UUID.randomUUID().toString(), "purchaseState", 0)).toString();
            cashier.putExtra("returnCode", 0).putExtra("inAppPurchaseData", data).putExtra("inAppDataSignature", "");
        } else {
            cashier.putExtra("returnCode", ORDER_STATE_CANCEL);
        }
        return Task.ofResult(new PurchaseIntentResult(new Status(cashier)));
    }

    @Override
    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        return Task.ofResult(new ConsumeOwnedPurchaseResult(0));
    }

    @Override
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(data.getIntExtra("returnCode", -1),
                data.getStringExtra("inAppPurchaseData"), data.getStringExtra("inAppDataSignature"));
    }
}
