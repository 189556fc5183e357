/*
 * Interpolates between two ARGB colors one channel at a time.
 */
package app.ui;

public abstract class ColorUtils2 {

    public static int blendColors(float blendFactor, int darkColor, int lightColor) {
        int startAlpha = darkColor >> 24 & 255;
        int startRed = darkColor >> 16 & 255;
        int startGreen = darkColor >> 8 & 255;
        int startBlue = darkColor & 255;
        int endAlpha = lightColor >> 24 & 255;
        int endRed = lightColor >> 16 & 255;
        int endGreen = lightColor >> 8 & 255;
        int endBlue = lightColor & 255;
        // Each channel moves blendFactor of the way from dark to light and truncates toward zero:
        // factor 0 gives darkColor, 1 gives lightColor, and red 0 to 255 at 0.5 gives 127.
        int a = startAlpha + (int) ((float) (endAlpha - startAlpha) * blendFactor);
        int r = startRed + (int) ((float) (endRed - startRed) * blendFactor);
        int g = startGreen + (int) ((float) (endGreen - startGreen) * blendFactor);
        int b = startBlue + (int) ((float) (endBlue - startBlue) * blendFactor);
        return a << 24 | r << 16 | g << 8 | b;
    }
}
