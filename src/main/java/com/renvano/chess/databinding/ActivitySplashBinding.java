/*
 * Wraps the activity_splash layout, a RelativeLayout root with one FrameLayout child,
 * start_splash_container. bind checks that the child exists before it builds the binding, and both
 * inflate overloads route through bind.
 */
package com.renvano.chess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvano.chess.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout startSplashContainer;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout startSplashContainer) {
    this.rootView = rootView;
    this.startSplashContainer = startSplashContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are produced for the root, and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single required view here, so the id reported on failure can only be
    // start_splash_container.
    missingId: {
      id = R.id.start_splash_container;
      FrameLayout startSplashContainer = ViewBindings.findChildViewById(rootView, id);
      if (startSplashContainer == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, startSplashContainer);
    }
    // Converts the numeric id to its package:id/entry name so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
