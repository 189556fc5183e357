// Stand-in for XPopup (not served on Maven Central here): the options a Builder gives one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public Boolean enableDrag = true;
    public Boolean isMoveUpToKeyboard = true;
    /** On show, the first text field takes the focus (autoFocusEditText) and the keyboard opens. */
    public Boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    /** Shown in the activity's window instead of a dialog of its own (XPopup's view mode). */
    public boolean isViewMode = false;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
    public View atView;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public int offsetX;
    public int offsetY;

    public View getAtView() {
        return atView;
    }
}
