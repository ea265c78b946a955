/*
 * Runs the launch screen: a dialog from YsDialog, then a chain of config requests that decide
 * whether a splash ad is shown before MainActivity opens. The dialog's success starts initData,
 * and its error exits the app. initData runs InitUmConfig.init and asks for the ad switch. Only a
 * switch of "1" goes on to fetch the ad app id, which initialises PocketSdk, then fetches the
 * splash position id and, on a new thread, the screen, banner and video ids, each stored in
 * SPUtils. Every dead end calls goToMainActivity, which opens MainActivity three seconds later.
 */
package com.galveria.chesstwo.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.renvano.chess.App;
import com.galveria.chesstwo.ConfigKey.RequestConfig2;
import com.galveria.chesstwo.ConfigKey.RequestConfig3;
import com.galveria.chesstwo.MainActivity;
import com.galveria.chesstwo.R;
import com.renvano.chess.bean.ResultConfig;
import com.galveria.chesstwo.config.InitUmConfig;
import com.renvano.chess.utils.EmptyUtils;
import com.renvano.chess.utils.SPUtils;
import com.renvano.chess.view.YsDialog;
import com.zh.pocket.PocketSdk;
import com.zh.pocket.ads.splash.SplashAD;
import com.zh.pocket.ads.splash.SplashADListener;
import com.zh.pocket.error.ADError;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SplashActivity extends AppCompatActivity implements SplashADListener {

    private static final String TAG = "SplashActivity";
    /**
     * Both container fields are bound to the same view; mSplashContainer hosts the splash ad and
     * is cleared in toMainActivity.
     */
    private FrameLayout container;
    private SplashAD splashAD;
    private FrameLayout mSplashContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The full-screen flag hides the status bar while the splash is on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mSplashContainer = findViewById(R.id.start_splash_container);
        container = findViewById(R.id.start_splash_container);
        // No request is sent until the dialog reports a result; if error is reported, App.exitAPP
        // runs and nothing else starts.
        YsDialog.getInstance(this, new YsDialog.liteListen() {
            @Override
            public void success() {
                initData();
            }

            @Override
            public void error() {
                App.exitAPP();
            }
        });
    }
    private void initData(){
        InitUmConfig.init(this);
        getAdSwitch("app.ad.switch");
    }
    private void goToMainActivity() {
            // The 3000 ms delay applies on every path, including right after the ad is dismissed
            // or fails.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    toMainActivity();
                }
            }, 3000);
    }
    private void toMainActivity(){
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        //这里可以传递参数
        startActivity(intent);
        // The ad views are removed from the container before finish, so the splash ad is detached
        // as the screen closes.
        mSplashContainer.removeAllViews();
        finish();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks these keys as handled, so the default back behaviour does not run
        // on the splash; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;//不执行父类点击事件
        }
        return super.onKeyDown(keyCode, event);//继续执行父类其他点击事
    }
    /**
     * Only an ad switch of "1" goes on to fetch the ad id. Any other value, a non-2000 code, null
     * data, a body that is no JSON, a request error or an exception leads to MainActivity.
     */
    private void getAdSwitch(String key){
        try{
            RequestConfig3.getData(key, "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    goToMainActivity();
                    Log.e(TAG,"error:"+e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG,"resp:"+response);
                    ResultConfig resultConfig = ResultConfig.parse(response);
                    if (resultConfig!=null&&resultConfig.getCode() == 2000&&resultConfig.getData()!=null){
                        Log.e(TAG, "onResponse: "+resultConfig.getData().getData() );
                        String ad_switch = resultConfig.getData().getData();
                        // The switch is saved under "ad_switch" whatever its value, before the
                        // branch on "1".
                        SPUtils.getInstance().put("ad_switch",ad_switch);
                        if ("1".equals(ad_switch)){
                            getAdId("app.ad.id");
                        }else {
                            goToMainActivity();
                        }
                    }else {
                        goToMainActivity();
                    }

                }
            });
        }catch (Exception e){
            goToMainActivity();
            e.printStackTrace();
        }

    }

    /**
     * Returns false as soon as any entry equals PERMISSION_DENIED; an empty array gives true.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
    /**
     * On success, stores the ad id, initialises PocketSdk with it, then requests the splash
     * position and the remaining ad ids. A failed request or another answer leads to MainActivity.
     */
    private void getAdId(String key){
        try{
            RequestConfig2.getData(key, "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG,"error:"+e.getMessage());
                    goToMainActivity();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG,"resp:"+response);
                    ResultConfig resultConfig = ResultConfig.parse(response);
                    if (resultConfig!=null&&resultConfig.getCode() == 2000&&resultConfig.getData()!=null){
                        Log.e(TAG, "onResponse: "+resultConfig.getData().getData() );
                        try {
                            String ad_app_id = resultConfig.getData().getData();
                            // The id is stored and passed to PocketSdk.initSDK before getAdOpen
                            // runs, so the SDK is set up before fetchSplashAD creates a SplashAD.
                            SPUtils.getInstance().put("ad_app_id",ad_app_id);
                            PocketSdk.initSDK(SplashActivity.this, "Umeng", ad_app_id);
                            getAdOpen("app.ad.splash");
                            // The six id requests are started from a new thread. Their callbacks
                            // only log or store values, so a failure among them never changes the
                            // splash path.
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    getAdScree("app.ad.screen","1");
                                    getAdScree("app.ad.screen2","2");
                                    getAdScree("app.ad.screen3","3");
                                    getBanner("app.ad.banner","1");
                                    getBanner("app.ad.banner2","2");
                                    getAdVoid("app.ad.video");
                                }
                            }.start();
                        }catch (Exception e){
                            // An exception from storing the id, initialising the SDK or starting
                            // the requests skips the ad and opens MainActivity.
                            goToMainActivity();
                            e.printStackTrace();
                        }
                    }else {
                        goToMainActivity();
                    }
                }
            });
        }catch (Exception e){
            goToMainActivity();
            e.printStackTrace();
        }
    }
    /**
     * Fetches the splash ad position id, stores it as "ad_open" and builds the splash ad 1000 ms
     * later. An error reply or a failed request leads to MainActivity, while an exception thrown
     * while sending is only printed.
     */
    private void getAdOpen(String key){
        try{
            RequestConfig2.getData(key, "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG,"error:"+e.getMessage());
                    goToMainActivity();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG,"resp:"+response);
                    ResultConfig resultConfig = ResultConfig.parse(response);
                    if (resultConfig!=null&&resultConfig.getCode() == 2000&&resultConfig.getData()!=null){
                        Log.e(TAG, "onResponse: "+resultConfig.getData().getData() );
                        String ad_open = resultConfig.getData().getData();
                        SPUtils.getInstance().put("ad_open",ad_open);
                        // ad_open is effectively final, which lets the anonymous Runnable capture
                        // it.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                fetchSplashAD(SplashActivity.this, mSplashContainer, SplashActivity.this,ad_open);// 创建广告视图
                            }
                        }, 1000);

                    }else {
                        goToMainActivity();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * 获取屏幕广告id
     */
    private void getAdScree(String key,String biaoshi){
        try{
            RequestConfig2.getData(key, "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Only logged: the splash flow does not wait on this request, and nothing is
                    // stored.
                    Log.e(TAG,"error:"+e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG,"resp:"+response);
                    ResultConfig resultConfig = ResultConfig.parse(response);
                    if (resultConfig!=null&&resultConfig.getCode() == 2000&&resultConfig.getData()!=null){
                        Log.e(TAG, "onResponse: "+resultConfig.getData().getData() );
                        String ad_splash = resultConfig.getData().getData();
                        // biaoshi "1", "2" or "3" selects the key ad_scree, ad_scree2 or
                        // ad_scree3; any other value stores nothing.
                        if ("1".equals(biaoshi)){
                            SPUtils.getInstance().put("ad_scree",ad_splash);
                        }else if("2".equals(biaoshi)){
                            SPUtils.getInstance().put("ad_scree2",ad_splash);
                        }else if ("3".equals(biaoshi)){
                            SPUtils.getInstance().put("ad_scree3",ad_splash);
                        }
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * 获取banner广告id
     */
    private void getBanner(String key,String biaoshi){
        try{
            RequestConfig2.getData(key, "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG,"error:"+e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG,"resp:"+response);
                    ResultConfig resultConfig = ResultConfig.parse(response);
                    if (resultConfig!=null&&resultConfig.getCode() == 2000&&resultConfig.getData()!=null){
                        Log.e(TAG, "onResponse: "+resultConfig.getData().getData() );
                        String ad_banner = resultConfig.getData().getData();
                        // biaoshi "1" stores the id as banner1 and "2" as banner2; any other value
                        // stores nothing.
                        if ("1".equals(biaoshi)){
                            SPUtils.getInstance().put("banner1",ad_banner);
                        }else if ("2".equals(biaoshi)){
                            SPUtils.getInstance().put("banner2",ad_banner);
                        }
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 获取视频广告id
     */
    private void getAdVoid(String key){
        try{
            RequestConfig2.getData(key, "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG,"error:"+e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG,"resp:"+response);
                    ResultConfig resultConfig = ResultConfig.parse(response);
                    if (resultConfig!=null&&resultConfig.getCode() == 2000&&resultConfig.getData()!=null){
                        Log.e(TAG, "onResponse: "+resultConfig.getData().getData() );
                        String ad_video = resultConfig.getData().getData();
                        // The video id is stored under the key "ad_void".
                        SPUtils.getInstance().put("ad_void",ad_video);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * 拉取全屏广告
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, SplashADListener adListener, String splash_pos_id) {
        try{
            splashAD = new SplashAD(activity, splash_pos_id);
            if (EmptyUtils.isEmpty(splashAD)){
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        splashAD.setSplashADListener(adListener);
                        splashAD.show(adContainer);// 创建广告视图
                    }
                }, 5);
            }else {
                splashAD.setSplashADListener(adListener);
                splashAD.show(adContainer);
            }
        }catch (Exception e){
            // An exception from creating or showing the ad gives up on the ad and goes to
            // MainActivity.
            goToMainActivity();
            e.printStackTrace();
        }
    }
    @Override
    public void onFailed(ADError adError) {
        // A failed splash ad is logged, and the screen moves on through the same delayed start as
        // every other path.
        Log.e(TAG,adError.toString());
        goToMainActivity();
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADTick(long l) {

    }

    @Override
    public void onADDismissed() {
        Log.d(TAG, "onADDismissed: 用户关闭或者展示时间到" );
        // Dismissal ends the splash; MainActivity still opens only after goToMainActivity's 3000
        // ms delay.
        goToMainActivity();
    }
}
