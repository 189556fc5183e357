// Stand-in for AndroidX Media3 UI (not served): shows the current subtitle cues as text at the bottom, in the given style.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.media3.common.text.Cue;

import java.util.List;

public class SubtitleView extends FrameLayout {
    private final TextView text;

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setStyle(CaptionStyleCompat style) {
        text.setTextColor(style.foregroundColor);
        text.setBackgroundColor(style.backgroundColor);
        if (style.typeface != null) {
            text.setTypeface(style.typeface);
        }
        // Only the drop shadow is drawn and windowColor is ignored, while Media3 also draws
        // outline, raised and depressed edges and the window behind the cues.
        if (style.edgeType == CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW) {
            text.setShadowLayer(4f, 2f, 2f, style.edgeColor);
        }
    }

    public void setFixedTextSize(int unit, float size) {
        text.setTextSize(unit, size);
    }

    public void setCues(List<Cue> cues) {
        StringBuilder sb = new StringBuilder();
        if (cues != null) {
            for (Cue cue : cues) {
                if (cue.text != null) {
                    if (sb.length() > 0) {
                        sb.append('\n');
                    }
                    sb.append(cue.text);
                }
            }
        }
        text.setText(sb);
    }
}
