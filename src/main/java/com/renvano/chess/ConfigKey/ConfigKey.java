/*
 * Holds the shared string constants: preference and config key names, ad settings, and server
 * endpoint URLs. Each endpoint URL is built by joining a base address with a path. XADMIN_URL is
 * read from the xadmin.url system property once, when the class initializes, so every URL derived
 * from it is fixed from then on. Changing that property afterwards does not move these endpoints.
 */
package com.renvano.chess.ConfigKey;

public class ConfigKey {


    //mapk
    public static final String APP_MAPK_URL = "app.mapk.url";
    public static final String APP_PROTOCOL_URL = "app.protocol.url"; //协议
    public static final String APP_PRIVACY_URL = "app.privacy.url"; //隐私


    /**
     * 自己服务器
     * （系统属性 xadmin.url 可把它指向别的地址，如本机）
     */
    public static final String XADMIN_URL = System.getProperty("xadmin.url", "http://203.0.113.10:8888/");

    /**
     * AD_CODE_LIST and VIDEO_PATH join the same base and path, so both name one endpoint.
     */
    public static final String API_FEEDBACK = XADMIN_URL + "api/index/saveSuggestion";
    public static final String AD_CODE_LIST = XADMIN_URL + "api/index/getResource";

    public static final String API_DEVICE = XADMIN_URL + "api/index/saveDev";
    public static final String APP_AD_CODE = "app.ad.code";
    public static final String APP_AD_SCREEN = "app.ad.screen";
    public static final String APP_AD_SWITCH =  "app.ad.switch";
    public static final String APP_AD_SPLASH = "app.ad.splash";
    /**
     * All three RequestConfig classes send this value as the appId parameter.
     */
    public static final String MY_APP_ID =  "chess_two";


    /**
     * 切换服务器
     */
    public static final String API_SWITCH = XADMIN_URL + "api/index/switch";

    /**
     * RequestConfig2 queries this endpoint, while RequestConfig and RequestConfig3 query
     * API_SWITCH.
     */
    public static final String API_VALUE = XADMIN_URL + "api/index/value";

    public static final String API_COLLECT = XADMIN_URL + "api/index/saveCollect";
    /**
     * Unlike the dotted app.* keys, this key uses underscores.
     */
    public static final String APP_CHANNEL_NO = "app_channel_no";

    //参数
    public static final String AD_KEY = "ad_key";
    /**
     * All four ad-unit constants hold the same string.
     */
    public static final String BANNER_AD = "123456";
    public static final String NATIVE_AD = "123456";
    public static final String SPLASH_AD = "123456";
    public static final String SCREEN_AD = "123456";

    public static final String OTHER_DATA_ID = "gomoku";


    //请求配置地址
    public static final String BASE_URL = "http://203.0.113.20:8088/";
    /**
     * These URLs use BASE_URL, a second fixed server that the xadmin.url property does not affect.
     */
    public static final String config = BASE_URL + "api/config/list";
    public static final String videoData = BASE_URL + "api/video/list";


    //二级密钥
    public static final String sourceTitle = "sourceTitle";//标题
    public static final String sourceDuration = "sourceDuration";//时长
    public static final String sourceViews = "sourceViews";//浏览量
    public static final String sourceUrl = "sourceUrl";//视频
    public static final String coverImage = "coverImage";//封面
    public static final String sourceItemId = "sourceItemId";//唯一标志


    public static final String VIDEO_PATH = XADMIN_URL + "api/index/getResource";


}
