/*
 * Gives typed access to the views of the custom_popup layout: a LinearLayout root with a
 * RecyclerView and three TextViews. bind checks all four ids before the private constructor runs.
 * The inflate methods only create the view tree and optionally attach it, then delegate to bind.
 */
package com.renvano.chess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvano.chess.R;

public final class CustomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView instance is held here; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView goodsRecycler;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView purchaseTips;

  private CustomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsRecycler, @NonNull TextView goodsTitle,
      @NonNull TextView okText, @NonNull TextView purchaseTips) {
    this.rootView = rootView;
    this.goodsRecycler = goodsRecycler;
    this.goodsTitle = goodsTitle;
    this.okText = okText;
    this.purchaseTips = purchaseTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, lets the inflater derive LayoutParams for the root, while false keeps
    // the returned view equal to the layout root.
    View root = inflater.inflate(R.layout.custom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order goods_recycler, goods_title, ok_text, purchase_tips. For example, a
    // tree without ok_text passes the first two checks, then breaks with id equal to R.id.ok_text,
    // and purchase_tips is never looked up.
    missingId: {
      id = R.id.goods_recycler;
      RecyclerView goodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecycler == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.ok_text;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.purchase_tips;
      TextView purchaseTips = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTips == null) {
        break missingId;
      }

      // All four lookups returned non-null views; the root must be a LinearLayout for this cast to
      // succeed.
      return new CustomPopupBinding((LinearLayout) rootView, goodsRecycler, goodsTitle, okText,
          purchaseTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
