/*
 * Fills DetailsActivity's five @BindView fields by view ID and clears them on unbind. Binding must
 * happen after the activity's layout is set, since the views are looked up from its window.
 */
package com.galveria.chesstwo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galveria.chesstwo.R;

public class DetailsActivity_ViewBinding implements Unbinder {
  private DetailsActivity target;

  public DetailsActivity_ViewBinding(DetailsActivity target) {
    // Uses the window's decor view as the root, so any view in the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has a different type. The
    // quoted field name is used in that error message.
    target.txtBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'txtBack'", ImageView.class);
    target.linDetails = Utils.findRequiredViewAsType(source, R.id.lin_details, "field 'linDetails'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.execlTitles = Utils.findRequiredViewAsType(source, R.id.execlTitles, "field 'execlTitles'", TextView.class);
    target.up_vote = Utils.findRequiredViewAsType(source, R.id.up_vote, "field 'up_vote'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBack = null;
    target.linDetails = null;
    target.mRecyclerView = null;
    target.execlTitles = null;
    target.up_vote = null;
  }
}
