/*
 * Binds the activity_webview layout, a LinearLayout root that contains a WebView, a title
 * TextView, a back ImageView and a myTopbar View. Either inflate method ends in bind, which finds
 * each of the four views by id and throws if any is absent, so no field is null after
 * construction.
 */
package com.renvano.chess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvano.chess.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View myTopbar;

  /**
   * This class does no configuration of the WebView; it only holds the reference that bind found.
   */
  @NonNull
  public final WebView webCommonView;

  @NonNull
  public final TextView webViewTitle;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull View myTopbar, @NonNull WebView webCommonView, @NonNull TextView webViewTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
    this.webCommonView = webCommonView;
    this.webViewTitle = webViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are tried as iv_back, my_topbar, web_common_view, web_view_title; the first miss
    // leaves its id in id and jumps past the return.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.my_topbar;
      View myTopbar = ViewBindings.findChildViewById(rootView, id);
      if (myTopbar == null) {
        break missingId;
      }

      id = R.id.web_common_view;
      WebView webCommonView = ViewBindings.findChildViewById(rootView, id);
      if (webCommonView == null) {
        break missingId;
      }

      id = R.id.web_view_title;
      TextView webViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (webViewTitle == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, ivBack, myTopbar, webCommonView,
          webViewTitle);
    }
    // The resource name is looked up only on this failure path, so a successful bind does no extra
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
