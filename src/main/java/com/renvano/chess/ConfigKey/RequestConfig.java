/*
 * Sends a GET to ConfigKey.API_SWITCH with the app id, the open id as key, an empty version and
 * the channel, and passes the response to the caller's StringCallback.
 */
package com.renvano.chess.ConfigKey;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class RequestConfig {
    public static void getData(String openId,String channelId, StringCallback stringCallback){
        // A null open id is sent as an empty key.
        if(openId == null){
            openId = "";
        }
        OkHttpUtils.get().url(ConfigKey.API_SWITCH)
                .addParams("appId", ConfigKey.MY_APP_ID)
                .addParams("key",openId)
                .addParams("version","")
                .addParams("channel",channelId)
                .build()
                .execute(stringCallback);
    }

}
