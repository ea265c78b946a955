/*
 * Mutable static fields with no initial values: each reads null until assigned, and every reader
 * in the process sees the same value.
 */
package com.galvivan.ad_sdk.Constant;

/**
 * 广告配置：AdUitls.initData 写入，初始化与各广告加载时读取。
 */
public class AdConstant {
    public static String appName;
    public static String appId;
    public static String SplashAd_CodeId;
    public static String SplashAd_CodeId_GM;
    public static String BannerAd_CodeId;
    public static String BannerAd_CodeId_GM;
    public static String VideoAd_CodeId_GM;
    public static String FeedAd_CodeId_GM;
}
