/** Stand-in for Huawei in-app purchases (HMS IAP, not served by any registry): answer of isEnvReady. */
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
    private final int returnCode;

    public IsEnvReadyResult(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
