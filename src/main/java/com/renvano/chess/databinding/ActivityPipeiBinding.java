/*
 * Holds typed references to the views of the activity_pipei layout: a RelativeLayout root with
 * fourteen required children, made up of eleven ImageViews, two LinearLayouts and one
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated tree to bind. Both paths end in bind, which resolves every id and only then
 * calls the private constructor. A built binding therefore never has a null field, and its final
 * references point into the same tree that getRoot returns.
 */
package com.renvano.chess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvano.chess.R;

public final class ActivityPipeiBinding implements ViewBinding {
  /**
   * The top view of the tree, typed as RelativeLayout because bind casts the view it receives to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView drum;

  @NonNull
  public final ImageView hostImage;

  @NonNull
  public final ImageView leftE;

  @NonNull
  public final ImageView leftRr;

  @NonNull
  public final LinearLayout linearGu;

  @NonNull
  public final ImageView pp;

  @NonNull
  public final RelativeLayout relativeVs;

  @NonNull
  public final ImageView rightE;

  @NonNull
  public final ImageView rightRr;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final LinearLayout userVsLinear;

  @NonNull
  public final ImageView yy;

  @NonNull
  public final ImageView yy2;

  @NonNull
  public final ImageView zhan;

  /**
   * Private, so that bind, which has already checked each view for null, is the only way to get an
   * instance.
   */
  private ActivityPipeiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView drum,
      @NonNull ImageView hostImage, @NonNull ImageView leftE, @NonNull ImageView leftRr,
      @NonNull LinearLayout linearGu, @NonNull ImageView pp, @NonNull RelativeLayout relativeVs,
      @NonNull ImageView rightE, @NonNull ImageView rightRr, @NonNull ImageView userImage,
      @NonNull LinearLayout userVsLinear, @NonNull ImageView yy, @NonNull ImageView yy2,
      @NonNull ImageView zhan) {
    this.rootView = rootView;
    this.drum = drum;
    this.hostImage = hostImage;
    this.leftE = leftE;
    this.leftRr = leftRr;
    this.linearGu = linearGu;
    this.pp = pp;
    this.relativeVs = relativeVs;
    this.rightE = rightE;
    this.rightRr = rightRr;
    this.userImage = userImage;
    this.userVsLinear = userVsLinear;
    this.yy = yy;
    this.yy2 = yy2;
    this.zhan = zhan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout_ attributes on the XML root get no LayoutParams
   * and the root is left detached; use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityPipeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPipeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attaching is always done below instead, so bind receives the layout's own root and not the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_pipei, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPipeiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a failed lookup breaks out of this block with
    // id still naming the missing view. Only the first missing id in this order is reported: with
    // both host_image and zhan absent, the message names host_image and zhan is never looked up.
    missingId: {
      id = R.id.drum;
      ImageView drum = ViewBindings.findChildViewById(rootView, id);
      if (drum == null) {
        break missingId;
      }

      id = R.id.host_image;
      ImageView hostImage = ViewBindings.findChildViewById(rootView, id);
      if (hostImage == null) {
        break missingId;
      }

      id = R.id.left_e;
      ImageView leftE = ViewBindings.findChildViewById(rootView, id);
      if (leftE == null) {
        break missingId;
      }

      id = R.id.left_rr;
      ImageView leftRr = ViewBindings.findChildViewById(rootView, id);
      if (leftRr == null) {
        break missingId;
      }

      id = R.id.linear_gu;
      LinearLayout linearGu = ViewBindings.findChildViewById(rootView, id);
      if (linearGu == null) {
        break missingId;
      }

      id = R.id.pp;
      ImageView pp = ViewBindings.findChildViewById(rootView, id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.relative_vs;
      RelativeLayout relativeVs = ViewBindings.findChildViewById(rootView, id);
      if (relativeVs == null) {
        break missingId;
      }

      id = R.id.right_e;
      ImageView rightE = ViewBindings.findChildViewById(rootView, id);
      if (rightE == null) {
        break missingId;
      }

      id = R.id.right_rr;
      ImageView rightRr = ViewBindings.findChildViewById(rootView, id);
      if (rightRr == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_vs_linear;
      LinearLayout userVsLinear = ViewBindings.findChildViewById(rootView, id);
      if (userVsLinear == null) {
        break missingId;
      }

      id = R.id.yy;
      ImageView yy = ViewBindings.findChildViewById(rootView, id);
      if (yy == null) {
        break missingId;
      }

      id = R.id.yy2;
      ImageView yy2 = ViewBindings.findChildViewById(rootView, id);
      if (yy2 == null) {
        break missingId;
      }

      id = R.id.zhan;
      ImageView zhan = ViewBindings.findChildViewById(rootView, id);
      if (zhan == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root that is not a RelativeLayout
      // makes this cast throw ClassCastException.
      return new ActivityPipeiBinding((RelativeLayout) rootView, drum, hostImage, leftE, leftRr,
          linearGu, pp, relativeVs, rightE, rightRr, userImage, userVsLinear, yy, yy2, zhan);
    }
    // Reached only through a break; getResourceName turns the numeric id into a full name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
