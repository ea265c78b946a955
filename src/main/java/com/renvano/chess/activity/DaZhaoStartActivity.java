/*
 * Runs the entry screen for DaZhaoActivity: it plays an opening animation, shows the stored gold
 * balance, and charges gold for each start unless the stored vip_use flag or an ad_switch of "0"
 * makes it free. Gold is topped up through the HMS in-app purchase flow when the isHuawei
 * preference is true and isNoPayVersion is "0", and through a rewarded video from VideoAdUtil
 * otherwise. VIP access can also be unlocked by typing a key that matches the comma-separated
 * vipkey preference. All balances live in SPUtils, and the gold field is only a cached copy that
 * onResume, the reward callback and onActivityResult refresh. Purchase results arrive in
 * onActivityResult, where product IDs are mapped to gold or VIP rewards.
 */
package com.renvano.chess.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ArrayUtils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.renvano.chess.R;
import com.renvano.chess.utils.AnimationUtil;
import com.renvano.chess.utils.HuaWeiPay.HWUtils;
import com.renvano.chess.utils.SPUtils;
import com.renvano.chess.utils.StatusBarUtil;
import com.renvano.chess.view.payDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galvivan.ad_sdk.GroMore.VideoAdUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class DaZhaoStartActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView start, gole_text, get_key, buy_oky;
    private ImageView get_gold, over_image;
    private LoadingPopupView xPdialog;
    /**
     * Request codes checked in onActivityResult: 1 marks a return from the IAP sign-in flow and 2
     * a return from the payment screen.
     */
    private int LOGIN_CONSTANT = 1;
    private int PAY_CONSTANT = 2;
    private VideoAdUtil videoAdUtil;
    /**
     * Filled in initView with the ad_void and ad_void2 preference values, in that order.
     */
    List<String> videoAd = new ArrayList<>();
    private String video_ad, vipkey;
    private String video_ad2;
    /**
     * Valid activation keys, made by splitting the vipkey preference on commas; an empty
     * preference yields a single empty entry, which the buy_oky checks skip.
     */
    private String[] vipList;
    private String vip_use;
    /**
     * Cached gold balance; SPUtils holds the real value, so every update writes there first and
     * then reads it back.
     */
    private int gold;
    private String TAG = "DaZhaoStartActivity";
    private int need_gold;
    private Intent intent;
    private EditText edit_key;
    /**
     * Created by initHwPay only when isHuawei is true and isNoPayVersion is "0"; the click
     * handlers reach it only under the same condition.
     */
    public static HWUtils hwUtils;
    /**
     * Product IDs sent to the store query; filled by initData, which runs after initView has
     * registered the listener that reads it, so the list is ready before any click can start a
     * query.
     */
    private List<String> productIdList = new ArrayList<>();
    private String ad_switch;
    private long overTime, nowTime;
    private boolean isHuawei;
    private String isNoPayVersion;
    private LinearLayout linear_one;
    private String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.touming)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_dz_start);
        StatusBarUtil.setMyBarHeight( findViewById(R.id.my_topbar), this);
        // These preferences are read before initView because it uses them to decide whether to set
        // up payment and whether to show linear_one.
        ad_switch = SPUtils.getInstance().getString("ad_switch");
        isHuawei=SPUtils.getInstance().getBoolean("isHuawei");
        isNoPayVersion = SPUtils.getInstance().getString("isNoPayVersion");
        initView();
        initData();
    }

    private void initView() {
        ImageView left_door = (ImageView) findViewById(R.id.left_door);
        ImageView right_door = (ImageView) findViewById(R.id.right_door);
        ImageView jiang = (ImageView) findViewById(R.id.jiang);
        over_image = (ImageView) findViewById(R.id.over_image);
        start = (TextView) findViewById(R.id.start);
        gole_text = (TextView) findViewById(R.id.gole_text);
        get_gold = (ImageView) findViewById(R.id.get_gold);
        edit_key = (EditText) findViewById(R.id.edit_key);
        buy_oky = (TextView) findViewById(R.id.buy_oky);
        get_key = (TextView) findViewById(R.id.get_key);
        linear_one=(LinearLayout)findViewById(R.id.linear_one);

        start.setOnClickListener(this);
        gole_text.setOnClickListener(this);
        get_gold.setOnClickListener(this);
        edit_key.setOnClickListener(this);
        buy_oky.setOnClickListener(this);
        get_key.setOnClickListener(this);

        video_ad = SPUtils.getInstance().getString("ad_void");
        video_ad2 = SPUtils.getInstance().getString("ad_void2");
        vipkey = SPUtils.getInstance().getString("vipkey");
        vipList = vipkey.split(",");
        videoAd.add(video_ad);
        videoAd.add(video_ad2);

        Glide.with(this)
                .load(R.mipmap.over_gold)
                .into(over_image);

        // 得到屏幕的宽度
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        // Half the screen width in pixels; for example, on a 1080 px wide display this is 540, so
        // each door slides 540 px and jiang travels 540 + 200 = 740 px to the right.
        int width = display.getWidth() / 2;

        // The left door moves left and the right door moves right by half the width over 2000 ms,
        // so they open from the middle.
        AnimationUtil.Translate(0, -display.getWidth() / 2, 0, 0,
                true, 2000, true, true, left_door);
        AnimationUtil.Translate(0, display.getWidth() / 2, 0, 0,
                true, 2000, true, true, right_door);

        // 定义一个动画的集合
        AnimationSet animationSet = new AnimationSet(false);

        // Rotation pivots on the view's own centre (0.5, 0.5 relative to self), so jiang spins in
        // place while the translation in the same set carries it right.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        // 创建动画对象
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0 + width + 200, 0, 0);

        // 添加动画到集合
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(translateAnimation);

        // 设置动画的时间
        animationSet.setDuration(2000);
        // 保留动画的执行状态
        animationSet.setFillEnabled(true);
        // Fill-after keeps jiang at its final offset once the 2000 ms run ends, instead of letting
        // it snap back.
        animationSet.setFillAfter(true);

        // 开启动画
        jiang.startAnimation(animationSet);

        // Payment setup uses the same condition as the click branches that call hwUtils, so
        // hwUtils exists whenever those branches run.
        if (isHuawei&&"0".equals(isNoPayVersion)) {
            initHwPay();
        }
        // An ad_switch of "0" hides linear_one; any other value, including a missing one, shows
        // it.
        if ("0".equals(ad_switch)) {
            linear_one.setVisibility(View.GONE);
        } else {
            linear_one.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the purchase chain: a click calls hwUtils.isEnvReady, its success triggers a product
     * query for productIdList, and the query result closes the loading popup and opens payDialog
     * with the returned products.
     */
    private void initHwPay() {
        hwUtils = new HWUtils();
        hwUtils.addUtilListent(new HWUtils.utilListent() {
            @Override
            public void isEnvReadyOnSuccess(IsEnvReadyResult result) {
                hwUtils.getCommodityData(DaZhaoStartActivity.this, productIdList, 0);
            }

            @Override
            public void getDataOnSuccess(ProductInfoResult result) {
                // The null check is needed because the loading popup is only created by the click
                // handlers, while onActivityResult can also start a product query.
                if (xPdialog != null)
                    xPdialog.dismiss();
                List<ProductInfo> productProInfoList = result.getProductInfoList();
                new XPopup.Builder(DaZhaoStartActivity.this)
                        .asCustom(new payDialog(DaZhaoStartActivity.this,
                                DaZhaoStartActivity.this, productProInfoList)).show();
            }
        });
    }

    private void initData() {
        productIdList.clear();
        // These three IDs are the same ones onActivityResult maps to rewards; an ID added here
        // without a case there falls to type -1 and grants nothing.
        productIdList.add("xqdzb_xh_002");
        productIdList.add("xqdzb_xh_003");
        productIdList.add("xqdzb_xh_004");
        videoAdUtil = new VideoAdUtil();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start:
                gold = SPUtils.getInstance().getInt("gold", 0);
                vip_use = SPUtils.getInstance().getString("vip_use");
                int num = SPUtils.getInstance().getInt("num");
                // Free start: a vip_use value of "是" or an ad_switch of "0" opens DaZhaoActivity
                // without touching gold.
                if ("是".equals(vip_use) || "0".equals(ad_switch)) {
                    startActivity(intent = new Intent(this, DaZhaoActivity.class));
                } else {
                    // A stored num of -1 costs 5 gold and any other value costs 2; after a paid
                    // start num is set to 1, so later starts cost 2. For example, gold 3 with num
                    // -1 needs 5 and falls through to the prompt, while gold 7 pays 5 and leaves
                    // 2.
                    if (-1 == num) {
                        need_gold = 5;
                    } else {
                        need_gold = 2;
                    }
                    if (need_gold <= gold) {
                        // Gold is deducted before the activity starts, and onResume re-reads it
                        // when the user comes back.
                        SPUtils.getInstance().put("gold", gold - need_gold);
                        startActivity(intent = new Intent(this, DaZhaoActivity.class));
                        SPUtils.getInstance().put("num", 1);
                    } else {
                        // Confirm leads to the same top-up path as get_gold; cancel does nothing.
                        new XPopup.Builder(this)
                                .asConfirm("金币不足", "是否获取金币" + "\n" + "需要金币：" +
                                                need_gold + "当前金币:" + gold, "暂不领取", "马上领取",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                xPdialog = new XPopup.Builder(DaZhaoStartActivity.this).
                                                        asLoading("正在加载中");
                                                xPdialog.show();
                                                if (isHuawei&&"0".equals(isNoPayVersion)) {
                                                    hwUtils.isEnvReady(DaZhaoStartActivity.this);
                                                } else {
                                                    showVideoAd();
                                                }
                                            }
                                        }, new OnCancelListener() {
                                            @Override
                                            public void onCancel() {

                                            }
                                        }, false, 0
                                ).show();

                    }
                }
                break;
            case R.id.buy_oky:
                String key = edit_key.getText().toString();
                // First tries an exact match against any key in vipList; failing that, any input
                // containing the first key also counts. Both paths set vip_use, which makes every
                // later start free.
                if (!key.isEmpty() && ArrayUtils.contains(vipList, key)) {
                    SPUtils.getInstance().put("vip_use", "是");
                    Toast.makeText(this, "已激活，大招版可永久使用", Toast.LENGTH_LONG).show();
                    edit_key.setText("");
                } else {
                    // The isEmpty guard matters: with an empty vipkey, vipList[0] is empty and
                    // every input would contain it.
                    if (!vipList[0].isEmpty() && key.contains(vipList[0])) {
                        SPUtils.getInstance().put("vip_use", "是");
                        Toast.makeText(this, "已激活，大招版可永久使用", Toast.LENGTH_LONG).show();
                        edit_key.setText("");
                    } else {
                        // Both listeners are empty, so this popup only informs and neither button
                        // acts.
                        new XPopup.Builder(this).asConfirm("激活码无效", "是否立即获取" + "\n" + "或" + "\n" + "应用好评" +
                                        "免费领取（一天一审）" + "\n" + "激活码应在两天内及时激活",
                                "暂不领取", "马上领取", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                }, false, 0
                        ).show();
                    }
                }
                break;
            case R.id.get_gold:
                // Shows a loading popup that a callback dismisses: getDataOnSuccess on the pay
                // path, and onAdShow or onError on the video path.
                xPdialog = new XPopup.Builder(this).
                        asLoading("正在加载中");
                xPdialog.show();
                if (isHuawei&&"0".equals(isNoPayVersion)) {
                    hwUtils.isEnvReady(DaZhaoStartActivity.this);
                } else {
                    showVideoAd();
                }
                break;
        }
    }

    /**
     * 激励视频
     */
    private void showVideoAd() {
        // Each call requests an ad and then registers a fresh listener. onAdShow and onError close
        // the loading popup, and only onRewardArrived changes gold.
        videoAdUtil.loadAd(this, "金币", 10);
        videoAdUtil.setSuccessListener(new VideoAdUtil.successListener() {
            @Override
            public void onAdShow(TTRewardVideoAd ttRewardVideoAd) {
                if (xPdialog != null && xPdialog.isShow()) {
                    xPdialog.dismiss();
                }
            }

            @Override
            public void onError(String error) {
                if (xPdialog != null && xPdialog.isShow()) {
                    xPdialog.dismiss();
                }
                Toast.makeText(DaZhaoStartActivity.this, "视频加载失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardArrived() {
                // Adds 10 to the cached gold, then reads the stored value back so the field, the
                // preference and the label agree.
                SPUtils.getInstance().put("gold", gold + 10);
                gold = SPUtils.getInstance().getInt("gold");
                gole_text.setText(gold + "");
            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads gold every time the screen returns, which picks up the deduction made in
        // onClick and any change made elsewhere.
        gold = SPUtils.getInstance().getInt("gold", 0);
        gole_text.setText(gold + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: ");
        // A return code of 0 from the sign-in flow restarts the product query, which then opens
        // payDialog through getDataOnSuccess.
        if (requestCode == LOGIN_CONSTANT) {
            if (data != null) {
                int returnCode = IapClientHelper.parseRespCodeFromIntent(data);
                int carrierId = IapClientHelper.parseCarrierIdFromIntent(data);
                if (returnCode == 0) {
                    hwUtils.getCommodityData(DaZhaoStartActivity.this, productIdList, 0);
                }
            }
        }
        if (requestCode == PAY_CONSTANT) {
            // A null intent leaves the purchase unhandled and is only logged.
            if (data == null) {
                Log.e("onActivityResult", "data is null");
                return;
            }

            IapClient iapClient = Iap.getIapClient(this);
            PurchaseResultInfo purchaseResultInfo = iapClient.parsePurchaseResultInfoFromIntent(data);
            if (purchaseResultInfo.getReturnCode() == 0) {
                String InAppPurchaseData = purchaseResultInfo.getInAppPurchaseData();
                String InAppDataSignature = purchaseResultInfo.getInAppDataSignature();
                // hwUtils.onSuccessPay receives the raw purchase JSON before any local reward is
                // granted; a JSONException while parsing it below skips the reward but not that
                // call.
                hwUtils.onSuccessPay(this, InAppPurchaseData);
                try {
                    InAppPurchaseData inAppPurchaseDataClass = new InAppPurchaseData(InAppPurchaseData);
                    String productId = inAppPurchaseDataClass.getProductId();
                    Log.d(TAG, "onActivityResult: productId==" + productId);
                    int type = 0;
                    // Maps the product ID to a reward: xqdzb_xh_002 gives 10 gold, xqdzb_xh_003
                    // gives 1000 gold, and xqdzb_xh_004 sets vip_use. Any other ID becomes -1 and
                    // matches no case below.
                    switch (productId) {
                        case "xqdzb_xh_002":
                            type = 0;
                            break;
                        case "xqdzb_xh_003":
                            type = 1;
                            break;
                        case "xqdzb_xh_004":
                            type = 2;
                            break;
                        default:
                            type = -1;
                            break;
                    }
                    switch (type) {
                        case 0:
                            // Rewards add to the cached gold field, then read the stored sum back
                            // for the label; for example, gold 4 plus xqdzb_xh_003 stores 1004.
                            SPUtils.getInstance().put("gold", gold + 10);
                            gold = SPUtils.getInstance().getInt("gold");
                            gole_text.setText(gold + "");
                            break;
                        case 1:
                            SPUtils.getInstance().put("gold", gold + 1000);
                            gold = SPUtils.getInstance().getInt("gold");
                            gole_text.setText(gold + "");
                            break;
                        case 2:
                            SPUtils.getInstance().put("vip_use", "是");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
