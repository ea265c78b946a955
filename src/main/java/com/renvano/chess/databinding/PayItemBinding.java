/*
 * Binds the pay_item layout: a root LinearLayout with an inner LinearLayout payLinear and the
 * TextViews priceText and titleText. inflate creates the tree from R.layout.pay_item and passes it
 * to bind. bind resolves the three ids in order and builds the binding through the private
 * constructor, or throws if any of them is absent.
 */
package com.renvano.chess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvano.chess.R;

public final class PayItemBinding implements ViewBinding {

    public final LinearLayout payLinear;

    public final TextView priceText;

    private final LinearLayout rootView;

    public final TextView titleText;

    private PayItemBinding(LinearLayout rootView, LinearLayout payLinear, TextView priceText, TextView titleText) {
        this.rootView = rootView;
        this.payLinear = payLinear;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PayItemBinding inflate(LayoutInflater inflater) {
        // A null parent with false returns a detached root with no layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static PayItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the pay_item root itself is returned; a true flag needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.pay_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PayItemBinding bind(View view) {
        // id is reassigned before each lookup, so if pay_linear is found but price_text is not,
        // the throw reports price_text and title_text is never searched.
        int id = R.id.pay_linear;
        LinearLayout payLinear = ViewBindings.findChildViewById(view, id);
        if (payLinear != null) {
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(view, id);
            if (priceText != null) {
                id = R.id.title_text;
                TextView titleText = ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    // The LinearLayout cast happens only after all three lookups succeed.
                    return new PayItemBinding((LinearLayout) view, payLinear, priceText, titleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
