/*
 * Sends the API_SWITCH GET that RequestConfig sends, but with the fixed version "2.3.8" instead of
 * an empty one, and passes the response to the caller's StringCallback.
 */
package com.renvano.chess.ConfigKey;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class RequestConfig3 {

    public static void getData(String openId,String channelId, StringCallback stringCallback){
        // A null open id is sent as an empty key.
        if(openId == null){
            openId = "";
        }
        OkHttpUtils.get().url(ConfigKey.API_SWITCH)
                .addParams("appId", ConfigKey.MY_APP_ID)
                .addParams("key",openId)
                .addParams("version", "2.3.8")
                .addParams("channel",channelId)
                .build()
                .execute(stringCallback);
    }



}
