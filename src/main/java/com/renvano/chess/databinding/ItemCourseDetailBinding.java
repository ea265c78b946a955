/*
 * Binds the item_course_detail layout: a root LinearLayout with an ImageView, the TextViews
 * courseDTime, courseDTitle and fs, and an inner LinearLayout courseItemContainer. inflate builds
 * the tree from R.layout.item_course_detail and hands the root to bind. bind looks up the five ids
 * in a fixed order and passes the results to the private constructor. Its ids and field types
 * match ItemClassBinding and ItemHomeBinding, so the three differ only in the inflated layout.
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

public final class ItemCourseDetailBinding implements ViewBinding {

    public final ImageView courseDImg;

    public final TextView courseDTime;

    public final TextView courseDTitle;

    public final LinearLayout courseItemContainer;

    public final TextView fs;

    private final LinearLayout rootView;

    private ItemCourseDetailBinding(LinearLayout rootView, ImageView courseDImg, TextView courseDTime, TextView courseDTitle, LinearLayout courseItemContainer, TextView fs) {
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

    public static ItemCourseDetailBinding inflate(LayoutInflater inflater) {
        // A null parent and false give a root with no parent and no layout params derived from
        // one.
        return inflate(inflater, null, false);
    }

    public static ItemCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns this layout's root; attaching happens
        // by hand, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCourseDetailBinding bind(View view) {
        // id is reassigned before each lookup, so the exception names the first view not found.
        // For example, with the image and time found but course_d_title absent,
        // R.id.course_d_title is reported.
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
                            // The root is cast only once all five lookups have returned non-null;
                            // any other root type throws ClassCastException here.
                            return new ItemCourseDetailBinding((LinearLayout) view, courseDImg, courseDTime, courseDTitle, courseItemContainer, fs);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
