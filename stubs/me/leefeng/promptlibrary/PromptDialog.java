/*
 * Replacement for the prompt library's PromptDialog (me.leefeng.promptlibrary, not served by any
 * registry): one android.app.Dialog per PromptDialog whose content each show* call replaces. The
 * message is a TextView tagged "message" (orange warning, green success, red error, white loading
 * with a ProgressBar); warn/success/error close themselves after 2 s, loading and alerts stay until
 * dismiss(). Alert buttons are TextViews tagged "button"; pressing one calls its listener (or closes
 * the prompt when it has none).
 */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {
    private final Activity activity;
    private final Dialog dialog;
    private final LinearLayout box;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismiss = this::dismiss;

    public PromptDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(16);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xdd000000);
        bg.setCornerRadius(dp(10));
        box.setBackground(bg);
        dialog.setContentView(box);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showWarn(String text) {
        // A coloured text stands in for the icon the prompt library shows; showSuccess and
        // showError work the same way.
        show(text, Color.rgb(0xff, 0x98, 0x00), false, true);
    }

    public void showSuccess(String text) {
        show(text, Color.rgb(0x4c, 0xaf, 0x50), false, true);
    }

    public void showError(String text) {
        show(text, Color.rgb(0xf4, 0x43, 0x36), false, true);
    }

    public void showLoading(String text) {
        show(text, Color.WHITE, true, false);
    }

    public void showWarnAlert(String text, PromptButton... buttons) {
        show(text, Color.rgb(0xff, 0x98, 0x00), false, false);
        for (PromptButton button : buttons) {
            TextView view = new TextView(activity);
            view.setTag("button");
            view.setText(button.text);
            view.setTextColor(Color.WHITE);
            view.setTextSize(16);
            view.setPadding(dp(24), dp(12), dp(24), 0);
            view.setOnClickListener(v -> {
                if (button.listener != null) {
                    button.listener.onClick(button);
                } else {
                    dismiss();
                }
            });
            box.addView(view);
        }
    }

    public void dismiss() {
        handler.removeCallbacks(autoDismiss);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void show(String text, int color, boolean loading, boolean shortLived) {
        handler.removeCallbacks(autoDismiss);
        box.removeAllViews();
        if (loading) {
            box.addView(new ProgressBar(activity));
        }
        TextView message = new TextView(activity);
        message.setTag("message");
        message.setText(text);
        message.setTextColor(color);
        message.setTextSize(15);
        box.addView(message);
        dialog.show();
        if (shortLived) {
            handler.postDelayed(autoDismiss, 2000);
        }
    }

    private int dp(int dp) {
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }
}
