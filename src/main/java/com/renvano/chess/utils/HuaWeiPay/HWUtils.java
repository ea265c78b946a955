/*
 * Wraps the Huawei IAP client for one purchase flow: check the environment, query products, open
 * the checkout, then consume the purchase. Each step is an asynchronous Task. Success results of
 * the two queries go to the single listener set by addUtilListent, and the checkout result comes
 * back to the activity's onActivityResult with request code PAY_CONSTANT. Every failure is only
 * logged. The purchase data from that result must then be passed to onSuccessPay to consume the
 * product.
 */
package com.renvano.chess.utils.HuaWeiPay;

import android.app.Activity;
import android.util.Log;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;

import java.util.Collections;
import java.util.List;

/**
 * 华为/荣耀应用内支付：环境检查、商品查询、发起购买、购买成功后消耗
 */
public class HWUtils {
    private static final String TAG = "HWUtils";
    /** 支付请求码，结果回到调用页面的 onActivityResult */
    private static final int PAY_CONSTANT = 2;
    /**
     * Only one listener is kept; a later addUtilListent replaces it, and with none set the success
     * results are dropped.
     */
    private utilListent listent;

    public interface utilListent {
        void isEnvReadyOnSuccess(IsEnvReadyResult result);

        void getDataOnSuccess(ProductInfoResult result);
    }

    public void addUtilListent(utilListent listent) {
        this.listent = listent;
    }

    /** 检查当前帐号所在地是否支持华为支付 */
    public void isEnvReady(Activity activity) {
        Iap.getIapClient(activity).isEnvReady()
                .addOnSuccessListener(result -> {
                    // The check runs inside each callback because the listener may still be unset,
                    // or set to null, when the Task completes.
                    if (listent != null) listent.isEnvReadyOnSuccess(result);
                })
                .addOnFailureListener(e -> Log.e(TAG, "isEnvReady: " + e.getMessage()));
    }

    /**
     * Convenience overload that wraps the single id in a one-element immutable list.
     */
    public void getCommodityData(Activity activity, String productId, int priceType) {
        getCommodityData(activity, Collections.singletonList(productId), priceType);
    }

    /** 查询商品信息 */
    public void getCommodityData(Activity activity, List<String> productIds, int priceType) {
        ProductInfoReq req = new ProductInfoReq();
        // priceType selects the IAP product kind (consumable, non-consumable or subscription) and
        // must match how the product is set up.
        req.setPriceType(priceType);
        req.setProductIds(productIds);
        Iap.getIapClient(activity).obtainProductInfo(req)
                .addOnSuccessListener(result -> {
                    if (listent != null) listent.getDataOnSuccess(result);
                })
                .addOnFailureListener(e -> Log.e(TAG, "obtainProductInfo: " + e.getMessage()));
    }

    /** 创建购买并打开收银台，结果以 PAY_CONSTANT 回到 activity 的 onActivityResult */
    public void isBuyGoods(Activity activity, String productId, int priceType) {
        PurchaseIntentReq req = new PurchaseIntentReq();
        req.setProductId(productId);
        req.setPriceType(priceType);
        Iap.getIapClient(activity).createPurchaseIntent(req)
                .addOnSuccessListener(result -> {
                    Status status = result.getStatus();
                    // Only a status with a resolution can open the checkout; without one, the
                    // success callback does nothing and logs nothing.
                    if (status.hasResolution()) {
                        // Starts the checkout for result, so the outcome arrives in
                        // activity.onActivityResult with requestCode 2.
                        status.startResolutionForResult(activity, PAY_CONSTANT);
                    }
                })
                .addOnFailureListener(e -> Log.e(TAG, "createPurchaseIntent: " + e.getMessage()));
    }

    /** 购买成功后确认（消耗）该商品，使其可以再次购买 */
    public void onSuccessPay(Activity activity, String inAppPurchaseData) {
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        try {
            // inAppPurchaseData is the purchase JSON string; its purchase token identifies what is
            // to be consumed.
            req.setPurchaseToken(new InAppPurchaseData(inAppPurchaseData).getPurchaseToken());
        } catch (JSONException e) {
            Log.e(TAG, "onSuccessPay: " + e.getMessage());
            // Malformed JSON stops here, so no consume request is sent and the product stays
            // owned.
            return;
        }
        // Consuming is what lets a consumable product be bought again; the outcome is only logged.
        Iap.getIapClient(activity).consumeOwnedPurchase(req)
                .addOnSuccessListener(result -> Log.d(TAG, "consumeOwnedPurchase: " + result.getReturnCode()))
                .addOnFailureListener(e -> Log.e(TAG, "consumeOwnedPurchase: " + e.getMessage()));
    }
}
