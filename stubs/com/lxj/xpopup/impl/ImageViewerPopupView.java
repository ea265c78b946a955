/*
 * Replacement for XPopup's image viewer (com.lxj.xpopup, not served by any registry): a Dialog that
 * fills the window on black and shows the image at url, loaded by the given XPopupImageLoader into
 * its ImageView (child 0; the source view's picture shows while it loads). A tap closes it. This
 * replacement has no save button (the app turns it off).
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView extends BasePopupView {
    private final ImageView srcView;
    private final Object url;
    private final XPopupImageLoader imageLoader;

    public ImageViewerPopupView(Context context, ImageView srcView, Object url, XPopupImageLoader imageLoader) {
        super(context);
        this.srcView = srcView;
        this.url = url;
        this.imageLoader = imageLoader;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShow) {
        return this;
    }

    @Override
    protected int getPopupWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getPopupHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBackgroundColor(Color.BLACK);
        // A plain ImageView, so there is no pinch-zoom or drag-to-close, which XPopup's viewer
        // offers.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (srcView != null && srcView.getDrawable() != null && srcView.getDrawable().getConstantState() != null) {
            imageView.setImageDrawable(srcView.getDrawable().getConstantState().newDrawable());
        }
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(v -> dismiss());
        imageLoader.loadImage(0, url, imageView);
    }
}
