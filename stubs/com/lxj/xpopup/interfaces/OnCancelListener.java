/* Replacement for XPopup's OnCancelListener (com.lxj.xpopup, not served by any registry): called when the cancel button is pressed. */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
