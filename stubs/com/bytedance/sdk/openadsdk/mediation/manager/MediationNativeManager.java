/** Stand-in for the GroMore mediation manager of a feed ad (not served by any registry). */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    /** A served ad is ready (the app destroys no feed ad's manager). */
    public boolean isReady() {
        return true;
    }

    /** Placeholder feed ads are template (express) ads: the SDK renders the view. */
    public boolean isExpress() {
        return true;
    }
}
