/*
 * Forwards each bitmap unchanged to zzv.iI丨LLL1 with the value 3. AspectCropCallback, by contrast,
 * reshapes the bitmap first and passes 0.
 */
package app.cast2;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.internal.zza;
import com.google.android.gms.cast.framework.media.internal.zzv;

public final class IconCallback implements zza {
    public final zzv owner;
    public IconCallback(zzv miniControllerUtils) {
        owner = miniControllerUtils;
    }
    @Override
    public final void zza(Bitmap bitmap) {
        zzv.iI丨LLL1(owner, bitmap, 3);
    }
}
