/*
 * Binds the activity_dz_start layout to typed references for thirteen child views under a
 * RelativeLayout root. The inflate methods inflate the layout and delegate to bind; bind can also
 * be called on a root inflated elsewhere. bind checks each view in a fixed order, throws
 * NullPointerException naming the first missing ID, and otherwise builds the instance through the
 * private constructor. Every field is therefore non-null and final once an instance exists.
 */
package com.renvano.chess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvano.chess.R;

public final class ActivityDzStartBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout's top element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyOky;

  /**
   * Typed as EditText, so its editable text can be read without a cast; bind fails if the view
   * under edit_key is not an EditText.
   */
  @NonNull
  public final EditText editKey;

  @NonNull
  public final ImageView getGold;

  @NonNull
  public final TextView getKey;

  @NonNull
  public final TextView goleText;

  @NonNull
  public final ImageView jiang;

  @NonNull
  public final ImageView leftDoor;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  /**
   * Bound only as View, so type-specific behaviour needs a cast at the call site.
   */
  @NonNull
  public final View myTopbar;

  @NonNull
  public final ImageView overImage;

  @NonNull
  public final ImageView rightDoor;

  @NonNull
  public final TextView start;

  /**
   * Private, so only bind constructs instances, and only after every lookup has returned non-null.
   */
  private ActivityDzStartBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyOky,
      @NonNull EditText editKey, @NonNull ImageView getGold, @NonNull TextView getKey,
      @NonNull TextView goleText, @NonNull ImageView jiang, @NonNull ImageView leftDoor,
      @NonNull LinearLayout linearOne, @NonNull LinearLayout linearTwo, @NonNull View myTopbar,
      @NonNull ImageView overImage, @NonNull ImageView rightDoor, @NonNull TextView start) {
    this.rootView = rootView;
    this.buyOky = buyOky;
    this.editKey = editKey;
    this.getGold = getGold;
    this.getKey = getKey;
    this.goleText = goleText;
    this.jiang = jiang;
    this.leftDoor = leftDoor;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.myTopbar = myTopbar;
    this.overImage = overImage;
    this.rightDoor = rightDoor;
    this.start = start;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDzStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not applied until the root
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDzStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the result is this layout's root and not the parent.
    // The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_dz_start, parent, false);
    // Attaching requires a non-null parent; with null, addView throws after the layout is already
    // inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDzStartBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.buy_oky;
      // Searches descendants of rootView only. Because of the assignment cast, a view of the wrong
      // class under this ID throws ClassCastException rather than counting as missing.
      TextView buyOky = ViewBindings.findChildViewById(rootView, id);
      if (buyOky == null) {
        break missingId;
      }

      id = R.id.edit_key;
      EditText editKey = ViewBindings.findChildViewById(rootView, id);
      if (editKey == null) {
        break missingId;
      }

      id = R.id.get_gold;
      ImageView getGold = ViewBindings.findChildViewById(rootView, id);
      if (getGold == null) {
        break missingId;
      }

      id = R.id.get_key;
      TextView getKey = ViewBindings.findChildViewById(rootView, id);
      if (getKey == null) {
        break missingId;
      }

      id = R.id.gole_text;
      TextView goleText = ViewBindings.findChildViewById(rootView, id);
      if (goleText == null) {
        break missingId;
      }

      id = R.id.jiang;
      ImageView jiang = ViewBindings.findChildViewById(rootView, id);
      if (jiang == null) {
        break missingId;
      }

      id = R.id.left_door;
      ImageView leftDoor = ViewBindings.findChildViewById(rootView, id);
      if (leftDoor == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_two;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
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

      id = R.id.right_door;
      ImageView rightDoor = ViewBindings.findChildViewById(rootView, id);
      if (rightDoor == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Runs only if all thirteen lookups succeed. The cast of rootView can still throw
      // ClassCastException here.
      return new ActivityDzStartBinding((RelativeLayout) rootView, buyOky, editKey, getGold,
          getKey, goleText, jiang, leftDoor, linearOne, linearTwo, myTopbar, overImage, rightDoor,
          start);
    }
    // Reached only through a break, while id holds the ID that failed. getResourceName gives
    // package:id/name, for example a name ending in id/start when the start view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
