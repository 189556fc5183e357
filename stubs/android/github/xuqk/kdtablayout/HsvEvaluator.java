// Stand-in for KDTabLayout (not served on Maven Central here): blends two colours through HSV space.
package github.xuqk.kdtablayout;

import android.graphics.Color;

public class HsvEvaluator {
    public int evaluate(float fraction, int startValue, int endValue) {
        float[] start = new float[3];
        float[] end = new float[3];
        Color.colorToHSV(startValue, start);
        Color.colorToHSV(endValue, end);
        float hueDiff = end[0] - start[0];
        if (hueDiff > 180f) hueDiff -= 360f; else if (hueDiff < -180f) hueDiff += 360f;
        float[] out = new float[3];
        out[0] = (start[0] + hueDiff * fraction + 360f) % 360f;
        out[1] = start[1] + (end[1] - start[1]) * fraction;
        out[2] = start[2] + (end[2] - start[2]) * fraction;
        int alpha = (int) (Color.alpha(startValue) + (Color.alpha(endValue) - Color.alpha(startValue)) * fraction);
        return Color.HSVToColor(alpha, out);
    }
}
