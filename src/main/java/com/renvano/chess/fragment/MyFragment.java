/*
 * Runs the profile screen: it shows a version label and wires six rows to one click handler, which
 * opens feedback or web pages, shows fixed prompts, or starts a purchase. The purchase path exists
 * only when the isHuawei preference is true and isNoPayVersion is "0"; then a listener is
 * registered on the HWUtils instance held by MainActivity and the VIP image is shown. A VIP tap
 * shows a loading popup and asks HWUtils whether the payment environment is ready. The listener's
 * callbacks then request product data and, once it arrives, close the loading popup and show a pay
 * dialog whose confirm button starts the purchase.
 */
package com.renvano.chess.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvano.chess.MainActivity;
import com.renvano.chess.R;
import com.renvano.chess.activity.FeedBackActivity;
import com.renvano.chess.activity.WebViewActivity;
import com.renvano.chess.databinding.FragmentMyBinding;
import com.renvano.chess.utils.HuaWeiPay.HWUtils;
import com.renvano.chess.utils.SPUtils;
import com.renvano.chess.utils.StatusBarUtil;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.kongzue.dialog.v2.CustomDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

/**
 *
 * Class: 我的页面
 */
public class MyFragment extends Fragment implements View.OnClickListener {
  private static final String TAG = "MyFragment";
  /**
   * Kept as a field because initView reads it after onCreateView assigns it.
   */
  private FragmentMyBinding binding ;
  private Intent intent;
  private PromptDialog promptDialog;
  private HWUtils hwUtils;
  /**
   * Loading popup created on a VIP tap and dismissed in getDataOnSuccess; it is null until the
   * first tap, hence the null check there.
   */
  private LoadingPopupView xPdialog;
  /**
   * Activity captured in initView and handed to HWUtils calls made later from callbacks.
   */
  private Activity mActivity;
  private String price;
  private String ad_switch;

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentMyBinding.inflate(inflater, container, false);
    initView();

    StatusBarUtil.setMyBarHeight(binding.myTopbar, getContext());
    return binding.getRoot();
  }

  private void initView() {
    promptDialog = new PromptDialog(getActivity());
    binding.version.setText("2.3.8");//设置版本名字

    mActivity = getActivity();
    ad_switch = SPUtils.getInstance().getString("ad_switch");
    String isNoPayVersion = SPUtils.getInstance().getString("isNoPayVersion");
    // When this check fails hwUtils stays null and the VIP image is hidden, so its click case,
    // which calls hwUtils, cannot be reached.
    if (SPUtils.getInstance().getBoolean("isHuawei")&&"0".equals(isNoPayVersion)) {
        initHWPay();//初始化华为支付
        binding.vipImage.setVisibility(View.VISIBLE);
      }else {
        binding.vipImage.setVisibility(View.GONE);
      }

    binding.gengxin.setOnClickListener(this);//检测更新
    binding.yijian.setOnClickListener(this);//意见反馈
    binding.yonghu.setOnClickListener(this);//用户协议
    binding.yinsi.setOnClickListener(this);//隐私政策
    binding.clean.setOnClickListener(this);//清理缓存
    binding.vipImage.setOnClickListener(this);//华为VIP

  }

  /**
   * 初始化华为支付
   */
  private void initHWPay() {
    // The instance is shared with MainActivity, so it must already be set there before this
    // fragment's view is created.
    hwUtils = MainActivity.hwUtils;

    hwUtils.addUtilListent(new HWUtils.utilListent() {
      @Override
      public void isEnvReadyOnSuccess(IsEnvReadyResult result) {
        // Product data is requested only after the environment reports ready, chaining the first
        // callback into the second.
        hwUtils.getCommodityData(mActivity, "xqdzb_xh_001", 0);
      }

      @Override
      public void getDataOnSuccess(ProductInfoResult result) {
        if (xPdialog != null) {
          xPdialog.dismiss();
        }
        // Only the first product in the result is used, for the dialog and for the purchase.
        List<ProductInfo> productList = result.getProductInfoList();
        // The price is kept in the price field and then shown as text in the dialog.
        price = productList.get(0).getPrice();

        productList.get(0).getProductName();
        CustomDialog.show(getActivity(), R.layout.layout_pay_dialog,
            new CustomDialog.BindView() {

              @Override
              public void onBind(final CustomDialog dialog, View v) {
                RelativeLayout pay_relative = v.findViewById(R.id.pay_relative);
                TextView ok_text = v.findViewById(R.id.ok_text);
                TextView price_text = v.findViewById(R.id.price_text);
                TextView title_text = v.findViewById(R.id.title_text);
                TextView description_text = v.findViewById(R.id.description_text);

                title_text.setText(productList.get(0).getProductName());
                description_text.setText(productList.get(0).getProductDesc());
                price_text.setText(String.valueOf(price));

                // The dialog closes before isBuyGoods runs with the first product's id and price
                // type.
                ok_text.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    dialog.doDismiss();
                    hwUtils.isBuyGoods(mActivity, productList.get(0).getProductId(), productList.get(0).getPriceType());
                  }
                });

                // Tapping pay_relative closes the dialog without buying.
                pay_relative.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    dialog.doDismiss();
                  }
                });
              }
            });
      }
    });


  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {

      case R.id.gengxin://检测更新
        // Shows a fixed notice whose button only dismisses the prompt.
        promptDialog.showWarnAlert("已是最新版本", new PromptButton("确定", new PromptButtonListener() {
          @Override
          public void onClick(PromptButton promptButton) {
            promptDialog.dismiss();
          }
        }));


        break;
      case R.id.clean:
        promptDialog.showSuccess("清理成功");
        break;
      case R.id.vip_image:
        // The loading popup stays up until getDataOnSuccess dismisses it.
        xPdialog = new XPopup.Builder(getContext()).asLoading("正在加载中");
        xPdialog.show();
        hwUtils.isEnvReady(mActivity);

        break;
      case R.id.yijian:
        intent = new Intent(getActivity(), FeedBackActivity.class);
        startActivity(intent);
        break;
      case R.id.yonghu:
        intent = new Intent(getActivity(), WebViewActivity.class);
        // A config key is passed in place of an address, together with the page title.
        intent.putExtra("configKey", "app.protocol.url");//服务器地址
        intent.putExtra("title", "用户协议");
        startActivity(intent);
        break;
      case R.id.yinsi:
        intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("configKey", "app.privacy.url");//服务器地址
        intent.putExtra("title", "隐私政策");
        startActivity(intent);
        break;


    }
  }



}
