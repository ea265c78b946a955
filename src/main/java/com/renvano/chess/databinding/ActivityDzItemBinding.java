/*
 * Binds the activity_dz_item layout to typed, non-null view references. Either inflate method
 * inflates the layout and hands its root to bind, or a caller passes an already inflated root to
 * bind directly. bind looks up twelve child views by ID, throws at the first one absent, and
 * otherwise passes them all to the private constructor. As a result, every public field of a
 * returned instance points at a view found under that root, and none is reassigned afterwards.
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

public final class ActivityDzItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root it receives to RelativeLayout, so a layout
   * whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView gameButtonFive;

  @NonNull
  public final ImageView gameButtonFour;

  @NonNull
  public final ImageView gameButtonOne;

  @NonNull
  public final ImageView gameButtonSix;

  @NonNull
  public final ImageView gameButtonThree;

  @NonNull
  public final ImageView gameButtonTwo;

  @NonNull
  public final LinearLayout gradeLinear;

  @NonNull
  public final ImageView imageTop;

  /**
   * Typed as plain View, so callers must cast it before using anything beyond the View API.
   */
  @NonNull
  public final View myTopbar;

  @NonNull
  public final ImageView overImage;

  @NonNull
  public final RelativeLayout topRecycler;

  private ActivityDzItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView gameButtonFive, @NonNull ImageView gameButtonFour,
      @NonNull ImageView gameButtonOne, @NonNull ImageView gameButtonSix,
      @NonNull ImageView gameButtonThree, @NonNull ImageView gameButtonTwo,
      @NonNull LinearLayout gradeLinear, @NonNull ImageView imageTop, @NonNull View myTopbar,
      @NonNull ImageView overImage, @NonNull RelativeLayout topRecycler) {
    this.rootView = rootView;
    this.back = back;
    this.gameButtonFive = gameButtonFive;
    this.gameButtonFour = gameButtonFour;
    this.gameButtonOne = gameButtonOne;
    this.gameButtonSix = gameButtonSix;
    this.gameButtonThree = gameButtonThree;
    this.gameButtonTwo = gameButtonTwo;
    this.gradeLinear = gradeLinear;
    this.imageTop = imageTop;
    this.myTopbar = myTopbar;
    this.overImage = overImage;
    this.topRecycler = topRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDzItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater drops the root element's layout_ attributes. The root
    // gets layout params only when it is later added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than parent. Parent, when given, only supplies layout params built from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.activity_dz_item, parent, false);
    // Passing true with a null parent throws NullPointerException here, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDzItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView, not rootView itself. Its generic return is cast
      // on assignment, so a view of a different class under this ID throws ClassCastException
      // instead of yielding null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.game_button_five;
      ImageView gameButtonFive = ViewBindings.findChildViewById(rootView, id);
      if (gameButtonFive == null) {
        break missingId;
      }

      id = R.id.game_button_four;
      ImageView gameButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (gameButtonFour == null) {
        break missingId;
      }

      id = R.id.game_button_one;
      ImageView gameButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (gameButtonOne == null) {
        break missingId;
      }

      id = R.id.game_button_six;
      ImageView gameButtonSix = ViewBindings.findChildViewById(rootView, id);
      if (gameButtonSix == null) {
        break missingId;
      }

      id = R.id.game_button_three;
      ImageView gameButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (gameButtonThree == null) {
        break missingId;
      }

      id = R.id.game_button_two;
      ImageView gameButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (gameButtonTwo == null) {
        break missingId;
      }

      id = R.id.grade_linear;
      LinearLayout gradeLinear = ViewBindings.findChildViewById(rootView, id);
      if (gradeLinear == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.my_topbar;
      View myTopbar = ViewBindings.findChildViewById(rootView, id);
      if (myTopbar == null) {
        break missingId;
      }

      id = R.id.over_image;
      ImageView overImage = ViewBindings.findChildViewById(rootView, id);
      if (overImage == null) {
        break missingId;
      }

      id = R.id.top_recycler;
      RelativeLayout topRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topRecycler == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The order of the lookups above decides which
      // ID is reported when several views are missing.
      return new ActivityDzItemBinding((RelativeLayout) rootView, back, gameButtonFive,
          gameButtonFour, gameButtonOne, gameButtonSix, gameButtonThree, gameButtonTwo, gradeLinear,
          imageTop, myTopbar, overImage, topRecycler);
    }
    // Reached only by a break, with id still holding the failed lookup's ID. getResourceName
    // renders it as package:id/name, so a missing back view reports an ID ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
