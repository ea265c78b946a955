/*
 * Gson fills the private fields from the JSON keys code and data; there are no setters, so nothing
 * else writes them.
 */
package com.renvano.chess.bean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Answer of api/index/switch and api/index/value, read with Gson: {"code":2000,"data":{"data":"VALUE"}}.
 */
public class ResultConfig {
    /**
     * Stays 0 when the body has no code field, so a 2000 check fails.
     */
    private int code;
    /**
     * Null when data is missing or JSON null; callers test it before calling getData().getData().
     */
    private DataBean data;

    /** The answer read from body, or null when body is no such JSON (an error page, say). */
    public static ResultConfig parse(String body) {
        try {
            return new Gson().fromJson(body, ResultConfig.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String data;

        public String getData() {
            return data;
        }
    }
}
