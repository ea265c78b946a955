/*
 * Wraps the activity_details layout, which holds a video player, two RecyclerViews, several
 * TextViews, a back ImageView, a LinearLayout and a top bar under a RelativeLayout root. inflate
 * produces the tree and passes its root to bind; bind resolves ten child ids in turn and either
 * builds the binding from them or throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.doikki.videoplayer.player.VideoView;
import com.renvano.chess.R;

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * detailRecycler and recyclerView are separate lists bound from detail_recycler and
   * recycler_view; the ids, not the field names, decide which view each field holds.
   */
  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final TextView execlTitles;

  @NonNull
  public final TextView indexCourseCount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linDetails;

  @NonNull
  public final View myTopbar;

  /**
   * Player widget from the xyz.doikki videoplayer library; bind casts the view found at
   * R.id.player to this type.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtShowSetBack;

  @NonNull
  public final TextView upVote;

  /**
   * Arguments are stored unchanged; bind is the only caller and passes them in the same order as
   * the fields are declared.
   */
  private ActivityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView detailRecycler, @NonNull TextView execlTitles,
      @NonNull TextView indexCourseCount, @NonNull ImageView ivBack,
      @NonNull LinearLayout linDetails, @NonNull View myTopbar, @NonNull VideoView player,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtShowSetBack,
      @NonNull TextView upVote) {
    this.rootView = rootView;
    this.detailRecycler = detailRecycler;
    this.execlTitles = execlTitles;
    this.indexCourseCount = indexCourseCount;
    this.ivBack = ivBack;
    this.linDetails = linDetails;
    this.myTopbar = myTopbar;
    this.player = player;
    this.recyclerView = recyclerView;
    this.txtShowSetBack = txtShowSetBack;
    this.upVote = upVote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and layout attributes that depend on a
    // parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the new root; when attachToParent is true the root is
    // added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break skips to the lines after this block, where id still holds the lookup that failed.
    missingId: {
      id = R.id.detail_recycler;
      RecyclerView detailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailRecycler == null) {
        break missingId;
      }

      id = R.id.execlTitles;
      TextView execlTitles = ViewBindings.findChildViewById(rootView, id);
      if (execlTitles == null) {
        break missingId;
      }

      id = R.id.index_course_count;
      TextView indexCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (indexCourseCount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_details;
      LinearLayout linDetails = ViewBindings.findChildViewById(rootView, id);
      if (linDetails == null) {
        break missingId;
      }

      id = R.id.my_topbar;
      View myTopbar = ViewBindings.findChildViewById(rootView, id);
      if (myTopbar == null) {
        break missingId;
      }

      // If this lookup fails, the six before it have succeeded and the error names the player id.
      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_show_set_back;
      TextView txtShowSetBack = ViewBindings.findChildViewById(rootView, id);
      if (txtShowSetBack == null) {
        break missingId;
      }

      id = R.id.up_vote;
      TextView upVote = ViewBindings.findChildViewById(rootView, id);
      if (upVote == null) {
        break missingId;
      }

      // Only reached with all ten views non-null; rootView must also be a RelativeLayout or the
      // cast throws.
      return new ActivityDetailsBinding((RelativeLayout) rootView, detailRecycler, execlTitles,
          indexCourseCount, ivBack, linDetails, myTopbar, player, recyclerView, txtShowSetBack,
          upVote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
