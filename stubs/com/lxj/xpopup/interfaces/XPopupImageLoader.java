/* Replacement for XPopup's XPopupImageLoader (com.lxj.xpopup, not served by any registry): loads the image at url into the image viewer's ImageView. */
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

/**
 * XPopup's loader also declares getImageFile, used when saving; it is absent here.
 */
public interface XPopupImageLoader {
    void loadImage(int position, Object url, ImageView imageView);
}
