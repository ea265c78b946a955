/*
 * Shows one image, loaded by Glide from the "url_image" extra, under a title taken from the
 * "title" extra. Tapping the image opens an XPopup full-screen viewer for the same URL, with the
 * ImageView as the source view and the save button hidden; the back view finishes the screen.
 */
package com.galveria.chesstwo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.galveria.chesstwo.R;
import com.renvano.chess.utils.ImageUtile.SmartGlideImageLoader;
import com.renvano.chess.utils.StatusBarUtil;
import com.lxj.xpopup.XPopup;

public class QiPuActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView imageView;
    private ImageView back;
    private String url_image;
    private TextView title_tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.touming)     //状态栏颜色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();
        setContentView(R.layout.activity_qipu);
        initView();
        // The top bar height is set after initView; it only needs the layout that setContentView
        // has already inflated.
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar),this);
    }

    private void initView(){
        String title = getIntent().getStringExtra("title");
        // The URL is kept in a field because onClick passes the same URL to the image viewer.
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
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:{
                finish();
                break;
            }
            case R.id.qipu_image:{
                // The ImageView is passed so the viewer opens from that view, and
                // SmartGlideImageLoader loads the full image for it.
                new XPopup.Builder(this)
                        .asImageViewer(imageView,url_image, new SmartGlideImageLoader())
                        .isShowSaveButton(false)
                        .show();
                break;
            }
            default:{
                break;
            }
        }
    }
}
