/*
 * Holds the fixed ad identifiers as compile-time constants: the app id and one splash code, plus
 * splash, banner, video and feed codes whose names end in _GM.
 */
package com.renvano.chess.utils.AD;

/**
 * 本应用的广告 id（占位值），SplashActivity.initAdData 交给 AdUitls.initData。
 */
public class AdConstant {
    public static final String appId = "5000000";
    public static final String SplashAd_CodeId = "887000000";
    public static final String SplashAd_CodeId_GM = "102000001";
    public static final String BannerAd_CodeId_GM = "102000002";
    public static final String VideoAd_CodeId_GM = "102000003";
    public static final String FeedAd_CodeId_GM = "102000004";
}
