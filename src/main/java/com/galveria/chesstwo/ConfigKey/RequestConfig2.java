/*
 * Sends one GET request to the switch endpoint with the app ID, a key, an empty version and a
 * channel. The response goes to the caller's StringCallback.
 */
package com.galveria.chesstwo.ConfigKey;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class RequestConfig2 {
    /**
     * A null key is sent as an empty string. The channel is passed through unchanged.
     */
    public static void getData(String key,String channel,StringCallback callback) {
        OkHttpUtils
                .get()
                .url(ConfigKey.API_SWITCH)
                .addParams("appId",ConfigKey.MY_APP_ID)
                .addParams("key", key==null?"":key)
                .addParams("version","")//防止传递null
                .addParams("channel", channel)
                .build()
                .execute(callback);
    }
}
