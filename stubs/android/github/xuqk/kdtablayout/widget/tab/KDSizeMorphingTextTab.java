// Stand-in for KDTabLayout (not served on Maven Central here): a text tab whose size (and boldness) grow as it becomes selected.
package github.xuqk.kdtablayout.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import github.xuqk.kdtablayout.widget.KDTab;

public class KDSizeMorphingTextTab extends KDTab {
    private final TextView textView;
    private int normalTextColor = 0xFF666666;
    private int selectedTextColor = 0xFF333333;
    private float normalTextSize = 14f;
    private float selectedTextSize = 16f;
    private boolean selectedBold;

    public KDSizeMorphingTextTab(Context context, String text) {
        super(context);
        textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        morph(0f); // not onScrolling: a subclass is not set up yet while this constructor runs
    }

    @Override
    public void onScrolling(float selectedFraction, boolean selectedInLeft) {
        morph(selectedFraction);
    }

    private void morph(float selectedFraction) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize + (selectedTextSize - normalTextSize) * selectedFraction);
        textView.setTypeface(selectedBold && selectedFraction > 0.5f ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textView.setTextColor(selectedFraction > 0.5f ? selectedTextColor : normalTextColor);
    }

    @Override
    public float getContentWidth() {
        return textView.getWidth();
    }

    public int getTextColor() {
        return textView.getCurrentTextColor();
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setNormalTextSize(float size) {
        normalTextSize = size;
    }

    public void setSelectedTextSize(float size) {
        selectedTextSize = size;
    }

    public void setSelectedBold(boolean bold) {
        selectedBold = bold;
    }
}
