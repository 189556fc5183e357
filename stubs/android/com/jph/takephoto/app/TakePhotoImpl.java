// Stand-in for TakePhoto (com.jph.takephoto, not served): opens the system's picture picker or camera and copies what it
// returns into a file (the output address given, or one in the app's cache), then reports it to the listener.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the system picker or camera and, on the result, copies each picture into a file for the
 * listener; crop options and compression settings are ignored here, where TakePhoto crops and
 * compresses.
 */
public class TakePhotoImpl implements TakePhoto {
    private static final int PICK_GALLERY = 1001;
    private static final int PICK_CAPTURE = 1002;
    private static final int PICK_MULTIPLE = 1003;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, PICK_GALLERY);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        activity.startActivityForResult(intent, PICK_CAPTURE);
    }

    @Override
    public void onPickMultiple(int limit) {
        this.outPutUri = null;
        // Only whether limit exceeds one is used, so the system picker does not cap the count,
        // unlike TakePhoto's own multi-picker.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        activity.startActivityForResult(intent, PICK_MULTIPLE);
    }

    /**
     * Ignored, so no picture is ever compressed, unlike TakePhoto.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("takephoto_output");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outPutUri != null) {
            outState.putParcelable("takephoto_output", outPutUri);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_GALLERY && requestCode != PICK_CAPTURE && requestCode != PICK_MULTIPLE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        List<Uri> picked = new ArrayList<>();
        if (requestCode == PICK_CAPTURE) {
            picked.add(outPutUri);
        } else if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                picked.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            picked.add(data.getData());
        }
        List<TImage> images = new ArrayList<>();
        try {
            for (Uri uri : picked) {
                images.add(TImage.of(toFile(uri, requestCode == PICK_MULTIPLE ? null : outPutUri).getPath()));
            }
        } catch (Exception e) {
            listener.takeFail(TResult.of(images), e.toString());
            return;
        }
        if (images.isEmpty()) {
            listener.takeFail(TResult.of(images), "no picture");
        } else {
            listener.takeSuccess(TResult.of(images));
        }
    }

    /** The picture as a file: a file address as it is, other content copied to the output file or the cache. */
    private File toFile(Uri uri, Uri target) throws Exception {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = target != null && ContentResolver.SCHEME_FILE.equals(target.getScheme())
                ? new File(target.getPath())
                : new File(activity.getCacheDir(), "takephoto_" + System.nanoTime() + ".jpg");
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
