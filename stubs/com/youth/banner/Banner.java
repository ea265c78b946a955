/*
 * Replacement for the banner library's Banner (com.youth.banner: a later major version is served, with
 * another API; the 1.x API this app calls is not): a FrameLayout (usable from XML) that start() fills
 * with one ImageView per image (children 0..n-1, each loaded by the ImageLoader) and a row of dots (last
 * child, at the bottom right, where the app's gravity 7 puts it). The current image is VISIBLE, the
 * others INVISIBLE; every 3 s (main-looper Handler, while attached) the next one is shown.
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
            // Images change only on this timer: there is no ViewPager, so swiping does nothing,
            // unlike banner 1.x.
            select((current + 1) % images.size());
            handler.postDelayed(this, DELAY);
        }
    };
    private ImageLoader imageLoader;
    private List<?> images = new ArrayList<>();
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

    /** The app passes 7 (right), where the dots always are. */
    public void setIndicatorGravity(int gravity) {
    }

    public void start() {
        handler.removeCallbacks(next);
        removeAllViews();
        int dot = Math.round(6 * getResources().getDisplayMetrics().density);
        indicator = new LinearLayout(getContext());
        for (Object image : images) {
            ImageView view = new ImageView(getContext());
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
                Gravity.BOTTOM | Gravity.RIGHT);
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
