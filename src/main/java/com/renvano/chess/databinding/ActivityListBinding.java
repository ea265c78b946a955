/*
 * Binds the activity_list layout to five typed child views under a RelativeLayout root, including
 * a RecyclerView. The inflate overloads inflate the layout and delegate to bind, which checks each
 * view in order, throws naming the first missing ID, and otherwise creates the instance through
 * the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvano.chess.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as RecyclerView, so adapter and layout-manager calls need no cast. The view under
   * list_recycler must be that class or bind fails.
   */
  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topRecycler;

  private ActivityListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView listRecycler, @NonNull View myTopbar, @NonNull TextView title,
      @NonNull RelativeLayout topRecycler) {
    this.rootView = rootView;
    this.back = back;
    this.listRecycler = listRecycler;
    this.myTopbar = myTopbar;
    this.title = title;
    this.topRecycler = topRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list_recycler;
      // Searches descendants of rootView. A view of another class under this ID throws
      // ClassCastException on assignment instead of being treated as missing.
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.my_topbar;
      View myTopbar = ViewBindings.findChildViewById(rootView, id);
      if (myTopbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_recycler;
      RelativeLayout topRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topRecycler == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityListBinding((RelativeLayout) rootView, back, listRecycler, myTopbar, title,
          topRecycler);
    }
    // Reached only through a break, while id holds the failed ID. getResourceName gives
    // package:id/name, for example ending in id/list_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
