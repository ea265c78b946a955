/*
 * Replacement for kongzue's CustomDialog (com.kongzue.dialog.v2, not served by any registry): shows the
 * given layout in an android.app.Dialog (window sized as the layout's root asks, transparent around it),
 * hands its root view to BindView.onBind, and closes on doDismiss().
 */
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class CustomDialog {

    public interface BindView {
        void onBind(CustomDialog dialog, View rootView);
    }

    private final Dialog dialog;

    private CustomDialog(Context context) {
        dialog = new Dialog(context);
    }

    public static CustomDialog show(Context context, int layoutResId, BindView bindView) {
        CustomDialog customDialog = new CustomDialog(context);
        Dialog dialog = customDialog.dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutResId);
        View root = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (bindView != null) {
            bindView.onBind(customDialog, root);
        }
        dialog.show();
        dialog.getWindow().setLayout(root.getLayoutParams().width, root.getLayoutParams().height);
        return customDialog;
    }

    public void doDismiss() {
        dialog.dismiss();
    }
}
