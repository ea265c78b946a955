/*
 * Shared string constants: server base addresses, the request URLs built from them, keys for
 * remote config and ad settings, field names for video items, and ad slot IDs. Each URL constant
 * is a base address joined with a path when the class is first loaded. Request helpers such as
 * RequestConfig2 and RequestConfig3 read the app ID and switch endpoint from here.
 */
package com.galveria.chesstwo.ConfigKey;

/**
 * ---------------------------
 * Name：ConfigKey
 * Explain： Constants used in the program
 * 程序使用的常量
 * ---------------------------
 */
public class ConfigKey {

    public static final String OTHER_DATA_ID = "gomoku";
    public static final String MY_APP_ID = "chess_two";
    /**
     * Base for the config and video list URLs below; those are joined from it once, when the class
     * is initialised.
     */
    public static final String BASE_URL = "http://203.0.113.2:8088/";

    /*
     * 配置数据
     * */
    public static final String config = BASE_URL + "api/config/list";
    /**
     * 视频配置
     */
    public static final String SCREEN_AD = "123456";
    public static final String videoData = BASE_URL + "api/video/list";
    /**
     * The entries from here to sourceItemId are field-name keys for one video item, not URLs.
     */
    public static final String sourceTitle = "sourceTitle";
    public static final String sourceViews = "sourceViews";
    public static final String sourceDuration = "sourceDuration";
    public static final String coverImage = "coverImage";
    public static final String sourceUrl = "sourceUrl";
    public static final String sourceItemId = "sourceItemId";

    /*
     * 广告
     * */
    public static final String AD_KEY = "ad_key";
    /**
     * The app.* values are keys for looking up settings, not the settings themselves.
     */
    public static final String APP_AD_SPLASH = "app.ad.splash"; //开屏广告
    public static final String APP_AD_SWITCH = "app.ad.switch"; //启动开关
    public static final String APP_AD_CODE = "app.ad.code";
    public static final String APP_AD_SCREEN = "app.ad.screen"; //弹屏

    /*
     * 联网地址
     * */
    public static final String XADMIN_URL = System.getProperty("xadmin.url", "http://203.0.113.1:8888/");
    /**
     * XADMIN_URL comes from the xadmin.url system property, or its default if unset, and is read
     * once at class load. Setting the property later does not change any URL here. AD_CODE_LIST
     * and VIDEO_PATH resolve to the same endpoint.
     */
    public static final String AD_CODE_LIST = XADMIN_URL + "api/index/getResource";//资源
    public static final String VIDEO_PATH = XADMIN_URL + "api/index/getResource"; //地址
    public static final String API_SWITCH = XADMIN_URL + "api/index/switch";//开关
    public static final String API_DEVICE = XADMIN_URL + "api/index/saveDev";
    public static final String APP_PRIVACY_URL = "app.privacy.url";
    public static final String APP_PROTOCOL_URL = "app.protocol.url";
    public static final String APP_MAPK_URL = "app.mapk.url";
    //用户新增收藏
    public static final String API_COLLECT = XADMIN_URL + "api/index/saveCollect";//收藏
    //建议反馈
    public static final String API_FEEDBACK = XADMIN_URL + "api/index/saveSuggestion";//反馈
    /**
     * The three slot IDs share one value with SCREEN_AD, so all four slots use the same ID.
     */
    public static final String SPLASH_AD = "123456"; //开屏广告
    public static final String NATIVE_AD = "123456"; //信息流广告
    public static final String BANNER_AD = "123456"; //banner广告
    public static final String APP_CHANNEL_NO = "app_channel_no";
}
