/*
 * Replacement for kongzue's TipDialog (com.kongzue.dialog.v2, not served by any registry): a short-lived,
 * toast-like android.app.Dialog showing the message (a TextView tagged "message"); it closes itself
 * after 1.5 s. The app always passes time 0 and type 2.
 */
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.TextView;

public class TipDialog {

    /**
     * time and type are ignored: kongzue's TipDialog takes its duration from time and draws an
     * icon for type, while this one shows only the text.
     */
    public static void show(Context context, String msg, int time, int type) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView message = new TextView(context);
        message.setTag("message");
        message.setText(msg);
        message.setTextColor(Color.WHITE);
        message.setTextSize(15);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        message.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xcc000000);
        bg.setCornerRadius(pad / 2f);
        message.setBackground(bg);
        dialog.setContentView(message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, 1500);
    }
}
