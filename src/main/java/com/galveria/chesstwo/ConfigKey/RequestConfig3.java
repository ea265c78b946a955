/*
 * Sends the same switch request as RequestConfig2, but with version "1.0.0". The server reply goes
 * to the caller's StringCallback.
 */
package com.galveria.chesstwo.ConfigKey;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class RequestConfig3 {
    /**
     * A null key becomes an empty string. The channel is passed through as given.
     */
    public static void getData(String key, String channel, StringCallback callback) {
        OkHttpUtils
                .get()
                .url(ConfigKey.API_SWITCH)
                .addParams("appId", ConfigKey.MY_APP_ID)
                .addParams("key", key == null ? "" : key)
                .addParams("version", "1.0.0")
                .addParams("channel", channel)
                .build()
                .execute(callback);
    }
}
