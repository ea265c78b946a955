/*
 * Binds the activity_main layout to typed references for its five child views, including a
 * BottomNavigationView and a ViewPager, under a LinearLayout root. Inflation and binding follow
 * one path: inflate produces the root, and bind resolves each ID in order. bind throws for the
 * first missing view and otherwise hands all five to the private constructor.
 */
package com.renvano.chess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renvano.chess.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomView;

  /**
   * Like myTopbar, this is held only as View, so callers cast before using a narrower API.
   */
  @NonNull
  public final View homeView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomView, @NonNull View homeView,
      @NonNull RelativeLayout mainLayout, @NonNull View myTopbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.homeView = homeView;
    this.mainLayout = mainLayout;
    this.myTopbar = myTopbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root comes back directly. The parent, when present, only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Passing true without a parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_view;
      // Only rootView's descendants are searched. The assignment cast makes a wrong-class view
      // under this ID throw ClassCastException instead of being reported as missing.
      BottomNavigationView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.home_view;
      View homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.my_topbar;
      View myTopbar = ViewBindings.findChildViewById(rootView, id);
      if (myTopbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new ActivityMainBinding((LinearLayout) rootView, bottomView, homeView, mainLayout,
          myTopbar, viewPager);
    }
    // Only a break reaches this line, with id holding the missing view's ID. The message shows its
    // package:id/name form, for example ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
