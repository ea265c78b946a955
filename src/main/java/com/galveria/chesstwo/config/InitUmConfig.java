/*
 * Initializes the analytics SDK at startup. It resolves a channel name, falling back to channelNo
 * when none is found, and saves it in shared preferences. It then starts the SDK and automatic
 * page collection, logging any exception instead of throwing it.
 */
package com.galveria.chesstwo.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.renvano.chess.utils.UmUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class InitUmConfig {

    public static String appKey = "YOUR_UMENG_APP_KEY";
    public static String channelNo = "Umeng";

    public static void init(Context context) {
        String channel = channelNo;


        try {            //获取渠道号，获取不到时使用默认渠道号
            channel = UmUtils.getChannelName(context);
            if (TextUtils.isEmpty(channel)) {
                channel = channelNo;
            }
            // Stored under app_channel_no before the SDK init, so the value is saved even if
            // UMConfigure.init then throws.
            SPUtils.getInstance().put("app_channel_no", channel);

            // 初始化组件化基础库 (友盟+ 统计SDK),
            UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
            //页面采集模式设为自动
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        } catch (Exception e) {
            Log.e("友盟初始化异常", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }
    }

}
