/*
 * Setters only: Gson reads the private fields directly when the request is serialized, so the
 * field names become the JSON keys.
 */
package com.renvano.chess.bean.req;

/**
 * 意见反馈的请求体，由 RequsetFeedBack 以 JSON 提交
 */
public class ReqFeedBack {
    /**
     * Fields left unset stay null, and Gson leaves them out by default.
     */
    private String appId;
    private String phone;   //联系方式
    private String opinion; //意见描述
    private String imei;    //设备标识
    private String username;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
