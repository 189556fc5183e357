// Stand-in for luckchoudog BadgeView (not served): a red count badge drawn over a target view's corner.
package com.luckchoudog.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Number above 0: the number (99+ above 99); -1: a dot; 0: hidden. Binding wraps the target in a
 * FrameLayout that also holds the badge, as the library does.
 */
public class QBadgeView extends View implements Badge {
    private final Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX, offsetY;
    private View target;

    public QBadgeView(Context context) {
        super(context);
        bg.setColor(Color.RED);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public Badge bindTarget(View targetView) {
        // A null target returns the badge unbound in this stub, where QBadgeView throws
        // IllegalStateException.
        if (targetView == null) return this;
        target = targetView;
        ViewGroup parent = (ViewGroup) targetView.getParent();
        // A target with no parent is left unbound here, where QBadgeView throws
        // IllegalStateException. A target already wrapped by an earlier badge is wrapped again
        // here, where the library adds the badge to its existing container.
        if (parent != null) {
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams lp = targetView.getLayoutParams();
            parent.removeView(targetView);
            FrameLayout box = new FrameLayout(getContext());
            if (parent instanceof RelativeLayout) {
                // Rules of the siblings name the target's id; the wrapper takes it over.
                box.setId(targetView.getId());
                targetView.setId(View.NO_ID);
            }
            box.addView(targetView, new FrameLayout.LayoutParams(lp.width, lp.height));
            box.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(box, index, lp);
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        number = badgeNum;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        this.offsetX = offsetX * scale;
        this.offsetY = offsetY * scale;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number == 0 || target == null) return;
        float density = getResources().getDisplayMetrics().density;
        String label = number < 0 ? "" : (number > 99 ? "99+" : String.valueOf(number));
        float r = number < 0 ? 4 * density : Math.max(8 * density, text.measureText(label) / 2 + 4 * density);
        int h = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int v = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float cx = (h == Gravity.START || h == Gravity.LEFT) ? r + offsetX : getWidth() - r - offsetX;
        float cy = v == Gravity.CENTER_VERTICAL ? getHeight() / 2f : (v == Gravity.BOTTOM ? getHeight() - r - offsetY : r + offsetY);
        canvas.drawCircle(cx, cy, r, bg);
        if (!label.isEmpty()) {
            canvas.drawText(label, cx, cy - (text.descent() + text.ascent()) / 2, text);
        }
    }
}
