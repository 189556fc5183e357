package helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The tip a reading page floats over its content after a reading report asks for it (showwindowstate
 * "1"): the server's text, for a few seconds. scrollNum and scrollLength are the reading the tip asks for
 * next, shown after the text when given.
 */
public class FloatingTipHelper {
    private static final long SHOW_MS = 3000;

    public void show(Activity activity, String content, String scrollNum, String scrollLength) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(content)) {
            return;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        TextView tip = new TextView(activity);
        String text = content;
        if (!TextUtils.isEmpty(scrollNum) && !TextUtils.isEmpty(scrollLength)) {
            text = content + " (" + scrollNum + "/" + scrollLength + ")";
        }
        tip.setText(text);
        tip.setPadding(24, 12, 24, 12);
        tip.setBackgroundColor(0xCC000000);
        tip.setTextColor(0xFFFFFFFF);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(tip, params);
        tip.postDelayed(() -> root.removeView(tip), SHOW_MS);
    }
}
