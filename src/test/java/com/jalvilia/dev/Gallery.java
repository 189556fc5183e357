package com.jalvilia.dev;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.yalantis.ucrop.UCrop;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;

/**
 * The device's pictures, as the host has them: one photo in the camera folder and in the media store (the provider of
 * the "media" authority, as the system's), which the photo picker, {@code ACTION_PICK} and {@code GET_CONTENT} for
 * images answer with; the gallery's crop ({@code com.android.camera.action.CROP}) keeps the whole square picture.
 */
public final class Gallery extends ContentProvider {
    static final Uri PHOTO = Uri.parse("content://media/external/images/media/1");
    private static final int SIZE = 128; // a gradient this size is over 1 KB, the least PictureSelector lists

    /** The photo, written once a run, and the media store that lists it. */
    static void install() {
        File file = photo();
        if (!file.exists()) {
            BufferedImage img = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < SIZE; x++) {
                for (int y = 0; y < SIZE; y++) {
                    img.setRGB(x, y, new Color(x * 2, 120, y * 2).getRGB());
                }
            }
            try {
                file.getParentFile().mkdirs();
                ImageIO.write(img, "jpg", file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    private static File photo() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/IMG_0001.jpg");
    }

    /** The device's answer to a request for a picture or a crop; null for any other. */
    static Intent answer(Context context, Intent intent) {
        String action = intent.getAction();
        String type = intent.getType() != null ? intent.getType() : String.valueOf(intent.getData());
        if (MediaStore.ACTION_PICK_IMAGES.equals(action)
                || (Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action)) && type.contains("image")) {
            return new Intent().setData(PHOTO).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if ("com.android.camera.action.CROP".equals(action)) {
            Uri out = UCrop.getOutput(intent);
            try (InputStream in = context.getContentResolver().openInputStream(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI, Uri.class));
                 OutputStream to = context.getContentResolver().openOutputStream(out)) {
                in.transferTo(to);
            } catch (IOException e) {
                return null;
            }
            return new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out);
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The media store's one row, with the columns asked for (any it doesn't keep are null). */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        File file = photo();
        long seconds = file.lastModified() / 1000;
        Map<String, Object> row = Map.ofEntries(Map.entry("_id", 1L), Map.entry("_data", file.getPath()),
                Map.entry("_display_name", file.getName()), Map.entry("mime_type", "image/jpeg"), Map.entry("width", SIZE),
                Map.entry("height", SIZE), Map.entry("_size", file.length()), Map.entry("date_added", seconds),
                Map.entry("date_modified", seconds), Map.entry("datetaken", seconds * 1000), Map.entry("duration", 0L),
                Map.entry("orientation", 0), Map.entry("bucket_id", 1L), Map.entry("bucket_display_name", "Camera"),
                Map.entry("relative_path", "DCIM/Camera/"));
        String[] columns = projection != null ? projection : row.keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        Object[] values = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            values[i] = row.get(columns[i]);
        }
        cursor.addRow(values);
        return cursor;
    }

    /** A page of the store (limit and offset in the query's arguments): the one row is on the first. */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancel) {
        String limit = queryArgs == null ? null : queryArgs.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        return limit != null && !limit.matches("\\d+( offset 0)?") ? new MatrixCursor(projection) : super.query(uri, projection, queryArgs, cancel);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        return ParcelFileDescriptor.open(photo(), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
