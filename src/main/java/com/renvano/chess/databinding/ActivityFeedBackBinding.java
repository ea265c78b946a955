/*
 * Binds the activity_feed_back layout, whose root is a LinearLayout, to seven typed child views.
 * Both inflate overloads inflate the layout and route its root through bind, which is also usable
 * on an existing root. bind resolves the views in order and stops at the first missing ID with a
 * NullPointerException naming it. Only a fully resolved set reaches the private constructor.
 */
package com.renvano.chess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvano.chess.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires it to be a LinearLayout, otherwise its cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedbackComment;

  @NonNull
  public final EditText feedbackContact;

  @NonNull
  public final TextView feedbackHistory;

  @NonNull
  public final TextView feedbackSubmit;

  @NonNull
  public final ImageView ivBack;

  /**
   * A plain View reference; any narrower API needs a cast.
   */
  @NonNull
  public final View myTopbar;

  @NonNull
  public final TextView txtShowSetBack;

  /**
   * Instances exist only through bind, so every field is set to a looked-up, non-null view.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText feedbackComment, @NonNull EditText feedbackContact,
      @NonNull TextView feedbackHistory, @NonNull TextView feedbackSubmit,
      @NonNull ImageView ivBack, @NonNull View myTopbar, @NonNull TextView txtShowSetBack) {
    this.rootView = rootView;
    this.feedbackComment = feedbackComment;
    this.feedbackContact = feedbackContact;
    this.feedbackHistory = feedbackHistory;
    this.feedbackSubmit = feedbackSubmit;
    this.ivBack = ivBack;
    this.myTopbar = myTopbar;
    this.txtShowSetBack = txtShowSetBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored until it joins a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is the layout root. The parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.feedback_comment;
      // Looks among rootView's descendants. An EditText is required here: a view of another class
      // under this ID throws ClassCastException on assignment.
      EditText feedbackComment = ViewBindings.findChildViewById(rootView, id);
      if (feedbackComment == null) {
        break missingId;
      }

      id = R.id.feedback_contact;
      EditText feedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContact == null) {
        break missingId;
      }

      id = R.id.feedback_history;
      TextView feedbackHistory = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHistory == null) {
        break missingId;
      }

      id = R.id.feedback_submit;
      TextView feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmit == null) {
        break missingId;
      }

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

      id = R.id.txt_show_set_back;
      TextView txtShowSetBack = ViewBindings.findChildViewById(rootView, id);
      if (txtShowSetBack == null) {
        break missingId;
      }

      // Reached once all seven views are found; the cast to LinearLayout throws if the root is
      // another class.
      return new ActivityFeedBackBinding((LinearLayout) rootView, feedbackComment, feedbackContact,
          feedbackHistory, feedbackSubmit, ivBack, myTopbar, txtShowSetBack);
    }
    // Only a break leads here, leaving id set to the missing view's ID. getResourceName returns it
    // in package:id/name form, for example ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
