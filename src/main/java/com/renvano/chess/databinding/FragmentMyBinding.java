/*
 * Gives typed access to the views of the fragment_my layout: a root LinearLayout, eight
 * LinearLayout rows, a top bar View, a TextView and an ImageView. inflate builds the tree from
 * R.layout.fragment_my and passes its root to bind. bind finds all eleven children by id in a
 * fixed order before calling the private constructor. Fields are final and assigned once there, so
 * a binding stays tied to one inflated tree. A single absent id makes bind throw, so a caller
 * never gets a binding with a null field.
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

public final class FragmentMyBinding implements ViewBinding {

    public final LinearLayout QQ;

    public final LinearLayout banben;

    public final LinearLayout clean;

    public final LinearLayout gengxin;

    public final LinearLayout lianxi;

    public final View myTopbar;

    /**
     * Private and returned by getRoot; it is the view that bind received, not the result of a
     * separate lookup.
     */
    private final LinearLayout rootView;

    public final TextView version;

    public final ImageView vipImage;

    public final LinearLayout yijian;

    public final LinearLayout yinsi;

    public final LinearLayout yonghu;

    /**
     * Parameter qq is stored in the field QQ; every other parameter maps to the field of the same
     * name.
     */
    private FragmentMyBinding(LinearLayout rootView, LinearLayout qq, LinearLayout banben, LinearLayout clean, LinearLayout gengxin, LinearLayout lianxi, View myTopbar, TextView version, ImageView vipImage, LinearLayout yijian, LinearLayout yinsi, LinearLayout yonghu) {
        this.rootView = rootView;
        this.QQ = qq;
        this.banben = banben;
        this.clean = clean;
        this.gengxin = gengxin;
        this.lianxi = lianxi;
        this.myTopbar = myTopbar;
        this.version = version;
        this.vipImage = vipImage;
        this.yijian = yijian;
        this.yinsi = yinsi;
        this.yonghu = yonghu;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMyBinding inflate(LayoutInflater inflater) {
        // A null parent with false leaves the root unparented, with no layout params derived from
        // a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout root itself; adding it
        // to parent afterwards gives the attached result. If attachToParent is true, parent must
        // not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyBinding bind(View view) {
        // Each step overwrites id before its lookup, so when the chain breaks id still holds the
        // first missing view. For example, if the views from QQ through my_topbar are found but
        // version is absent, the throw reports R.id.version and vip_image, yijian, yinsi and
        // yonghu are never searched.
        int id = R.id.QQ;
        LinearLayout qq = ViewBindings.findChildViewById(view, id);
        if (qq != null) {
            id = R.id.banben;
            LinearLayout banben = ViewBindings.findChildViewById(view, id);
            if (banben != null) {
                id = R.id.clean;
                LinearLayout clean = ViewBindings.findChildViewById(view, id);
                if (clean != null) {
                    id = R.id.gengxin;
                    LinearLayout gengxin = ViewBindings.findChildViewById(view, id);
                    if (gengxin != null) {
                        id = R.id.lianxi;
                        LinearLayout lianxi = ViewBindings.findChildViewById(view, id);
                        if (lianxi != null) {
                            id = R.id.my_topbar;
                            View myTopbar = ViewBindings.findChildViewById(view, id);
                            if (myTopbar != null) {
                                id = R.id.version;
                                TextView version = ViewBindings.findChildViewById(view, id);
                                if (version != null) {
                                    id = R.id.vip_image;
                                    ImageView vipImage = ViewBindings.findChildViewById(view, id);
                                    if (vipImage != null) {
                                        id = R.id.yijian;
                                        LinearLayout yijian = ViewBindings.findChildViewById(view, id);
                                        if (yijian != null) {
                                            id = R.id.yinsi;
                                            LinearLayout yinsi = ViewBindings.findChildViewById(view, id);
                                            if (yinsi != null) {
                                                id = R.id.yonghu;
                                                LinearLayout yonghu = ViewBindings.findChildViewById(view, id);
                                                if (yonghu != null) {
                                                    // The cast to LinearLayout is reached only after all
                                                    // eleven lookups succeed; any other root type raises
                                                    // ClassCastException here instead.
                                                    return new FragmentMyBinding((LinearLayout) view, qq, banben, clean, gengxin, lianxi, myTopbar, version, vipImage, yijian, yinsi, yonghu);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // such as an id/version entry in the case above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
