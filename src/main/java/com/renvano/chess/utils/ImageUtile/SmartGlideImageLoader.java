/*
 * Gives the XPopup image viewer a Glide-backed loader; position is ignored, and the url object is
 * handed to Glide as given.
 */
package com.renvano.chess.utils.ImageUtile;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * 大图查看器的图片加载：用 Glide 把图片（URL、文件或资源）载入 ImageView
 */
public class SmartGlideImageLoader implements XPopupImageLoader {

    @Override
    public void loadImage(int position, Object url, ImageView imageView) {
        // Glide.with(imageView) ties the request to that view, so Glide can cancel or reuse it
        // along with the view.
        Glide.with(imageView).load(url).into(imageView);
    }
}
