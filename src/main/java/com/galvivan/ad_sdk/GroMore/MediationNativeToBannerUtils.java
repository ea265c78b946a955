package com.galvivan.ad_sdk.GroMore;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.galvivan.ad_sdk.Utils.UIUtils;

/**
 * 聚合以原生广告填充 banner 位时，用广告的标题和描述拼出 banner 视图。
 */
public class MediationNativeToBannerUtils {

    public static View getCSJMBannerViewFromNativeAd(IMediationNativeAdInfo ad, Activity activity) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Padding is converted from dp so it keeps the same physical size on every screen, e.g. 8
        // px at density 2.0.
        int pad = UIUtils.dp2px(activity, 4);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText(ad.getTitle());
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView desc = new TextView(activity);
        desc.setText(ad.getDescription());
        // The float overload of setTextSize takes sp units, so the description follows the user's
        // font scale.
        desc.setTextSize(12);
        // The order of addView sets the vertical order: the title goes on top.
        layout.addView(title);
        layout.addView(desc);
        return layout;
    }
}
