/*
 * Handles edge-to-edge screens. setStatusBar lets the window draw behind a coloured status bar
 * with dark icons, and setMyBarHeight sizes a spacer view to the bar's height so content starts
 * below it. Both depend on getStatusBarHeight, which reads the platform's status_bar_height
 * dimension. Without the spacer, content laid out under the bar would be covered by it.
 */
package com.renvano.chess.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏工具：界面画在透明状态栏下，顶部留一个与状态栏等高的占位 view（my_topbar）
 */
public class StatusBarUtil {

    /** Makes the given spacer view as tall as the status bar; a null view is ignored. */
    public static void setMyBarHeight(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that is not yet in a layout can have null params, so full-width params are
        // created; only the height matters here.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        params.height = getStatusBarHeight(context);
        view.setLayoutParams(params);
    }

    public static int getStatusBarHeight(Context context) {
        // The resource is looked up by name in the android package; if it is missing, the id is 0,
        // the height falls back to 0, and the spacer collapses.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Lays the content out under the status bar and paints the bar with the given colour. */
    public static void setStatusBar(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // FLAG_TRANSLUCENT_STATUS has to be cleared, otherwise the system draws its own scrim and
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor and setNavigationBarColor take effect only while the window draws the
        // system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE places content under the bar with stable insets,
        // and LIGHT_STATUS_BAR gives dark icons, so colorRes needs to be a light colour; this call
        // replaces any UI visibility flags set before.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // colorRes is a colour resource id that is resolved here, not an ARGB value.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** White navigation bar. */
    public static void setNavbarColor(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
    }
}
