/*
 * saveBitmap inserts a MediaStore image row first, then streams the JPEG into the returned URI; a
 * null URI, a null stream, a failed compress and any thrown exception each show the same
 * saved_fail toast.
 */
package com.jalvilia.page.h5;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.jalvilia.storyon.R;
import com.jalvilia.util.ToastUtils2;

import java.io.OutputStream;

/**
 * Saves a bitmap the H5 page asked for into the gallery (Pictures) as a JPEG; a failure is told
 * with a toast.
 */
public final class ImageSaver {
    /**
     * Only the static method is used; the class is never instantiated.
     */
    private ImageSaver() {
    }

    public static void saveBitmap(Bitmap bitmap, String fileName, Activity activity) {
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH is a MediaStore column from Android 10, placing the file in the shared
        // Pictures folder.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            ToastUtils2.showLong(activity, R.string.saved_fail);
            return;
        }
        // try-with-resources closes the stream whether compress succeeds, fails or throws.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // compress at quality 100 returns false when it cannot write; on success no message is
            // shown.
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                ToastUtils2.showLong(activity, R.string.saved_fail);
            }
        } catch (Exception e) {
            ToastUtils2.showLong(activity, R.string.saved_fail);
        }
    }
}
