/*
 * Shows a single image, named by the url_image extra, under the title extra, and loads it with
 * Glide. When tapped, it opens the image in an XPopup image viewer. The viewer is anchored on the
 * on-screen ImageView, loads the same URL through SmartGlideImageLoader and hides its save button.
 */
package com.renvano.chess.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.renvano.chess.R;
import com.renvano.chess.utils.ImageUtile.SmartGlideImageLoader;
import com.renvano.chess.utils.StatusBarUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

public class QiPuActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView back;
    private TextView title_tv;
    private ImageView imageView;
    private String url_image;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this) //设置状态栏和虚拟键盘颜色
                .statusBarColor(R.color.touming)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_qipu);
        initView();
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        // Kept in a field because the click handler hands the same URL to the viewer.
        url_image = getIntent().getStringExtra("url_image");
        imageView = findViewById(R.id.qipu_image);
        back = findViewById(R.id.back);
        title_tv = findViewById(R.id.title_tv);
        back.setOnClickListener(this);
        imageView.setOnClickListener(this);
        title_tv.setText(title);
        Glide.with(this).load(url_image).into(imageView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.qipu_image:
                // Each tap builds and shows a new viewer from the current image view.
                new XPopup.Builder(QiPuActivity.this)
                        .asImageViewer(imageView, url_image, new SmartGlideImageLoader())
                        .isShowSaveButton(false)
                        .show();
                break;
        }

    }
}
