/*
 * Hosts the app's four main pages in a ViewPager that stays in step with a bottom navigation bar,
 * and on some devices also sets up in-app payment and an update check. onCreate styles the status
 * bar, inflates the layout and calls initView. initView stores an "isHuawei" flag in SPUtils,
 * chosen from the device manufacturer and DecideUtils, and calls initHWPay only on the path that
 * stores true. Page swipes and tab taps both reset every tab icon before marking the chosen one.
 * onActivityResult takes the results of activities started with request codes 1 and 2 and passes
 * them to the shared static HWUtils.
 */
package com.renvano.chess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renvano.chess.fragment.ClassFragment;
import com.renvano.chess.fragment.GameFragment;
import com.renvano.chess.fragment.HomeFragment;
import com.renvano.chess.fragment.MyFragment;
import com.renvano.chess.utils.Honor.DecideUtils;
import com.renvano.chess.utils.HuaWeiPay.HWUtils;
import com.renvano.chess.utils.SPUtils;
import com.renvano.chess.utils.SystemProperties;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 主页——主程序入口
 */
public class MainActivity extends AppCompatActivity {

    private String TAG = "MainActivity";
    private ViewPager viewPager;
    private BottomNavigationView bottomNavigationView;
    private List<String> adlist = new ArrayList<>();
    private String ad_switch,ad_main;
    private String ad_scree;
    private String ad_scree2;
    private String ad_scree3;
    /**
     * Request codes compared in onActivityResult: 1 marks a login result and 2 marks a payment
     * result.
     */
    private int LOGIN_CONSTANT = 1;
    private int PAY_CONSTANT = 2;
    /**
     * Static so other classes can reach the payment helper; within this class it is assigned only
     * in initHWPay.
     */
    public static HWUtils hwUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置透明状态栏
        ImmersionBar.with(MainActivity.this)
                .statusBarColor(R.color.touming)
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .init();
        // The layout must be inflated before initView, because initView's findViewById calls look
        // up views in it.
        setContentView(R.layout.activity_main);
        initView();
    }

    /**
     * 初始化华为/荣耀支付
     */
    private void initHWPay() {
        // The helper is created before checkUpdate runs, so a later login or payment result finds
        // hwUtils already set.
        hwUtils = new HWUtils();
        checkUpdate();
    }

    /**
     * 初始化
     */
    private void initView() {
        ad_switch = SPUtils.getInstance().getString("ad_switch");
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_view);
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // The property falls back to an empty string, and lowercasing lets "HONOR" match the
        // "honor" check below.
        String device = SystemProperties.get("ro.product.manufacturer", "").toLowerCase();
        Log.d(TAG, "initView: device : " + device);
        // An empty or "honor" manufacturer defers to DecideUtils: true stores isHuawei false, and
        // false stores true and starts payment setup. Any other manufacturer stores false and
        // skips payment setup.
        if ("".equals(device) || "honor".equals(device)){ // 荣耀设备或厂商为空
            if(DecideUtils.getDevice()){
                SPUtils.getInstance().put("isHuawei",false);
            }else {
                SPUtils.getInstance().put("isHuawei",true);
                initHWPay();
            }
        }else { // 为别的手机，直接false
            SPUtils.getInstance().put("isHuawei",false);
        }


        // The order of this list fixes page indexes 0 to 3, and those indexes must match the menu
        // item order used in onPageSelected and the setCurrentItem calls.
        final ArrayList<Fragment> mList = new ArrayList<>();
        mList.add(new HomeFragment());
        mList.add(new ClassFragment());
        mList.add(new GameFragment());
        mList.add(new MyFragment());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes the menu directly, so page 2 checks the third menu item and
                // gives it the vs_n icon.
                MenuItem item = bottomNavigationView.getMenu().getItem(position);
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
                // Every icon is reset first, so only the newly selected tab keeps its alternate
                // "_n" icon.
                resetToDefauleZIcon();
                if (position == 0) {
                    item.setIcon(R.mipmap.home_n);
                }
                if (position == 1) {
                    item.setIcon(R.mipmap.class_n);
                }
                if (position == 2) {
                    item.setIcon(R.mipmap.vs_n);
                }
                if (position == 3) {
                    item.setIcon(R.mipmap.my_n);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The adapter hands back the same fragment instances held in mList and never builds new
        // ones.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mList.get(position);
            }

            @Override
            public int getCount() {
                return mList.size();
            }
        };
        viewPager.setAdapter(adapter);
        // Up to two pages on each side of the current one stay alive, so from page 0 the pager
        // keeps pages 1 and 2.
        viewPager.setOffscreenPageLimit(2);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                resetToDefauleZIcon();
                int itemId = menuItem.getItemId();
                if (itemId == R.id.homepage) {
                    viewPager.setCurrentItem(0);
                    menuItem.setIcon(R.mipmap.home_n);
                } else if (itemId == R.id.item_two) {
                    viewPager.setCurrentItem(1);
                    menuItem.setIcon(R.mipmap.class_n);
                } else if (itemId == R.id.game) {
                    viewPager.setCurrentItem(2);
                    menuItem.setIcon(R.mipmap.vs_n);
                } else if (itemId == R.id.me) {
                    viewPager.setCurrentItem(3);
                    menuItem.setIcon(R.mipmap.my_n);
                }
                // Returning false stops the bar from checking the tapped item itself;
                // onPageSelected checks it when setCurrentItem changes the page.
                return false;
            }
        });
    }

    /**
     * Item点击恢复
     */
    private void resetToDefauleZIcon() {
        // Each tab gets its default "_s" icon here, and the callers then set the "_n" icon on the
        // selected tab.
        bottomNavigationView.getMenu().findItem(R.id.homepage).setIcon(R.mipmap.home_s);
        bottomNavigationView.getMenu().findItem(R.id.item_two).setIcon(R.mipmap.class_s);
        bottomNavigationView.getMenu().findItem(R.id.game).setIcon(R.mipmap.vs_s);
        bottomNavigationView.getMenu().findItem(R.id.me).setIcon(R.mipmap.my_s);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: ");
        // 登录返回结果
        if (requestCode == LOGIN_CONSTANT) {
            // With no intent there is no return code to parse, so a login result without data is
            // ignored.
            if (null == data) {
                return;
            }

            // A return code of 0 means success, and only then is hwUtils asked for product data
            // with an empty string and 0. The carrier id result is not kept.
            int returnCode = IapClientHelper.parseRespCodeFromIntent(data);
            IapClientHelper.parseCarrierIdFromIntent(data);
            if (returnCode == 0) {
                //   Success
                hwUtils.getCommodityData(MainActivity.this,"",0);
            }
        }
        // 支付返回结果
        if (requestCode == PAY_CONSTANT) {
            if (null == data) {
                Log.e("onActivityResult", "data is null");
                return;
            }
            // A fresh IapClient for this activity parses the purchase result from the returned
            // intent.
            IapClient mClient = Iap.getIapClient(MainActivity.this);
            PurchaseResultInfo purchaseResultInfo = mClient.parsePurchaseResultInfoFromIntent(data);
            // On return code 0 the purchase data goes to hwUtils.onSuccessPay, and "vip_use" is
            // stored as "是".
            if (purchaseResultInfo.getReturnCode() == 0) {
                String transactionInfo = purchaseResultInfo.getInAppPurchaseData();
                purchaseResultInfo.getInAppDataSignature();
                hwUtils.onSuccessPay(MainActivity.this,transactionInfo);
                SPUtils.getInstance().put("vip_use","是");
            }
        }
    }

    /**
     * 升级检测
     */
    public void checkUpdate(){
        // The activity is passed as the context for the check, and the callback gets only a weak
        // reference to it.
        JosApps.getAppUpdateClient(this)
                .checkAppUpdate(this, new Callback(this));
    }

    /**
     * Static nested, so it holds no implicit reference to the activity and reaches it only through
     * the weak reference.
     */
    private static class Callback implements CheckUpdateCallBack  {
        private static final String TAG = "Callback";

        private WeakReference<Context> mContextWeakReference;

        public Callback(Context context) {
            mContextWeakReference = new WeakReference<>(context);
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent == null) {
                return;
            }
            // -99 is the fallback when the status or fail-cause extra is missing, so an absent
            // value shows up as -99 in the logs.
            Log.i(TAG, "check update status is:" + intent.getIntExtra("status", -99));
            int rtnCode = intent.getIntExtra("failcause", -99);
            String rtnMessage = intent.getStringExtra("failreason");
            Boolean isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false);
            Log.i(TAG, rtnCode+"rtnMessage = "+rtnMessage);
            Serializable info = intent.getSerializableExtra("updatesdk_update_info");
            // The update dialog is shown only when the extra is an ApkUpgradeInfo and the context
            // has not yet been collected.
            if (info instanceof ApkUpgradeInfo) {
                Context context = mContextWeakReference.get();
                if (context != null) {
                    JosApps.getAppUpdateClient(context).showUpdateDialog(context, (ApkUpgradeInfo) info, false);
                }
                Log.i(TAG, "check update success and there is a new update");
            }
            Log.i(TAG, "check update isExit=" + isExit);

            // When compulsoryUpdateCancel is true, the process ends with System.exit(0) after the
            // logging above.
            if (isExit) {
                System.exit(0);
            }
        }

        /**
         * Market install info and store error callbacks do nothing, so those outcomes are silently
         * dropped.
         */
        @Override
        public void onMarketInstallInfo(Intent intent) {

        }

        @Override
        public void onMarketStoreError(int i) {
        }

        @Override
        public void onUpdateStoreError(int i) {
        }
    }

}
