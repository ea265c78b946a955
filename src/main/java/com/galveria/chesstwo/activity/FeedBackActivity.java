/*
 * Collects a contact and a feedback text from two input fields, checks them, and posts them as a
 * feedback request. A click on the submit view runs submitFeedBack, which stops at the first
 * failing check with a warning prompt; when all checks pass it schedules sendMsg 500 ms later on a
 * Handler. sendMsg fills a ReqFeedBack with a fixed app id, the contact as phone, the text as
 * opinion and the device UUID, hands it to RequsetFeedBack.addData, and turns the reply's code
 * into a success or error prompt. The PromptDialog created in initView is shared by every step, so
 * initView must run before any click can be handled.
 */
package com.galveria.chesstwo.activity;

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
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renvano.chess.ConfigKey.RequsetFeedBack;
import com.galveria.chesstwo.R;
import com.renvano.chess.bean.req.ReqFeedBack;
import com.renvano.chess.system.DeviceUuidFactory;
import com.renvano.chess.utils.StatusBarUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class FeedBackActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = "FeedBackActivity";
    private ImageView ivBack;
    private Context context;
    private EditText feedbackContact;
    private EditText feedbackComment;
    private TextView feedbackSubmit;
    private PromptDialog promptDialog;
    private TextView feedback_history;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this,R.color.color_00000000);
        context = this;
        initView();
    }
    private void initView(){
        // The dialog is created before any click listener is set, because submitFeedBack, sendMsg
        // and both network callbacks show all their messages through this one instance.
        promptDialog = new PromptDialog(this);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        View toolBar = findViewById(R.id.my_topbar);
        StatusBarUtil.setMyBarHeight(toolBar,this);
        feedbackContact = findViewById(R.id.feedback_contact);
        feedbackComment = findViewById(R.id.feedback_comment);
        feedbackSubmit = findViewById(R.id.feedback_submit);
        feedbackSubmit.setOnClickListener(this);
        feedback_history = findViewById(R.id.feedback_history);
        feedback_history.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Back closes with the shared-element return transition, the same call onBackPressed
            // makes for the system back key.
            case R.id.iv_back:{
                supportFinishAfterTransition();
                break;
            }
            case R.id.feedback_submit:{
                submitFeedBack();
                break;
            }

        }
    }
    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
    }
    private void submitFeedBack(){
        Log.d("submitFeedBack -- ","=====");
        // The checks run in a fixed order: contact present, contact format, comment present. Only
        // the first failure is shown, and nothing is sent.
        if (TextUtils.isEmpty(feedbackContact.getText())){
            promptDialog.showWarn("联系方式不能为空");
            return;
        }
        String str = feedbackContact.getText().toString();
        // The contact must match either the phone or the email pattern. If it matches neither, the
        // method warns and returns.
        if (!isPhone(str)&&!isEmail(str)){
            promptDialog.showWarn("联系方式格式不正确");
            return;
        }
        if (TextUtils.isEmpty(feedbackComment.getText())){
            promptDialog.showWarn("意见描述不能为空");
            return;
        }
        // The fields are read again inside sendMsg rather than captured here, so any edit made
        // during the 500 ms delay is what gets sent.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                sendMsg();
            }
        }, 500);

    }
    /**
     * 判断邮箱
     */
    public static boolean isEmail(String email) {
        if (null == email) {
            return false;
        }

        Pattern p = Pattern.compile("^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
        Matcher m = p.matcher(email);

        if (m.matches()) {
            return true;
        }
        else {
            return false;
        }
    }
    public static boolean isPhone(String str){
        // An empty string returns false before the pattern is tried.
        if (str.length()==0){
            return false;
        }
        // Eleven digits: a leading 1, then 3, 4, 5, 7 or 8, then nine digits. "13812345678"
        // matches, "12812345678" does not.
        return str.matches("^[1][34578][0-9]{9}$");
    }
    private void sendMsg()  {
        // Any exception thrown while building or queuing the request shows the same failure prompt
        // as a network error.
        try{
            // The loading prompt goes on the same dialog that the callbacks later use for the
            // result prompt.
            promptDialog.showLoading("提交中...");
            ReqFeedBack reqFeedBack = new ReqFeedBack();
            reqFeedBack.setAppId("chess_two");
            reqFeedBack.setPhone(feedbackContact.getText().toString());
            reqFeedBack.setOpinion(feedbackComment.getText().toString());
            // Concatenating with "" turns the UUID into its String form for the request field.
            reqFeedBack.setImei(DeviceUuidFactory.getInstance(this).getDeviceUuid()+"");
            reqFeedBack.setUsername("应用无分类");
            RequsetFeedBack.addData(reqFeedBack, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    promptDialog.showError("反馈失败");
                    Log.e(TAG,"errr:"+e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG,"resp : "+response);
                    if (!StringUtils.isEmpty(response)){
                        // code starts at 0 and stays 0 if parsing fails. A missing "code" member
                        // makes get return null, so getAsInt throws, and malformed JSON throws
                        // from Gson; the RuntimeException catch covers both cases.
                        int code = 0;
                        try {
                            JsonObject jsonObject = new Gson().fromJson(response,JsonObject.class);
                            code = jsonObject.get("code").getAsInt();
                        }catch (RuntimeException e){
                            Log.e(TAG,"no code in: "+response);
                        }
                        // Only code 2000 counts as success. Any other code, a body without one,
                        // or an empty body, shows the failure prompt.
                        if (code==2000){
                            promptDialog.showSuccess("反馈成功");
                        }else {
                            promptDialog.showError("反馈失败");
                        }
                    }else {
                        promptDialog.showError("反馈失败");
                    }

                }
            });
        }catch (Exception e){
            promptDialog.showError("反馈失败");
        }
    }
}
