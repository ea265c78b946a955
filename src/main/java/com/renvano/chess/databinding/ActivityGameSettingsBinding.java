/*
 * Binds the activity_game_settings layout to five typed child views under a LinearLayout root. The
 * inflate overloads inflate the layout and pass its root to bind, which fails on the first missing
 * ID and otherwise builds the instance. Fields are final and non-null once an instance is
 * returned.
 */
package com.renvano.chess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvano.chess.R;

public final class ActivityGameSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, unlike ivBacks, which is an ImageView. bind therefore requires a Button under
   * iv_back.
   */
  @NonNull
  public final Button ivBack;

  @NonNull
  public final ImageView ivBacks;

  /**
   * Bound as plain View, so a cast is needed for anything more specific.
   */
  @NonNull
  public final View myTopbar;

  @NonNull
  public final LinearLayout reLister;

  @NonNull
  public final TextView txtShowSetBack;

  private ActivityGameSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button ivBack,
      @NonNull ImageView ivBacks, @NonNull View myTopbar, @NonNull LinearLayout reLister,
      @NonNull TextView txtShowSetBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBacks = ivBacks;
    this.myTopbar = myTopbar;
    this.reLister = reLister;
    this.txtShowSetBack = txtShowSetBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root view comes back rather than parent. The parent
    // only supplies layout params, and attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_game_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Searches below rootView only. A non-Button view under this ID throws ClassCastException on
      // assignment instead of being reported as missing.
      Button ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_backs;
      ImageView ivBacks = ViewBindings.findChildViewById(rootView, id);
      if (ivBacks == null) {
        break missingId;
      }

      id = R.id.my_topbar;
      View myTopbar = ViewBindings.findChildViewById(rootView, id);
      if (myTopbar == null) {
        break missingId;
      }

      id = R.id.reLister;
      LinearLayout reLister = ViewBindings.findChildViewById(rootView, id);
      if (reLister == null) {
        break missingId;
      }

      id = R.id.txt_show_set_back;
      TextView txtShowSetBack = ViewBindings.findChildViewById(rootView, id);
      if (txtShowSetBack == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new ActivityGameSettingsBinding((LinearLayout) rootView, ivBack, ivBacks, myTopbar,
          reLister, txtShowSetBack);
    }
    // Reached only via a break, with id holding the failed ID. The message carries its
    // package:id/name form, for example ending in id/reLister.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
