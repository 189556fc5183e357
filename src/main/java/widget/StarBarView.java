package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The other version's star rating row on the book preview; its screen only holds the field. */
public class StarBarView extends LinearLayout {

    public StarBarView(Context context) {
        super(context);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
