/** Stand-in for the Pangle ad SDK's dislike options of an ad (not served by any registry). */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface DislikeInfo {
    List<FilterWord> getFilterWords();
}
