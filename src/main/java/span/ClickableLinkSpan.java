/*
 * A clickable span that forwards taps to an optional listener and draws its text in a fixed colour
 * with no underline.
 */
package span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvilia.storyon.R;

/** A tappable link in text, drawn in the app's link blue without underline. */
public class ClickableLinkSpan extends ClickableSpan {
    private final Context context;
    private final View.OnClickListener clickListener;

    public ClickableLinkSpan(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View widget) {
        // A span built with a null listener still draws as a link, but a tap does nothing.
        if (clickListener != null) clickListener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The colour is looked up from the context on every draw.
        ds.setColor(ContextCompat.getColor(context, R.color.blue_597cb7));
        ds.setUnderlineText(false);
    }
}
