/*
 * Replacement for XPopup's PopupAnimator (com.lxj.xpopup, not served by any registry). The app only
 * names the type (payDialog returns super.getPopupAnimator(), which is null here: the Dialog's own
 * window animation is used), so it has no members.
 */
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
