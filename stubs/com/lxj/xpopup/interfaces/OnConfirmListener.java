/* Replacement for XPopup's OnConfirmListener (com.lxj.xpopup, not served by any registry): called when the confirm button is pressed. */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
