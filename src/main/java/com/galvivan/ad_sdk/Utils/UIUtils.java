/*
 * Converts between dp and px and reports screen and window sizes. The static methods read the
 * Context's resource display metrics. The instance methods, reached through getInstance, instead
 * fill fresh metrics from the activity's default display.
 */
package com.galvivan.ad_sdk.Utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * 屏幕尺寸与 dp/px 换算。
 */
public class UIUtils {
    /**
     * Shared instance; the class keeps no other state, so every caller gets the same results from
     * it.
     */
    private static final UIUtils INSTANCE = new UIUtils();

    public static UIUtils getInstance() {
        return INSTANCE;
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixels divided by density, e.g. 1080 px at density 3.0 is 360 dp.
        return dm.widthPixels / dm.density;
    }

    public static int px2dip(Context context, float px) {
        // Adding 0.5 before the int cast rounds to the nearest value for positive input: 11 px at
        // density 3.0 is 3.67, giving 4.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        // Same rounding: 3 dp at density 2.75 is 8.25, plus 0.5 is 8.75, cast to 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 当前窗口宽度，px */
    public int getWindowWidth(Activity activity) {
        return windowMetrics(activity).widthPixels;
    }

    /** 当前窗口高度，px */
    public int getHeight(Activity activity) {
        return windowMetrics(activity).heightPixels;
    }

    private DisplayMetrics windowMetrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics fills the passed object in place, so a new one is made for each call.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /** 把 view 从它的父布局中移除，以便加入新的容器 */
    public static void removeFromParent(View view) {
        // getParent returns a ViewParent, hence the type test; a null view, or a view without a
        // ViewGroup parent, is left alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
