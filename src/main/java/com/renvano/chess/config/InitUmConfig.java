/*
 * Starts the analytics SDK with a channel label: a non-empty name from UmUtils.getChannelName
 * replaces the channelNo default, the chosen label is saved under "app_channel_no" through
 * SPUtils, then UMConfigure.init and automatic page collection run, and any exception is logged
 * instead of propagated.
 */
package com.renvano.chess.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.renvano.chess.utils.UmUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class InitUmConfig {

    public  static String  appKey    ="YOUR_UMENG_APP_KEY";
    public  static String  channelNo ="huawei";

    public static void init(Context context){
        String  channelStr=channelNo;
        try {
        // An exception here skips saving the channel and the SDK initialization entirely.
        String  channelName = UmUtils.getChannelName(context);
        if(!TextUtils.isEmpty(channelName)){
            channelStr=channelName;
        }
        SPUtils.getInstance().put("app_channel_no",channelStr);
        UMConfigure.init(context, appKey, channelStr, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }catch (Exception e){
            Log.e("友盟初始化异常",String.valueOf(e.getMessage()));
            e.printStackTrace();
        }

    }
}
