/*
 * Sends the same GET as RequestConfig, but to ConfigKey.API_VALUE, with an empty version, and
 * passes the response to the caller's StringCallback.
 */
package com.renvano.chess.ConfigKey;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class RequestConfig2 {
    public static void getData(String openId,String channelId, StringCallback stringCallback){
        // A null open id is sent as an empty key.
        if(openId == null){
            openId = "";
        }
        OkHttpUtils.get().url(ConfigKey.API_VALUE)
                .addParams("appId", ConfigKey.MY_APP_ID)
                .addParams("key",openId)
                .addParams("version","")
                .addParams("channel",channelId)
                .build()
                .execute(stringCallback);
    }

}
