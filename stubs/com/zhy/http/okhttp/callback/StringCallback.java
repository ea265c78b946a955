/**
 * Replacement for okhttputils' StringCallback (com.zhy.http.okhttp, a library no registry serves):
 * OkHttpUtils calls exactly one of these two methods on the main thread for each request.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * okhttputils' callbacks also get onBefore, onAfter and inProgress; none exist or are called here.
 */
public abstract class StringCallback {

    /** An IO failure or a non-2xx HTTP answer. */
    public abstract void onError(Call call, Exception e, int id);

    /** The body of a 2xx HTTP answer. */
    public abstract void onResponse(String response, int id);
}
