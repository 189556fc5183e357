// Stand-in for the title bar of the other version's common module (com.zhcx.modulecommon, not served
// here): a plain horizontal bar; activity_base names it and nothing calls its members.
package com.zhcx.modulecommon.widget.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NavigationBar extends LinearLayout {

    public NavigationBar(Context context) {
        super(context);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
