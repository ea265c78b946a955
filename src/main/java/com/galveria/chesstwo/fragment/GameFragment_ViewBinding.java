/*
 * Wires GameFragment to its inflated layout. The constructor assigns grade_linear and attaches a
 * debouncing click listener to each of the three game buttons, forwarding to target.onClick. It
 * keeps the buttons in fields so unbind can detach them. unbind may run only once; it clears the
 * fragment's field and every listener.
 */
package com.galveria.chesstwo.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galveria.chesstwo.R;

public class GameFragment_ViewBinding implements Unbinder
{
    private GameFragment target;

    private View view7f0900f7;

    private View view7f0900f9;

    private View view7f0900f8;

    public GameFragment_ViewBinding(final GameFragment target, View source)
    {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a LinearLayout,
        // naming the field in the message.
        target.grade_linear = Utils.findRequiredViewAsType(source, R.id.grade_linear, "field 'grade_linear'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.game_button_one, "method 'onClick'");
        view7f0900f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.game_button_two, "method 'onClick'");
        view7f0900f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.game_button_three, "method 'onClick'");
        view7f0900f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        GameFragment target = this.target;
        // target is nulled first, so a second unbind reaches this check and throws.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.grade_linear = null;

        // Removing the listeners drops their references to the fragment.
        view7f0900f7.setOnClickListener(null);
        view7f0900f7 = null;
        view7f0900f9.setOnClickListener(null);
        view7f0900f9 = null;
        view7f0900f8.setOnClickListener(null);
        view7f0900f8 = null;
    }
}
