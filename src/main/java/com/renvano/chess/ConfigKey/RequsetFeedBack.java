/*
 * Serializes the request with a new Gson and posts it as a JSON string; success and failure both
 * reach the caller's StringCallback.
 */
package com.renvano.chess.ConfigKey;

import com.google.gson.Gson;
import com.renvano.chess.bean.req.ReqFeedBack;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.MediaType;

/**
 * 意见反馈：把 ReqFeedBack 以 JSON 提交到 API_FEEDBACK，保存成功时服务器返回 {"code":2000}
 */
public class RequsetFeedBack {

    public static void addData(ReqFeedBack req, StringCallback callback) {
        // The response body goes to the callback untouched; checking its code value is left to the
        // caller.
        OkHttpUtils.postString()
                .url(ConfigKey.API_FEEDBACK)
                .content(new Gson().toJson(req))
                .mediaType(MediaType.get("application/json; charset=utf-8"))
                .build()
                .execute(callback);
    }
}
