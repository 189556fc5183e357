/*
 * Receives a loaded bitmap, reshapes it to a 16:9 canvas of the same width, and hands the result
 * to zzv.iI丨LLL1 with the target and the value 0.
 */
package app.cast2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.google.android.gms.cast.framework.media.internal.zza;
import com.google.android.gms.cast.framework.media.internal.zzv;
import com.google.android.gms.cast.internal.Logger;

public final class AspectCropCallback implements zza {

    public final zzv target;

    public AspectCropCallback(zzv owner) {
        target = owner;
    }

    @Override
    public final void zza(Bitmap source) {
        Logger logger = zzv.I11L;
        // A null source reaches iI丨LLL1 as null, because basicUtils returns null for it.
        zzv.iI丨LLL1(target, basicUtils(source), 0);
    }

    // Places the source into a 16:9 bitmap of the same width, centred vertically.
    private static Bitmap basicUtils(Bitmap source) {
        if (source == null) {
            return null;
        }
        int source_width = source.getWidth();
        int source_height = source.getHeight();
        // Rounds to the nearest row, so a 1280-wide source gives 720. A width of 0 gives a height
        // of 0, and createBitmap then throws IllegalArgumentException.
        int expectedTargetHeight = (int) (source_width * 9.0f / 16.0f + 0.5f);
        // This is negative for a source taller than 16:9. At 1280x1024 it is -152, which cuts 152
        // rows from the top and bottom. At 1280x600 it is 60, which leaves empty 60-row bands.
        float f = (expectedTargetHeight - source_height) / 2.0f;
        RectF destRect = new RectF(0.0f, f, source_width, source_height + f);
        Bitmap.Config config = source.getConfig();
        // getConfig can return null, which createBitmap rejects.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap target = Bitmap.createBitmap(source_width, expectedTargetHeight, config);
        new Canvas(target).drawBitmap(source, null, destRect, null);
        return target;
    }
}
