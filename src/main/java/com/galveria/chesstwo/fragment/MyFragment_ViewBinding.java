/*
 * Connects MyFragment to its layout. For each of the five clickable rows, the constructor finds
 * the view once and casts it into the matching fragment field. It also stores the view in its own
 * field and attaches a debouncing listener that forwards to target.onClick. The version label is
 * bound as a field only. unbind reverses this a single time, clearing the six fragment fields and
 * each listener.
 */
package com.galveria.chesstwo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galveria.chesstwo.R;

public class MyFragment_ViewBinding implements Unbinder
{
    /**
     * Held until unbind; a non-null value means the bindings are still live.
     */
    private MyFragment target;

    private View view7f0900fb;

    private View view7f09042b;

    private View view7f09042d;

    private View view7f09042c;

    private View view7f090094;

    public MyFragment_ViewBinding(final MyFragment target, View source)
    {
        this.target = target;

        View view;
        // The same view serves as both the gengxin field and the click source, so it is looked up
        // once and reused for castView and the listener.
        view = Utils.findRequiredView(source, R.id.gengxin, "field 'gengxin' and method 'onClick'");
        target.gengxin = Utils.castView(view, R.id.gengxin, "field 'gengxin'", LinearLayout.class);
        view7f0900fb = view;
        // The debouncing listener forwards one tap to onClick and ignores repeats that arrive
        // before it resets.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yijian, "field 'yijian' and method 'onClick'");
        target.yijian = Utils.castView(view, R.id.yijian, "field 'yijian'", LinearLayout.class);
        view7f09042b = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yonghu, "field 'yonghu' and method 'onClick'");
        target.yonghu = Utils.castView(view, R.id.yonghu, "field 'yonghu'", LinearLayout.class);
        view7f09042d = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yinsi, "field 'yinsi' and method 'onClick'");
        target.yinsi = Utils.castView(view, R.id.yinsi, "field 'yinsi'", LinearLayout.class);
        view7f09042c = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clean, "field 'clean' and method 'onClick'");
        target.clean = Utils.castView(view, R.id.clean, "field 'clean'", LinearLayout.class);
        view7f090094 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // version has no click handler, so it gets no stored view field and is only cleared in
        // unbind.
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    public void unbind()
    {
        MyFragment target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before clearing anything, so a repeated call throws at the check above instead of
        // touching cleared fields.
        this.target = null;

        target.gengxin = null;
        target.yijian = null;
        target.yonghu = null;
        target.yinsi = null;
        target.clean = null;
        target.version = null;

        // Detaching each listener removes the reference to the fragment held by the row view.
        view7f0900fb.setOnClickListener(null);
        view7f0900fb = null;
        view7f09042b.setOnClickListener(null);
        view7f09042b = null;
        view7f09042d.setOnClickListener(null);
        view7f09042d = null;
        view7f09042c.setOnClickListener(null);
        view7f09042c = null;
        view7f090094.setOnClickListener(null);
        view7f090094 = null;
    }
}
