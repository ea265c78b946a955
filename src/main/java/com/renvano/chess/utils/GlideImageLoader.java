/*
 * Adapts Glide to the banner library's ImageLoader, so banner items given as drawable resource ids
 * are loaded into their ImageView.
 */
package com.renvano.chess.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图图片加载：path 为图片资源 id，用 Glide 加载
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The cast requires path to be an Integer; any other type, such as a String URL, throws
        // ClassCastException here.
        Glide.with(context).load((Integer) path).into(imageView);
    }
}
