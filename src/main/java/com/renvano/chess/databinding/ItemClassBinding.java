/*
 * Binds the item_class layout: a root LinearLayout holding an ImageView, two TextViews named
 * courseDTime and courseDTitle, an inner LinearLayout container and a TextView named fs. inflate
 * creates the tree from R.layout.item_class and passes its root to bind. bind resolves the five
 * child ids in order and builds the binding through the private constructor. It uses the same ids
 * and field types as ItemCourseDetailBinding and ItemHomeBinding; only the inflated layout
 * differs.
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

public final class ItemClassBinding implements ViewBinding {

    public final ImageView courseDImg;

    public final TextView courseDTime;

    public final TextView courseDTitle;

    public final LinearLayout courseItemContainer;

    public final TextView fs;

    private final LinearLayout rootView;

    private ItemClassBinding(LinearLayout rootView, ImageView courseDImg, TextView courseDTime, TextView courseDTitle, LinearLayout courseItemContainer, TextView fs) {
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

    public static ItemClassBinding inflate(LayoutInflater inflater) {
        // A null parent with false yields a detached root with no layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static ItemClassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout root, not parent, is returned; with a true flag, a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemClassBinding bind(View view) {
        // Lookups run in the order img, time, title, container, fs, and id tracks the current one.
        // If course_d_title is missing, the throw names it, and the container and fs are never
        // looked up.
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
                            // Only after all five finds succeed is the root cast; a root that is
                            // not a LinearLayout throws ClassCastException here.
                            return new ItemClassBinding((LinearLayout) view, courseDImg, courseDTime, courseDTitle, courseItemContainer, fs);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
