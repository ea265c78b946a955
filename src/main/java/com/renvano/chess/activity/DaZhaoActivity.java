/*
 * Shows a menu of six game modes and a back button. Choosing a mode writes its label to the shared
 * "type" preference and then starts PiPeiActivity. The first mode is free. The other five are free
 * for VIP users or when the cached ad switch is "0"; otherwise they cost 2 gold, which is deducted
 * from the stored balance before launch. When the balance is too low, a popup appears instead, and
 * confirming it closes this screen.
 */
package com.renvano.chess.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvano.chess.R;
import com.renvano.chess.utils.SPUtils;
import com.renvano.chess.utils.StatusBarUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.Random;

public class DaZhaoActivity extends AppCompatActivity implements View.OnClickListener {


    private String TAG = "DaZhaoActivity";
    /**
     * One field is reused for every launch; a new Intent is created on each click.
     */
    private Intent intent;
    private ImageView game_button_one, game_button_two, game_button_three, game_button_four, game_button_five, game_button_six;
    private ImageView over_image;
    private long nowTime;
    private long overTime;
    private Random random;
    private int intnext;
    private Boolean ad_success = false;
    /**
     * Read only in onCreate, so a switch change made while this screen is open takes effect only
     * after it is recreated.
     */
    private String ad_switch;
    /**
     * This is a snapshot that each paid click refreshes from SPUtils, so the stored balance stays
     * the source of truth.
     */
    private int gold;
    private String btype;
    private String vip_use;
    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dz_item);
        ImmersionBar.with(this)
                .statusBarColor(R.color.touming)
                .statusBarDarkFont(true)
                .init();
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar),DaZhaoActivity.this);
        // The ad switch is cached here, but gold and VIP status are re-read on every click.
        ad_switch = SPUtils.getInstance().getString("ad_switch");
        // Must run after setContentView, since findViewById needs the inflated layout.
        initView();
    }

    /**
     * Binds the six mode buttons and back to this activity's onClick. over_image is looked up but
     * gets no listener.
     */
    private void initView() {
        over_image = findViewById(R.id.over_image);
        game_button_one = findViewById(R.id.game_button_one);
        game_button_two = findViewById(R.id.game_button_two);
        game_button_three = findViewById(R.id.game_button_three);
        game_button_four = findViewById(R.id.game_button_four);
        game_button_five = findViewById(R.id.game_button_five);
        game_button_six = findViewById(R.id.game_button_six);
        back = findViewById(R.id.back);
        game_button_one.setOnClickListener(this);
        game_button_two.setOnClickListener(this);
        game_button_three.setOnClickListener(this);
        game_button_four.setOnClickListener(this);
        game_button_five.setOnClickListener(this);
        game_button_six.setOnClickListener(this);
        back.setOnClickListener(this);
        random = new Random();

    }


    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Ids that match no branch do nothing.
        int i = view.getId();
        // This mode never checks gold or VIP status.
        if (i == R.id.game_button_one) {
            // The label is saved before startActivity, so it is already stored when the next
            // screen starts.
            SPUtils.getInstance().put("type", "马");
            intent = new Intent(DaZhaoActivity.this, PiPeiActivity.class);
            startActivity(intent);
        } else if (i == R.id.game_button_two) {
            // Gold is re-read here, so a balance changed on another screen is respected.
            gold = SPUtils.getInstance().getInt("gold");
            vip_use = SPUtils.getInstance().getString("vip_use");
            // The literal is the receiver of each equals call, so a missing (null) preference
            // counts as neither VIP nor switch off.
            if ("是".equals(vip_use) || "0".equals(ad_switch)) { // vip用户  ||  开关关闭
                SPUtils.getInstance().put("type", "车");
                intent = new Intent(DaZhaoActivity.this, PiPeiActivity.class);
                startActivity(intent);
            } else {
                // For example, gold 5 becomes 3 and the mode starts. Gold 1 shows the popup with
                // "当前金币:1" and deducts nothing.
                if (2 <= gold) { //金币大于等于2个金币
                    // The deduction is written before launch, so it stands whatever happens on the
                    // next screen.
                    SPUtils.getInstance().put("gold", gold - 2);//减少2个金币
                    SPUtils.getInstance().put("type", "车");
                    intent = new Intent(DaZhaoActivity.this, PiPeiActivity.class);
                    startActivity(intent);
                } else {
                    // The cancel button has a null listener and only dismisses the popup. Passing
                    // false keeps it visible. Confirming finishes this activity, returning to the
                    // previous screen.
                    new XPopup.Builder(this).asConfirm("金币不足", "当前金币:" + gold, "暂不领取", "马上领取", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    }, null, false, 0).show();
                }

            }
        } else if (i == R.id.game_button_three) {
            // Same gate and price as the branch above, with the label "炮". A change to the cost
            // rule must be repeated in all five paid branches.
            gold = SPUtils.getInstance().getInt("gold");
            vip_use = SPUtils.getInstance().getString("vip_use");
            if ("是".equals(vip_use) || "0".equals(ad_switch)) { // vip用户  ||  开关关闭
                SPUtils.getInstance().put("type", "炮");
                intent = new Intent(DaZhaoActivity.this, PiPeiActivity.class);
                startActivity(intent);
            } else {
                if (2 <= gold) { //金币大于等于2个金币
                    SPUtils.getInstance().put("gold", gold - 2);//减少2个金币
                    SPUtils.getInstance().put("type", "炮");
                    intent = new Intent(DaZhaoActivity.this, PiPeiActivity.class);
                    startActivity(intent);
                } else {
                    new XPopup.Builder(this).asConfirm("金币不足", "当前金币:" + gold, "暂不领取", "马上领取", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    }, null, false, 0).show();
                }

            }
        } else if (i == R.id.game_button_four) {
            // Same gate and 2-gold price, with the label "兵".
            gold = SPUtils.getInstance().getInt("gold");
            vip_use = SPUtils.getInstance().getString("vip_use");
            if ("是".equals(vip_use) || "0".equals(ad_switch)) { // vip用户  ||  开关关闭
                SPUtils.getInstance().put("type", "兵");
                intent = new Intent(DaZhaoActivity.this, PiPeiActivity.class);
                startActivity(intent);
            } else {
                if (2 <= gold) { //金币大于等于2个金币
                    SPUtils.getInstance().put("gold", gold - 2);//减少2个金币
                    SPUtils.getInstance().put("type", "兵");
                    intent = new Intent(DaZhaoActivity.this, PiPeiActivity.class);
                    startActivity(intent);
                } else {
                    new XPopup.Builder(this).asConfirm("金币不足", "当前金币:" + gold, "暂不领取", "马上领取", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    }, null, false, 0).show();
                }

            }
        } else if (i == R.id.game_button_five) {

            // Same gate and 2-gold price, with the label "七车".
            gold = SPUtils.getInstance().getInt("gold");
            vip_use = SPUtils.getInstance().getString("vip_use");
            if ("是".equals(vip_use) || "0".equals(ad_switch)) { // vip用户  ||  开关关闭
                SPUtils.getInstance().put("type", "七车");
                intent = new Intent(DaZhaoActivity.this, PiPeiActivity.class);
                startActivity(intent);
            } else {
                if (2 <= gold) { //金币大于等于2个金币
                    SPUtils.getInstance().put("gold", gold - 2);//减少2个金币
                    SPUtils.getInstance().put("type", "七车");
                    intent = new Intent(DaZhaoActivity.this, PiPeiActivity.class);
                    startActivity(intent);
                } else {
                    new XPopup.Builder(this).asConfirm("金币不足", "当前金币:" + gold, "暂不领取", "马上领取", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    }, null, false, 0).show();
                }

            }
        } else if (i == R.id.game_button_six) {

            // Same gate and 2-gold price, with the label "五车".
            gold = SPUtils.getInstance().getInt("gold");
            vip_use = SPUtils.getInstance().getString("vip_use");
            if ("是".equals(vip_use) || "0".equals(ad_switch)) { // vip用户  ||  开关关闭
                SPUtils.getInstance().put("type", "五车");
                intent = new Intent(DaZhaoActivity.this, PiPeiActivity.class);
                startActivity(intent);
            } else {
                if (2 <= gold) { //金币大于等于2个金币
                    SPUtils.getInstance().put("gold", gold - 2);//减少2个金币
                    SPUtils.getInstance().put("type", "五车");
                    intent = new Intent(DaZhaoActivity.this, PiPeiActivity.class);
                    startActivity(intent);
                } else {
                    new XPopup.Builder(this).asConfirm("金币不足", "当前金币:" + gold, "暂不领取", "马上领取", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    }, null, false, 0).show();
                }

            }
        } else if (i == R.id.back) {
            // Leaves without changing gold or "type".
            finish();
        }
    }

    /**
     * Shows a notice that a reward needs a fully watched ad. Passing true hides the cancel button,
     * and with no confirm listener, confirming only dismisses it.
     */
    private void AdDialog() {
        new XPopup.Builder(this).asConfirm("未获取奖励", "需要观看完广告才能获取奖励哟~", "取消", "确定", null, null, true, 0).show();
    }

}
