/*
 * Replacement for the banner library's Banner (com.youth.banner, not served by any registry): a
 * FrameLayout (usable from XML) that start() fills with one ImageView per image (children 0..n-1, each
 * loaded by the ImageLoader) and a row of dots (last child). The current image is VISIBLE, the others
 * INVISIBLE; every 3 s (main-looper Handler, while attached) the next one is shown. Indicator gravity:
 * 5 left, 6 centre, anything else right.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final long DELAY = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            select((current + 1) % images.size());
            handler.postDelayed(this, DELAY);
        }
    };
    private ImageLoader imageLoader;
    private List<?> images = new ArrayList<>();
    private int indicatorGravity = Gravity.CENTER_HORIZONTAL;
    private LinearLayout indicator;
    private int current;
    private boolean started;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setIndicatorGravity(int gravity) {
        indicatorGravity = gravity == 5 ? Gravity.LEFT : gravity == 6 ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT;
    }

    public void start() {
        handler.removeCallbacks(next);
        removeAllViews();
        int dot = Math.round(6 * getResources().getDisplayMetrics().density);
        indicator = new LinearLayout(getContext());
        for (Object image : images) {
            ImageView view = imageLoader.createImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageLoader.displayImage(getContext(), image, view);
            View mark = new View(getContext());
            GradientDrawable round = new GradientDrawable();
            round.setShape(GradientDrawable.OVAL);
            round.setColor(Color.WHITE);
            mark.setBackground(round);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dot, dot);
            lp.setMargins(dot / 2, dot, dot / 2, dot);
            indicator.addView(mark, lp);
        }
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | indicatorGravity);
        lp.setMargins(dot * 2, 0, dot * 2, 0);
        addView(indicator, lp);
        select(0);
        started = true;
        if (images.size() > 1) {
            handler.postDelayed(next, DELAY);
        }
    }

    private void select(int index) {
        current = index;
        for (int i = 0; i < images.size(); i++) {
            getChildAt(i).setVisibility(i == index ? VISIBLE : INVISIBLE);
            indicator.getChildAt(i).setAlpha(i == index ? 1f : 0.4f);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(next);
        if (started && images.size() > 1) {
            handler.postDelayed(next, DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
