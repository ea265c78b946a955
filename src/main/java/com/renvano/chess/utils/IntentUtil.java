package com.renvano.chess.utils;

import com.renvano.chess.ConfigKey.ConfigKey;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class IntentUtil {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .callTimeout(3, TimeUnit.SECONDS).build();

    /**
     * 是否联网: true when the app's own server (ConfigKey.XADMIN_URL) gives any HTTP answer within 3 s.
     * Blocks, so call it off the main thread.
     */
    public static boolean isOnline() {
        Request request = new Request.Builder().url(ConfigKey.API_SWITCH).build();
        try (Response ignored = CLIENT.newCall(request).execute()) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
