/** Stand-in for the Pangle ad SDK's error (not served by any registry). */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final String msg;

    CSJAdError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return msg;
    }
}
