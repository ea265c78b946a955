/** Stand-in for the GroMore mediation manager of one ad (not served by any registry). */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {

    /** No bidding takes place in the stand-in, so no shown ad has an eCPM. */
    public MediationAdEcpmInfo getShowEcpm() {
        return null;
    }

    public void destroy() {
    }
}
