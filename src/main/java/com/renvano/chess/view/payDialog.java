/*
 * Centre popup that lists in-app products from a List<ProductInfo> in a vertical RecyclerView and
 * buys the one that last held focus. onCreate binds the adapter and focuses the first row after a
 * delay. The adapter's focus callback updates mPosition, the row background and the title text.
 * The OK button passes mPosition's product id and price type to
 * DaZhaoStartActivity.hwUtils.isBuyGoods, then dismisses the popup.
 */
package com.renvano.chess.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvano.chess.R;
import com.renvano.chess.activity.DaZhaoStartActivity;
import com.renvano.chess.adapter.PayAdapter;
import com.huawei.hms.iap.entity.ProductInfo;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class payDialog extends CenterPopupView {
    /**
     * Index of the last focused row; it stays 0 until a row gains focus, so OK before any focus
     * change buys the first product.
     */
    private int mPosition;
    private RecyclerView goods_recycler;
    private TextView goods_title;
    private TextView ok_text;
    private final Activity mActivity;
    private final Context mContext;
    private final List<ProductInfo> mProductList;


    public payDialog(@NonNull Context context, Activity activity, List<ProductInfo> Products) {
        super(context);
        mActivity = activity;
        mContext = context;
        mProductList = Products;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        goods_recycler = findViewById(R.id.goods_recycler);
        goods_title = findViewById(R.id.goods_title);
        ok_text = findViewById(R.id.ok_text);
        PayAdapter payAdapter = new PayAdapter(mContext,mProductList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false);
        goods_recycler.setLayoutManager(linearLayoutManager);
        goods_recycler.setAdapter(payAdapter);
        // The 500 ms delay gives the RecyclerView time to lay out rows; getChildAt(0) is null when
        // the list is empty or not yet laid out, and then focus is left alone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                View firstChild = goods_recycler.getChildAt(0);
                if (firstChild != null) {
                    firstChild.requestFocus();
                }
            }
        }, 500);
        payAdapter.setOnItemListener(new PayAdapter.onListener() {
            @Override
            public void onItemOnFocusListener(View view, boolean b, int mPosition) {
                // Gaining focus records the row and shows its description; losing focus only
                // restores the plain background, so the title keeps the last focused product's
                // text.
                if (b) {
                    payDialog.this.mPosition = mPosition;
                     view.setBackground(getResources().getDrawable(R.mipmap.pay_item_bg_focush));
                     goods_title.setText(mProductList.get(mPosition).getProductDesc());
                } else {
                      view.setBackground(getResources().getDrawable(R.mipmap.pay_item_bg));
                }
            }
        });
        ok_text.setOnClickListener(view -> {
            //这里开启支付

            DaZhaoStartActivity.hwUtils.isBuyGoods(mActivity, mProductList.get(mPosition).getProductId(), mProductList.get(mPosition).getPriceType());
            // Dismisses right after starting the purchase; the result is handled by hwUtils, not
            // this popup.
            dismiss();
        });
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    /**
     * Keeps CenterPopupView's default animation, just as the two max-size overrides above keep the
     * base limits.
     */
    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}
