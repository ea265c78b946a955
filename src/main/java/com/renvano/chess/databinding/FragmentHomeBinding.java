/*
 * Wraps the views of the fragment_home layout in typed fields, so callers reach the root
 * LinearLayout, three RelativeLayouts, a Banner, a RecyclerView and a top bar View without doing
 * their own lookups. Both inflate methods build the view tree from R.layout.fragment_home and hand
 * its root to bind. bind finds each child by id and then calls the private constructor. Every
 * field is final and set once there, so a binding always points at one inflated tree. If any id is
 * absent, bind throws instead of returning a partly filled binding.
 */
package com.renvano.chess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvano.chess.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {


    public final RelativeLayout chujiRelative;

    public final RelativeLayout dashiRelative;

    public final Banner homeBanner;

    public final RecyclerView listRecycler;

    public final View myTopbar;

    /**
     * Kept private and exposed only through getRoot; it is the same view object that was passed to
     * bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final RelativeLayout zhongjiRelative;

    private FragmentHomeBinding(LinearLayout rootView, RelativeLayout chujiRelative, RelativeLayout dashiRelative, Banner homeBanner, RecyclerView listRecycler, View myTopbar, RelativeLayout zhongjiRelative) {
        this.rootView = rootView;
        this.chujiRelative = chujiRelative;
        this.dashiRelative = dashiRelative;
        this.homeBanner = homeBanner;
        this.listRecycler = listRecycler;
        this.myTopbar = myTopbar;
        this.zhongjiRelative = zhongjiRelative;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with false leaves the root without a parent and without layout
        // params taken from one.
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout's own root rather than
        // parent; attaching is then done by hand below. If attachToParent is true and parent is
        // null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View view) {
        // id is overwritten before each lookup, so on a miss it names the first missing view. For
        // example, if chuji_relative and dashi_relative are found but home_banner is absent, the
        // throw reports R.id.home_banner and the remaining three ids are never searched.
        int id = R.id.chuji_relative;
        RelativeLayout chujiRelative = ViewBindings.findChildViewById(view, id);
        if (chujiRelative != null) {
            id = R.id.dashi_relative;
            RelativeLayout dashiRelative = ViewBindings.findChildViewById(view, id);
            if (dashiRelative != null) {
                id = R.id.home_banner;
                Banner homeBanner = ViewBindings.findChildViewById(view, id);
                if (homeBanner != null) {
                    id = R.id.list_recycler;
                    RecyclerView listRecycler = ViewBindings.findChildViewById(view, id);
                    if (listRecycler != null) {
                        id = R.id.my_topbar;
                        View myTopbar = ViewBindings.findChildViewById(view, id);
                        if (myTopbar != null) {
                            id = R.id.zhongji_relative;
                            RelativeLayout zhongjiRelative = ViewBindings.findChildViewById(view, id);
                            if (zhongjiRelative != null) {
                                // The cast runs only after all six lookups succeed; a root that is
                                // not a LinearLayout raises ClassCastException here instead.
                                return new FragmentHomeBinding((LinearLayout) view, chujiRelative, dashiRelative, homeBanner, listRecycler, myTopbar, zhongjiRelative);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
