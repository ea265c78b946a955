/*
 * Replacement for the banner library's ImageLoader (com.youth.banner 1.x, whose API no registry serves):
 * the app's subclass loads each banner image (displayImage) into the banner's ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * No createImageView to override; Banner always makes a plain ImageView for each image.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
