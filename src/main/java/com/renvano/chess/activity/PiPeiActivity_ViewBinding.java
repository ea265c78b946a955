/*
 * Connects the twelve view fields of PiPeiActivity to views in its layout and lets them be
 * released, through Butter Knife's Unbinder. The two-argument constructor finds each view by ID
 * under a root view and casts it to the field's type. unbind nulls every field it set and marks
 * the binding as spent.
 */
package com.renvano.chess.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvano.chess.R;

public class PiPeiActivity_ViewBinding implements Unbinder {
  private PiPeiActivity target;

  @UiThread
  public PiPeiActivity_ViewBinding(PiPeiActivity target) {
    // Uses the decor view as the search root, so the activity must already have called
    // setContentView or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PiPeiActivity_ViewBinding(PiPeiActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the ID is missing
    // under source, and it also fails when the view is not of the given class, so the layout must
    // hold all twelve views with these types.
    target.left_rr = Utils.findRequiredViewAsType(source, R.id.left_rr, "field 'left_rr'", ImageView.class);
    target.right_rr = Utils.findRequiredViewAsType(source, R.id.right_rr, "field 'right_rr'", ImageView.class);
    target.drum = Utils.findRequiredViewAsType(source, R.id.drum, "field 'drum'", ImageView.class);
    target.yy = Utils.findRequiredViewAsType(source, R.id.yy, "field 'yy'", ImageView.class);
    target.yy2 = Utils.findRequiredViewAsType(source, R.id.yy2, "field 'yy2'", ImageView.class);
    target.pp = Utils.findRequiredViewAsType(source, R.id.pp, "field 'pp'", ImageView.class);
    target.left_e = Utils.findRequiredViewAsType(source, R.id.left_e, "field 'left_e'", ImageView.class);
    target.right_e = Utils.findRequiredViewAsType(source, R.id.right_e, "field 'right_e'", ImageView.class);
    target.relative_vs = Utils.findRequiredViewAsType(source, R.id.relative_vs, "field 'relative_vs'", RelativeLayout.class);
    target.user_vs_linear = Utils.findRequiredViewAsType(source, R.id.user_vs_linear, "field 'user_vs_linear'", LinearLayout.class);
    // The IDs user_image and host_image fill fields with different names, user_image_view and
    // host_image_view, so keep this pairing when renaming either side.
    target.user_image_view = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image_view'", ImageView.class);
    target.host_image_view = Utils.findRequiredViewAsType(source, R.id.host_image, "field 'host_image_view'", ImageView.class);
  }

  @Override
  public void unbind() {
    PiPeiActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_rr = null;
    target.right_rr = null;
    target.drum = null;
    target.yy = null;
    target.yy2 = null;
    target.pp = null;
    target.left_e = null;
    target.right_e = null;
    target.relative_vs = null;
    target.user_vs_linear = null;
    target.user_image_view = null;
    target.host_image_view = null;
  }
}
