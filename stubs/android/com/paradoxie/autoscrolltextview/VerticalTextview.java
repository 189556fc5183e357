// Stand-in for AutoScrollTextView by paradoxie (not served): a TextSwitcher that shows a list of lines one after another, sliding up.
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> textList = new ArrayList<>();
    private float textSize = 16f;
    private int padding;
    private int textColor = 0xff000000;
    private long stillTime = 3000;
    private int index = -1;
    private OnItemClickListener itemClickListener;
    private boolean scrolling;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (textList.isEmpty()) return;
            index = (index + 1) % textList.size();
            // The child after the shown one takes the line, as setText would (its getNextView reads a field that
            // Robolectric's ViewAnimator shadow does not keep, so every line went to the same child).
            ((TextView) getChildAt((getDisplayedChild() + 1) % getChildCount())).setText(textList.get(index));
            showNext();
            // With a single line the stub shows it once and posts nothing more, so the text stays
            // still until the list changes.
            if (scrolling && textList.size() > 1) handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewSwitcher.setFactory builds both children at once, so two styled TextViews exist from
        // construction, before setAnimTime or setText is called.
        setFactory(this);
        setOnClickListener(v -> {
            if (itemClickListener != null && index >= 0 && index < textList.size()) {
                itemClickListener.onItemClick(index);
            }
        });
    }

    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        // Children that already exist are restyled at once, so calling this after construction
        // still changes both lines.
        for (int i = 0; i < getChildCount(); i++) style((TextView) getChildAt(i));
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setAnimTime(long animDuration) {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextList(List<String> list) {
        textList.clear();
        if (list != null) {
            for (String s : list) textList.add(s == null ? "" : s);
        }
        index = -1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void startAutoScroll() {
        scrolling = true;
        handler.removeCallbacks(next);
        handler.post(next);
    }

    public void stopAutoScroll() {
        scrolling = false;
        handler.removeCallbacks(next);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setMaxLines(1);
        style(t);
        return t;
    }

    private void style(TextView t) {
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
    }
}
