// Stand-in for XPopup (not served on Maven Central here): the show/dismiss animation kinds the app asks for.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateAlphaFromRight
}
