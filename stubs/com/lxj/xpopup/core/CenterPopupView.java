/* Replacement for XPopup's CenterPopupView (com.lxj.xpopup, not served by any registry): a BasePopupView in a centred Dialog. */
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
