/*
 * Binds the layout_pay_dialog layout, whose root is a RelativeLayout exposed both through getRoot
 * and through the field payRelative. inflate builds the tree from R.layout.layout_pay_dialog and
 * hands it to bind. bind looks up four TextViews by id and uses the root itself for the fifth
 * view. Any missing TextView id makes bind throw instead of returning a binding.
 */
package com.renvano.chess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvano.chess.R;

public final class LayoutPayDialogBinding implements ViewBinding {

    public final TextView descriptionText;

    public final TextView okText;

    public final RelativeLayout payRelative;

    public final TextView priceText;

    /**
     * Holds the same object as payRelative, because bind passes the cast root for both constructor
     * arguments.
     */
    private final RelativeLayout rootView;

    public final TextView titleText;

    private LayoutPayDialogBinding(RelativeLayout rootView, TextView descriptionText, TextView okText, RelativeLayout payRelative, TextView priceText, TextView titleText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.okText = okText;
        this.payRelative = payRelative;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutPayDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPayDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the dialog root itself is returned; with attachToParent true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_pay_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPayDialogBinding bind(View view) {
        int id = R.id.description_text;
        TextView descriptionText = ViewBindings.findChildViewById(view, id);
        if (descriptionText != null) {
            id = R.id.ok_text;
            TextView okText = ViewBindings.findChildViewById(view, id);
            // Once ok_text is found, the root is cast to RelativeLayout without any lookup, so id
            // still holds R.id.ok_text. A root of another type throws ClassCastException there,
            // before price_text and title_text are searched.
            if (okText != null) {
                // The root view itself is the pay_relative layout
                RelativeLayout payRelative = (RelativeLayout) view;
                id = R.id.price_text;
                TextView priceText = ViewBindings.findChildViewById(view, id);
                if (priceText != null) {
                    id = R.id.title_text;
                    TextView titleText = ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        return new LayoutPayDialogBinding(payRelative, descriptionText, okText, payRelative, priceText, titleText);
                    }
                }
            }
        }
        // id names the last lookup that returned null; for example, it is R.id.title_text when
        // only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
