package com.renvano.chess.ConfigKey;

import com.google.gson.Gson;
import com.renvano.chess.bean.req.ReqFeedBack;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.MediaType;

/**
 * 意见反馈: posts the ReqFeedBack as JSON to API_FEEDBACK; the server answers {"code":2000} when stored.
 */
public class RequsetFeedBack {

    public static void addData(ReqFeedBack req, StringCallback callback) {
        OkHttpUtils.postString()
                .url(ConfigKey.API_FEEDBACK)
                .content(new Gson().toJson(req))
                .mediaType(MediaType.get("application/json; charset=utf-8"))
                .build()
                .execute(callback);
    }
}
