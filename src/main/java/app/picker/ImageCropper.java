/*
 * Opens UCrop on a picked image with a fixed square crop and writes the output into a "Sandbox"
 * folder under the app's external files directory, or under its cache directory when that is
 * unavailable. Glide supplies UCrop's image loading. getSandboxPath creates that folder on demand,
 * and createCropOptions builds the crop settings. onStartCrop resolves the source Uri, names a new
 * destination file, passes every listed item's path to UCrop and starts the crop from the given
 * fragment with the caller's request code.
 */
package app.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.jalvilia.storyon.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;

public class ImageCropper implements CropEngine {
    /**
     * Returns the folder path with a trailing separator, so a file name can be appended to it
     * directly.
     */
    public static String getSandboxPath(Context context) {
        File externalFileDir = context.getExternalFilesDir("");
        if (externalFileDir == null) {
            // If the external cache directory is also null, the getAbsolutePath call below throws
            // a NullPointerException.
            externalFileDir = context.getExternalCacheDir();
        }
        File sandboxFileDir = new File(externalFileDir.getAbsolutePath(), "Sandbox");
        if (!sandboxFileDir.exists()) {
            sandboxFileDir.mkdirs();
        }
        return sandboxFileDir.getAbsolutePath() + File.separator;
    }

    public static UCrop.Options createCropOptions(Context context) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        // A 1:1 ratio combined with free-style cropping turned off keeps every crop square.
        options.withAspectRatio(1.0F, 1.0F);
        options.setCropOutputPathDir(getSandboxPath(context));
        options.isCropDragSmoothToCenter(false);
        options.isUseCustomLoaderBitmap(true);
        options.isForbidCropGifWebp(false);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100.0F);
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white));
        return options;
    }

    @Override
    public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> list, int requestCode) {
        String downloadUrl = currentLocalMedia.getAvailablePath();
        // Same rule as in ImageCompressor: content:// and http(s) strings are parsed as Uris, anything
        // else is taken as a file path.
        Uri downloadUri = PictureMimeType.isContent(downloadUrl) || PictureMimeType.isHasHttp(downloadUrl) ? Uri.parse(downloadUrl) : Uri.fromFile(new File(downloadUrl));
        // Each crop gets a new CROP_-prefixed file name, and the extension is always .jpg whatever
        // the source format.
        String destinationFileName = DateUtils.getCreateFileName("CROP_") + ".jpg";
        Uri destinationUri = Uri.fromFile(new File(getSandboxPath(fragment.getContext()), destinationFileName));
        UCrop.Options cropOptions = createCropOptions(fragment.getContext());
        ArrayList<String> cropUrls = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            cropUrls.add(((LocalMedia) list.get(i)).getAvailablePath());
        }
        UCrop uCrop = UCrop.of(downloadUri, destinationUri, cropUrls);
        uCrop.withOptions(cropOptions);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String uri, ImageView view) {
                // isContextDestroyed returns true while the context is still usable, so Glide
                // loads only into a live activity; otherwise the view is left untouched.
                if (ActivityUtils.isContextDestroyed(context)) {
                    // Thumbnails are requested at 180 by 180 pixels.
                    RequestBuilder loadOptions = com.bumptech.glide.Glide.with(context).load(uri).override(180, 180);
                    loadOptions.into(view);
                }
            }

            @Override
            public void loadImage(Context context, Uri uri, int maxWidth, int maxHeight, final UCropImageEngine.OnCallbackListener<Bitmap> callback) {
                // When the context is no longer usable, Glide is not started and the callback is
                // never invoked.
                if (ActivityUtils.isContextDestroyed(context)) {
                    RequestBuilder loadOptions = com.bumptech.glide.Glide.with(context).asBitmap().override(maxWidth, maxHeight);
                    loadOptions.load(uri).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            if (callback != null) {
                                callback.onCall(null);
                            }
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            // A bitmap that has already been recycled is dropped without a
                            // callback, so the caller is never handed an unusable bitmap.
                            if (resource != null && resource.isRecycled()) {
                                return;
                            }
                            if (callback != null) {
                                callback.onCall(resource);
                            }
                        }
                    });
                }

            }
        });
        // The crop is started through the fragment, so its result comes back to that fragment
        // under requestCode.
        uCrop.start(fragment.getActivity(), fragment, requestCode);
    }
}
