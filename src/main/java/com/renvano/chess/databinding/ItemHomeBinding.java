/*
 * Binds the item_home layout: a root LinearLayout with an ImageView, an inner LinearLayout
 * courseItemContainer, and the TextViews courseDTime, courseDTitle and fs. inflate builds the tree
 * from R.layout.item_home and passes the root to bind. bind resolves the five ids in order and
 * constructs the binding, or throws on the first id it cannot find. Fields are final and set once
 * by the private constructor.
 */
package com.renvano.chess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvano.chess.R;

public final class ItemHomeBinding implements ViewBinding {

    public final ImageView courseDImg;

    public final TextView courseDTime;

    public final TextView courseDTitle;

    public final LinearLayout courseItemContainer;

    public final TextView fs;

    private final LinearLayout rootView;

    private ItemHomeBinding(LinearLayout rootView, ImageView courseDImg, TextView courseDTime, TextView courseDTitle, LinearLayout courseItemContainer, TextView fs) {
        this.rootView = rootView;
        this.courseDImg = courseDImg;
        this.courseDTime = courseDTime;
        this.courseDTitle = courseDTitle;
        this.courseItemContainer = courseItemContainer;
        this.fs = fs;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemHomeBinding inflate(LayoutInflater inflater) {
        // Null parent with false means a detached root without layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static ItemHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the item root itself comes back; if attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeBinding bind(View view) {
        // Each lookup sets id first, so a miss leaves id on the missing view. For example, if only
        // fs is absent, the message names R.id.fs.
        int id = R.id.course_d_img;
        ImageView courseDImg = ViewBindings.findChildViewById(view, id);
        if (courseDImg != null) {
            id = R.id.course_d_time;
            TextView courseDTime = ViewBindings.findChildViewById(view, id);
            if (courseDTime != null) {
                id = R.id.course_d_title;
                TextView courseDTitle = ViewBindings.findChildViewById(view, id);
                if (courseDTitle != null) {
                    id = R.id.course_item_container;
                    LinearLayout courseItemContainer = ViewBindings.findChildViewById(view, id);
                    if (courseItemContainer != null) {
                        id = R.id.fs;
                        TextView fs = ViewBindings.findChildViewById(view, id);
                        if (fs != null) {
                            // The cast happens after all five lookups succeed, and fails with
                            // ClassCastException if the root is not a LinearLayout.
                            return new ItemHomeBinding((LinearLayout) view, courseDImg, courseDTime, courseDTitle, courseItemContainer, fs);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
