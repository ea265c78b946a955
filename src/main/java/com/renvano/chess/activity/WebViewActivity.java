/*
 * Sets up the screen in onCreate, then asks RequestConfig2 for the value stored under the
 * configKey extra. Once the answer arrives, that value is loaded as the WebView's address. The
 * page stays blank when the request fails, when the body isn't the expected JSON, when the code
 * isn't 2000 or when data is absent. Failures are only logged.
 */
package com.renvano.chess.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.renvano.chess.ConfigKey.RequestConfig2;
import com.renvano.chess.R;
import com.renvano.chess.bean.ResultConfig;
import com.renvano.chess.databinding.ActivityWebviewBinding;
import com.renvano.chess.utils.StatusBarUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Shows a web page (用户协议 or 隐私政策) titled by the "title" extra, from the address that the app's
 * server holds under the "configKey" extra.
 */
public class WebViewActivity extends AppCompatActivity {
    private static final String TAG = "WebViewActivity";
    private ActivityWebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is styled before the layout is inflated, with dark icons over
        // R.color.touming.
        ImmersionBar.with(this)
                .statusBarColor(R.color.touming)
                .statusBarDarkFont(true)
                .init();
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
        // A missing title extra gives null, which a TextView shows as empty text.
        binding.webViewTitle.setText(getIntent().getStringExtra("title"));
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The client is set before any load, so the first page and any followed links stay in this
        // view.
        binding.webCommonView.setWebViewClient(new WebViewClient());//链接在本页打开
        loadUrl(getIntent().getStringExtra("configKey"));
    }

    /** 从服务器获取网页地址 */
    private void loadUrl(String configKey) {
        RequestConfig2.getData(configKey, "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only logged: the user sees an empty page and no message.
                Log.e(TAG, "error:" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // parse returns null for a body that isn't this JSON, so the null test below
                // covers bad answers without a try.
                ResultConfig config = ResultConfig.parse(response);
                if (config != null && config.getCode() == 2000 && config.getData() != null) {
                    binding.webCommonView.loadUrl(config.getData().getData());
                }
            }
        });
    }
}
