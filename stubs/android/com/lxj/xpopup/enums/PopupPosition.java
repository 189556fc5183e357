// Stand-in for XPopup (not served on Maven Central here): where an attached popup sits relative to its anchor.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top,
    Bottom
}
