/** Stand-in for the Huawei update SDK (not served by any registry): describes a found update (never found here). */
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
