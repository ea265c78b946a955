/*
 * Binds the activity_qipu layout, whose LinearLayout root must contain five views found by id: two
 * ImageViews, a TextView, a RelativeLayout and myTopbar, which is kept as a plain View. Both
 * inflate overloads end in bind, which checks every id before the private constructor runs, so
 * each public field is non-null.
 */
package com.renvano.chess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvano.chess.R;

public final class ActivityQipuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed only as View, so callers must cast it themselves to use anything from a subclass.
   */
  @NonNull
  public final View myTopbar;

  @NonNull
  public final ImageView qipuImage;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topRecycler;

  private ActivityQipuBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull View myTopbar, @NonNull ImageView qipuImage, @NonNull TextView titleTv,
      @NonNull RelativeLayout topRecycler) {
    this.rootView = rootView;
    this.back = back;
    this.myTopbar = myTopbar;
    this.qipuImage = qipuImage;
    this.titleTv = titleTv;
    this.topRecycler = topRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQipuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQipuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives the layout root instead
    // of the parent.
    View root = inflater.inflate(R.layout.activity_qipu, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQipuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order back, my_topbar, qipu_image, title_tv, top_recycler. The first
    // lookup that returns null exits this block with id still set to its id, so if both back and
    // title_tv are absent, only back is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.my_topbar;
      View myTopbar = ViewBindings.findChildViewById(rootView, id);
      if (myTopbar == null) {
        break missingId;
      }

      id = R.id.qipu_image;
      ImageView qipuImage = ViewBindings.findChildViewById(rootView, id);
      if (qipuImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_recycler;
      RelativeLayout topRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topRecycler == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityQipuBinding((LinearLayout) rootView, back, myTopbar, qipuImage, titleTv,
          topRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
