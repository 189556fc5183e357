// Stand-in for XPopup (not served on Maven Central here): a popup placed next to the view it is attached to (atView).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            int width = getResources().getDisplayMetrics().widthPixels;
            if (loc[0] + anchor.getWidth() / 2 < width / 2) {
                lp.leftMargin = loc[0] + popupInfo.offsetX;
            } else { // an anchor on the right half: the popup's right edge at the anchor's, as XPopup places it
                lp.gravity = Gravity.TOP | Gravity.END;
                lp.rightMargin = width - loc[0] - anchor.getWidth() + popupInfo.offsetX;
            }
            if (isShowUpToTarget()) {
                lp.gravity = Gravity.BOTTOM | (lp.gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
                lp.bottomMargin = getResources().getDisplayMetrics().heightPixels - loc[1] + popupInfo.offsetY;
            } else {
                lp.topMargin = loc[1] + anchor.getHeight() + popupInfo.offsetY;
            }
        }
        return lp;
    }

    /** Whether the popup goes above its anchor; popups may decide by where the anchor sits. */
    protected boolean isShowUpToTarget() {
        return popupInfo.popupPosition == PopupPosition.Top;
    }
}
