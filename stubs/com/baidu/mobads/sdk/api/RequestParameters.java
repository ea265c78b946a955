/** Stand-in for the Baidu ad SDK's request settings (not served by any registry); the placeholder ads ignore them. */
package com.baidu.mobads.sdk.api;

/**
 * The policy is ignored here, while Baidu's builder keeps it in the built parameters.
 */
public class RequestParameters {
    public static class Builder {
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
