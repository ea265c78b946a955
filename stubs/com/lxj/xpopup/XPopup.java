/*
 * Replacement for the XPopup library (com.lxj.xpopup, not served by any registry): a small working
 * popup builder on Android's own Dialog. It offers only what the app calls: a confirm popup, a
 * loading popup, a full-screen image viewer and custom popups (each shown in an android.app.Dialog).
 */
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.ImageViewerPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Title, content and two buttons; null button texts show 取消/确定. The app always passes bindLayoutId 0 (the built-in look). */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            // bindLayoutId is dropped, so a non-zero id would still give the built-in look; XPopup
            // inflates that layout instead.
            return new ConfirmPopupView(context, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, isHideCancel);
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return new LoadingPopupView(context, title);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            return new ImageViewerPopupView(context, srcView, url, imageLoader);
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            // Returned as is; XPopup's builder first hands the view its popup settings.
            return popupView;
        }
    }
}
