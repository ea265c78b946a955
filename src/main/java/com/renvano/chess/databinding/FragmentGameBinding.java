/*
 * Exposes the views of the fragment_game layout: a RelativeLayout root, four ImageViews held as
 * gameButtonOne to gameButtonFour, a LinearLayout and a myTopbar View. Either inflate overload
 * inflates the tree and passes its root to bind. bind finds all six ids before the private
 * constructor stores them, so no field is null on a built binding.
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

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields and lookups follow the alphabetical order of the ids, so four comes before one, three
   * and two.
   */
  @NonNull
  public final ImageView gameButtonFour;

  @NonNull
  public final ImageView gameButtonOne;

  @NonNull
  public final ImageView gameButtonThree;

  @NonNull
  public final ImageView gameButtonTwo;

  @NonNull
  public final LinearLayout gradeLinear;

  @NonNull
  public final View myTopbar;

  private FragmentGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gameButtonFour, @NonNull ImageView gameButtonOne,
      @NonNull ImageView gameButtonThree, @NonNull ImageView gameButtonTwo,
      @NonNull LinearLayout gradeLinear, @NonNull View myTopbar) {
    this.rootView = rootView;
    this.gameButtonFour = gameButtonFour;
    this.gameButtonOne = gameButtonOne;
    this.gameButtonThree = gameButtonThree;
    this.gameButtonTwo = gameButtonTwo;
    this.gradeLinear = gradeLinear;
    this.myTopbar = myTopbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    // When true, parent must be non-null; the root is added with addView only after inflation, so
    // bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in sequence. A null at game_button_three, for example, stops the chain
    // with id set to that id, so game_button_two, grade_linear and my_topbar are not looked up.
    missingId: {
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

      id = R.id.my_topbar;
      View myTopbar = ViewBindings.findChildViewById(rootView, id);
      if (myTopbar == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout for this cast to work.
      return new FragmentGameBinding((RelativeLayout) rootView, gameButtonFour, gameButtonOne,
          gameButtonThree, gameButtonTwo, gradeLinear, myTopbar);
    }
    // Reached only through a break; turns the recorded id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
