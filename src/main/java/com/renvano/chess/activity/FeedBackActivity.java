/*
 * Collects a contact and a feedback text, checks them, and posts them as a feedback request. A
 * submit click runs the checks in order: contact present, contact shaped as a mobile number or an
 * email, then comment present. It stops at the first failure with a warning in the shared
 * PromptDialog, and a pass schedules sendMsg half a second later. sendMsg builds the request from
 * the current field contents plus a device UUID. It shows loading, then success or failure in that
 * same dialog, judging success by a numeric code in the JSON reply.
 */
package com.renvano.chess.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.StringUtils;
import com.renvano.chess.ConfigKey.RequsetFeedBack;
import com.renvano.chess.R;
import com.renvano.chess.bean.req.ReqFeedBack;
import com.renvano.chess.system.DeviceUuidFactory;
import com.renvano.chess.utils.StatusBarUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class FeedBackActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = "FeedBackActivity";

    private EditText feedbackContact;      //联系人
    private EditText feedbackComment;      //意见
    private TextView feedbackSubmit;       //提交
    private Context context;
    /**
     * Created in initView, so onClick, the checks and sendMsg all rely on initView having run
     * first.
     */
    private PromptDialog promptDialog;
    private TextView feedback_history;
    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_00000000);
        context = this;
        initView();
    }

    private void initView() {
        promptDialog = new PromptDialog(this);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);
        feedbackContact = findViewById(R.id.feedback_contact);
        feedbackComment = findViewById(R.id.feedback_comment);
        feedbackSubmit = findViewById(R.id.feedback_submit);
        feedbackSubmit.setOnClickListener(this);
        feedback_history = findViewById(R.id.feedback_history);
        feedback_history.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Same exit as onBackPressed, so the toolbar arrow and the system back key both
                // run any shared-element return transition.
                supportFinishAfterTransition();
                break;
            case R.id.feedback_submit:
                submitFeedBack();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
    }

    private void submitFeedBack() {
        Log.d("submitFeedBack -- ", "=====");
        // TextUtils.isEmpty treats null and a zero-length text alike; a contact made only of
        // spaces passes this test and is then judged by the two patterns.
        if (TextUtils.isEmpty(feedbackContact.getText())) {
            promptDialog.showWarn("联系方式不能为空");
            return;
        }

        String contactWay = feedbackContact.getText().toString();

        // A contact is accepted if either pattern matches. If neither matches, submission stops
        // here with a warning.
        if (!isPhone(contactWay)) {

            if (!isEmail(contactWay)) {
                promptDialog.showWarn("联系方式格式不正确");
                return;
            }
        }

        if (TextUtils.isEmpty(feedbackComment.getText())) {
            promptDialog.showWarn("意见描述不能为空");
            return;
        }

        // Each click that passes the checks schedules its own send, and sendMsg rereads both
        // fields when it runs, so text changed during the 500 ms is what goes out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sendMsg();
            }
        }, 500);

    }


    /**
     * 验证手机号码
     *
     * @param phone
     * @return
     */
    public static boolean isPhone(String phone) {

        // Accepts exactly 11 digits: a leading 1, a second digit of 3, 4, 5, 7 or 8, then nine
        // more. For example 13812345678 matches, while 12812345678 fails on its second digit. A
        // null argument throws here, unlike isEmail.
        return phone.length() != 0 && phone.matches("^[1][34578][0-9]{9}$");

    }

    /**
     * 判断是否是邮箱
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        if (email == null) return false;
        String regex = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    private void sendMsg() {
        try {

            promptDialog.showLoading("提交中...");
            ReqFeedBack reqFeedBack = new ReqFeedBack();
            reqFeedBack.setAppId("chess_two");
            reqFeedBack.setPhone(feedbackContact.getText().toString());
            reqFeedBack.setOpinion(feedbackComment.getText().toString());
            reqFeedBack.setImei(String.valueOf(DeviceUuidFactory.getInstance(this).getDeviceUuid()));
            reqFeedBack.setUsername("应用无分类");
            // Each path through the two callbacks ends with a success or failure message, so the
            // loading prompt shown above is followed by a result whenever the request reports
            // back.
            RequsetFeedBack.addData(reqFeedBack, new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    promptDialog.showError("反馈失败");
                    Log.e(TAG, "errr:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, "resp : " + response);
                    if (!StringUtils.isEmpty(response)) {
                        Gson gson = new Gson();
                        // Stays 0 when the body is not JSON, lacks a code field or holds a
                        // non-numeric one, since each of those throws a RuntimeException caught
                        // below; such replies therefore count as failures.
                        int code = 0;
                        try {
                            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                            code = jsonObject.get("code").getAsInt();
                        } catch (RuntimeException e) {
                            Log.e(TAG, "no code in: " + response);
                        }
                        // Only a code of 2000 counts as success; every other value, the default 0
                        // included, shows the failure message.
                        if (code == 2000) {
                            //成功
                            promptDialog.showSuccess("反馈成功");
                        } else {
                            //失败
                            promptDialog.showError("反馈失败");
                        }
                    } else {
                        //失败
                        promptDialog.showError("反馈失败");
                    }

                }
            });}catch (Exception e){
                // Reached only by exceptions thrown while building or dispatching the request;
                // errors the request reports later go to onError instead.
                promptDialog.showError("反馈失败");
            }

    }

}
