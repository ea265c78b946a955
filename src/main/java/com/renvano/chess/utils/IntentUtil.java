/*
 * Checks reachability with a blocking GET to ConfigKey.API_SWITCH, using one shared client whose
 * whole call is capped at three seconds.
 */
package com.renvano.chess.utils;

import com.renvano.chess.ConfigKey.ConfigKey;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class IntentUtil {

    /**
     * callTimeout bounds the entire call, including connecting and redirects, so isOnline returns
     * within about three seconds.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .callTimeout(3, TimeUnit.SECONDS).build();

    /**
     * 是否联网：应用自己的服务器（ConfigKey.XADMIN_URL）3 秒内有任何 HTTP 应答即为 true；
     * 会阻塞，不要在主线程调用
     */
    public static boolean isOnline() {
        Request request = new Request.Builder().url(ConfigKey.API_SWITCH).build();
        // Any response counts as online, even an error status; try-with-resources closes it to
        // release the connection.
        try (Response ignored = CLIENT.newCall(request).execute()) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
