/*
 * Runs the launch sequence: a YsDialog gate, then configuration fetches, then either a splash ad
 * or a delayed jump to MainActivity. Success from the dialog starts InitUmConfig and issues two
 * config requests at once, while its error callback exits the app. The no-pay request only records
 * isNoPayVersion. The ad-switch request decides the route: ads, unless the server returns a value
 * other than "1" or the request fails with no network. The ad path initialises AdUitls and polls
 * every 500 ms for its manager before loading the splash ad into the container.
 */
package com.renvano.chess.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.renvano.chess.App;
import com.renvano.chess.ConfigKey.RequestConfig2;
import com.renvano.chess.ConfigKey.RequestConfig3;
import com.renvano.chess.MainActivity;
import com.renvano.chess.R;
import com.renvano.chess.bean.ResultConfig;
import com.renvano.chess.config.InitUmConfig;
import com.renvano.chess.utils.AD.AdConstant;
import com.renvano.chess.utils.NetUtil;
import com.renvano.chess.utils.SPUtils;
import com.renvano.chess.utils.UmUtils;
import com.renvano.chess.view.YsDialog;
import com.galvivan.ad_sdk.GroMore.AdUitls;
import com.galvivan.ad_sdk.GroMore.SplashAdUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";
    private FrameLayout mSplashContainer;
    /**
     * Guards goToMainActivity so that repeated calls schedule only one navigation while one is
     * pending.
     */
    private boolean goToMain = false;
    private FrameLayout container;
    /**
     * Counts polls that found no ad manager; startSplashAD gives up and opens MainActivity once it
     * exceeds 6.
     */
    private int startNumber = 0;
    /**
     * Delay in milliseconds between ad-manager polls.
     */
    private int startAdTime = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mSplashContainer = findViewById(R.id.start_splash_container);
        container = findViewById(R.id.start_splash_container);

        // Nothing else starts until this dialog reports back: success runs initData, error exits
        // through App.exitAPP.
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

    private void initData() {
        InitUmConfig.init(this);
        //获取免费版本
        getNoPayVersion("app.nopay.version");
        //获取广告开关
        getAdSwitch("app.ad.switch");
    }

    /**
     * 获取是否开启支付功能
     */
    private void getNoPayVersion(String key) {
        try {
            RequestConfig2.getData(key, "", new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "error:" + e.getMessage());
                    // A failed request stores "1", the same value a matching version gets in
                    // onResponse.
                    SPUtils.getInstance().put("isNoPayVersion", "1");
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, "getNoPayVersion resp:" + response);
                    ResultConfig config = ResultConfig.parse(response);
                    if (config != null && config.getCode() == 2000 && config.getData() != null) {
                        Log.e(TAG, "onResponse: " + config.getData().getData());
                        try {
                            // The flag is "1" only when the returned value equals "2.3.8", and "0"
                            // otherwise. A response without code 2000 or data, or one that is no
                            // JSON, leaves the stored value unchanged.
                            if(("2.3.8").equals(config.getData().getData())){
                                SPUtils.getInstance().put("isNoPayVersion", "1");
                            }else{
                                SPUtils.getInstance().put("isNoPayVersion", "0");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goToMainActivity() {
        // Once set, the flag blocks further scheduling until the delayed run has navigated; the
        // jump comes 3000 ms after the first call.
        if (!goToMain) {
            goToMain = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toMainActivity();
                    goToMain = false;
                }
            }, 3000);
        }
    }

    private void toMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Empties the ad container before finishing. Reached from the delayed navigation, from a
        // clicked ad and from exhausted polling.
        mSplashContainer.removeAllViews();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the user on this screen for the whole sequence; both key
        // codes return true without calling super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 获取广告开关
     */
    private void getAdSwitch(String key) {
        try {
            RequestConfig3.getData(key, UmUtils.getChannelName(this), new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    //网络可用
                    if (NetUtil.getNetState(SplashActivity.this)) {
                        startAD();
                    } else {
                        //网络不可用
                        goToMainActivity();
                    }
                    Log.e(TAG, "error:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, "resp:" + response);
                    ResultConfig config = ResultConfig.parse(response);
                    if (config != null && config.getCode() == 2000 && config.getData() != null) {
                        Log.e(TAG, "onResponse: " + config.getData().getData());
                        String ad_switch = config.getData().getData();
                        SPUtils.getInstance().put("ad_switch", ad_switch);
                        // Any stored value except "1", an empty one included, skips ads and goes
                        // to MainActivity after 3000 ms.
                        if ("1".equals(ad_switch)) {
                            startAD();
                        } else {
                            goToMainActivity();
                        }
                    } else {
                        //默认开启广告
                        startAD();
                    }
                }
            });
        } catch (Exception e) {
            // Reached only if dispatching the request throws, and then ads are skipped entirely.
            goToMainActivity();
            e.printStackTrace();
        }
    }

    /**
     * 开始广告
     */
    private void startAD() {
        //初始化 Ad
        initAdData();
    }

    public void initAdData() {

        // Registers the app name and the ad slot ids from AdConstant before initAd; startSplashAD
        // then polls AdUitls.getAdManager.
        AdUitls.initData(getResources().getString(R.string.app_name),
                AdConstant.appId, AdConstant.SplashAd_CodeId, AdConstant.SplashAd_CodeId_GM,
                AdConstant.BannerAd_CodeId_GM, AdConstant.VideoAd_CodeId_GM, AdConstant.FeedAd_CodeId_GM);

        AdUitls.initAd(getApplicationContext(), false);

        startSplashAD();
    }

    private void startSplashAD() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // With startAdTime 500, runs come at about 500, 1000, and so on, in ms. After
                // seven runs without a manager startNumber is 7, so the eighth run, near 4000 ms,
                // opens MainActivity directly.
                if (startNumber > 6) {
                    toMainActivity();
                } else {
                    if (AdUitls.getAdManager() == null) {
                        //未初始化
                        startNumber++;
                        Log.d("SplashActivity", "lingjia+run: ===循环次数==" + startNumber);
                        startSplashAD();
                    } else {
                        Log.d("SplashActivity", "ingjia+AdUitls run: 开始调用 ");
                        //初始化成功，加载开屏广告
                        SplashAdUtil splashAdUtil = new SplashAdUtil();
                        splashAdUtil.loadSplashAd(SplashActivity.this, SplashActivity.this, mSplashContainer);
                        splashAdUtil.setSplashAdListen(new SplashAdUtil.splashAdListen() {
                            @Override
                            public void adSuccess() {
                            }

                            @Override
                            public void clickActions() {
                                toMainActivity();
                            }

                            @Override
                            public void adError(String s) {
                            }
                        });
                    }
                }
            }
        }, startAdTime);
    }

}
