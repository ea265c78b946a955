/*
 * Decides from two system properties, read through SystemProperties, whether an Honor device lacks
 * Huawei Mobile Services.
 */
package com.renvano.chess.utils.Honor;

import com.renvano.chess.utils.SystemProperties;

/**
 * 判断荣耀设备是否没有华为移动服务
 */
public class DecideUtils {

    /**
     * 独立后的荣耀系统（MagicOS/Magic UI，属性 ro.build.version.magic）不带 HMS；
     * 仍带 EMUI（属性 ro.build.version.emui）的老荣耀设备有 HMS。
     * @return true 没有华为服务，false 有华为服务
     */
    public static boolean getDevice() {
        // A missing property reads as the "" default, so both checks are plain emptiness tests; a
        // device that reports both properties counts as having HMS.
        return !SystemProperties.get("ro.build.version.magic", "").isEmpty()
                && SystemProperties.get("ro.build.version.emui", "").isEmpty();
    }
}
