/** Stand-in for the Tencent GDT ad SDK's download-confirm setting (not served by any registry). */
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    /**
     * Only NOConfirm; the GDT enum also has Default.
     */
    NOConfirm
}
