/*
 * Replacement for XPopup's LoadingPopupView (com.lxj.xpopup, not served by any registry): a spinning
 * ProgressBar and the given title (tagged "title") in a Dialog until dismiss() is called.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final CharSequence title;

    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        this.title = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout box = box(getContext(), LinearLayout.HORIZONTAL);
        box.addView(new ProgressBar(getContext()));
        // A null title still adds an empty TextView; XPopup's LoadingPopupView hides an empty
        // title.
        box.addView(text(getContext(), title, "title", 15));
        addView(box);
    }

    /** A white rounded panel for the built-in popups. */
    static LinearLayout box(Context context, int orientation) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(orientation);
        box.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(context, 16);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 10));
        box.setBackground(bg);
        box.setMinimumWidth(dp(context, 260));
        return box;
    }

    static TextView text(Context context, CharSequence text, String tag, int sp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTag(tag);
        tv.setTextSize(sp);
        tv.setTextColor(Color.DKGRAY);
        int pad = dp(context, 8);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
