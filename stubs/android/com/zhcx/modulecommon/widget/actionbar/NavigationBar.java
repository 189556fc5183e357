// Stand-in for zhcx modulecommon's NavigationBar (library not served): the title bar view that the
// other version's activity_base layout holds; a plain horizontal bar, as nothing calls its members.
package com.zhcx.modulecommon.widget.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NavigationBar extends LinearLayout {

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
