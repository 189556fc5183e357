/*
 * A fluent builder: bitmap, radius and scale configure it, and blur does the work. bitmap must be
 * set before blur, which leaves the source untouched and returns a new, mutable ARGB_8888 bitmap.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap for the book preview's background: the bitmap is scaled down by scale, blurred with a
 * box blur of the given radius (FAST_BLUR, three passes), and handed back at the small size (the view
 * stretches it).
 */
public final class BlurBuilder {

    public enum BlurPolicy { FAST_BLUR }

    private Bitmap bitmap;
    private int radius = 10;
    private int scale = 1;

    private BlurBuilder() {
    }

    public static BlurBuilder with(Context context) {
        return new BlurBuilder();
    }

    public BlurBuilder bitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public BlurBuilder radius(int radius) {
        this.radius = radius;
        return this;
    }

    public BlurBuilder scale(int scale) {
        // Values below 1 become 1, so the division in blur never divides by zero; for example,
        // scale(0) keeps the full size.
        this.scale = Math.max(1, scale);
        return this;
    }

    public BlurBuilder policy(BlurPolicy policy) {
        return this;
    }

    public Bitmap blur() {
        // The division floors, with a minimum of 1: a 100 by 7 bitmap at scale 8 becomes 12 by 1.
        int w = Math.max(1, bitmap.getWidth() / scale);
        int h = Math.max(1, bitmap.getHeight() / scale);
        // The copy makes the pixels writable and ARGB_8888, which matches the channel unpacking in
        // boxBlur.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] px = new int[w * h];
        small.getPixels(px, 0, w, 0, 0, w, h);
        // Each pass blurs rows and then columns; three such box passes together approach a
        // Gaussian blur.
        for (int pass = 0; pass < 3; pass++) {
            px = boxBlur(px, w, h, radius, true);
            px = boxBlur(px, w, h, radius, false);
        }
        small.setPixels(px, 0, w, 0, 0, w, h);
        return small;
    }

    private static int[] boxBlur(int[] in, int w, int h, int r, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clamped at the edges, and n counts only the pixels actually
                // summed, so edge pixels average fewer neighbours. A radius of 0 copies each pixel
                // unchanged.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = in[horizontal ? line * w + k : k * w + line];
                    // The unsigned shift keeps alpha values of 128 and above from sign-extending.
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
