/*
 * Provides non-null references into the activity_vip layout: a RelativeLayout root holding a back
 * ImageView, two TextViews, a RelativeLayout and a myTopbar View. Views are resolved by id in
 * bind, which both inflate overloads call. The private constructor only ever receives views that
 * bind has already found.
 */
package com.renvano.chess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvano.chess.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cope;

  /**
   * Declared as View, so any widget class may carry this id in the layout without breaking the
   * lookup.
   */
  @NonNull
  public final View myTopbar;

  @NonNull
  public final TextView oldMoney;

  @NonNull
  public final RelativeLayout topLogo;

  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView cope, @NonNull View myTopbar, @NonNull TextView oldMoney,
      @NonNull RelativeLayout topLogo) {
    this.rootView = rootView;
    this.back = back;
    this.cope = cope;
    this.myTopbar = myTopbar;
    this.oldMoney = oldMoney;
    this.topLogo = topLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the returned view is the layout root, which bind needs; attaching
    // happens in the next step when asked for.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order back, cope, my_topbar, old_money, top_logo. Breaking out keeps the
    // id of the first absent view, so for a tree missing only old_money the exception names
    // old_money.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cope;
      TextView cope = ViewBindings.findChildViewById(rootView, id);
      if (cope == null) {
        break missingId;
      }

      id = R.id.my_topbar;
      View myTopbar = ViewBindings.findChildViewById(rootView, id);
      if (myTopbar == null) {
        break missingId;
      }

      id = R.id.old_money;
      TextView oldMoney = ViewBindings.findChildViewById(rootView, id);
      if (oldMoney == null) {
        break missingId;
      }

      id = R.id.top_logo;
      RelativeLayout topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a RelativeLayout fails
      // this cast.
      return new ActivityVipBinding((RelativeLayout) rootView, back, cope, myTopbar, oldMoney,
          topLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
