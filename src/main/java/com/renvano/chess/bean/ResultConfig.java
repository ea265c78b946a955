package com.renvano.chess.bean;

/**
 * Answer of api/index/switch and api/index/value, read with Gson: {"code":2000,"data":{"data":"VALUE"}}.
 */
public class ResultConfig {
    private int code;
    private DataBean data;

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
