/*
 * Replacement for XPopup's ConfirmPopupView (com.lxj.xpopup, not served by any registry): shows a
 * title, a content text and the buttons cancel (hidden when isHideCancel) and confirm, built in code.
 * Each button calls its listener (if any) and then closes the popup. Views are tagged "title",
 * "content", "cancel" and "confirm".
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText != null ? cancelText : "取消";
        this.confirmText = confirmText != null ? confirmText : "确定";
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout box = LoadingPopupView.box(getContext(), LinearLayout.VERTICAL);
        // A null or empty title still gets a padded TextView here; XPopup's ConfirmPopupView hides
        // an empty title.
        box.addView(LoadingPopupView.text(getContext(), title, "title", 18));
        box.addView(LoadingPopupView.text(getContext(), content, "content", 15));
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        TextView cancel = LoadingPopupView.text(getContext(), cancelText, "cancel", 16);
        cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            // Always closes after the listener; XPopup skips this when its autoDismiss setting is
            // off, a setting this builder lacks.
            dismiss();
        });
        TextView confirm = LoadingPopupView.text(getContext(), confirmText, "confirm", 16);
        confirm.setTextColor(Color.rgb(0x35, 0x7a, 0xe6));
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        box.addView(buttons);
        addView(box);
    }
}
