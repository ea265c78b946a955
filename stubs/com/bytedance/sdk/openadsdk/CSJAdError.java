/** Stand-in for the Pangle ad SDK's error (not served by any registry); the stand-in's ads never fail. */
package com.bytedance.sdk.openadsdk;

/**
 * The message here is fixed, while the SDK's error reports why a load or render failed.
 */
public class CSJAdError {

    public String getMsg() {
        return "";
    }
}
