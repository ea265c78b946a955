/*
 * Shows a screen whose status bar is styled, whose top bar is padded and which has two click
 * targets. onClick either closes the activity or copies a fixed string to the clipboard through
 * the static To helper and then confirms the copy with a toast.
 */
package com.renvano.chess.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.renvano.chess.R;
import com.renvano.chess.utils.StatusBarUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 购买中心界面
 */
public class VipActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styles the status bar before the layout is inflated; statusBarDarkFont(true) asks for
        // dark status-bar icons and text.
        ImmersionBar.with(this)
                .statusBarColor(R.color.touming)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_vip);
        // Needs the inflated layout, so it must follow setContentView; before that findViewById
        // returns null.
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);
        initView();
    }

    private void initView() {
        TextView old_money = findViewById(R.id.old_money);
        ImageView back = findViewById(R.id.back);
        // setFlags replaces the paint's whole flag set, so old_money is drawn struck through and
        // any other flags the paint had are dropped.
        old_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        findViewById(R.id.cope).setOnClickListener(this);
        back.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only back and cope are handled here; clicks from any other view fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cope:
                // Copies the literal demo_service_id and then shows a long toast confirming the
                // copy.
                To(this, "demo_service_id");
                Toast.makeText(this, "已成功复制", Toast.LENGTH_LONG).show();
                break;
        }
    }


    /**
     * {@code 复制到剪贴板}
     **/
    public static void To(Context context, String content) {
        // setPrimaryClip replaces whatever the clipboard held with a plain-text clip labelled text
        // that carries content unchanged.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建一个新的文本clip对象
        ClipData clip = ClipData.newPlainText("text",content);
        // 把文本clip对象放在剪贴板上
        clipboard.setPrimaryClip(clip);

    }
}
