/*
 * Shows a one-time privacy consent dialog and reports the user's choice through liteListen.
 * showYsDialog checks the "ysxy" preference. If it is already "1", it calls success() at once.
 * Otherwise it shows a dialog built by Builder. Builder inflates the layout and wires the close
 * button to dismiss the dialog, store "1" and call success(). It wires the finish button to
 * error() only. It also appends two clickable spans that open WebViewActivity.
 */
package com.renvano.chess.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvano.chess.activity.WebViewActivity;
import com.renvano.chess.utils.SPUtils;

public class YsDialog extends Dialog {
  private liteListen listen;
  private Activity activity;

  /**
   * Builds a YsDialog only to call showYsDialog on it, which shows a separate dialog made by
   * Builder rather than this instance.
   */
  public static void getInstance(Activity activity, liteListen listen) {
    YsDialog ysDialog = new YsDialog(activity);
    ysDialog.showYsDialog(activity, listen);
  }

  public void showYsDialog(Activity activity, liteListen listen) {
    this.listen = listen;
    this.activity = activity;
    // Falls back to "0" when the key is absent, so a first launch shows the dialog; only the exact
    // string "1" skips it.
    String ysxy = SPUtils.getInstance().getString("ysxy", "0");
    if (!ysxy.equals("1")) {
      // 提示弹窗
      Dialog mDialog = new YsDialog.Builder(activity, listen).create();
      mDialog.show();

    } else {
      // Runs synchronously, before showYsDialog returns, with no dialog shown.
      listen.success();
    }
  }

  /**
   * Themed constructor used by Builder to apply the AppCompat dialog theme.
   */
  private YsDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  public YsDialog(Activity activity) {
    super(activity);
  }

  public static class Builder {
    private Context mContext;
    private View mLayout;
    private YsDialog mDialog;
    private TextView mClose;
    private TextView mFinish;
    private TextView mDescribe;

    private liteListen listen;

    public Builder(Activity context, liteListen listen) {
      mContext = context;
      this.listen = listen;
      mDialog = new YsDialog(mContext, androidx.appcompat.R.style.Theme_AppCompat_Dialog);
      LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // Inflated with no parent; the layout params come from the addContentView call that follows.
      mLayout = inflater.inflate(com.renvano.chess.R.layout.dialog_yinsi, null, false);
      mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      mClose = mLayout.findViewById(com.renvano.chess.R.id.tv_close);
      mFinish = mLayout.findViewById(com.renvano.chess.R.id.tv_finish);
      mDescribe = mLayout.findViewById(com.renvano.chess.R.id.tv_desc);
    }

    public YsDialog create() {
      // The flag is written before success() runs, so a callback that calls showYsDialog again
      // goes straight to success().
      mClose.setOnClickListener(v -> {
        mDialog.dismiss();
        SPUtils.getInstance().put("ysxy", "1");//标记为已经同意了，下次不在弹出
          listen.success();
      });
      // Does not dismiss or store anything; the listener's error() decides what happens next.
      mFinish.setOnClickListener(v -> {
        listen.error();
      });

       mDescribe.setText(
                "温馨提示！\n\n" +
                        "我们重视和保障您的个人隐私，我们依据最新的监管要求制定了"
        );

        mDialog.setContentView(mLayout);

        // Back can cancel the dialog but outside taps cannot. A back-cancel writes no flag and
        // calls no listener, so the dialog returns on the next check.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);

        SpannableString span0 = new SpannableString("《隐私政策》");
        SpannableString span1 = new SpannableString("《用户协议》");
        span0.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                // mContext is the Activity given to Builder, so startActivity works without a
                // new-task flag; WebViewActivity gets a config key and a title.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("configKey", "app.privacy.url");
                intent.putExtra("title", "隐私政策");
                mContext.startActivity(intent);
            }
        }, 0, span0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span1.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("configKey", "app.protocol.url");
                intent.putExtra("title", "用户协议");
                mContext.startActivity(intent);
            }
        }, 0, span0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Links follow the intro text; the LinkMovementMethod is what lets the ClickableSpans
        // receive taps.
        mDescribe.append(span0);
        mDescribe.append("和");
        mDescribe.append(span1);
        mDescribe.setMovementMethod(LinkMovementMethod.getInstance());

        return mDialog;
    }
  }

  /**
   * Callbacks for the consent outcome: success() on acceptance or an earlier stored acceptance,
   * error() on the finish button.
   */
  public interface liteListen {
    void success();

    void error();
  }
}
